/*
 * Binds recycler_pull_to_refresh, whose root view is itself the SmartRefreshLayout. inflate reads
 * the layout unattached and passes the root to bind. bind finds the recycler by ID and keeps the
 * root under two fields.
 */
package com.elravia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elravia.base.R;
import com.elravia.base.ui.widget.recycler.CommonRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout recycler_pull_to_refresh (PullToRefreshRecyclerView).
 */
public final class RecyclerPullToRefreshBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;
    public final CommonRecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private RecyclerPullToRefreshBinding(SmartRefreshLayout rootView, CommonRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null. The root is added by hand, so the binding
     * holds the layout rather than the parent.
     */
    public static RecyclerPullToRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_pull_to_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPullToRefreshBinding bind(View rootView) {
        CommonRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The root and smartRefreshLayout are the same object, so both fields point at it. The
        // cast fails if the layout's root is of some other type.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
        return new RecyclerPullToRefreshBinding(smartRefreshLayout, recyclerView, smartRefreshLayout);
    }
}
