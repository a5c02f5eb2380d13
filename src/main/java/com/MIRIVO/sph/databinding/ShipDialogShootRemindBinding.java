/*
 * Wraps the ship_dialog_shoot_remind layout so callers reach its bottom image, close button and
 * title text through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds every required child before it calls the private constructor, so a returned
 * instance never holds a null view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ShipDialogShootRemindBinding implements ViewBinding {
    public final ImageView dialogHintReleaseBottomIv;
    public final ImageButton dialogHintReleaseCloseBtn;
    public final TextView dialogHintReleaseTitleTv;
    private final RelativeLayout rootView;

    private ShipDialogShootRemindBinding(RelativeLayout rootView, ImageView dialogHintReleaseBottomIv, ImageButton dialogHintReleaseCloseBtn, TextView dialogHintReleaseTitleTv) {
        this.rootView = rootView;
        this.dialogHintReleaseBottomIv = dialogHintReleaseBottomIv;
        this.dialogHintReleaseCloseBtn = dialogHintReleaseCloseBtn;
        this.dialogHintReleaseTitleTv = dialogHintReleaseTitleTv;
    }

    /**
     * Looks up the children in a fixed order and sets id before each lookup, so on failure id
     * names the first missing view. For example, if the image is found but the close button is
     * not, the exception names dialogHintReleaseCloseBtn. The root must be a RelativeLayout, or
     * the cast at construction throws ClassCastException.
     */
    public static ShipDialogShootRemindBinding bind(View view) {
        int id = R.id.dialogHintReleaseBottomIv;
        ImageView imageView = (ImageView) view.findViewById(R.id.dialogHintReleaseBottomIv);
        if (imageView != null) {
            id = R.id.dialogHintReleaseCloseBtn;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.dialogHintReleaseCloseBtn);
            if (imageButton != null) {
                id = R.id.dialogHintReleaseTitleTv;
                TextView textView = (TextView) view.findViewById(R.id.dialogHintReleaseTitleTv);
                if (textView != null) {
                    return new ShipDialogShootRemindBinding((RelativeLayout) view, imageView, imageButton, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipDialogShootRemindBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipDialogShootRemindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, while
        // the parent still supplies layout params. Any attaching is done by the addView below, so
        // bind always searches from the new root.
        View inflate = layoutInflater.inflate(R.layout.ship_dialog_shoot_remind, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
