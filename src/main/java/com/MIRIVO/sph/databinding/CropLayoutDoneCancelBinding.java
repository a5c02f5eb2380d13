/*
 * Binds a bar whose LinearLayout root holds two required FrameLayout buttons, and exposes that
 * root a second time as cropHeaderLayout. The crop screen binding shows it being bound through
 * bind on an already found view; it can also stand alone through inflate. bind throws a
 * NullPointerException naming the first absent button.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class CropLayoutDoneCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnCancel;

    @NonNull
    public final FrameLayout btnDone;

    /**
     * Refers to the same object as rootView, taken by casting the root instead of by a lookup.
     */
    @NonNull
    public final LinearLayout cropHeaderLayout;

    private CropLayoutDoneCancelBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnDone,
            @NonNull LinearLayout cropHeaderLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.cropHeaderLayout = cropHeaderLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropLayoutDoneCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropLayoutDoneCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropLayoutDoneCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cancel ID comes from the imported R class while the done ID is a literal int.
            // Because cancel is checked first, the message names cancel when both buttons are
            // absent.
            id = R.id.btn_cancel;
            FrameLayout btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = 2131296756;
            FrameLayout btnDone = rootView.findViewById(2131296756);
            if (btnDone == null) {
                break missingId;
            }

            // No lookup and no null check: a root that is not a LinearLayout throws
            // ClassCastException here, before the constructor is reached.
            LinearLayout cropHeaderLayout = (LinearLayout) rootView;

            return new CropLayoutDoneCancelBinding((LinearLayout) rootView, btnCancel, btnDone,
                    cropHeaderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
