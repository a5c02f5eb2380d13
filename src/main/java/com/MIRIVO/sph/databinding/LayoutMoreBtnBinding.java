/*
 * Wraps a layout whose root LinearLayout is the only bound view; bind checks and casts that root
 * without any child lookups.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutMoreBtnBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutMoreBtnBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(2131493190, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreBtnBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutMoreBtnBinding((LinearLayout) rootView);
    }
}
