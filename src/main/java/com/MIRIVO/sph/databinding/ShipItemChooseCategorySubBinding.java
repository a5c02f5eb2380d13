/*
 * Binds ship_item_choose_category_sub, a LinearLayout root with one ImageView and one TextView.
 * inflate builds the root and passes it to bind. bind needs both children present and otherwise
 * throws a NullPointerException that names the missing one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ShipItemChooseCategorySubBinding implements ViewBinding {
    public final ImageView ivShipItemChooseCategorySub;
    private final LinearLayout rootView;
    public final TextView tvShipItemChooseCategorySub;

    private ShipItemChooseCategorySubBinding(LinearLayout rootView, ImageView ivShipItemChooseCategorySub, TextView tvShipItemChooseCategorySub) {
        this.rootView = rootView;
        this.ivShipItemChooseCategorySub = ivShipItemChooseCategorySub;
        this.tvShipItemChooseCategorySub = tvShipItemChooseCategorySub;
    }

    /**
     * Has three outcomes. If the image is missing, the message names iv_shipItemChooseCategorySub.
     * If the image is present but the text is missing, it names tv_shipItemChooseCategorySub. If
     * both are present, it returns a binding whose root is the given view.
     */
    public static ShipItemChooseCategorySubBinding bind(View view) {
        int id = R.id.iv_shipItemChooseCategorySub;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_shipItemChooseCategorySub);
        if (imageView != null) {
            id = R.id.tv_shipItemChooseCategorySub;
            TextView textView = (TextView) view.findViewById(R.id.tv_shipItemChooseCategorySub);
            if (textView != null) {
                return new ShipItemChooseCategorySubBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipItemChooseCategorySubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false keeps the returned view as the inflated root. With true the inflater would
     * return the parent, and bind would then search and cast from the parent instead.
     */
    public static ShipItemChooseCategorySubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ship_item_choose_category_sub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
