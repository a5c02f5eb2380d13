/*
 * Binds a layout with a FrameLayout root that holds one HackyViewPager. The inflate overloads
 * inflate the layout and call bind, which finds the pager by id and throws if it is absent.
 * getRoot returns the frame.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.HackyViewPager;

public final class ScanPicMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final HackyViewPager scanPicMainVp;

    private ScanPicMainBinding(FrameLayout rootView, HackyViewPager scanPicMainVp) {
        this.rootView = rootView;
        this.scanPicMainVp = scanPicMainVp;
    }

    /**
     * Only one lookup is made, so on failure id still holds that pager id and the message names
     * it. A found view of another class fails the cast, and the root must be a FrameLayout.
     */
    public static ScanPicMainBinding bind(View view) {
        int id = 2131298656;
        HackyViewPager hackyViewPager = (HackyViewPager) view.findViewById(id);
        if (hackyViewPager != null) {
            return new ScanPicMainBinding((FrameLayout) view, hackyViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScanPicMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ScanPicMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the inflater uses the parent only for layout params. addView then
        // runs only when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(2131493474, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
