/*
 * Binds the second splash layout, whose root is a FrameLayout, and exposes that root twice plus
 * three children found by id. inflate builds R.layout.activity_splash2 and hands its root to bind.
 * A missing child stops bind with a NullPointerException naming its id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivitySplash2Binding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind assigns the root to this field without a lookup.
     */
    @NonNull
    public final FrameLayout activitySplash2Layout;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final LinearLayout llSkip;

    @NonNull
    public final TextView tvTimeLeft;

    private ActivitySplash2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout activitySplash2Layout,
            @NonNull ImageView ivSplash, @NonNull LinearLayout llSkip, @NonNull TextView tvTimeLeft) {
        this.rootView = rootView;
        this.activitySplash2Layout = activitySplash2Layout;
        this.ivSplash = ivSplash;
        this.llSkip = llSkip;
        this.tvTimeLeft = tvTimeLeft;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplash2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup and before id is assigned, so a root that is not a
            // FrameLayout fails with ClassCastException rather than the missing-view error. id is
            // first set on the next step.
            FrameLayout activitySplash2Layout = (FrameLayout) rootView;

            id = R.id.ivSplash;
            ImageView ivSplash = (ImageView) rootView.findViewById(id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.llSkip;
            LinearLayout llSkip = (LinearLayout) rootView.findViewById(id);
            if (llSkip == null) {
                break missingId;
            }

            id = R.id.tvTimeLeft;
            TextView tvTimeLeft = (TextView) rootView.findViewById(id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            return new ActivitySplash2Binding((FrameLayout) rootView, activitySplash2Layout, ivSplash, llSkip,
                    tvTimeLeft);
        }
        // Only a break reaches here; id then holds whichever of ivSplash, llSkip or tvTimeLeft was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
