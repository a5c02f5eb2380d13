/*
 * Binds ship_item_choose_category, a LinearLayout root with an AutofitTextView and two plain Views
 * for the top and bottom lines. bind looks up the text view, then the bottom line, then the top
 * line. It constructs the binding only once all three exist, and the inflate overloads create the
 * root before calling it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.AutofitTextView;

public final class ShipItemChooseCategoryBinding implements ViewBinding {
    public final AutofitTextView atvShipItemChooseCategoryName;
    private final LinearLayout rootView;
    public final View vShipItemChooseCategoryBottomLine;
    public final View vShipItemChooseCategoryTopLine;

    private ShipItemChooseCategoryBinding(LinearLayout rootView, AutofitTextView atvShipItemChooseCategoryName, View vShipItemChooseCategoryBottomLine, View vShipItemChooseCategoryTopLine) {
        this.rootView = rootView;
        this.atvShipItemChooseCategoryName = atvShipItemChooseCategoryName;
        this.vShipItemChooseCategoryBottomLine = vShipItemChooseCategoryBottomLine;
        this.vShipItemChooseCategoryTopLine = vShipItemChooseCategoryTopLine;
    }

    /**
     * The two line views need no cast, because findViewById already returns View. Only the
     * AutofitTextView cast and the LinearLayout cast of the root can throw ClassCastException; the
     * root cast fails when bind receives a root of another type.
     */
    public static ShipItemChooseCategoryBinding bind(View view) {
        int id = R.id.atv_shipItemChooseCategoryName;
        AutofitTextView autofitTextView = (AutofitTextView) view.findViewById(R.id.atv_shipItemChooseCategoryName);
        if (autofitTextView != null) {
            id = R.id.v_shipItemChooseCategoryBottomLine;
            View findViewById = view.findViewById(R.id.v_shipItemChooseCategoryBottomLine);
            if (findViewById != null) {
                id = R.id.v_shipItemChooseCategoryTopLine;
                View findViewById2 = view.findViewById(R.id.v_shipItemChooseCategoryTopLine);
                if (findViewById2 != null) {
                    return new ShipItemChooseCategoryBinding((LinearLayout) view, autofitTextView, findViewById, findViewById2);
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException instead if the view's resources do not
        // know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipItemChooseCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipItemChooseCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ship_item_choose_category, viewGroup, false);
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
