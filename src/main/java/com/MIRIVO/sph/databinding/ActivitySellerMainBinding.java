/*
 * Binds the seller main layout through nine public members, two of which are nested bindings for
 * included sub-layouts rather than plain views. inflate builds the tree from
 * R.layout.activity_seller_main and passes its root to bind. bind finds each included root by id
 * and immediately wraps it with that layout's own binding class, then continues with the plain
 * views. The first missing id stops everything with a NullPointerException naming it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.CanScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySellerMainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a binding object, not a view; the included layout's own views are reached through it.
     */
    @NonNull
    public final ViewSellerMainMiddleBarBinding actPersonSpaceCheckLayout;

    @NonNull
    public final ViewSellerMainHeadviewBinding actPersonSpaceHeadView;

    @NonNull
    public final CoordinatorLayout clRoot;

    @NonNull
    public final CanScrollViewPager cvpPersonalSpaceVp;

    /**
     * Kept as a plain View, so bind does no cast for it and any view class under this id is
     * accepted.
     */
    @NonNull
    public final View layoutPersonSpaceBtnsLayoutLine;

    @NonNull
    public final ImageButton personalSpaceBackBtn;

    @NonNull
    public final ImageButton personalSpaceMoreBtn;

    @NonNull
    public final SmartRefreshLayout personalSpaceRootView;

    @NonNull
    public final TextView personalSpaceSearchLayout;

    private ActivitySellerMainBinding(@NonNull FrameLayout rootView,
            @NonNull ViewSellerMainMiddleBarBinding actPersonSpaceCheckLayout,
            @NonNull ViewSellerMainHeadviewBinding actPersonSpaceHeadView, @NonNull CoordinatorLayout clRoot,
            @NonNull CanScrollViewPager cvpPersonalSpaceVp, @NonNull View layoutPersonSpaceBtnsLayoutLine,
            @NonNull ImageButton personalSpaceBackBtn, @NonNull ImageButton personalSpaceMoreBtn,
            @NonNull SmartRefreshLayout personalSpaceRootView, @NonNull TextView personalSpaceSearchLayout) {
        this.rootView = rootView;
        this.actPersonSpaceCheckLayout = actPersonSpaceCheckLayout;
        this.actPersonSpaceHeadView = actPersonSpaceHeadView;
        this.clRoot = clRoot;
        this.cvpPersonalSpaceVp = cvpPersonalSpaceVp;
        this.layoutPersonSpaceBtnsLayoutLine = layoutPersonSpaceBtnsLayoutLine;
        this.personalSpaceBackBtn = personalSpaceBackBtn;
        this.personalSpaceMoreBtn = personalSpaceMoreBtn;
        this.personalSpaceRootView = personalSpaceRootView;
        this.personalSpaceSearchLayout = personalSpaceSearchLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root for bind; with attachToParent
        // true the root is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_seller_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.act_person_space_check_layout;
            // Found as a plain View because it is only passed to
            // ViewSellerMainMiddleBarBinding.bind below and is never stored directly.
            View actPersonSpaceCheckLayout = rootView.findViewById(id);
            if (actPersonSpaceCheckLayout == null) {
                break missingId;
            }
            // The nested binding is created right after its root is found and before any later id
            // here is checked, so its own lookups run inside this bind.
            ViewSellerMainMiddleBarBinding binding_actPersonSpaceCheckLayout =
                    ViewSellerMainMiddleBarBinding.bind(actPersonSpaceCheckLayout);

            id = R.id.act_person_space_head_view;
            View actPersonSpaceHeadView = rootView.findViewById(id);
            if (actPersonSpaceHeadView == null) {
                break missingId;
            }
            // Same pattern as the middle bar: find the included root, then bind it with its own
            // class before moving on.
            ViewSellerMainHeadviewBinding binding_actPersonSpaceHeadView =
                    ViewSellerMainHeadviewBinding.bind(actPersonSpaceHeadView);

            id = R.id.cl_root;
            CoordinatorLayout clRoot = (CoordinatorLayout) rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cvp_personal_space_vp;
            CanScrollViewPager cvpPersonalSpaceVp = (CanScrollViewPager) rootView.findViewById(id);
            if (cvpPersonalSpaceVp == null) {
                break missingId;
            }

            id = R.id.layout_person_space_btns_layout_line;
            View layoutPersonSpaceBtnsLayoutLine = rootView.findViewById(id);
            if (layoutPersonSpaceBtnsLayoutLine == null) {
                break missingId;
            }

            id = R.id.personal_space_back_btn;
            ImageButton personalSpaceBackBtn = (ImageButton) rootView.findViewById(id);
            if (personalSpaceBackBtn == null) {
                break missingId;
            }

            id = R.id.personal_space_more_btn;
            ImageButton personalSpaceMoreBtn = (ImageButton) rootView.findViewById(id);
            if (personalSpaceMoreBtn == null) {
                break missingId;
            }

            id = R.id.personal_space_root_view;
            // Despite its name, this field is a child found by id, not the binding root; the root
            // is the FrameLayout held in rootView.
            SmartRefreshLayout personalSpaceRootView = (SmartRefreshLayout) rootView.findViewById(id);
            if (personalSpaceRootView == null) {
                break missingId;
            }

            id = R.id.personal_space_search_layout;
            TextView personalSpaceSearchLayout = (TextView) rootView.findViewById(id);
            if (personalSpaceSearchLayout == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, after all lookups; a root of another
            // class fails with ClassCastException at this point.
            return new ActivitySellerMainBinding((FrameLayout) rootView, binding_actPersonSpaceCheckLayout,
                    binding_actPersonSpaceHeadView, clRoot, cvpPersonalSpaceVp, layoutPersonSpaceBtnsLayoutLine,
                    personalSpaceBackBtn, personalSpaceMoreBtn, personalSpaceRootView, personalSpaceSearchLayout);
        }
        // Reached only through a break, with id still set to the failed lookup; e.g. if cl_root is
        // absent the message ends in com.MIRIVO.sph:id/cl_root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
