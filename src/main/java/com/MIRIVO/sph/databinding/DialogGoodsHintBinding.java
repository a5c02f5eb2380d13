/*
 * Binds dialog_goods_hint, a FrameLayout root with a single close ImageView whose id comes from
 * another library's R class. The inflate overloads create the root and pass it to bind, which
 * fails if the close view is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogGoodsHintBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final FrameLayout rootView;

    private DialogGoodsHintBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.ivClose = imageView;
    }

    @NonNull
    public static DialogGoodsHintBinding bind(@NonNull View view) {
        // With only one lookup there is no running id variable, so the same constant serves both
        // the lookup and the error message.
        ImageView imageView = (ImageView) view.findViewById(cn.udesk.R.id.iv_close);
        if (imageView != null) {
            // The root is cast to FrameLayout, so a root of another type throws
            // ClassCastException.
            return new DialogGoodsHintBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(cn.udesk.R.id.iv_close)));
    }

    @NonNull
    public static DialogGoodsHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGoodsHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached, and attaching only happens below when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_goods_hint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
