/*
 * Wraps the item_choose_type_brand_cell layout: a LinearLayout root with a single required
 * TextView. inflate builds the views and passes them to bind, which checks the one child and
 * throws if it is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemChooseTypeBrandCellBinding implements ViewBinding {
    public final TextView itemChooseTypeBrandTv;
    private final LinearLayout rootView;

    private ItemChooseTypeBrandCellBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.itemChooseTypeBrandTv = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseTypeBrandCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached. With z true, addView attaches it, which needs a non-null
     * viewGroup.
     */
    public static ItemChooseTypeBrandCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_choose_type_brand_cell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseTypeBrandCellBinding bind(View view) {
        // With only one child there is no i variable; both the lookup and the error message use
        // R.id.item_choose_type_brand_tv directly.
        TextView textView = (TextView) view.findViewById(R.id.item_choose_type_brand_tv);
        if (textView != null) {
            // The root cast to LinearLayout throws ClassCastException for any other root type.
            return new ItemChooseTypeBrandCellBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_choose_type_brand_tv)));
    }
}
