/*
 * Binds goods_detail_horizontal_footer by inflating its views straight into a required parent and
 * then searching that parent for footer_icon and footer_title. Unlike the other bindings, the root
 * here is the parent container itself, so getRoot returns the viewGroup passed to inflate, typed
 * only as View.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import java.util.Objects;

public final class GoodsDetailHorizontalFooterBinding implements ViewBinding {
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView footerTitle;
    @NonNull
    private final View rootView;

    private GoodsDetailHorizontalFooterBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = view;
        this.footerIcon = imageView;
        this.footerTitle = textView;
    }

    @NonNull
    public static GoodsDetailHorizontalFooterBinding bind(@NonNull View view) {
        int id = R.id.footer_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.footer_icon);
        if (imageView != null) {
            id = R.id.footer_title;
            TextView textView = (TextView) view.findViewById(R.id.footer_title);
            if (textView != null) {
                // The view given to bind is kept as the root with no cast, so any View type works.
                return new GoodsDetailHorizontalFooterBinding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailHorizontalFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory: requireNonNull throws NullPointerException with the message
        // "parent" before any inflation.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the layout's views to viewGroup, which is why bind
        // receives the parent rather than a new root view.
        layoutInflater.inflate(R.layout.goods_detail_horizontal_footer, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
