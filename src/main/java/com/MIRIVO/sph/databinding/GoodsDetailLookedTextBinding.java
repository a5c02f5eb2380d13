/*
 * Wraps goods_detail_looked_text, which has no children bound by ID, so the binding holds only its
 * LinearLayout root. inflate builds the tree and passes it to bind.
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

import java.util.Objects;

public final class GoodsDetailLookedTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GoodsDetailLookedTextBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static GoodsDetailLookedTextBinding bind(@NonNull View view) {
        // requireNonNull throws NullPointerException with the message "rootView" for a null
        // argument. Otherwise no lookups happen, and a root that is not a LinearLayout fails the
        // cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new GoodsDetailLookedTextBinding((LinearLayout) view);
    }

    @NonNull
    public static GoodsDetailLookedTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailLookedTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a true attachToParent needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_looked_text, viewGroup, false);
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
