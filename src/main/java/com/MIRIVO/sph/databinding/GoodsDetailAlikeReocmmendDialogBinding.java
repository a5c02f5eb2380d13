/*
 * Binds the views of the goods_detail_alike_reocmmend_dialog layout to typed final fields. Either
 * inflate overload loads the layout and hands the new root to bind. bind looks up each child ID in
 * a fixed order and stops at the first missing one with a NullPointerException that names it. When
 * all are found, it passes them and the root, cast to FrameLayout, to the private constructor. The
 * finished object only holds those references.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elravia.base.ui.widget.recycler.CommonRecyclerView;

/**
 * Each public field is final, set once in the constructor, and refers to a view inside the tree
 * that getRoot returns.
 */
public final class GoodsDetailAlikeReocmmendDialogBinding implements ViewBinding {
    public final RelativeLayout alikeDialogContentLayout;
    public final NestedScrollView contentLayout;
    public final ImageView ivClose;
    public final SmartRefreshLayout refreshLayout;
    public final CommonRecyclerView rvAlikeRecommendList;
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    public final AppCompatTextView tvLoadEnd;
    public final TextView tvTipTitle;
    public final View vLine;

    private GoodsDetailAlikeReocmmendDialogBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, NestedScrollView nestedScrollView, ImageView imageView, SmartRefreshLayout smartRefreshLayout, CommonRecyclerView commonRecyclerView, AppCompatTextView appCompatTextView, TextView textView, View view) {
        this.rootView = frameLayout;
        this.alikeDialogContentLayout = relativeLayout;
        this.contentLayout = nestedScrollView;
        this.ivClose = imageView;
        this.refreshLayout = smartRefreshLayout;
        this.rvAlikeRecommendList = commonRecyclerView;
        this.tvLoadEnd = appCompatTextView;
        this.tvTipTitle = textView;
        this.vLine = view;
    }

    public static GoodsDetailAlikeReocmmendDialogBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // exact view that failed; for example, if refresh_layout is absent, i is the
        // refresh_layout ID when control falls out of the nested ifs, and the remaining IDs are
        // never searched.
        int i = com.MIRIVO.sph.R.id.alike_dialog_content_layout;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(com.MIRIVO.sph.R.id.alike_dialog_content_layout);
        if (relativeLayout != null) {
            // content_layout and iv_close are resolved through the imported cn.udesk R class,
            // while every other ID in this method is written with the app's com.MIRIVO.sph.R
            // class.
            i = R.id.content_layout;
            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.content_layout);
            if (nestedScrollView != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
                if (imageView != null) {
                    i = com.MIRIVO.sph.R.id.refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(com.MIRIVO.sph.R.id.refresh_layout);
                    if (smartRefreshLayout != null) {
                        i = com.MIRIVO.sph.R.id.rv_alike_recommend_list;
                        CommonRecyclerView commonRecyclerView = (CommonRecyclerView) view.findViewById(com.MIRIVO.sph.R.id.rv_alike_recommend_list);
                        if (commonRecyclerView != null) {
                            i = com.MIRIVO.sph.R.id.tv_load_end;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(com.MIRIVO.sph.R.id.tv_load_end);
                            if (appCompatTextView != null) {
                                i = com.MIRIVO.sph.R.id.tv_tip_title;
                                TextView textView = (TextView) view.findViewById(com.MIRIVO.sph.R.id.tv_tip_title);
                                if (textView != null) {
                                    i = com.MIRIVO.sph.R.id.v_line;
                                    View vLine = view.findViewById(com.MIRIVO.sph.R.id.v_line);
                                    if (vLine != null) {
                                        // The root is cast without a check, so a view that is not
                                        // a FrameLayout throws ClassCastException rather than the
                                        // NullPointerException below; a found child of the wrong
                                        // class fails its cast the same way.
                                        return new GoodsDetailAlikeReocmmendDialogBinding((FrameLayout) view, relativeLayout, nestedScrollView, imageView, smartRefreshLayout, commonRecyclerView, appCompatTextView, textView, vLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName renders i as a
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GoodsDetailAlikeReocmmendDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so viewGroup only supplies layout parameters;
     * attaching is done by addView, which needs a non-null viewGroup whenever attachToParent is
     * true.
     */
    public static GoodsDetailAlikeReocmmendDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(com.MIRIVO.sph.R.layout.goods_detail_alike_reocmmend_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
