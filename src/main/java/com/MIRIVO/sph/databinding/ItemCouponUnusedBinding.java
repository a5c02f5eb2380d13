/*
 * Holds typed references to the views of the item_coupon_unused layout: a frame, a nested rule
 * section wrapped in its own binding type, and a text view, all under a LinearLayout root.
 * Instances come only from bind, because the constructor is private. bind looks each view up by id
 * in a fixed order and builds the object only when every lookup succeeds. The inflate overloads
 * build the view tree, attach it to a parent when asked, then hand the tree to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCouponUnusedBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flCouponUnused;
    /**
     * Stored as the binding built from the ruleLayout view, not as the view itself.
     */
    public final ItemCouponNewpriceInfoBinding ruleLayout;
    public final TextView tvInfo;

    private ItemCouponUnusedBinding(LinearLayout rootView, FrameLayout flCouponUnused, ItemCouponNewpriceInfoBinding ruleLayout, TextView tvInfo) {
        this.rootView = rootView;
        this.flCouponUnused = flCouponUnused;
        this.ruleLayout = ruleLayout;
        this.tvInfo = tvInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCouponUnusedBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.flCouponUnused;
            FrameLayout flCouponUnused = rootView.findViewById(id);
            if (flCouponUnused == null) {
                break missingId;
            }
            id = R.id.ruleLayout;
            View ruleLayout = rootView.findViewById(id);
            if (ruleLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root view is found, before tvInfo is
            // looked up, so anything its bind raises surfaces ahead of a missing tvInfo.
            ItemCouponNewpriceInfoBinding binding_ruleLayout = ItemCouponNewpriceInfoBinding.bind(ruleLayout);
            id = R.id.tvInfo;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root that is not a LinearLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new ItemCouponUnusedBinding((LinearLayout) rootView, flCouponUnused, binding_ruleLayout,
                    tvInfo);
        }
        // id still holds the id of the lookup that failed; with tvInfo absent, for example, the
        // message ends in the resource name id/tvInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCouponUnusedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCouponUnusedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params; attaching
        // is done by hand below, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coupon_unused, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
