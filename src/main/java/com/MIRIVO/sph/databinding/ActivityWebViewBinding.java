/*
 * Binds the web-view layout, exposing its LinearLayout root and one required child,
 * fragmentLayout. inflate builds R.layout.activity_web_view and hands the root to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentLayout;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentLayout) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Set before the lookup so the throw after the block can name R.id.fragmentLayout if it is
        // absent.
        int id;
        missingId: {
            id = R.id.fragmentLayout;
            LinearLayout fragmentLayout = (LinearLayout) rootView.findViewById(id);
            if (fragmentLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the child is found, so a root of another
            // class fails here with ClassCastException.
            return new ActivityWebViewBinding((LinearLayout) rootView, fragmentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
