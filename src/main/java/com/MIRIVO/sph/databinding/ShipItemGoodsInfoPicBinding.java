/*
 * Gives typed access to the views of a picture section: a prompt row with its text, a hint view, a
 * title bar and a RecyclerView, all under a LinearLayout root. inflate creates the layout from its
 * resource and hands the result to bind. bind searches the whole tree for each required id and
 * either builds the holder or throws. The holder keeps no other state, and every field is set once
 * in the constructor.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.common.ui.widget.BottomHintView;

public final class ShipItemGoodsInfoPicBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llShipItemGoodsInfoPicPrompt;
    public final BottomHintView picHintView;
    public final RelativeLayout picTitleLayout;
    public final RecyclerView rvShipItemGoodsInfoPic;
    public final TextView tvShipItemGoodsInfoPicPrompt;

    private ShipItemGoodsInfoPicBinding(LinearLayout linearLayout, LinearLayout llShipItemGoodsInfoPicPrompt, BottomHintView bottomHintView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView tvShipItemGoodsInfoPicPrompt) {
        this.rootView = linearLayout;
        this.llShipItemGoodsInfoPicPrompt = llShipItemGoodsInfoPicPrompt;
        this.picHintView = bottomHintView;
        this.picTitleLayout = relativeLayout;
        this.rvShipItemGoodsInfoPic = recyclerView;
        this.tvShipItemGoodsInfoPicPrompt = tvShipItemGoodsInfoPicPrompt;
    }

    /**
     * findViewById matches the given view or any of its descendants, so these views may be nested
     * at any depth below the root. The casts assume each id belongs to the matching widget type. A
     * view of another type throws ClassCastException.
     */
    public static ShipItemGoodsInfoPicBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131297962;
        LinearLayout llShipItemGoodsInfoPicPrompt = (LinearLayout) view.findViewById(2131297962);
        if (llShipItemGoodsInfoPicPrompt != null) {
            id = 2131298249;
            BottomHintView picHintView = (BottomHintView) view.findViewById(2131298249);
            if (picHintView != null) {
                id = 2131298251;
                RelativeLayout picTitleLayout = (RelativeLayout) view.findViewById(2131298251);
                if (picTitleLayout != null) {
                    id = 2131298629;
                    RecyclerView rvShipItemGoodsInfoPic = (RecyclerView) view.findViewById(2131298629);
                    if (rvShipItemGoodsInfoPic != null) {
                        id = 2131299295;
                        TextView tvShipItemGoodsInfoPicPrompt = (TextView) view.findViewById(2131299295);
                        if (tvShipItemGoodsInfoPicPrompt != null) {
                            // This line is reached only when all five lookups returned non-null,
                            // so none of the public fields can be null afterwards.
                            return new ShipItemGoodsInfoPicBinding((LinearLayout) view, llShipItemGoodsInfoPicPrompt, picHintView, picTitleLayout, rvShipItemGoodsInfoPic, tvShipItemGoodsInfoPicPrompt);
                        }
                    }
                }
            }
        }
        // Only one id is ever reported, the first missing in lookup order. If the hint view and
        // the RecyclerView are both absent, the message names the hint view's id, because the
        // search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipItemGoodsInfoPicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipItemGoodsInfoPicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent without attaching it keeps the parent's layout params on
        // the root. The addView call below then attaches it only when the caller asks.
        View inflate = layoutInflater.inflate(2131493497, viewGroup, false);
        // When z is true the caller must pass a parent, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
