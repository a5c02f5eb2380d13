/*
 * Binds the four views of a layout whose root is a LinearLayout: two buttons, a container
 * LinearLayout and a pull-to-refresh list view. inflate builds the layout, optionally adds it to a
 * parent and passes the result to bind. bind looks up each view by ID and either returns a binding
 * with all four set or throws a NullPointerException naming the first ID it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActReleaseShopActiveBinding implements ViewBinding {
    public final Button actReleaseShopActiveCommitLeftBtn;
    public final Button actReleaseShopActiveCommitRightBtn;
    public final LinearLayout actReleaseShopActiveContainerLayout;
    public final PullToRefreshListView actReleaseShopActiveListview;
    private final LinearLayout rootView;

    private ActReleaseShopActiveBinding(LinearLayout rootView, Button actReleaseShopActiveCommitLeftBtn, Button actReleaseShopActiveCommitRightBtn, LinearLayout actReleaseShopActiveContainerLayout, PullToRefreshListView actReleaseShopActiveListview) {
        this.rootView = rootView;
        this.actReleaseShopActiveCommitLeftBtn = actReleaseShopActiveCommitLeftBtn;
        this.actReleaseShopActiveCommitRightBtn = actReleaseShopActiveCommitRightBtn;
        this.actReleaseShopActiveContainerLayout = actReleaseShopActiveContainerLayout;
        this.actReleaseShopActiveListview = actReleaseShopActiveListview;
    }

    /**
     * Returns the view given to bind, which for inflate is the inflated layout root even when it
     * was added to a parent.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActReleaseShopActiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater is never asked to attach, so
     * root stays the new layout and does not become parent.
     */
    public static ActReleaseShopActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492919, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActReleaseShopActiveBinding bind(View rootView) {
        View view = rootView;
        // id tracks the current lookup. If the right-hand button is missing, for instance, id
        // already holds its ID when the chain falls through to the throw, and the remaining two
        // views are never searched.
        int id = 2131296465;
        Button actReleaseShopActiveCommitLeftBtn = (Button) view.findViewById(2131296465);
        if (actReleaseShopActiveCommitLeftBtn != null) {
            id = 2131296466;
            Button actReleaseShopActiveCommitRightBtn = (Button) view.findViewById(2131296466);
            if (actReleaseShopActiveCommitRightBtn != null) {
                id = 2131296467;
                LinearLayout actReleaseShopActiveContainerLayout = (LinearLayout) view.findViewById(2131296467);
                if (actReleaseShopActiveContainerLayout != null) {
                    id = 2131296486;
                    PullToRefreshListView actReleaseShopActiveListview = (PullToRefreshListView) view.findViewById(2131296486);
                    if (actReleaseShopActiveListview != null) {
                        // Only here, with all four views found, is a binding made. The root cast
                        // to LinearLayout throws ClassCastException if the layout's root is of
                        // another class.
                        return new ActReleaseShopActiveBinding((LinearLayout) view, actReleaseShopActiveCommitLeftBtn, actReleaseShopActiveCommitRightBtn, actReleaseShopActiveContainerLayout, actReleaseShopActiveListview);
                    }
                }
            }
        }
        // A null from any lookup ends here, with the name of the resource for the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
