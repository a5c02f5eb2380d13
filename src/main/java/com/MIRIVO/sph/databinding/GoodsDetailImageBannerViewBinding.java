/*
 * Binds goods_detail_image_banner_view, a FrameLayout-rooted layout, to six children, one of them
 * the custom GoodsDetailTagsView. The inflate overloads create the tree and call bind. bind finds
 * each child in a fixed order and either builds the instance or throws, naming the first missing
 * ID. getRoot returns the FrameLayout root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailTagsView;

public final class GoodsDetailImageBannerViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView galleryAdvIv;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView livingIv;
    @NonNull
    public final LinearLayout livingLayout;
    /**
     * Typed as GoodsDetailTagsView, so the view under rl_goods_tag must be that class or a
     * subclass. Otherwise the cast in bind throws ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final GoodsDetailTagsView rlGoodsTag;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout rlMainPicAugments;

    private GoodsDetailImageBannerViewBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull GoodsDetailTagsView goodsDetailTagsView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = frameLayout;
        this.galleryAdvIv = appCompatImageView;
        this.ivBanner = imageView;
        this.livingIv = imageView2;
        this.livingLayout = linearLayout;
        this.rlGoodsTag = goodsDetailTagsView;
        this.rlMainPicAugments = relativeLayout;
    }

    @NonNull
    public static GoodsDetailImageBannerViewBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. For example, if living_layout is absent, id holds
        // R.id.living_layout when the checks fall through, and rl_goods_tag and
        // rl_main_pic_augments are never searched.
        int id = R.id.gallery_adv_iv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.gallery_adv_iv);
        if (appCompatImageView != null) {
            id = R.id.iv_banner;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_banner);
            if (imageView != null) {
                id = R.id.living_iv;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.living_iv);
                if (imageView2 != null) {
                    id = R.id.living_layout;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.living_layout);
                    if (linearLayout != null) {
                        id = R.id.rl_goods_tag;
                        GoodsDetailTagsView goodsDetailTagsView = (GoodsDetailTagsView) view.findViewById(R.id.rl_goods_tag);
                        if (goodsDetailTagsView != null) {
                            id = R.id.rl_main_pic_augments;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_main_pic_augments);
                            if (relativeLayout != null) {
                                // The root is cast to FrameLayout only after all six lookups
                                // succeed.
                                return new GoodsDetailImageBannerViewBinding((FrameLayout) view, appCompatImageView, imageView, imageView2, linearLayout, goodsDetailTagsView, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName gives the entry name of the last ID
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailImageBannerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailImageBannerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; a true
        // attachToParent relies on the explicit addView and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_image_banner_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
