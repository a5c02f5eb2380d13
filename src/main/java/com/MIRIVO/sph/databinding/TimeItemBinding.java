/*
 * Binds the time_item layout, whose root is a single TextView with no child views to look up, so
 * bind just casts the root and getRoot returns it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class TimeItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TimeItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView so the root gets layout params from parent; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeItemBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView; a non-null root that is not a
        // TextView throws ClassCastException in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TimeItemBinding((TextView) rootView);
    }
}
