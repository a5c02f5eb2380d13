/*
 * Binds a layout whose LinearLayout root holds a single pull-to-refresh list. inflate creates the
 * view and passes it to bind, which finds the list and returns the holder, or throws if the list
 * is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ShopActiveFragBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PullToRefreshListView shopActiveFragListview;

    private ShopActiveFragBinding(LinearLayout linearLayout, PullToRefreshListView shopActiveFragListview) {
        this.rootView = linearLayout;
        this.shopActiveFragListview = shopActiveFragListview;
    }

    public static ShopActiveFragBinding bind(View view) {
        // With only one required view, no running id variable is needed. The same constant used in
        // the lookup is reported on failure.
        PullToRefreshListView shopActiveFragListview = (PullToRefreshListView) view.findViewById(2131298765);
        if (shopActiveFragListview != null) {
            return new ShopActiveFragBinding((LinearLayout) view, shopActiveFragListview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131298765)));
    }

    public static ShopActiveFragBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopActiveFragBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A null parent with z false is the one-argument path. The root's layout attributes then
        // have no parent to resolve against.
        View inflate = layoutInflater.inflate(2131493499, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
