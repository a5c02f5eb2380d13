/*
 * Wraps the fragment_live_home layout, a SmartRefreshLayout containing a recycler view, in an
 * object with typed fields. Both inflate overloads pass the inflated root to bind. bind checks the
 * one child id and exposes the root both through getRoot and as srlRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveHomeBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvLiveHome;

    /**
     * This is the same object as rootView; bind takes it from the root without a lookup.
     */
    @NonNull
    public final SmartRefreshLayout srlRoot;

    private FragmentLiveHomeBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvLiveHome, @NonNull SmartRefreshLayout srlRoot) {
        this.rootView = rootView;
        this.rvLiveHome = rvLiveHome;
        this.srlRoot = srlRoot;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent; the view is added only when attachToParent is true,
        // and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Only rv_live_home is looked up, so it is the only id this binding can report as missing.
        missingId: {
            id = R.id.rv_live_home;
            RecyclerView rvLiveHome = rootView.findViewById(id);
            if (rvLiveHome == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a SmartRefreshLayout; it runs
            // only after the recycler view was found.
            SmartRefreshLayout srlRoot = (SmartRefreshLayout) rootView;

            return new FragmentLiveHomeBinding((SmartRefreshLayout) rootView, rvLiveHome, srlRoot);
        }
        // Reached only when rv_live_home is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
