/*
 * Inflates a layout whose root is itself a BannerView and exposes that view both as the root and
 * as viewBanner. No child lookups are needed, so bind only checks for null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.banner.BannerView;

public final class LayoutRvItemRecommendBannerBinding implements ViewBinding {
    private final BannerView rootView;
    /**
     * The same instance as rootView, because bind passes the one view for both.
     */
    public final BannerView viewBanner;

    private LayoutRvItemRecommendBannerBinding(BannerView bannerView, BannerView bannerView2) {
        this.rootView = bannerView;
        this.viewBanner = bannerView2;
    }

    public BannerView getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Attach is passed as false to the inflater; when attachToParent is true the view is added
     * explicitly, which requires viewGroup to be non-null.
     */
    public static LayoutRvItemRecommendBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493201, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws a NullPointerException with the message rootView. A non-null view that is
     * not a BannerView throws ClassCastException at the cast.
     */
    public static LayoutRvItemRecommendBannerBinding bind(View view) {
        if (view != null) {
            BannerView bannerView = (BannerView) view;
            return new LayoutRvItemRecommendBannerBinding(bannerView, bannerView);
        }
        throw new NullPointerException("rootView");
    }
}
