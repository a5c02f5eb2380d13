/*
 * Binds an image view, two text views and a plain View inside a RelativeLayout-rooted layout.
 * inflate builds the tree and passes it to bind. bind finds the four children by id in order,
 * throws naming the first missing one, and otherwise stores them through the private constructor.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OrderSellerViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivSellerHead;

    public final TextView tvConsignmentTip;

    public final TextView tvSellerName;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies bind; only the other
     * children are checked against a specific type.
     */
    public final View vUnderline;

    private OrderSellerViewBinding(RelativeLayout rootView, ImageView ivSellerHead, TextView tvConsignmentTip, TextView tvSellerName, View vUnderline) {
        this.rootView = rootView;
        this.ivSellerHead = ivSellerHead;
        this.tvConsignmentTip = tvConsignmentTip;
        this.tvSellerName = tvSellerName;
        this.vUnderline = vUnderline;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static OrderSellerViewBinding bind(View rootView) {
        // Updating id before each findViewById lets the shared failure path name the missing view.
        // With ivSellerHead, tvConsignmentTip and tvSellerName present but vUnderline absent, id
        // ends on the fourth value.
        int id = 2131297797;
        ImageView ivSellerHead = rootView.findViewById(2131297797);
        if (ivSellerHead != null) {
            id = 2131299114;
            TextView tvConsignmentTip = rootView.findViewById(2131299114);
            if (tvConsignmentTip != null) {
                id = 2131299270;
                TextView tvSellerName = rootView.findViewById(2131299270);
                if (tvSellerName != null) {
                    id = 2131299641;
                    View vUnderline = rootView.findViewById(2131299641);
                    if (vUnderline != null) {
                        // All four lookups succeeded here. The root must be a RelativeLayout, or
                        // the cast throws a ClassCastException.
                        OrderSellerViewBinding binding = new OrderSellerViewBinding((RelativeLayout)rootView, ivSellerHead, tvConsignmentTip, tvSellerName, vUnderline);
                        return binding;
                    }
                }
            }
        }
        // Converts the numeric id held at the moment of failure into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderSellerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderSellerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout parameters here. addView runs below when requested,
        // before bind has a chance to fail.
        View root = inflater.inflate(2131493415, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
