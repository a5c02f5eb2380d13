/*
 * Holds the views of the item_good_detail_buy_flow_tip layout: a description row, two text views,
 * a marker view and a line view, under a LinearLayout root. bind finds them by id in a set order
 * and stops at the first one missing, reporting its resource name. The item-coupon root field is
 * taken from the root itself, so it and getRoot return the same view. inflate creates the tree
 * from the layout, joins it to a parent only when asked, and then binds it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.MidBoldTextView;

public final class ItemGoodDetailBuyFlowTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout decLayout;
    public final AppCompatTextView descTv;
    /**
     * Same view as rootView; filled from the cast root in bind, not from an id lookup.
     */
    public final LinearLayout itemCouponRootView;
    /**
     * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
     */
    public final View markView;
    public final MidBoldTextView titleTv;
    public final AppCompatTextView verticalLine;

    private ItemGoodDetailBuyFlowTipBinding(LinearLayout rootView, LinearLayout decLayout,
            AppCompatTextView descTv, LinearLayout itemCouponRootView, View markView,
            MidBoldTextView titleTv, AppCompatTextView verticalLine) {
        this.rootView = rootView;
        this.decLayout = decLayout;
        this.descTv = descTv;
        this.itemCouponRootView = itemCouponRootView;
        this.markView = markView;
        this.titleTv = titleTv;
        this.verticalLine = verticalLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGoodDetailBuyFlowTipBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.decLayout;
            LinearLayout decLayout = rootView.findViewById(id);
            if (decLayout == null) {
                break missingId;
            }
            id = R.id.desc_tv;
            AppCompatTextView descTv = rootView.findViewById(id);
            if (descTv == null) {
                break missingId;
            }
            // The cast runs before markView, title_tv and verticalLine are searched, so a
            // non-LinearLayout root throws ClassCastException ahead of any later missing-view
            // error.
            LinearLayout itemCouponRootView = (LinearLayout) rootView;
            id = R.id.markView;
            View markView = rootView.findViewById(id);
            if (markView == null) {
                break missingId;
            }
            id = R.id.title_tv;
            // MidBoldTextView comes from another package; a different class under this id fails
            // the generic cast at this line.
            MidBoldTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.verticalLine;
            // verticalLine is typed as a text view, so the view under this id must be an
            // AppCompatTextView or a subclass of it.
            AppCompatTextView verticalLine = rootView.findViewById(id);
            if (verticalLine == null) {
                break missingId;
            }

            return new ItemGoodDetailBuyFlowTipBinding((LinearLayout) rootView, decLayout, descTv,
                    itemCouponRootView, markView, titleTv, verticalLine);
        }
        // With decLayout, desc_tv, markView and title_tv present but verticalLine absent, id last
        // held the verticalLine id, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemGoodDetailBuyFlowTipBinding inflate(LayoutInflater inflater) {
        // No parent, so the inflated root carries no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemGoodDetailBuyFlowTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflate call so that the returned root is the item view,
        // not the parent.
        View root = inflater.inflate(R.layout.item_good_detail_buy_flow_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
