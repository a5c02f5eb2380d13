/*
 * Binds five child views of a layout whose root must be a LinearLayout, giving typed access to
 * three text views and two custom widgets. The three-argument inflate creates the layout, adds it
 * to a parent if asked, and then passes the new root to bind; the one-argument form inflates with
 * no parent. bind looks up each id in order and throws on the first one that is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;
import com.MIRIVO.sph.business.seller.recall.view.widget.RecallGoodsItemView;

public final class ItemGoodsRecallBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts rootView to it, which lets getRoot return the narrower
     * type.
     */
    private final LinearLayout rootView;
    public final TextView tvNotice;
    public final TextView tvOrderState;
    public final TextView tvTime;
    public final OrderButtonLayout vOrderButton;
    public final RecallGoodsItemView vOrderItem;

    private ItemGoodsRecallBinding(LinearLayout rootView, TextView tvNotice, TextView tvOrderState,
                                   TextView tvTime, OrderButtonLayout vOrderButton,
                                   RecallGoodsItemView vOrderItem) {
        this.rootView = rootView;
        this.tvNotice = tvNotice;
        this.tvOrderState = tvOrderState;
        this.tvTime = tvTime;
        this.vOrderButton = vOrderButton;
        this.vOrderItem = vOrderItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGoodsRecallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsRecallBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is passed as false, so parent only supplies layout parameters; attaching is
        // left to addView below, which keeps root as the inflated view and not the parent.
        View root = inflater.inflate(2131493149, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsRecallBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice != null) {
                id = 2131299235;
                TextView tvOrderState = rootView.findViewById(2131299235);
                if (tvOrderState != null) {
                    id = 2131299314;
                    TextView tvTime = rootView.findViewById(2131299314);
                    if (tvTime != null) {
                        id = 2131299629;
                        // The layout must declare an OrderButtonLayout or a subclass under this
                        // id; the assignment casts the generic result.
                        OrderButtonLayout vOrderButton = rootView.findViewById(2131299629);
                        if (vOrderButton != null) {
                            id = 2131299630;
                            RecallGoodsItemView vOrderItem = rootView.findViewById(2131299630);
                            if (vOrderItem != null) {
                                // The cast runs only after all five lookups succeed, so a root of
                                // another type throws ClassCastException, not the missing-view
                                // exception.
                                return new ItemGoodsRecallBinding((LinearLayout) rootView, tvNotice, tvOrderState,
                                        tvTime, vOrderButton, vOrderItem);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
