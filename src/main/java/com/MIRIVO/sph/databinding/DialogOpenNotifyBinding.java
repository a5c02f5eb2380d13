/*
 * Binds the dialog_open_notify layout, exposing a back button, an image and an inner LinearLayout.
 * bind verifies the three children in that order and builds the binding only when all exist; the
 * inflate methods inflate the layout and delegate to bind, and getRoot returns the outer
 * LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogOpenNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton dialogNotifyBackBtn;
    @NonNull
    public final ImageView dialogNotifyImage;
    @NonNull
    public final LinearLayout dialogNotifyRootView2;

    private DialogOpenNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dialogNotifyBackBtn, @NonNull ImageView dialogNotifyImage, @NonNull LinearLayout dialogNotifyRootView2) {
        this.rootView = rootView;
        this.dialogNotifyBackBtn = dialogNotifyBackBtn;
        this.dialogNotifyImage = dialogNotifyImage;
        this.dialogNotifyRootView2 = dialogNotifyRootView2;
    }

    @NonNull
    public static DialogOpenNotifyBinding bind(@NonNull View rootView) {
        // missingId is assigned only on the failure path; on success the method returns from
        // inside the nested checks before reaching it.
        String missingId;
        int i = R.id.dialog_notify_back_btn;
        ImageButton imageButton = (ImageButton) rootView.findViewById(i);
        if (imageButton != null) {
            i = R.id.dialog_notify_image;
            ImageView imageView = (ImageView) rootView.findViewById(i);
            if (imageView != null) {
                i = R.id.dialog_notify_root_view2;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(i);
                if (linearLayout != null) {
                    // The outer root is cast directly, while dialogNotifyRootView2 is whatever the
                    // id lookup returned.
                    return new DialogOpenNotifyBinding((LinearLayout) rootView, imageButton, imageView, linearLayout);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is attached to it in
        // the following step if requested.
        View root = inflater.inflate(R.layout.dialog_open_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
