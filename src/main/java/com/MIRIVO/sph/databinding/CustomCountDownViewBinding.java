/*
 * Binds a layout with a LinearLayout root and one required AppCompatTextView, countDownTv. inflate
 * builds the tree and bind finds the text view and wraps it with the root; if the text view is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class CustomCountDownViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView countDownTv;

    /**
     * Private so that instances come only from bind, which guarantees countDownTv is non-null.
     */
    private CustomCountDownViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView countDownTv) {
        this.rootView = rootView;
        this.countDownTv = countDownTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind expects; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(2131493000, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCountDownViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296982;
            AppCompatTextView countDownTv = rootView.findViewById(2131296982);
            if (countDownTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CustomCountDownViewBinding((LinearLayout) rootView, countDownTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
