/*
 * Binds two text views inside a LinearLayout-rooted layout: inflate creates the tree, and bind
 * finds both views by id, throwing with the resource name of the first one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OrderOfficalItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView contentTv;

    public final TextView titleTv;

    private OrderOfficalItemBinding(LinearLayout rootView, TextView contentTv, TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderOfficalItemBinding bind(View rootView) {
        // id is assigned before each lookup; if contentTv is found but titleTv is not, id holds
        // the second value when the exception below is thrown.
        int id = 2131296969;
        TextView contentTv = rootView.findViewById(2131296969);
        if (contentTv != null) {
            id = 2131299010;
            TextView titleTv = rootView.findViewById(2131299010);
            if (titleTv != null) {
                // Both text views are non-null here. The root is cast to LinearLayout and throws a
                // ClassCastException if it is of another class.
                OrderOfficalItemBinding binding = new OrderOfficalItemBinding((LinearLayout)rootView, contentTv, titleTv);
                return binding;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderOfficalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderOfficalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(2131493414, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
