/*
 * Binds the item_shopping_cart_header layout, a LinearLayout root holding one AppCompatImageView
 * at ad_top_shop_cart_iv. Callers get a typed reference to that image. Use inflate to build and
 * bind in one call, or bind to wrap a view that already exists.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemShoppingCartHeaderBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView adTopShopCartIv;

    @NonNull
    private final LinearLayout rootView;

    private ItemShoppingCartHeaderBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatImageView adTopShopCartIv) {
        this.rootView = rootView;
        this.adTopShopCartIv = adTopShopCartIv;
    }

    /**
     * Single lookup and cast. A missing view throws NullPointerException naming
     * ad_top_shop_cart_iv. A view of another class at that id, or a non-LinearLayout root, throws
     * ClassCastException.
     */
    @NonNull
    public static ItemShoppingCartHeaderBinding bind(@NonNull View view) {
        AppCompatImageView adTopShopCartIv = (AppCompatImageView) view.findViewById(R.id.ad_top_shop_cart_iv);
        if (adTopShopCartIv != null) {
            return new ItemShoppingCartHeaderBinding((LinearLayout) view, adTopShopCartIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ad_top_shop_cart_iv)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShoppingCartHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so viewGroup only supplies layout params, then attaches with addView only
     * when attachToParent is true. That call needs viewGroup to be non-null.
     */
    @NonNull
    public static ItemShoppingCartHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
