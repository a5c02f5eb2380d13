/*
 * Binds the dialog_quality_eg_main layout, exposing a detail container, an OK button and a title
 * text under a LinearLayout root. bind looks up the three views and constructs the binding only
 * when all exist, and the inflate methods route a freshly inflated tree through bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogQualityEgMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout dialogQualityEgMainDetailLayout;
    @NonNull
    public final Button dialogQualityEgMainOkBtn;
    @NonNull
    public final TextView dialogQualityEgMainTitleTv;

    private DialogQualityEgMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogQualityEgMainDetailLayout, @NonNull Button dialogQualityEgMainOkBtn, @NonNull TextView dialogQualityEgMainTitleTv) {
        this.rootView = rootView;
        this.dialogQualityEgMainDetailLayout = dialogQualityEgMainDetailLayout;
        this.dialogQualityEgMainOkBtn = dialogQualityEgMainOkBtn;
        this.dialogQualityEgMainTitleTv = dialogQualityEgMainTitleTv;
    }

    @NonNull
    public static DialogQualityEgMainBinding bind(@NonNull View rootView) {
        String missingId;
        int i = R.id.dialog_quality_eg_main_detail_layout;
        // The generic findViewById takes LinearLayout from the variable, so no cast is written,
        // but a view of another type still throws ClassCastException here.
        LinearLayout linearLayout = rootView.findViewById(i);
        if (linearLayout != null) {
            i = R.id.dialog_quality_eg_main_ok_btn;
            Button button = rootView.findViewById(i);
            if (button != null) {
                i = R.id.dialog_quality_eg_main_title_tv;
                TextView textView = rootView.findViewById(i);
                if (textView != null) {
                    // The root is cast only after all three lookups succeed, so a missing child is
                    // reported before a wrong root type would be.
                    return new DialogQualityEgMainBinding((LinearLayout) rootView, linearLayout, button, textView);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogQualityEgMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root is returned unattached, with no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQualityEgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; attaching is left to the next step so that bind receives
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_quality_eg_main, parent, false);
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
