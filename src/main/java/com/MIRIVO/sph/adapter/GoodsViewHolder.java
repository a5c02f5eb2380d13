package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

/**
 * RecyclerView holder that inflates its own item layout into the given parent.
 */
public class GoodsViewHolder extends RecyclerView.ViewHolder {

    public TextView priceView, soldView;
    public View divider;
    public TextView tagView;
    public ImageView coverView;
    public TextView titleView;
    public TextView countView;
    public TextView statusView;
    public ImageView iconView;

    public GoodsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131493166, parent, false));
        priceView = itemView.findViewById(R.id.tv_price);
        soldView = itemView.findViewById(2131299247);
        divider = itemView.findViewById(2131298540);
        tagView = itemView.findViewById(2131299245);
        coverView = itemView.findViewById(2131297796);
        titleView = itemView.findViewById(R.id.tv_title);
        countView = itemView.findViewById(2131299131);
        statusView = itemView.findViewById(2131299314);
        iconView = itemView.findViewById(2131297746);
    }

    /**
     * Maps a level to a selected or unselected drawable. Levels 0 through 3 each have their own
     * pair; every other value, including negatives, uses the last pair.
     */
    public int pickLevelIcon(int level, boolean selected) {
        switch (level) {
            case 0:
                return (selected ? 2131231256 : 2131231257);
            case 1:
                return (selected ? 2131231258 : 2131231259);
            case 2:
                return (selected ? 2131231260 : 2131231261);
            case 3:
                return (selected ? 2131231262 : 2131231263);
            default:
                return (selected ? 2131231264 : 2131231265);
        }
    }

}
