/*
 * Wraps a layout whose only bound view is its TableRow root; there are no child fields, so bind
 * does no lookups and only checks and casts the root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutBfdTitleBinding implements ViewBinding {
    private final TableRow rootView;

    private LayoutBfdTitleBinding(TableRow rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBfdTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBfdTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493183, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBfdTitleBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check bind would build a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TableRow throws ClassCastException here.
        return new LayoutBfdTitleBinding((TableRow) rootView);
    }
}
