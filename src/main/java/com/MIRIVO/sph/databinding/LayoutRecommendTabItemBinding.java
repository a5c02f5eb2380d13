/*
 * Binds an item layout rooted in a RelativeLayout that exposes a FrameLayout, a CheckImageView,
 * two TextViews and two plain Views. inflate inflates the layout, optionally attaches the root,
 * then defers to bind. bind fetches the six children by ID in declaration order and fails fast
 * with a NullPointerException naming the first ID it cannot find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.MIRIVO.sph.widget.CheckImageView;

public final class LayoutRecommendTabItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout flTitle;

    public final CheckImageView ivTitle;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final View vIndicator;

    public final View vLine;

    private LayoutRecommendTabItemBinding(RelativeLayout rootView, FrameLayout flTitle,
                                          CheckImageView ivTitle, TextView tvSubTitle, TextView tvTitle,
                                          View vIndicator, View vLine) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.ivTitle = ivTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vIndicator = vIndicator;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecommendTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecommendTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493191, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecommendTabItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the exception after the labeled block names the
        // view that was absent. For example, if tvSubTitle is missing, the third constant is
        // reported and the last three lookups never run.
        int id;
        missingId: {
            id = 2131297306;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = 2131297816;
            CheckImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = 2131299309;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // This ID is a constant from an imported R class, not a literal; the layout's view
            // must use the same ID value or bind fails here.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131299621;
            // vIndicator and vLine are typed as plain View, so any widget type with these IDs is
            // accepted without a cast failure.
            View vIndicator = rootView.findViewById(id);
            if (vIndicator == null) {
                break missingId;
            }

            id = 2131299626;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The RelativeLayout cast requires the layout's top element to be of that type.
            return new LayoutRecommendTabItemBinding((RelativeLayout) rootView, flTitle, ivTitle,
                    tvSubTitle, tvTitle, vIndicator, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
