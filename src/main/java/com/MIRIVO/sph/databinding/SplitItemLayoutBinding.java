/*
 * Gives typed access to the split_item_layout views. inflate builds the tree, and bind looks up
 * the splitLine, titleTv and valueTv children of a RelativeLayout root, keeping them in final
 * public fields. bind either finds all three or throws, so a built instance never holds a null
 * view, and the private constructor makes bind the only way to create one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class SplitItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View splitLine;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView valueTv;

    private SplitItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View splitLine,
            @NonNull TextView titleTv, @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.splitLine = splitLine;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps the root's layout params while
        // deferring attachment; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.split_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Falling out of this block means a lookup returned null; id then names that view, and
        // later ids are never checked, so only the first missing one is reported.
        missingId: {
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

            id = R.id.valueTv;
            TextView valueTv = rootView.findViewById(id);
            if (valueTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new SplitItemLayoutBinding((RelativeLayout) rootView, splitLine, titleTv,
                    valueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
