/*
 * Wraps the fragment_home_recommend layout, whose root is a SmartRefreshLayout, in an object with
 * typed fields for an app bar, a coordinator layout, a top recycler view, a tab indicator and a
 * ViewPager. Both inflate overloads pass the inflated root to bind. bind finds each child by id in
 * field order and stops at the first one that is missing. The root is exposed twice: once through
 * getRoot and once as srlRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances exist only after bind has confirmed that every child view is present.
 */
public final class FragmentHomeRecommendBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout clRoot;

    @NonNull
    public final RecyclerView rvTop;

    /**
     * This is the same object as rootView; bind assigns it from the root instead of looking it up
     * by id.
     */
    @NonNull
    public final SmartRefreshLayout srlRoot;

    @NonNull
    public final MagicIndicator tabNav;

    @NonNull
    public final ViewPager vpList;

    private FragmentHomeRecommendBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clRoot,
            @NonNull RecyclerView rvTop, @NonNull SmartRefreshLayout srlRoot,
            @NonNull MagicIndicator tabNav, @NonNull ViewPager vpList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clRoot = clRoot;
        this.rvTop = rvTop;
        this.srlRoot = srlRoot;
        this.tabNav = tabNav;
        this.vpList = vpList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; the view is added by hand
        // only when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order, and the first null one ends the block. A layout missing both
        // cl_root and tab_nav therefore reports only cl_root.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_root;
            CoordinatorLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = rootView.findViewById(id);
            if (rvTop == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps the value of rv_top. The cast throws
            // ClassCastException if the root is not a SmartRefreshLayout. It is reached only after
            // the three lookups above have succeeded.
            SmartRefreshLayout srlRoot = (SmartRefreshLayout) rootView;

            id = R.id.tab_nav;
            MagicIndicator tabNav = rootView.findViewById(id);
            if (tabNav == null) {
                break missingId;
            }

            id = R.id.vp_list;
            ViewPager vpList = rootView.findViewById(id);
            if (vpList == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so rootView and srlRoot
            // refer to the same view.
            return new FragmentHomeRecommendBinding((SmartRefreshLayout) rootView, appBar, clRoot,
                    rvTop, srlRoot, tabNav, vpList);
        }
        // id names the lookup that failed, and getResourceName turns it into a readable name in
        // the form package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
