/*
 * Binds a layout whose root is a LinearLayout to a thumbnail image and the FrameLayout that
 * contains it. bind throws if either one is missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class GoodsDetailCombineHeaderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView thumbIv;
    @NonNull
    public final FrameLayout thumbLayout;

    /**
     * The constructor is private, so only bind creates instances, and only with both children
     * present.
     */
    private GoodsDetailCombineHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView thumbIv, @NonNull FrameLayout thumbLayout) {
        this.rootView = rootView;
        this.thumbIv = thumbIv;
        this.thumbLayout = thumbLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailCombineHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailCombineHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding separately means the root is added to
        // parent at most once.
        View root = inflater.inflate(2131493097, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailCombineHeaderItemBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the throw reports whichever of the two IDs came back
        // null.
        int i = 2131298987;
        AppCompatImageView thumbIv = (AppCompatImageView) rootView.findViewById(2131298987);
        if (thumbIv != null) {
            i = 2131298988;
            FrameLayout thumbLayout = (FrameLayout) rootView.findViewById(2131298988);
            if (thumbLayout != null) {
                // The cast requires the inflated root to be a LinearLayout.
                return new GoodsDetailCombineHeaderItemBinding((LinearLayout) rootView, thumbIv, thumbLayout);
            }
        }
        // getResourceName maps the failing ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
