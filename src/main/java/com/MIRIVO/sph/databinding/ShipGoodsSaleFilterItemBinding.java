/*
 * Binds the ship_goods_sale_filter_item layout, a RelativeLayout root holding an end line, a value
 * text and a MidBoldTextView, and exposes them as final fields. The inflate overloads create the
 * root and hand it to bind. If bind cannot find a child, it throws a NullPointerException that
 * names the first missing one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.MidBoldTextView;

public final class ShipGoodsSaleFilterItemBinding implements ViewBinding {
    public final View filterItemEndLine;
    public final TextView filterItemValueTx;
    public final MidBoldTextView redPointTv;
    private final RelativeLayout rootView;

    private ShipGoodsSaleFilterItemBinding(RelativeLayout rootView, View filterItemEndLine, TextView filterItemValueTx, MidBoldTextView redPointTv) {
        this.rootView = rootView;
        this.filterItemEndLine = filterItemEndLine;
        this.filterItemValueTx = filterItemValueTx;
        this.redPointTv = redPointTv;
    }

    /**
     * The end line is kept as a plain View, so a view of any type under that id passes. The other
     * two casts throw ClassCastException if the view found under the id is not a TextView or a
     * MidBoldTextView.
     */
    public static ShipGoodsSaleFilterItemBinding bind(View view) {
        int id = R.id.filterItemEndLine;
        View findViewById = view.findViewById(R.id.filterItemEndLine);
        if (findViewById != null) {
            id = R.id.filterItemValueTx;
            TextView textView = (TextView) view.findViewById(R.id.filterItemValueTx);
            if (textView != null) {
                id = R.id.redPointTv;
                MidBoldTextView midBoldTextView = (MidBoldTextView) view.findViewById(R.id.redPointTv);
                if (midBoldTextView != null) {
                    return new ShipGoodsSaleFilterItemBinding((RelativeLayout) view, findViewById, textView, midBoldTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Supplies no parent, so the root gets no parent layout params and stays detached until the
     * caller adds it somewhere.
     */
    public static ShipGoodsSaleFilterItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipGoodsSaleFilterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ship_goods_sale_filter_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
