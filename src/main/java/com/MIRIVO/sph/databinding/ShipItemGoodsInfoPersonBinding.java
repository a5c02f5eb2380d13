/*
 * Holds direct references to the views of a row with a LinearLayout root, three buttons and one
 * text view, so callers do not repeat view lookups. An instance comes from bind on a view that is
 * already inflated, or from inflate, which builds the layout and then calls bind. Both routes end
 * in the private constructor, which bind reaches only after every view is found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ShipItemGoodsInfoPersonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnShipItemGoodsInfoPersonMan;
    public final Button btnShipItemGoodsInfoPersonNone;
    public final Button btnShipItemGoodsInfoPersonWoman;
    public final TextView personTv;

    private ShipItemGoodsInfoPersonBinding(LinearLayout linearLayout, Button man, Button none, Button woman, TextView personTv) {
        this.rootView = linearLayout;
        this.btnShipItemGoodsInfoPersonMan = man;
        this.btnShipItemGoodsInfoPersonNone = none;
        this.btnShipItemGoodsInfoPersonWoman = woman;
        this.personTv = personTv;
    }

    public static ShipItemGoodsInfoPersonBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131296787;
        // Lookups run in field order and stop at the first null. Because id is set before each
        // lookup, a missing second button reports the second id, and the views after it are never
        // searched.
        Button man = (Button) view.findViewById(2131296787);
        if (man != null) {
            id = 2131296788;
            Button none = (Button) view.findViewById(2131296788);
            if (none != null) {
                id = 2131296789;
                Button woman = (Button) view.findViewById(2131296789);
                if (woman != null) {
                    id = 2131298236;
                    TextView personTv = (TextView) view.findViewById(2131298236);
                    if (personTv != null) {
                        // The root itself is cast to LinearLayout. A layout whose root is a
                        // different type fails here with ClassCastException instead of the
                        // missing-view exception.
                        return new ShipItemGoodsInfoPersonBinding((LinearLayout) view, man, none, woman, personTv);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipItemGoodsInfoPersonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipItemGoodsInfoPersonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed so the root's layout attributes are resolved against it. Attachment
        // stays false so the inflater returns the row itself rather than the parent, which is what
        // bind needs.
        View inflate = layoutInflater.inflate(2131493496, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
