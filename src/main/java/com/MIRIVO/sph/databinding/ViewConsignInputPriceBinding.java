/*
 * Binds the view_consign_input_price layout, a ConstraintLayout root, to five typed children: an
 * AppCompatEditText, an AppCompatImageView, two AppCompatTextViews and a plain View. Either
 * inflate overload creates the tree and passes it to bind. bind looks up each child in order,
 * throws a NullPointerException naming the first ID not found, and otherwise returns the binding.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewConsignInputPriceBinding implements ViewBinding {
    public final AppCompatEditText etPriceValue;
    public final AppCompatImageView ivClose;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvPriceKey;
    public final AppCompatTextView tvTitle;
    /**
     * Holds the child whose ID is literally view, not the root. It is declared as a plain View, so
     * no widget type is required of it.
     */
    public final View view;

    private ViewConsignInputPriceBinding(ConstraintLayout rootView, AppCompatEditText etPriceValue, AppCompatImageView ivClose, AppCompatTextView tvPriceKey, AppCompatTextView tvTitle, View view) {
        this.rootView = rootView;
        this.etPriceValue = etPriceValue;
        this.ivClose = ivClose;
        this.tvPriceKey = tvPriceKey;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    public static ViewConsignInputPriceBinding bind(@NonNull View view) {
        // Tracks the current ID for the failure message. If tv_price_key is absent after the first
        // two lookups succeed, i is R.id.tv_price_key when the code falls through.
        int i = R.id.et_price_value;
        AppCompatEditText etPriceValue = (AppCompatEditText) view.findViewById(R.id.et_price_value);
        if (etPriceValue != null) {
            i = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) view.findViewById(R.id.iv_close);
            if (ivClose != null) {
                i = R.id.tv_price_key;
                AppCompatTextView tvPriceKey = (AppCompatTextView) view.findViewById(R.id.tv_price_key);
                if (tvPriceKey != null) {
                    i = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        i = R.id.view;
                        // Named innerView because the method parameter is already called view.
                        // This local is the child found by ID, while the parameter is the root
                        // being bound.
                        View innerView = view.findViewById(R.id.view);
                        if (innerView != null) {
                            // Only reached when all five lookups succeed. The cast requires the
                            // parameter view, the root, to be a ConstraintLayout.
                            return new ViewConsignInputPriceBinding((ConstraintLayout) view, etPriceValue, ivClose, tvPriceKey, tvTitle, innerView);
                        }
                    }
                }
            }
        }
        // Names the first missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewConsignInputPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewConsignInputPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the ConstraintLayout itself is returned. When z is
        // true it is added to viewGroup afterwards, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_consign_input_price, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
