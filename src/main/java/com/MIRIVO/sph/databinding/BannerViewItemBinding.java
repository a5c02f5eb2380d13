/*
 * Binds the banner_view_item layout, a root FrameLayout containing one required ImageView,
 * iv_banner, exposed as ivBanner.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BannerViewItemBinding implements ViewBinding {
    public final ImageView ivBanner;
    private final FrameLayout rootView;

    private BannerViewItemBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.ivBanner = imageView;
    }

    /**
     * Succeeds only if iv_banner is found under the given root and the root is a FrameLayout. A
     * missing image throws NullPointerException with its resource name, and a wrong root type
     * throws ClassCastException.
     */
    public static BannerViewItemBinding bind(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_banner);
        if (imageView != null) {
            return new BannerViewItemBinding((FrameLayout) view, imageView);
        }
        String resourceName = view.getResources().getResourceName(R.id.iv_banner);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BannerViewItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not generated
        // from any container.
        return inflate(layoutInflater, null, false);
    }

    public static BannerViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.banner_view_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
