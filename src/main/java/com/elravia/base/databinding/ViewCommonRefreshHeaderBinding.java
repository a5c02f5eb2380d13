/*
 * Binds view_common_refresh_header, a LinearLayout holding a Lottie animation view and a text.
 * inflate reads the layout unattached and gives its root to bind, which looks up both views and
 * wraps them with the root.
 */
package com.elravia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.base.R;

/**
 * Binding of layout view_common_refresh_header (CommonRefreshHeader).
 */
public final class ViewCommonRefreshHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView refreshImage;
    public final TextView refreshText;

    private ViewCommonRefreshHeaderBinding(LinearLayout rootView, LottieAnimationView refreshImage, TextView refreshText) {
        this.rootView = rootView;
        this.refreshImage = refreshImage;
        this.refreshText = refreshText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static ViewCommonRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_common_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCommonRefreshHeaderBinding bind(View rootView) {
        LottieAnimationView refreshImage = rootView.findViewById(R.id.refresh_image);
        TextView refreshText = rootView.findViewById(R.id.refresh_text);
        // Both lookups happen before the check. If both views are missing, refresh_image is the
        // one named, because the ternary tests it first.
        if (refreshImage == null || refreshText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(refreshImage == null ? R.id.refresh_image : R.id.refresh_text));
        }
        // The cast fails when the layout root is not a LinearLayout.
        return new ViewCommonRefreshHeaderBinding((LinearLayout) rootView, refreshImage, refreshText);
    }
}
