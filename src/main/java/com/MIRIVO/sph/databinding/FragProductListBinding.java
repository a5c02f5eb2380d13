/*
 * Binds a LinearLayout-rooted layout with one PullToRefreshListView: inflate builds it, bind
 * resolves the list by ID, and an absent list raises a NullPointerException naming that ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class FragProductListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PullToRefreshListView actProductLvs;

    private FragProductListBinding(LinearLayout rootView, PullToRefreshListView actProductLvs) {
        this.rootView = rootView;
        this.actProductLvs = actProductLvs;
    }

    public static FragProductListBinding bind(View view) {
        String str;
        // The only required child. The return also casts the root to LinearLayout, which throws
        // ClassCastException for any other root type.
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)view.findViewById(2131296432);
        if (pullToRefreshListView != null)
            return new FragProductListBinding((LinearLayout)view, pullToRefreshListView);
        // Reached only when the lookup returned null; the resource name makes the message identify
        // the absent view.
        str = view.getResources().getResourceName(2131296432);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(str));
        throw nullPointerException;
    }

    public static FragProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the layout's own root, and addView below attaches it only on
        // request.
        View view = inflater.inflate(2131493066, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
