/*
 * Binds a category-choosing layout with a FrameLayout root by looking up two required
 * RecyclerViews and a TextView and storing them as final fields. inflate inflates the layout and
 * passes its root to bind, and bind throws if any of the three is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ShipActivitySelfHelpChooseCategoryBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * The main and sub lists are separate RecyclerViews; bind looks up the main one first, so if
     * both are missing the main list's ID is reported.
     */
    public final RecyclerView rvShipActivitySelfHelpChooseCategory;
    public final RecyclerView rvShipActivitySelfHelpChooseCategorySub;
    public final TextView tvShipActivitySelfHelpChooseCategoryName;

    private ShipActivitySelfHelpChooseCategoryBinding(FrameLayout rootView, RecyclerView rvShipActivitySelfHelpChooseCategory, RecyclerView rvShipActivitySelfHelpChooseCategorySub, TextView tvShipActivitySelfHelpChooseCategoryName) {
        this.rootView = rootView;
        this.rvShipActivitySelfHelpChooseCategory = rvShipActivitySelfHelpChooseCategory;
        this.rvShipActivitySelfHelpChooseCategorySub = rvShipActivitySelfHelpChooseCategorySub;
        this.tvShipActivitySelfHelpChooseCategoryName = tvShipActivitySelfHelpChooseCategoryName;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ShipActivitySelfHelpChooseCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShipActivitySelfHelpChooseCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false inflate returns the layout's own root; attaching needs a
        // non-null parent.
        View root = inflater.inflate(2131493484, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three nested null checks in field order; i follows the ID under lookup so a failure leaves
     * it at the first missing view.
     */
    public static ShipActivitySelfHelpChooseCategoryBinding bind(View rootView) {
        int i = 2131298627;
        RecyclerView rvShipActivitySelfHelpChooseCategory = (RecyclerView) rootView.findViewById(2131298627);
        if (rvShipActivitySelfHelpChooseCategory != null) {
            i = 2131298628;
            RecyclerView rvShipActivitySelfHelpChooseCategorySub = (RecyclerView) rootView.findViewById(2131298628);
            if (rvShipActivitySelfHelpChooseCategorySub != null) {
                i = 2131299275;
                TextView tvShipActivitySelfHelpChooseCategoryName = (TextView) rootView.findViewById(2131299275);
                if (tvShipActivitySelfHelpChooseCategoryName != null) {
                    // The root is cast to FrameLayout only here, once all three views are found.
                    return new ShipActivitySelfHelpChooseCategoryBinding((FrameLayout) rootView, rvShipActivitySelfHelpChooseCategory, rvShipActivitySelfHelpChooseCategorySub, tvShipActivitySelfHelpChooseCategoryName);
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the missing view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
