/*
 * Gives typed access to the user_grid_item_layout views. inflate builds the tree, and bind finds
 * countLayout, itemImg, redPointTv and titleTv under a LinearLayout root, storing them in public
 * final fields. Every instance comes from bind through the private constructor, and bind throws on
 * the first missing view, so no field is null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class UserGridItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout countLayout;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView redPointTv;

    @NonNull
    public final TextView titleTv;

    private UserGridItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout countLayout, @NonNull ImageView itemImg,
            @NonNull TextView redPointTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.countLayout = countLayout;
        this.itemImg = itemImg;
        this.redPointTv = redPointTv;
        this.titleTv = titleTv;
    }

    /**
     * Returns the LinearLayout that bind received, the view to add to a container when inflate did
     * not attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params, since attachToRoot is false; addView below
        // attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_grid_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserGridItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first null lookup ends the block with id holding that view; for example, a layout
        // missing redPointTv passes the first two checks and throws naming redPointTv, and titleTv
        // is never searched for.
        missingId: {
            id = R.id.countLayout;
            RelativeLayout countLayout = rootView.findViewById(id);
            if (countLayout == null) {
                break missingId;
            }

            id = R.id.itemImg;
            ImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.redPointTv;
            TextView redPointTv = rootView.findViewById(id);
            if (redPointTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a RelativeLayout or any other root throws
            // ClassCastException here instead of a missing-view error.
            return new UserGridItemLayoutBinding((LinearLayout) rootView, countLayout, itemImg,
                    redPointTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
