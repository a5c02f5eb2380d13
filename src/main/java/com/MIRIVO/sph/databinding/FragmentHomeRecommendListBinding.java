/*
 * Wraps the fragment_home_recommend_list layout in an object that exposes its RelativeLayout root,
 * a list view and an empty-state TextView as typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up both children by id, with the list first. If
 * either child is missing it throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.widget.recycler.CommonRecyclerView;

/**
 * Instances are only built by bind after both lookups have returned non-null views.
 */
public final class FragmentHomeRecommendListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonRecyclerView rvRecommendList;

    @NonNull
    public final TextView tvEmpty;

    private FragmentHomeRecommendListBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonRecyclerView rvRecommendList, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rvRecommendList = rvRecommendList;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply without attaching; when attachToParent
        // is true the view is added explicitly, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_home_recommend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRecommendListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block serves as an early exit: each break skips the constructor call and
        // falls through to the error path with id still set.
        missingId: {
            id = R.id.rv_recommend_list;
            CommonRecyclerView rvRecommendList = rootView.findViewById(id);
            if (rvRecommendList == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException even though both children were found.
            return new FragmentHomeRecommendListBinding((RelativeLayout) rootView, rvRecommendList,
                    tvEmpty);
        }
        // If rv_recommend_list is missing, its id is reported and tv_empty is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
