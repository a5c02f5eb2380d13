/*
 * Binds a LinearLayout-rooted layout that exposes one TextView. inflate inflates the layout and
 * passes the root to bind. bind finds the TextView by resource ID and returns the binding, or
 * throws a NullPointerException naming the ID when the view is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutCartNumBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView layoutCartNumCartNumTv;

    private LayoutCartNumBinding(LinearLayout rootView, TextView layoutCartNumCartNumTv) {
        this.rootView = rootView;
        this.layoutCartNumCartNumTv = layoutCartNumCartNumTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartNumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root itself, which is what bind
        // expects; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(2131493185, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartNumBinding bind(@NonNull View rootView) {
        // With a single lookup, id on the error path is always this TextView's ID.
        int id;
        missingId: {
            id = 2131297842;
            TextView layoutCartNumCartNumTv = rootView.findViewById(id);
            if (layoutCartNumCartNumTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutCartNumBinding((LinearLayout) rootView, layoutCartNumCartNumTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
