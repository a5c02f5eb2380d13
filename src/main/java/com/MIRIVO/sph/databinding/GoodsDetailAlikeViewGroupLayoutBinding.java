/*
 * Binds the goods_detail_alike_view_group_layout layout, whose root is a LinearLayout, to typed
 * fields for a StretchBannerView, an AppCompatTextView, a nested LinearLayout and a
 * MidBoldTextView. The inflate overloads load the layout and delegate to bind. bind searches the
 * four IDs in order and either builds the binding or throws a NullPointerException naming the
 * first ID not found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.banner.StretchBannerView;
import com.mitevia.xsview.MidBoldTextView;

public final class GoodsDetailAlikeViewGroupLayoutBinding implements ViewBinding {
    public final StretchBannerView alikeRecommendBanner;
    public final AppCompatTextView alikeRecommendSubtitleTv;
    /**
     * Distinct from rootView even though both are LinearLayouts: this one is the child found by
     * the alike_recommend_title_layout ID, while the root is the view passed to bind.
     */
    public final LinearLayout alikeRecommendTitleLayout;
    public final MidBoldTextView alikeRecommendTitleTv;
    private final LinearLayout rootView;

    private GoodsDetailAlikeViewGroupLayoutBinding(LinearLayout linearLayout, StretchBannerView stretchBannerView, AppCompatTextView appCompatTextView, LinearLayout linearLayout2, MidBoldTextView midBoldTextView) {
        this.rootView = linearLayout;
        this.alikeRecommendBanner = stretchBannerView;
        this.alikeRecommendSubtitleTv = appCompatTextView;
        this.alikeRecommendTitleLayout = linearLayout2;
        this.alikeRecommendTitleTv = midBoldTextView;
    }

    public static GoodsDetailAlikeViewGroupLayoutBinding bind(View view) {
        // Each check assigns i before searching so the thrown message can name the view that was
        // missing; a wrong class at one of these IDs gives a ClassCastException instead.
        int i = R.id.alike_recommend_banner;
        StretchBannerView stretchBannerView = (StretchBannerView) view.findViewById(R.id.alike_recommend_banner);
        if (stretchBannerView != null) {
            i = R.id.alike_recommend_subtitle_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.alike_recommend_subtitle_tv);
            if (appCompatTextView != null) {
                i = R.id.alike_recommend_title_layout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.alike_recommend_title_layout);
                if (linearLayout != null) {
                    i = R.id.alike_recommend_title_tv;
                    MidBoldTextView midBoldTextView = (MidBoldTextView) view.findViewById(R.id.alike_recommend_title_tv);
                    if (midBoldTextView != null) {
                        // The root is cast to LinearLayout unchecked, and the two LinearLayout
                        // constructor arguments are told apart only by position.
                        return new GoodsDetailAlikeViewGroupLayoutBinding((LinearLayout) view, stretchBannerView, appCompatTextView, linearLayout, midBoldTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GoodsDetailAlikeViewGroupLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GoodsDetailAlikeViewGroupLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.goods_detail_alike_view_group_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
