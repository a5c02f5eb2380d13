/*
 * Binds the goods_detail_recycle_coupon_item_title layout, whose LinearLayout root contains a
 * single text view exposed as tvCouponListTitle. inflate builds the tree and calls bind, which
 * returns a binding only when that text view is found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailRecycleCouponItemTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView tvCouponListTitle;

    private GoodsDetailRecycleCouponItemTitleBinding(LinearLayout rootView, AppCompatTextView tvCouponListTitle) {
        this.rootView = rootView;
        this.tvCouponListTitle = tvCouponListTitle;
    }

    /**
     * Finds tv_coupon_list_title anywhere under view, but the root must be a LinearLayout. Passing
     * a view inflated from the FrameLayout-rooted empty-item layout, which uses the same id, fails
     * the cast with ClassCastException.
     */
    public static GoodsDetailRecycleCouponItemTitleBinding bind(View view) {
        AppCompatTextView tvCouponListTitle = (AppCompatTextView)view.findViewById(R.id.tv_coupon_list_title);
        if (tvCouponListTitle != null)
            return new GoodsDetailRecycleCouponItemTitleBinding((LinearLayout)view, tvCouponListTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_coupon_list_title)));
    }

    public static GoodsDetailRecycleCouponItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the LayoutParams, but the view is attached by hand, so parent must be
     * non-null if attachToParent is true.
     */
    public static GoodsDetailRecycleCouponItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.goods_detail_recycle_coupon_item_title, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
