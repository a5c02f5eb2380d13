/*
 * Wraps the fragment_goods_recall layout in an object with typed fields for its FrameLayout root,
 * a StatusLayout and a pull-to-refresh recycler view. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind is the only place where views are looked up and checked, so
 * a caller gets either a binding with every field set or an exception naming the first view that
 * could not be found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

/**
 * Only bind calls the private constructor, and it does so after every lookup has succeeded, so
 * none of the public fields is ever null.
 */
public final class FragmentGoodsRecallBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StatusLayout flStatus;

    @NonNull
    public final PullToRefreshRecyclerView ptrRvData;

    private FragmentGoodsRecallBinding(@NonNull FrameLayout rootView,
            @NonNull StatusLayout flStatus, @NonNull PullToRefreshRecyclerView ptrRvData) {
        this.rootView = rootView;
        this.flStatus = flStatus;
        this.ptrRvData = ptrRvData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsRecallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no layout params from a container, so the root keeps only what
        // the layout file itself declares.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can take layout params
        // from it without adding the view; adding happens next. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_goods_recall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsRecallBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_status;
            StatusLayout flStatus = rootView.findViewById(id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.ptr_rv_data;
            PullToRefreshRecyclerView ptrRvData = rootView.findViewById(id);
            if (ptrRvData == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new FragmentGoodsRecallBinding((FrameLayout) rootView, flStatus, ptrRvData);
        }
        // Control reaches this line only through a break, so id still holds the first lookup that
        // returned null. For example, if fl_status is found but ptr_rv_data is not, the message
        // ends with the resource name of ptr_rv_data, in the form package:id/ptr_rv_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
