/*
 * Binds the bail_manager_header layout, a root LinearLayout whose single required child is the
 * money_tv text view. inflate builds the view tree, and bind wraps it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BailManagerHeaderBinding implements ViewBinding {
    public final TextView moneyTv;
    private final LinearLayout rootView;

    private BailManagerHeaderBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.moneyTv = textView;
    }

    /**
     * With only one child there is no id variable to track. The same constant serves the lookup
     * and the error message, and a missing money_tv throws NullPointerException naming it.
     */
    public static BailManagerHeaderBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.money_tv);
        if (textView != null) {
            return new BailManagerHeaderBinding((LinearLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.money_tv);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BailManagerHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BailManagerHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false. Attaching happens only through addView when z is true,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bail_manager_header, viewGroup, false);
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
