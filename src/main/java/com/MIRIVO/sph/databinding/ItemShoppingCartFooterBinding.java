/*
 * Binds the item_shopping_cart_footer layout, a LinearLayout root with one user_like_layout
 * container, giving callers typed access to that container. inflate builds the view and passes it
 * to bind, and bind can also be used on a view that already exists.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemShoppingCartFooterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout userLikeLayout;

    private ItemShoppingCartFooterBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout userLikeLayout) {
        this.rootView = rootView;
        this.userLikeLayout = userLikeLayout;
    }

    /**
     * Makes one lookup. When it fails, the message names user_like_layout directly, since no other
     * id could be at fault. The root must be a LinearLayout or the cast throws.
     */
    @NonNull
    public static ItemShoppingCartFooterBinding bind(@NonNull View view) {
        LinearLayout userLikeLayout = (LinearLayout) view.findViewById(R.id.user_like_layout);
        if (userLikeLayout != null) {
            return new ItemShoppingCartFooterBinding((LinearLayout) view, userLikeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.user_like_layout)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShoppingCartFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes viewGroup to inflate only for layout params and never attaches there. If
     * attachToParent is true it calls addView on viewGroup, which must therefore be non-null.
     */
    @NonNull
    public static ItemShoppingCartFooterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
