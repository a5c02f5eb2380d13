/*
 * Wraps a layout whose root is a LinearLayout and exposes that same root under a second name,
 * llAnchor. bind performs no child lookups: it rejects a null root and casts it once for each
 * field.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutRvItemLiveAnchorBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llAnchor;

    private LayoutRvItemLiveAnchorBinding(LinearLayout rootView, LinearLayout llAnchor) {
        this.rootView = rootView;
        this.llAnchor = llAnchor;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRvItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRvItemLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493192, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRvItemLiveAnchorBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check is what stops a binding with null fields
        // from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llAnchor is not a child but the root itself, so adding views to llAnchor also changes
        // what getRoot holds.
        LinearLayout llAnchor = (LinearLayout) rootView;

        return new LayoutRvItemLiveAnchorBinding((LinearLayout) rootView, llAnchor);
    }
}
