/*
 * Binds a FrameLayout-rooted layout that holds a required Button and a required ImageView. inflate
 * creates the tree and bind looks up the button first, then the image, throwing a
 * NullPointerException that names whichever is missing first.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Required view: bind never builds an instance without it.
     */
    @NonNull
    public final Button dialogBottomCloseBtn;

    @NonNull
    public final ImageView dialogBottomPicIv;

    private DialogBottomBinding(@NonNull FrameLayout rootView,
            @NonNull Button dialogBottomCloseBtn, @NonNull ImageView dialogBottomPicIv) {
        this.rootView = rootView;
        this.dialogBottomCloseBtn = dialogBottomCloseBtn;
        this.dialogBottomPicIv = dialogBottomPicIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root itself goes to bind; with attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(2131493020, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is checked before the image, so when both are absent the message names
            // the button's ID.
            id = 2131297048;
            Button dialogBottomCloseBtn = rootView.findViewById(2131297048);
            if (dialogBottomCloseBtn == null) {
                break missingId;
            }

            id = 2131297049;
            ImageView dialogBottomPicIv = rootView.findViewById(2131297049);
            if (dialogBottomPicIv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogBottomBinding((FrameLayout) rootView, dialogBottomCloseBtn,
                    dialogBottomPicIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
