/*
 * Binds a RelativeLayout root to two required TextViews found inside it, either by wrapping an
 * existing view through bind or by inflating the layout first through inflate. bind throws rather
 * than return a partial binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HistoryPriceItemLayoutBinding implements ViewBinding {
    public final TextView priceTv;

    private final RelativeLayout rootView;

    public final TextView timeTv;

    private HistoryPriceItemLayoutBinding(RelativeLayout rootView, TextView priceTv, TextView timeTv) {
        this.rootView = rootView;
        this.priceTv = priceTv;
        this.timeTv = timeTv;
    }

    /**
     * The price view is looked up first, so when both views are absent the message names the price
     * view's ID. The root is cast to RelativeLayout on success.
     */
    public static HistoryPriceItemLayoutBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        TextView priceTv = (TextView) view.findViewById(2131298301);
        if (priceTv != null) {
            TextView timeTv = (TextView) view.findViewById(2131298991);
            if (timeTv != null) {
                return new HistoryPriceItemLayoutBinding((RelativeLayout) view, priceTv, timeTv);
            }
            // Reached when priceTv was found but timeTv was not.
            missingId = 2131298991;
        } else {
            missingId = 2131298301;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static HistoryPriceItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryPriceItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and it is added to parent only when attachToParent is
        // true, which then needs a non-null parent.
        View view = inflater.inflate(2131493123, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
