/*
 * Binds the item_shopping_cart_empty layout, a RelativeLayout root holding one ImageView, so
 * callers get that image without a lookup of their own. The binding comes from inflate, which
 * calls bind, or from bind on an existing view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemShoppingCartEmptyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyIv;

    private ItemShoppingCartEmptyBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView emptyIv) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
    }

    /**
     * With a single child there is no id variable to track. The missing-view message always names
     * empty_iv, and a root that is not a RelativeLayout fails the cast instead.
     */
    @NonNull
    public static ItemShoppingCartEmptyBinding bind(@NonNull View view) {
        ImageView emptyIv = (ImageView) view.findViewById(R.id.empty_iv);
        if (emptyIv != null) {
            return new ItemShoppingCartEmptyBinding((RelativeLayout) view, emptyIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_iv)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShoppingCartEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so a non-null viewGroup only gives layout
     * params. Attaching is the separate addView step, taken only when attachToParent is true.
     */
    @NonNull
    public static ItemShoppingCartEmptyBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
