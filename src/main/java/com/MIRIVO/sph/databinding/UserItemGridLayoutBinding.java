/*
 * Gives typed access to the user_item_grid_layout views. inflate builds the tree, and bind finds
 * the CustomGridView itemGridView and the titleTv under a CardView root, storing both and the root
 * in final fields through the private constructor. bind throws on the first missing view, so a
 * built instance never holds a null field.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.CustomGridView;

public final class UserItemGridLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomGridView itemGridView;

    @NonNull
    public final TextView titleTv;

    private UserItemGridLayoutBinding(@NonNull CardView rootView,
            @NonNull CustomGridView itemGridView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.itemGridView = itemGridView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params only; attachment waits for addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_item_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemGridLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // If itemGridView is missing, the block breaks at once with its id, so titleTv is never
        // checked and the message names itemGridView.
        missingId: {
            id = R.id.itemGridView;
            CustomGridView itemGridView = rootView.findViewById(id);
            if (itemGridView == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView, otherwise ClassCastException is
            // thrown here.
            return new UserItemGridLayoutBinding((CardView) rootView, itemGridView, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
