/*
 * Wraps an inflated item view so callers get it back typed as GoodsItemView_V440; inflate builds
 * the view from a layout resource and passes it to bind, which casts the root itself because it
 * looks up no child views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.main.mainmodule.widget.GoodsItemView_V440;

public final class ItemRecyclerGoodsBinding implements ViewBinding {
    @NonNull
    private final GoodsItemView_V440 rootView;

    private ItemRecyclerGoodsBinding(@NonNull GoodsItemView_V440 rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemRecyclerGoodsBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException labelled rootView. A non-null view of any
        // other class fails the cast with ClassCastException instead.
        if (view != null) {
            return new ItemRecyclerGoodsBinding((GoodsItemView_V440) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRecyclerGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecyclerGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the call return the inflated view itself rather than the parent, and
        // bind needs that view.
        View view = layoutInflater.inflate(2131493165, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public GoodsItemView_V440 getRoot() {
        return this.rootView;
    }
}
