/*
 * Binds the row layout goods_detail_coupon_dialog_item, whose root must be a RelativeLayout, to
 * fifteen children found by ID plus the root itself. The inflate overloads build the tree and call
 * bind. bind looks the children up one at a time in a fixed order, throws at the first missing
 * one, and otherwise passes every reference to the private constructor. The root is stored twice,
 * privately as rootView for getRoot and publicly as rootLayout; both fields hold the same object.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailCouponDialogItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView btnGoShop;
    @NonNull
    public final AppCompatTextView btnReceiveCoupon;
    @NonNull
    public final FrameLayout flCouponsLeft;
    @NonNull
    public final AppCompatImageView ivCouponReceivedTag;
    @NonNull
    public final ImageView ivExpandable;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final LinearLayout llCouponsLeft;
    /**
     * This is the value getRoot returns, and it is the same RelativeLayout that rootLayout holds.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A public alias of the root: bind passes the one cast root for both this field and rootView,
     * so anything done through either field acts on the same view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvCouponMinMoney;
    @NonNull
    public final AppCompatTextView tvCouponMoney;
    @NonNull
    public final AppCompatTextView tvCouponType;
    @NonNull
    public final AppCompatTextView tvShopName;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvUseExplain;
    /**
     * Typed as a plain View, so any view class under v_dot_line is accepted without a cast.
     */
    @NonNull
    public final View vDotLine;

    private GoodsDetailCouponDialogItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8, @NonNull TextView textView, @NonNull View view) {
        this.rootView = relativeLayout;
        this.btnGoShop = appCompatTextView;
        this.btnReceiveCoupon = appCompatTextView2;
        this.flCouponsLeft = frameLayout;
        this.ivCouponReceivedTag = appCompatImageView;
        this.ivExpandable = imageView;
        this.ivSelect = appCompatImageView2;
        this.llCouponsLeft = linearLayout;
        this.rootLayout = relativeLayout2;
        this.tvCouponMinMoney = appCompatTextView3;
        this.tvCouponMoney = appCompatTextView4;
        this.tvCouponType = appCompatTextView5;
        this.tvShopName = appCompatTextView6;
        this.tvTime = appCompatTextView7;
        this.tvTitle = appCompatTextView8;
        this.tvUseExplain = textView;
        this.vDotLine = view;
    }

    @NonNull
    public static GoodsDetailCouponDialogItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the exception names the first absent child. For
        // example, if tv_time is missing, id was set to R.id.tv_time just before the failed check,
        // and tv_title, tv_use_explain and v_dot_line are never searched.
        int id = R.id.btn_go_shop;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.btn_go_shop);
        if (appCompatTextView != null) {
            id = R.id.btn_receive_coupon;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.btn_receive_coupon);
            if (appCompatTextView2 != null) {
                id = R.id.fl_coupons_left;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_coupons_left);
                if (frameLayout != null) {
                    id = R.id.iv_coupon_received_tag;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_coupon_received_tag);
                    if (appCompatImageView != null) {
                        id = R.id.iv_expandable;
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_expandable);
                        if (imageView != null) {
                            id = R.id.iv_select;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_select);
                            if (appCompatImageView2 != null) {
                                id = R.id.ll_coupons_left;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_coupons_left);
                                if (linearLayout != null) {
                                    // The root is cast between the ll_coupons_left and
                                    // tv_coupon_min_money lookups, and no ID is recorded for it.
                                    // If the root is not a RelativeLayout, this throws
                                    // ClassCastException after seven children were found, and the
                                    // remaining eight are never looked up.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    id = R.id.tv_coupon_min_money;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_coupon_min_money);
                                    if (appCompatTextView3 != null) {
                                        id = R.id.tv_coupon_money;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_coupon_money);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.tv_coupon_type;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tv_coupon_type);
                                            if (appCompatTextView5 != null) {
                                                id = R.id.tv_shop_name;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tv_shop_name);
                                                if (appCompatTextView6 != null) {
                                                    id = R.id.tv_time;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.tv_time);
                                                    if (appCompatTextView7 != null) {
                                                        id = R.id.tv_title;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.tv_title);
                                                        if (appCompatTextView8 != null) {
                                                            id = R.id.tv_use_explain;
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_use_explain);
                                                            if (textView != null) {
                                                                id = R.id.v_dot_line;
                                                                View findViewById = view.findViewById(R.id.v_dot_line);
                                                                if (findViewById != null) {
                                                                    // relativeLayout appears twice in the arguments
                                                                    // because the constructor takes it once as the root
                                                                    // and once as rootLayout.
                                                                    return new GoodsDetailCouponDialogItemBinding(relativeLayout, appCompatTextView, appCompatTextView2, frameLayout, appCompatImageView, imageView, appCompatImageView2, linearLayout, relativeLayout, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, textView, findViewById);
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
                }
            }
        }
        // Reached only after a null lookup. The message uses the resource entry name of id, which
        // is the last ID assigned before the failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailCouponDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so the row's XML layout parameters are not resolved against
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailCouponDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row's own root rather than the
        // parent. The parent, if any, only supplies layout parameters, and when attachToParent is
        // true the addView below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_coupon_dialog_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child still throws after the row has already
        // been added to the parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
