/*
 * Binds a layout whose root view is itself a PullToRefreshRecyclerView, so no child lookup is
 * needed. rootView and rv refer to the same object, and getRoot returns it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

import java.util.Objects;

public final class RvCommonBinding implements ViewBinding {
    private final PullToRefreshRecyclerView rootView;
    public final PullToRefreshRecyclerView rv;

    private RvCommonBinding(PullToRefreshRecyclerView rootView, PullToRefreshRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    /**
     * A null view throws NullPointerException with the message "rootView" before the cast. Any
     * non-null view that is not a PullToRefreshRecyclerView makes the cast throw
     * ClassCastException. Because there are no children to find, this bind never reports a missing
     * id.
     */
    public static RvCommonBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        PullToRefreshRecyclerView pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view;
        // The same object is passed twice, so the rv field and getRoot always return one instance.
        return new RvCommonBinding(pullToRefreshRecyclerView, pullToRefreshRecyclerView);
    }

    public static RvCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RvCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and adding it to the parent is
        // done separately when asked.
        View inflate = layoutInflater.inflate(2131493473, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public PullToRefreshRecyclerView getRoot() {
        return this.rootView;
    }
}
