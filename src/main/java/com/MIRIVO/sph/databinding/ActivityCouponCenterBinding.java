/*
 * Binds a layout whose root is a LinearLayout holding one required PullToRefreshListView. inflate
 * builds the tree, and bind looks the list up by ID. If the list is absent, bind throws
 * NullPointerException naming its resource.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActivityCouponCenterBinding implements ViewBinding {
    public final PullToRefreshListView actCouponCenterListRefreshLv;
    private final LinearLayout rootView;

    private ActivityCouponCenterBinding(LinearLayout rootView, PullToRefreshListView actCouponCenterListRefreshLv) {
        this.rootView = rootView;
        this.actCouponCenterListRefreshLv = actCouponCenterListRefreshLv;
    }

    public static ActivityCouponCenterBinding bind(View rootView) {
        // With only one child, the ID is written as a literal both at the lookup and on the error
        // path, so changing it means editing both places.
        PullToRefreshListView actCouponCenterListRefreshLv = (PullToRefreshListView) rootView.findViewById(2131296337);
        if (actCouponCenterListRefreshLv != null) {
            return new ActivityCouponCenterBinding((LinearLayout) rootView, actCouponCenterListRefreshLv);
        }
        String missingId = rootView.getResources().getResourceName(2131296337);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityCouponCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCouponCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind receives the layout root and not
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131492938, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
