/*
 * Gives typed access to the unsalable_item_layout views. inflate builds the tree, and bind finds
 * contentTv, selectedIv, splitLine and titleTv under a RelativeLayout root and keeps them in
 * public final fields. The constructor is private, so each instance comes from bind, which either
 * finds all four views or throws, leaving no field null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class UnsalableItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView selectedIv;

    @NonNull
    public final View splitLine;

    @NonNull
    public final TextView titleTv;

    private UnsalableItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull ImageView selectedIv, @NonNull View splitLine,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.selectedIv = selectedIv;
        this.splitLine = splitLine;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsalableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsalableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attachToRoot false keeps the root's layout params from
        // parent while leaving attachment to addView, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.unsalable_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnsalableItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run contentTv, selectedIv, splitLine, titleTv; the first null one breaks out
        // with id set to it, so if selectedIv and titleTv were both missing the error would name
        // selectedIv.
        missingId: {
            id = R.id.contentTv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.selectedIv;
            ImageView selectedIv = rootView.findViewById(id);
            if (selectedIv == null) {
                break missingId;
            }

            id = R.id.splitLine;
            View splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new UnsalableItemLayoutBinding((RelativeLayout) rootView, contentTv, selectedIv,
                    splitLine, titleTv);
        }
        // getResourceName converts the leftover id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
