/*
 * Holds typed references to the views of the msg_fragment resource: a LinearLayout root holding a
 * StatusLayout, a RefreshSwipeMenuListView, a SmartRefreshLayout and a TextView. Both inflate
 * overloads end in bind, which finds the four ids in a fixed order and throws a
 * NullPointerException naming the first one missing. It then casts the root and builds the
 * instance.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.MIRIVO.sph.widget.swipemenulv.RefreshSwipeMenuListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MsgFragmentBinding implements ViewBinding {
    @NonNull
    public final StatusLayout flStatus;
    @NonNull
    public final RefreshSwipeMenuListView msgFragmentListView;
    /**
     * Private, unlike the other fields; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout srlRoot;
    @NonNull
    public final TextView tvNetError;

    private MsgFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull StatusLayout statusLayout, @NonNull RefreshSwipeMenuListView refreshSwipeMenuListView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.flStatus = statusLayout;
        this.msgFragmentListView = refreshSwipeMenuListView;
        this.srlRoot = smartRefreshLayout;
        this.tvNetError = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsgFragmentBinding bind(@NonNull View view) {
        // i holds the id of the current lookup; if srlRoot is missing, the chain falls through
        // with i at R.id.srlRoot and the message names it.
        int i = R.id.fl_status;
        StatusLayout statusLayout = (StatusLayout) view.findViewById(R.id.fl_status);
        if (statusLayout != null) {
            i = R.id.msgFragment_listView;
            // A view under msgFragment_listView of another class fails here with
            // ClassCastException, not the missing-view message.
            RefreshSwipeMenuListView refreshSwipeMenuListView = (RefreshSwipeMenuListView) view.findViewById(R.id.msgFragment_listView);
            if (refreshSwipeMenuListView != null) {
                i = R.id.srlRoot;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srlRoot);
                if (smartRefreshLayout != null) {
                    i = R.id.tv_net_error;
                    TextView textView = (TextView) view.findViewById(R.id.tv_net_error);
                    if (textView != null) {
                        // The root is cast to LinearLayout only after all four children are found.
                        return new MsgFragmentBinding((LinearLayout) view, statusLayout, refreshSwipeMenuListView, smartRefreshLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout attributes on the root element give no layout params and the view
        // is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msg_fragment, viewGroup, false);
        // z true requires a non-null viewGroup, as addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
