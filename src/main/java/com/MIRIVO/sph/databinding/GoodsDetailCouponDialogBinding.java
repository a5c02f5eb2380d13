/*
 * Wraps the layout goods_detail_coupon_dialog, whose root must be a FrameLayout, and keeps direct
 * references to nine of its child views. Either inflate overload builds the view tree and passes
 * it to bind. bind looks each child up by ID in a fixed order, stops at the first one that is
 * missing and throws, and otherwise builds the instance through the private constructor. A caller
 * that already holds an inflated tree can call bind directly, and getRoot returns the root it was
 * given.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.FlowLayout;

public final class GoodsDetailCouponDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout antCreditPayLayout;
    @NonNull
    public final AppCompatTextView antCreditPayTv;
    @NonNull
    public final FlowLayout benefitsDetailLayout;
    @NonNull
    public final LinearLayout benefitsLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final ImageView ivClose;
    /**
     * The root of the bound tree is the view passed to bind, not a child found by ID; it stays
     * private and is exposed only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final TextView tvTipTitle;
    /**
     * Typed as a plain View, so bind accepts any view class under v_line without a cast.
     */
    @NonNull
    public final View vLine;

    private GoodsDetailCouponDialogBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull FlowLayout flowLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = frameLayout;
        this.antCreditPayLayout = linearLayout;
        this.antCreditPayTv = appCompatTextView;
        this.benefitsDetailLayout = flowLayout;
        this.benefitsLayout = linearLayout2;
        this.couponLayout = linearLayout3;
        this.ivClose = imageView;
        this.rvCoupon = recyclerView;
        this.tvTipTitle = textView;
        this.vLine = view;
    }

    @NonNull
    public static GoodsDetailCouponDialogBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so the exception below names the view whose
        // check failed. For example, if rv_coupon is absent, id holds R.id.rv_coupon when control
        // falls through, the message ends in id/rv_coupon, and tv_tip_title and v_line are never
        // searched.
        int id = R.id.ant_credit_pay_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ant_credit_pay_layout);
        if (linearLayout != null) {
            id = R.id.ant_credit_pay_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.ant_credit_pay_tv);
            if (appCompatTextView != null) {
                id = R.id.benefits_detail_layout;
                FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.benefits_detail_layout);
                if (flowLayout != null) {
                    id = R.id.benefits_layout;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.benefits_layout);
                    if (linearLayout2 != null) {
                        id = R.id.coupon_layout;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.coupon_layout);
                        if (linearLayout3 != null) {
                            id = R.id.iv_close;
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
                            if (imageView != null) {
                                id = R.id.rv_coupon;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_coupon);
                                if (recyclerView != null) {
                                    id = R.id.tv_tip_title;
                                    TextView textView = (TextView) view.findViewById(R.id.tv_tip_title);
                                    if (textView != null) {
                                        id = R.id.v_line;
                                        View findViewById = view.findViewById(R.id.v_line);
                                        if (findViewById != null) {
                                            // The root is cast only after all nine children are
                                            // found, so a root that is not a FrameLayout throws
                                            // ClassCastException here rather than the missing-view
                                            // exception.
                                            return new GoodsDetailCouponDialogBinding((FrameLayout) view, linearLayout, appCompatTextView, flowLayout, linearLayout2, linearLayout3, imageView, recyclerView, textView, findViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the integer ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailCouponDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailCouponDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout's
        // own root and the parent only supplies layout parameters. Attaching is left to the
        // explicit addView, so a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_coupon_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
