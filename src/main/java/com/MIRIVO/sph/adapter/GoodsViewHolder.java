/*
 * RecyclerView holder that inflates the item_redbag_choose_v439 layout and caches its price,
 * description, selection, title, condition, time and tag-icon views in public fields for an
 * adapter to fill. pickLevelIcon turns a level and a selection flag into a drawable resource id
 * for an adapter to show.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    public TextView priceView, pricePrefixView;
    public View leftRootView;
    public TextView priceDescView;
    public ImageView selectView;
    public TextView titleView;
    public TextView conditionView;
    public TextView timeView;
    public ImageView iconView;

    public GoodsViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment to RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_redbag_choose_v439, parent, false));
        priceView = itemView.findViewById(R.id.tv_price);
        pricePrefixView = itemView.findViewById(R.id.tv_price_prefix);
        leftRootView = itemView.findViewById(R.id.rl_left_root);
        priceDescView = itemView.findViewById(R.id.tv_price_desc);
        selectView = itemView.findViewById(R.id.iv_select);
        titleView = itemView.findViewById(R.id.tv_title);
        conditionView = itemView.findViewById(R.id.tv_detail);
        timeView = itemView.findViewById(R.id.tv_time);
        iconView = itemView.findViewById(R.id.iv_coupon_tag);
    }

    /**
     * Levels 0 to 3 each have their own icon pair, and every other value, including negatives and
     * anything above 4, uses the level-4 pair. For example, level 7 with selected true returns
     * ic_level_4_selected.
     */
    public int pickLevelIcon(int level, boolean selected) {
        switch (level) {
            case 0:
                return (selected ? R.drawable.ic_level_0_selected : R.drawable.ic_level_0_normal);
            case 1:
                return (selected ? R.drawable.ic_level_1_selected : R.drawable.ic_level_1_normal);
            case 2:
                return (selected ? R.drawable.ic_level_2_selected : R.drawable.ic_level_2_normal);
            case 3:
                return (selected ? R.drawable.ic_level_3_selected : R.drawable.ic_level_3_normal);
            default:
                return (selected ? R.drawable.ic_level_4_selected : R.drawable.ic_level_4_normal);
        }
    }

}
