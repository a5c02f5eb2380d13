/*
 * Binds goods_detail_image, a LinearLayout-rooted layout holding a FrameLayout and an image view.
 * bind finds frame_layout first and image_iv second, throws on the first one absent, and then
 * casts the root. inflate creates the tree and delegates to bind.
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

import com.MIRIVO.sph.R;

public final class GoodsDetailImageBinding implements ViewBinding {
    /**
     * Named after its type, this is the child with ID frame_layout, not the root; the root stays
     * in rootView.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageIv;
    @NonNull
    private final LinearLayout rootView;

    private GoodsDetailImageBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.imageIv = appCompatImageView;
    }

    @NonNull
    public static GoodsDetailImageBinding bind(@NonNull View view) {
        int id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_layout);
        if (frameLayout != null) {
            id = R.id.image_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.image_iv);
            if (appCompatImageView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new GoodsDetailImageBinding((LinearLayout) view, frameLayout, appCompatImageView);
            }
        }
        // For example, if frame_layout is missing, the message names frame_layout and image_iv is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a true attachToParent relies on addView below and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
