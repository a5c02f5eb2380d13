/*
 * Binds the views of a layout with a RelativeLayout root: a bottom linear layout, an image view, a
 * frame container, five tab image views and a text view, plus rootLayout, which is the root
 * itself. inflate builds the tree and hands its root to bind. bind looks up each id in order,
 * throws naming the first one absent, and otherwise builds the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.CheckImageView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityMainBottomLayout;

    @NonNull
    public final ImageView activityMainRedPointIv;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final CheckImageView ivMainTab01;

    @NonNull
    public final CheckImageView ivMainTab02;

    @NonNull
    public final CheckImageView ivMainTab03;

    @NonNull
    public final CheckImageView ivMainTab04;

    @NonNull
    public final CheckImageView ivMainTab05;

    /**
     * Refers to the same object as getRoot, since bind fills it by casting the root rather than by
     * an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvCartNum;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout activityMainBottomLayout,
                                @NonNull ImageView activityMainRedPointIv,
                                @NonNull FrameLayout fragment,
                                @NonNull CheckImageView ivMainTab01,
                                @NonNull CheckImageView ivMainTab02,
                                @NonNull CheckImageView ivMainTab03,
                                @NonNull CheckImageView ivMainTab04,
                                @NonNull CheckImageView ivMainTab05,
                                @NonNull RelativeLayout rootLayout,
                                @NonNull TextView tvCartNum) {
        this.rootView = rootView;
        this.activityMainBottomLayout = activityMainBottomLayout;
        this.activityMainRedPointIv = activityMainRedPointIv;
        this.fragment = fragment;
        this.ivMainTab01 = ivMainTab01;
        this.ivMainTab02 = ivMainTab02;
        this.ivMainTab03 = ivMainTab03;
        this.ivMainTab04 = ivMainTab04;
        this.ivMainTab05 = ivMainTab05;
        this.rootLayout = rootLayout;
        this.tvCartNum = tvCartNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind; when
        // attachToParent is true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.activity_main_bottom_layout;
            LinearLayout activityMainBottomLayout = rootView.findViewById(R.id.activity_main_bottom_layout);
            if (activityMainBottomLayout == null) {
                break missingId;
            }

            id = R.id.activity_main_red_point_iv;
            ImageView activityMainRedPointIv = rootView.findViewById(R.id.activity_main_red_point_iv);
            if (activityMainRedPointIv == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(R.id.fragment);
            if (fragment == null) {
                break missingId;
            }

            // Each of the five tabs has its own id and check; a layout missing iv_main_tab_03
            // fails with that name even when tabs 01 and 02 were found.
            id = R.id.iv_main_tab_01;
            CheckImageView ivMainTab01 = rootView.findViewById(R.id.iv_main_tab_01);
            if (ivMainTab01 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_02;
            CheckImageView ivMainTab02 = rootView.findViewById(R.id.iv_main_tab_02);
            if (ivMainTab02 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_03;
            CheckImageView ivMainTab03 = rootView.findViewById(R.id.iv_main_tab_03);
            if (ivMainTab03 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_04;
            CheckImageView ivMainTab04 = rootView.findViewById(R.id.iv_main_tab_04);
            if (ivMainTab04 == null) {
                break missingId;
            }

            id = R.id.iv_main_tab_05;
            CheckImageView ivMainTab05 = rootView.findViewById(R.id.iv_main_tab_05);
            if (ivMainTab05 == null) {
                break missingId;
            }

            // No lookup or null check here: the root is used directly and id is left unchanged,
            // since this step cannot break out of the block.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_cart_num;
            TextView tvCartNum = rootView.findViewById(R.id.tv_cart_num);
            if (tvCartNum == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rootLayout; both casts need a
            // RelativeLayout root or ClassCastException is thrown.
            return new ActivityMainBinding((RelativeLayout) rootView, activityMainBottomLayout,
                    activityMainRedPointIv, fragment, ivMainTab01, ivMainTab02, ivMainTab03, ivMainTab04,
                    ivMainTab05, rootLayout, tvCartNum);
        }
        // Reached only through a break, so id holds the id whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
