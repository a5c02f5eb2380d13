/*
 * Holds typed references to a FrameLayout-rooted layout containing an included header and a
 * PullToRefreshListView. inflate creates the tree and passes its root to bind. bind finds the
 * header view, has LogisticsInfoListviewHeadviewBinding bind that subtree, and then finds the
 * list, throwing an exception that names the first missing ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class FragLogisticsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * A nested binding over the included header, not a single view; its fields come from that
     * binding's own bind call.
     */
    public final LogisticsInfoListviewHeadviewBinding logisticsInfoFrag;

    public final PullToRefreshListView logisticsInfoListView;

    private FragLogisticsBinding(FrameLayout rootView, LogisticsInfoListviewHeadviewBinding logisticsInfoFrag, PullToRefreshListView logisticsInfoListView) {
        this.rootView = rootView;
        this.logisticsInfoFrag = logisticsInfoFrag;
        this.logisticsInfoListView = logisticsInfoListView;
    }

    public static FragLogisticsBinding bind(View view) {
        int id;
        // Plain View lookup: the included view is handed on to the nested binding rather than cast
        // here.
        View headView = view.findViewById(2131297998);
        if (headView != null) {
            // Runs before the list lookup, so any exception from the nested bind surfaces before
            // the list view is checked.
            LogisticsInfoListviewHeadviewBinding logisticsInfoListviewHeadviewBinding = LogisticsInfoListviewHeadviewBinding.bind(headView);
            PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)view.findViewById(2131297999);
            if (pullToRefreshListView != null)
                return new FragLogisticsBinding((FrameLayout)view, logisticsInfoListviewHeadviewBinding, pullToRefreshListView);
            id = 2131297999;
        } else {
            id = 2131297998;
        }
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public static FragLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragLogisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind casts to FrameLayout.
        View view = inflater.inflate(2131493065, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
