/*
 * Binds the dialog_hint_release_2 layout, exposing its bottom image, close button and title text
 * as typed fields. inflate builds the view tree and passes its root to bind, which looks up the
 * three children in order and returns a binding only if all are present.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogHintRelease2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView dialogHintReleaseBottomIv;
    @NonNull
    public final ImageButton dialogHintReleaseCloseBtn;
    @NonNull
    public final TextView dialogHintReleaseTitleTv;

    private DialogHintRelease2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogHintReleaseBottomIv, @NonNull ImageButton dialogHintReleaseCloseBtn, @NonNull TextView dialogHintReleaseTitleTv) {
        this.rootView = rootView;
        this.dialogHintReleaseBottomIv = dialogHintReleaseBottomIv;
        this.dialogHintReleaseCloseBtn = dialogHintReleaseCloseBtn;
        this.dialogHintReleaseTitleTv = dialogHintReleaseTitleTv;
    }

    @NonNull
    public static DialogHintRelease2Binding bind(@NonNull View rootView) {
        // i tracks the id being looked up, so the shared error path after the nested checks can
        // report whichever of the three views was absent; if only the title is missing, i is
        // R.id.dialog_hint_release_title_tv there.
        String missingId;
        int i = R.id.dialog_hint_release_bottom_iv;
        ImageView imageView = (ImageView) rootView.findViewById(i);
        if (imageView != null) {
            i = R.id.dialog_hint_release_close_btn;
            ImageButton imageButton = (ImageButton) rootView.findViewById(i);
            if (imageButton != null) {
                i = R.id.dialog_hint_release_title_tv;
                TextView textView = (TextView) rootView.findViewById(i);
                if (textView != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException
                    // after all three lookups have already passed.
                    return new DialogHintRelease2Binding((RelativeLayout) rootView, imageView, imageButton, textView);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHintRelease2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogHintRelease2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new layout's root, not the parent;
        // attaching, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.dialog_hint_release_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
