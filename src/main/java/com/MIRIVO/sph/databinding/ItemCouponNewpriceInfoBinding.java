/*
 * Wraps the item_coupon_newprice_info layout, which needs one TextView child under a LinearLayout
 * root. bind checks that child and, if it is present, stores the root in two fields, so rootView
 * and llNewsPriceInfo refer to the same view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCouponNewpriceInfoBinding implements ViewBinding {
    public final TextView couponRuleTv;
    /**
     * Holds the same object as rootView, because bind passes the root for both parameters.
     */
    public final LinearLayout llNewsPriceInfo;
    private final LinearLayout rootView;

    private ItemCouponNewpriceInfoBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.couponRuleTv = textView;
        this.llNewsPriceInfo = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCouponNewpriceInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached. If z is true, addView attaches it, which needs a non-null
     * viewGroup.
     */
    public static ItemCouponNewpriceInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_coupon_newprice_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCouponNewpriceInfoBinding bind(View view) {
        // coupon_rule_tv is the only child looked up, so a missing view can only be this one.
        TextView textView = (TextView) view.findViewById(R.id.coupon_rule_tv);
        if (textView != null) {
            // Cast once and reused: the same LinearLayout becomes both the root and
            // llNewsPriceInfo, so changes made through either field affect the same view.
            LinearLayout linearLayout = (LinearLayout) view;
            return new ItemCouponNewpriceInfoBinding(linearLayout, textView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.coupon_rule_tv)));
    }
}
