/*
 * Binds the act_my_earn layout, which has only one required child: a pull-to-refresh list. inflate
 * creates the view tree, and bind checks that the list exists before wrapping it with the
 * LinearLayout root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

public final class ActMyEarnBinding implements ViewBinding {
    public final PullToRefreshRecyclerView actMyEarnListView;
    private final LinearLayout rootView;

    private ActMyEarnBinding(LinearLayout linearLayout, PullToRefreshRecyclerView pullToRefreshRecyclerView) {
        this.rootView = linearLayout;
        this.actMyEarnListView = pullToRefreshRecyclerView;
    }

    public static ActMyEarnBinding bind(View view) {
        // With only one lookup, there is no id variable. The single id is written directly into
        // the error message below.
        PullToRefreshRecyclerView pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.act_my_earn_list_view);
        if (pullToRefreshRecyclerView != null) {
            return new ActMyEarnBinding((LinearLayout) view, pullToRefreshRecyclerView);
        }
        // Thrown when the list is absent. The message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.act_my_earn_list_view)));
    }

    public static ActMyEarnBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActMyEarnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attached by the inflater, so bind receives the layout's own root; a true flag
        // needs a non-null viewGroup for the addView below.
        View inflate = layoutInflater.inflate(R.layout.act_my_earn, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
