/*
 * Binds a layout whose root is a FrameLayout holding a LinearLayout and a BounceBackViewPager.
 * inflate inflates the layout and passes its root to bind. bind looks up the two children by ID
 * and returns them together, or throws naming the first one not found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.banner.pager.BounceBackViewPager;

public final class LayoutBannerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout indicatorContainer;

    public final BounceBackViewPager viewPager;

    private LayoutBannerBinding(FrameLayout rootView, LinearLayout indicatorContainer,
                                BounceBackViewPager viewPager) {
        this.rootView = rootView;
        this.indicatorContainer = indicatorContainer;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams here; with attachToParent true it must be
        // non-null.
        View root = inflater.inflate(2131493182, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297525;
            LinearLayout indicatorContainer = rootView.findViewById(id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = 2131299665;
            // The indicator container is checked first, so if both views are missing, only its ID
            // appears in the exception.
            BounceBackViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout or a subclass of it.
            return new LayoutBannerBinding((FrameLayout) rootView, indicatorContainer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
