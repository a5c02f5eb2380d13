/*
 * Wraps the slidingmenumain layout, whose root is itself a SlidingMenu, so bind only casts the
 * root and stores it twice: as rootView for getRoot and as the public slidingmenumain field. No
 * child lookups happen, and a root that is not a SlidingMenu fails with ClassCastException in
 * bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.lib.SlidingMenu;

public final class SlidingmenumainBinding implements ViewBinding {
    @NonNull
    private final SlidingMenu rootView;

    @NonNull
    public final SlidingMenu slidingmenumain;

    private SlidingmenumainBinding(@NonNull SlidingMenu rootView,
            @NonNull SlidingMenu slidingmenumain) {
        this.rootView = rootView;
        this.slidingmenumain = slidingmenumain;
    }

    @Override
    @NonNull
    public SlidingMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while attachment is left to addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.slidingmenumain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlidingmenumainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SlidingMenu slidingmenumain = (SlidingMenu) rootView;

        return new SlidingmenumainBinding((SlidingMenu) rootView, slidingmenumain);
    }
}
