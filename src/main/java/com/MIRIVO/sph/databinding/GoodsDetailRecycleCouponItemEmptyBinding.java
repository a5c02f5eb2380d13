/*
 * Binds the goods_detail_recycle_coupon_item_empty layout, a FrameLayout root holding one text
 * view reached through tvCouponListTitle. It uses the same id, tv_coupon_list_title, as
 * GoodsDetailRecycleCouponItemTitleBinding but has a different root type. Each binding therefore
 * works only with the view its own layout inflates.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailRecycleCouponItemEmptyBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView tvCouponListTitle;

    private GoodsDetailRecycleCouponItemEmptyBinding(FrameLayout rootView, AppCompatTextView tvCouponListTitle) {
        this.rootView = rootView;
        this.tvCouponListTitle = tvCouponListTitle;
    }

    /**
     * With a single child there is no id tracking. A missing view fails with NullPointerException
     * naming tv_coupon_list_title, and a root that is not a FrameLayout fails the cast with
     * ClassCastException.
     */
    public static GoodsDetailRecycleCouponItemEmptyBinding bind(View view) {
        AppCompatTextView tvCouponListTitle = (AppCompatTextView)view.findViewById(R.id.tv_coupon_list_title);
        if (tvCouponListTitle != null)
            return new GoodsDetailRecycleCouponItemEmptyBinding((FrameLayout)view, tvCouponListTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_coupon_list_title)));
    }

    public static GoodsDetailRecycleCouponItemEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls addView on parent itself, so parent must be non-null when
     * attachToParent is true.
     */
    public static GoodsDetailRecycleCouponItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.goods_detail_recycle_coupon_item_empty, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
