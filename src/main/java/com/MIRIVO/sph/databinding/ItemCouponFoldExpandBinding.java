/*
 * Wraps the item_coupon_fold_expand layout: a LinearLayout root with one required TextView,
 * tv_expand. inflate creates the views and delegates to bind, which throws if that child is
 * absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCouponFoldExpandBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvExpand;

    private ItemCouponFoldExpandBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvExpand = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCouponFoldExpandBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached. Only z true attaches it, through addView, which then
     * needs a non-null viewGroup.
     */
    public static ItemCouponFoldExpandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_coupon_fold_expand, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCouponFoldExpandBinding bind(View view) {
        // Single lookup, so the error path names R.id.tv_expand directly instead of going through
        // a tracking variable.
        TextView textView = (TextView) view.findViewById(R.id.tv_expand);
        if (textView != null) {
            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemCouponFoldExpandBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_expand)));
    }
}
