/*
 * Binds the dialog_homefloat layout: a LinearLayout root holding a back button, an image and a
 * nested RelativeLayout, each exposed as a final field. Both inflate methods funnel into bind,
 * which is also the entry point when the view tree already exists.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogHomefloatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton dialogHomefloatBackBtn;
    @NonNull
    public final ImageView dialogHomefloatImage;
    @NonNull
    public final RelativeLayout dialogHomefloatRootView2;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private DialogHomefloatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dialogHomefloatBackBtn, @NonNull ImageView dialogHomefloatImage, @NonNull RelativeLayout dialogHomefloatRootView2) {
        this.rootView = rootView;
        this.dialogHomefloatBackBtn = dialogHomefloatBackBtn;
        this.dialogHomefloatImage = dialogHomefloatImage;
        this.dialogHomefloatRootView2 = dialogHomefloatRootView2;
    }

    @NonNull
    public static DialogHomefloatBinding bind(@NonNull View rootView) {
        // Lookups run back button, image, nested layout; the first that returns null leaves its id
        // in i and skips straight to the exception, so later views are never searched.
        String missingId;
        int i = R.id.dialog_homefloat_back_btn;
        ImageButton imageButton = (ImageButton) rootView.findViewById(i);
        if (imageButton != null) {
            i = R.id.dialog_homefloat_image;
            ImageView imageView = (ImageView) rootView.findViewById(i);
            if (imageView != null) {
                i = R.id.dialog_homefloat_root_view2;
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(i);
                if (relativeLayout != null) {
                    // The root itself is cast to LinearLayout, unlike the nested RelativeLayout
                    // found by id.
                    return new DialogHomefloatBinding((LinearLayout) rootView, imageButton, imageView, relativeLayout);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHomefloatBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogHomefloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_homefloat, parent, false);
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
