/*
 * Turns the item_coupon_choose2 layout into an object holding twelve required child views under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds the children one
 * at a time, holding in i the id it is currently seeking. It builds the binding only if every
 * lookup succeeds; otherwise it throws, naming the first missing id. Most ids are written with the
 * com.MIRIVO.sph.R prefix, and the rest use the imported R.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

/**
 * The imported R is cn.udesk.R, so unqualified ids resolve there while most ids are written as
 * com.MIRIVO.sph.R.
 */
public final class ItemCouponChoose2Binding implements ViewBinding {
    public final ImageView ivArrow;
    public final ImageView ivCouponTag;
    public final ImageView ivOverDate;
    public final ImageView ivSelect;
    public final LinearLayout rlLeftRoot;
    /**
     * Set from the view given to bind after a cast to RelativeLayout, and returned as is by
     * getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView tvDescHidden;
    public final TextView tvDetail;
    public final TextView tvInfoBottom;
    public final TextView tvPrice;
    public final TextView tvPriceDesc;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Parameters are assigned by position; four ImageViews and seven TextViews share types, so a
     * reordered call would compile but bind the wrong views.
     */
    private ItemCouponChoose2Binding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = relativeLayout;
        this.ivArrow = imageView;
        this.ivCouponTag = imageView2;
        this.ivOverDate = imageView3;
        this.ivSelect = imageView4;
        this.rlLeftRoot = linearLayout;
        this.tvDescHidden = textView;
        this.tvDetail = textView2;
        this.tvInfoBottom = textView3;
        this.tvPrice = textView4;
        this.tvPriceDesc = textView5;
        this.tvTime = textView6;
        this.tvTitle = textView7;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equal to inflate(layoutInflater, null, false): the row is detached and has no parent to take
     * layout params from.
     */
    public static ItemCouponChoose2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Layout comes from com.MIRIVO.sph.R; the view is added to viewGroup only when z is true, which
     * needs a non-null viewGroup.
     */
    public static ItemCouponChoose2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.MIRIVO.sph.R.layout.item_coupon_choose2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the twelve children in constructor order and stops at the first null, so the ids
     * after it are never looked up.
     */
    public static ItemCouponChoose2Binding bind(View view) {
        // If, for example, tv_detail is absent, the first six lookups succeed, i becomes
        // com.MIRIVO.sph.R.id.tv_detail, and the next null check sends control to the throw with
        // that id.
        int i = com.MIRIVO.sph.R.id.iv_arrow;
        ImageView imageView = (ImageView) view.findViewById(com.MIRIVO.sph.R.id.iv_arrow);
        if (imageView != null) {
            i = com.MIRIVO.sph.R.id.iv_coupon_tag;
            ImageView imageView2 = (ImageView) view.findViewById(com.MIRIVO.sph.R.id.iv_coupon_tag);
            if (imageView2 != null) {
                i = com.MIRIVO.sph.R.id.iv_over_date;
                ImageView imageView3 = (ImageView) view.findViewById(com.MIRIVO.sph.R.id.iv_over_date);
                if (imageView3 != null) {
                    i = com.MIRIVO.sph.R.id.iv_select;
                    ImageView imageView4 = (ImageView) view.findViewById(com.MIRIVO.sph.R.id.iv_select);
                    if (imageView4 != null) {
                        i = com.MIRIVO.sph.R.id.rl_left_root;
                        // A view with this id must be a LinearLayout; any other type fails the
                        // cast with ClassCastException instead of the missing-view message.
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(com.MIRIVO.sph.R.id.rl_left_root);
                        if (linearLayout != null) {
                            i = com.MIRIVO.sph.R.id.tv_desc_hidden;
                            TextView textView = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_desc_hidden);
                            if (textView != null) {
                                i = com.MIRIVO.sph.R.id.tv_detail;
                                TextView textView2 = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_detail);
                                if (textView2 != null) {
                                    i = com.MIRIVO.sph.R.id.tv_info_bottom;
                                    TextView textView3 = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_info_bottom);
                                    if (textView3 != null) {
                                        // tv_price is read from cn.udesk.R, not com.MIRIVO.sph.R; the
                                        // lookup succeeds only if that id value matches a view in
                                        // this layout.
                                        i = R.id.tv_price;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_price);
                                        if (textView4 != null) {
                                            i = com.MIRIVO.sph.R.id.tv_price_desc;
                                            TextView textView5 = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_price_desc);
                                            if (textView5 != null) {
                                                i = com.MIRIVO.sph.R.id.tv_time;
                                                TextView textView6 = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_time);
                                                if (textView6 != null) {
                                                    // Like tv_price, tv_title is read from the imported
                                                    // cn.udesk.R rather than com.MIRIVO.sph.R.
                                                    i = R.id.tv_title;
                                                    TextView textView7 = (TextView) view.findViewById(R.id.tv_title);
                                                    if (textView7 != null) {
                                                        // Only reached once all twelve lookups have returned
                                                        // non-null views. The root is then cast to
                                                        // RelativeLayout.
                                                        return new ItemCouponChoose2Binding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts whichever id is left in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
