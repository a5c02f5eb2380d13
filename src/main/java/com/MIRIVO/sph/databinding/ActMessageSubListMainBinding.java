/*
 * Binds the act_message_sub_list_main layout. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up the pull-to-refresh list, the status layout and the
 * toolbar by id, then wraps them with the RelativeLayout root in a new instance. The constructor
 * is private and is called only after all three lookups succeed, so every binding holds three
 * non-null child views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.garrolia.basekit.widget.ToolBars;

public final class ActMessageSubListMainBinding implements ViewBinding {
    public final PullToRefreshRecyclerView actMessageSubListMainRefreshLv;
    public final StatusLayout flStatus;
    private final RelativeLayout rootView;
    public final ToolBars toolbar;

    private ActMessageSubListMainBinding(RelativeLayout relativeLayout, PullToRefreshRecyclerView pullToRefreshRecyclerView, StatusLayout statusLayout, ToolBars toolBars) {
        this.rootView = relativeLayout;
        this.actMessageSubListMainRefreshLv = pullToRefreshRecyclerView;
        this.flStatus = statusLayout;
        this.toolbar = toolBars;
    }

    public static ActMessageSubListMainBinding bind(View view) {
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names the view that was actually missing.
        int id = R.id.act_message_sub_list_main_refresh_lv;
        PullToRefreshRecyclerView pullToRefreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.act_message_sub_list_main_refresh_lv);
        if (pullToRefreshRecyclerView != null) {
            id = R.id.fl_status;
            StatusLayout statusLayout = (StatusLayout) view.findViewById(R.id.fl_status);
            if (statusLayout != null) {
                id = R.id.toolbar;
                ToolBars toolBars = (ToolBars) view.findViewById(R.id.toolbar);
                if (toolBars != null) {
                    // The root is cast rather than looked up, so a view whose top element is not a
                    // RelativeLayout fails here with a ClassCastException.
                    return new ActMessageSubListMainBinding((RelativeLayout) view, pullToRefreshRecyclerView, statusLayout, toolBars);
                }
            }
        }
        // Reached only when a lookup returned null, and only the first absent view is reported.
        // For example, if the list and the status layout exist but there is no toolbar, id is
        // R.id.toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActMessageSubListMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActMessageSubListMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is always left false here, so the call returns the inflated root itself,
        // which bind needs; the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.act_message_sub_list_main, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup, or this call throws; the
            // one-argument overload always passes false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // c.g.a
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
