/*
 * Wraps the views of the dialog_hint_release_1 layout in one object, so callers reach the title,
 * middle and bottom texts, six numbered texts, the image and the close button through typed fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind checks
 * that every expected child exists before any field is set, so a constructed binding never holds a
 * missing view.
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

/**
 * Instances are immutable: every view reference is final and set once in the private constructor,
 * so bind and inflate are the only ways to obtain one.
 */
public final class DialogHintRelease1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView dialogHintReleaseBottomTv;
    @NonNull
    public final ImageButton dialogHintReleaseCloseBtn;
    @NonNull
    public final ImageView dialogHintReleaseIv;
    @NonNull
    public final TextView dialogHintReleaseMiddleTv;
    @NonNull
    public final TextView dialogHintReleaseTitleTv;
    @NonNull
    public final TextView dialogHintReleaseTv1;
    @NonNull
    public final TextView dialogHintReleaseTv2;
    @NonNull
    public final TextView dialogHintReleaseTv3;
    @NonNull
    public final TextView dialogHintReleaseTv4;
    @NonNull
    public final TextView dialogHintReleaseTv5;
    @NonNull
    public final TextView dialogHintReleaseTv6;

    /**
     * Private so that no caller can build a binding from views bind has not checked; the arguments
     * arrive in the same order as the lookups in bind.
     */
    private DialogHintRelease1Binding(@NonNull RelativeLayout rootView, @NonNull TextView dialogHintReleaseBottomTv, @NonNull ImageButton dialogHintReleaseCloseBtn, @NonNull ImageView dialogHintReleaseIv, @NonNull TextView dialogHintReleaseMiddleTv, @NonNull TextView dialogHintReleaseTitleTv, @NonNull TextView dialogHintReleaseTv1, @NonNull TextView dialogHintReleaseTv2, @NonNull TextView dialogHintReleaseTv3, @NonNull TextView dialogHintReleaseTv4, @NonNull TextView dialogHintReleaseTv5, @NonNull TextView dialogHintReleaseTv6) {
        this.rootView = rootView;
        this.dialogHintReleaseBottomTv = dialogHintReleaseBottomTv;
        this.dialogHintReleaseCloseBtn = dialogHintReleaseCloseBtn;
        this.dialogHintReleaseIv = dialogHintReleaseIv;
        this.dialogHintReleaseMiddleTv = dialogHintReleaseMiddleTv;
        this.dialogHintReleaseTitleTv = dialogHintReleaseTitleTv;
        this.dialogHintReleaseTv1 = dialogHintReleaseTv1;
        this.dialogHintReleaseTv2 = dialogHintReleaseTv2;
        this.dialogHintReleaseTv3 = dialogHintReleaseTv3;
        this.dialogHintReleaseTv4 = dialogHintReleaseTv4;
        this.dialogHintReleaseTv5 = dialogHintReleaseTv5;
        this.dialogHintReleaseTv6 = dialogHintReleaseTv6;
    }

    @NonNull
    public static DialogHintRelease1Binding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress; when a lookup returns null, control
        // drops out of every nested if with i still set to that id, so the single error path below
        // can name the failing view, e.g. with no close button i equals
        // R.id.dialog_hint_release_close_btn there.
        String missingId;
        int i = R.id.dialog_hint_release_bottom_tv;
        // findViewById searches rootView and its descendants; if a view with this id exists but is
        // not a TextView, the cast throws ClassCastException instead of yielding null.
        TextView textView = (TextView) rootView.findViewById(i);
        if (textView != null) {
            i = R.id.dialog_hint_release_close_btn;
            ImageButton imageButton = (ImageButton) rootView.findViewById(i);
            if (imageButton != null) {
                i = R.id.dialog_hint_release_iv;
                ImageView imageView = (ImageView) rootView.findViewById(i);
                if (imageView != null) {
                    i = R.id.dialog_hint_release_middle_tv;
                    TextView textView2 = (TextView) rootView.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.dialog_hint_release_title_tv;
                        TextView textView3 = (TextView) rootView.findViewById(i);
                        if (textView3 != null) {
                            i = R.id.dialog_hint_release_tv1;
                            TextView textView4 = (TextView) rootView.findViewById(i);
                            if (textView4 != null) {
                                i = R.id.dialog_hint_release_tv2;
                                TextView textView5 = (TextView) rootView.findViewById(i);
                                if (textView5 != null) {
                                    i = R.id.dialog_hint_release_tv3;
                                    TextView textView6 = (TextView) rootView.findViewById(i);
                                    if (textView6 != null) {
                                        i = R.id.dialog_hint_release_tv4;
                                        TextView textView7 = (TextView) rootView.findViewById(i);
                                        if (textView7 != null) {
                                            i = R.id.dialog_hint_release_tv5;
                                            TextView textView8 = (TextView) rootView.findViewById(i);
                                            if (textView8 != null) {
                                                i = R.id.dialog_hint_release_tv6;
                                                TextView textView9 = (TextView) rootView.findViewById(i);
                                                if (textView9 != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root itself must be a RelativeLayout or this
                                                    // cast throws.
                                                    return new DialogHintRelease1Binding((RelativeLayout) rootView, textView, imageButton, imageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, so the exception
        // message identifies which view the layout lacks.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHintRelease1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogHintRelease1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true LayoutInflater returns the parent rather
        // than the inflated view, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.dialog_hint_release_1, parent, false);
        // Attachment is done by hand instead; attachToParent true needs a non-null parent, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind searched, typed as the RelativeLayout bind required it to be.
        return this.rootView;
    }
}
