/*
 * Wraps the goods_detail_recycle_coupon_item layout, whose RelativeLayout root holds eleven child
 * views, in one object so a caller can fill them without repeated lookups. inflate creates the
 * view tree and passes its root to bind. bind looks up the children in a fixed order and builds
 * the binding only when all of them exist; otherwise it throws NullPointerException naming the
 * first id not found. The fields are final and set once, so each binding belongs to exactly one
 * inflated view tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailRecycleCouponItemBinding implements ViewBinding {
    /**
     * The same object as the view handed to bind, cast to RelativeLayout. getRoot returns it.
     */
    private final RelativeLayout rootView;

    public final AppCompatTextView btnReceiveCoupon;

    public final LinearLayout flCouponsLeft;

    public final AppCompatImageView ivCouponReceivedTag;

    public final ImageView ivExpandable;

    public final AppCompatTextView tvCouponMinMoney;

    public final AppCompatTextView tvCouponMoney;

    public final AppCompatTextView tvCouponType;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTitle;

    public final TextView tvUseExplain;

    /**
     * Held as a plain View because bind does not cast the v_dotLine lookup, so any view class in
     * the layout satisfies it.
     */
    public final View vDotLine;

    /**
     * Private because bind checks each argument for null first, which is why the public fields can
     * be used without null checks.
     */
    private GoodsDetailRecycleCouponItemBinding(RelativeLayout rootView, AppCompatTextView btnReceiveCoupon, LinearLayout flCouponsLeft, AppCompatImageView ivCouponReceivedTag, ImageView ivExpandable, AppCompatTextView tvCouponMinMoney, AppCompatTextView tvCouponMoney, AppCompatTextView tvCouponType, AppCompatTextView tvTime, AppCompatTextView tvTitle, TextView tvUseExplain, View vDotLine) {
        this.rootView = rootView;
        this.btnReceiveCoupon = btnReceiveCoupon;
        this.flCouponsLeft = flCouponsLeft;
        this.ivCouponReceivedTag = ivCouponReceivedTag;
        this.ivExpandable = ivExpandable;
        this.tvCouponMinMoney = tvCouponMinMoney;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponType = tvCouponType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUseExplain = tvUseExplain;
        this.vDotLine = vDotLine;
    }

    /**
     * Looks up the eleven children with findViewById in declaration order, nesting each null test
     * inside the previous one. The id local is reset just before each lookup, so when control
     * falls out of the nesting it holds the id of the first view that was not found. For example,
     * if tv_time is missing, tv_title through v_dotLine are never looked up and the message names
     * tv_time. A view that is found but is of a different class than the cast expects fails with
     * ClassCastException instead.
     */
    public static GoodsDetailRecycleCouponItemBinding bind(View view) {
        int id = R.id.btn_receive_coupon;
        AppCompatTextView btnReceiveCoupon = (AppCompatTextView)view.findViewById(R.id.btn_receive_coupon);
        if (btnReceiveCoupon != null) {
            id = R.id.fl_coupons_left;
            LinearLayout flCouponsLeft = (LinearLayout)view.findViewById(R.id.fl_coupons_left);
            if (flCouponsLeft != null) {
                id = R.id.iv_coupon_received_tag;
                AppCompatImageView ivCouponReceivedTag = (AppCompatImageView)view.findViewById(R.id.iv_coupon_received_tag);
                if (ivCouponReceivedTag != null) {
                    id = R.id.iv_expandable;
                    ImageView ivExpandable = (ImageView)view.findViewById(R.id.iv_expandable);
                    if (ivExpandable != null) {
                        id = R.id.tv_coupon_min_money;
                        AppCompatTextView tvCouponMinMoney = (AppCompatTextView)view.findViewById(R.id.tv_coupon_min_money);
                        if (tvCouponMinMoney != null) {
                            id = R.id.tv_coupon_money;
                            AppCompatTextView tvCouponMoney = (AppCompatTextView)view.findViewById(R.id.tv_coupon_money);
                            if (tvCouponMoney != null) {
                                id = R.id.tv_coupon_type;
                                AppCompatTextView tvCouponType = (AppCompatTextView)view.findViewById(R.id.tv_coupon_type);
                                if (tvCouponType != null) {
                                    id = R.id.tv_time;
                                    AppCompatTextView tvTime = (AppCompatTextView)view.findViewById(R.id.tv_time);
                                    if (tvTime != null) {
                                        id = R.id.tv_title;
                                        AppCompatTextView tvTitle = (AppCompatTextView)view.findViewById(R.id.tv_title);
                                        if (tvTitle != null) {
                                            id = R.id.tv_use_explain;
                                            TextView tvUseExplain = (TextView)view.findViewById(R.id.tv_use_explain);
                                            if (tvUseExplain != null) {
                                                id = R.id.v_dotLine;
                                                View vDotLine = view.findViewById(R.id.v_dotLine);
                                                // All children were found. The root is cast to
                                                // RelativeLayout, so a layout whose top element is
                                                // another type fails here with ClassCastException.
                                                if (vDotLine != null)
                                                    return new GoodsDetailRecycleCouponItemBinding((RelativeLayout)view, btnReceiveCoupon, flCouponsLeft, ivCouponReceivedTag, ivExpandable, tvCouponMinMoney, tvCouponMoney, tvCouponType, tvTime, tvTitle, tvUseExplain, vDotLine);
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
        // getResourceName turns the int id into its package:type/name form through the view's
        // Resources. It throws Resources.NotFoundException if those resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GoodsDetailRecycleCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the view to parent itself when attachToParent is true, so
     * the binding's root is the item view and not parent. parent must be non-null in that case.
     */
    public static GoodsDetailRecycleCouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.goods_detail_recycle_coupon_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
