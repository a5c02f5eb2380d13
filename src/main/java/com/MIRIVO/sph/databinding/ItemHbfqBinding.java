/*
 * Holds two text views found under a parent that the layout is inflated straight into. inflate
 * requires a non-null parent, attaches the content to it, and then binds against the parent
 * itself, so getRoot returns that parent. bind throws, naming the first absent id, if either view
 * cannot be found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemHbfqBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvMoneyCost;
    public final TextView tvMoneyHand;

    private ItemHbfqBinding(View rootView, TextView tvMoneyCost, TextView tvMoneyHand) {
        this.rootView = rootView;
        this.tvMoneyCost = tvMoneyCost;
        this.tvMoneyHand = tvMoneyHand;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails at once with a NullPointerException labelled parent. The two-argument
     * inflate attaches the content to parent, and bind then searches all of parent's descendants,
     * including children it already held.
     */
    public static ItemHbfqBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(2131493151, parent);
        return bind(parent);
    }

    /**
     * Example: if tvMoneyCost is found but tvMoneyHand is not, id holds the second id and the
     * message names that resource.
     */
    public static ItemHbfqBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = 2131299218;
            TextView tvMoneyCost = rootView.findViewById(2131299218);
            if (tvMoneyCost != null) {
                id = 2131299219;
                TextView tvMoneyHand = rootView.findViewById(2131299219);
                if (tvMoneyHand != null) {
                    return new ItemHbfqBinding(rootView, tvMoneyCost, tvMoneyHand);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
