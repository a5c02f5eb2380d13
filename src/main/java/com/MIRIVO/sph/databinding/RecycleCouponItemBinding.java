/*
 * Binds an item layout whose root is a RelativeLayout and holds typed references to fifteen of its
 * descendants: text views, image views, two containers and one plain View. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves every child by id and throws if any
 * one is missing, so a constructed instance has no null fields. Callers reach the children through
 * the public final fields and the root through getRoot, whose return type is narrowed to
 * RelativeLayout.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class RecycleCouponItemBinding implements ViewBinding {
    public final AppCompatTextView btnGoShop;
    public final AppCompatTextView btnReceiveCoupon;
    public final FrameLayout flCouponsLeft;
    public final AppCompatImageView ivCouponReceivedTag;
    public final ImageView ivExpandable;
    public final AppCompatImageView ivSelect;
    public final LinearLayout llCouponsLeft;
    /**
     * Kept private and exposed only through getRoot. It is the same object that was passed to
     * bind.
     */
    private final RelativeLayout rootView;
    public final AppCompatTextView tvCouponMinMoney;
    public final AppCompatTextView tvCouponMoney;
    public final AppCompatTextView tvCouponType;
    public final AppCompatTextView tvShopName;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTitle;
    public final TextView tvUseExplain;
    /**
     * Declared as a plain View, so bind stores the lookup result without a cast.
     */
    public final View vDotLine;

    /**
     * Private, so the only way to get an instance is bind, which passes only non-null views found
     * under the root.
     */
    private RecycleCouponItemBinding(RelativeLayout rootView, AppCompatTextView btnGoShop, AppCompatTextView btnReceiveCoupon, FrameLayout flCouponsLeft, AppCompatImageView ivCouponReceivedTag, ImageView ivExpandable, AppCompatImageView ivSelect, LinearLayout llCouponsLeft, AppCompatTextView tvCouponMinMoney, AppCompatTextView tvCouponMoney, AppCompatTextView tvCouponType, AppCompatTextView tvShopName, AppCompatTextView tvTime, AppCompatTextView tvTitle, TextView tvUseExplain, View vDotLine) {
        this.rootView = rootView;
        this.btnGoShop = btnGoShop;
        this.btnReceiveCoupon = btnReceiveCoupon;
        this.flCouponsLeft = flCouponsLeft;
        this.ivCouponReceivedTag = ivCouponReceivedTag;
        this.ivExpandable = ivExpandable;
        this.ivSelect = ivSelect;
        this.llCouponsLeft = llCouponsLeft;
        this.tvCouponMinMoney = tvCouponMinMoney;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponType = tvCouponType;
        this.tvShopName = tvShopName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUseExplain = tvUseExplain;
        this.vDotLine = vDotLine;
    }

    /**
     * Fifteen lookups are nested, and each runs only if every earlier one succeeded. On failure,
     * id therefore holds the first missing id. For example, if every view up to the title is
     * present and the title is absent, id holds the value taken from R.id.tv_title and the message
     * names that resource. A view found with the right id but of a different class makes its cast
     * throw ClassCastException instead.
     */
    public static RecycleCouponItemBinding bind(View view) {
        int id = 2131296765;
        AppCompatTextView btnGoShop = (AppCompatTextView) view.findViewById(id);
        if (btnGoShop != null) {
            id = 2131296775;
            AppCompatTextView btnReceiveCoupon = (AppCompatTextView) view.findViewById(id);
            if (btnReceiveCoupon != null) {
                id = 2131297287;
                FrameLayout flCouponsLeft = (FrameLayout) view.findViewById(id);
                if (flCouponsLeft != null) {
                    id = 2131297745;
                    AppCompatImageView ivCouponReceivedTag = (AppCompatImageView) view.findViewById(id);
                    if (ivCouponReceivedTag != null) {
                        id = 2131297753;
                        ImageView ivExpandable = (ImageView) view.findViewById(id);
                        if (ivExpandable != null) {
                            id = 2131297796;
                            AppCompatImageView ivSelect = (AppCompatImageView) view.findViewById(id);
                            if (ivSelect != null) {
                                id = 2131297921;
                                LinearLayout llCouponsLeft = (LinearLayout) view.findViewById(id);
                                if (llCouponsLeft != null) {
                                    id = 2131299121;
                                    AppCompatTextView tvCouponMinMoney = (AppCompatTextView) view.findViewById(id);
                                    if (tvCouponMinMoney != null) {
                                        id = 2131299122;
                                        AppCompatTextView tvCouponMoney = (AppCompatTextView) view.findViewById(id);
                                        if (tvCouponMoney != null) {
                                            id = 2131299123;
                                            AppCompatTextView tvCouponType = (AppCompatTextView) view.findViewById(id);
                                            if (tvCouponType != null) {
                                                id = 2131299302;
                                                AppCompatTextView tvShopName = (AppCompatTextView) view.findViewById(id);
                                                if (tvShopName != null) {
                                                    id = 2131299314;
                                                    AppCompatTextView tvTime = (AppCompatTextView) view.findViewById(id);
                                                    if (tvTime != null) {
                                                        // This id comes from the imported R class rather
                                                        // than a literal, so it resolves to whatever value
                                                        // that class declares for the name.
                                                        id = R.id.tv_title;
                                                        AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(id);
                                                        if (tvTitle != null) {
                                                            id = 2131299330;
                                                            TextView tvUseExplain = (TextView) view.findViewById(id);
                                                            if (tvUseExplain != null) {
                                                                id = 2131299618;
                                                                View vDotLine = view.findViewById(id);
                                                                if (vDotLine != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root view itself must be a
                                                                    // RelativeLayout for this cast to succeed.
                                                                    return new RecycleCouponItemBinding((RelativeLayout) view, btnGoShop, btnReceiveCoupon, flCouponsLeft, ivCouponReceivedTag, ivExpandable, ivSelect, llCouponsLeft, tvCouponMinMoney, tvCouponMoney, tvCouponType, tvShopName, tvTime, tvTitle, tvUseExplain, vDotLine);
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
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If the id is unknown to the view's resources it throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecycleCouponItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecycleCouponItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still uses the parent, when given, for layout params. The
        // explicit addView then attaches only when asked, and a true flag with a null parent fails
        // there.
        View inflate = layoutInflater.inflate(2131493467, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view bind received, typed as RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
