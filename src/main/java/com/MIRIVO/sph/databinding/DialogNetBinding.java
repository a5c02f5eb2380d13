/*
 * Binds the dialog_net layout, giving typed access to its button, content and title texts, exit
 * button and two nested containers. bind casts the root to LinearLayout first, then looks up six
 * children by id and throws on the first one absent; the inflate overloads create the tree and
 * hand its root to bind. The root is exposed twice, through getRoot and through the public
 * dialgNetRootView field, and both refer to the same object.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogNetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not searched by id: bind fills it with the root view itself, so it is always the same object
     * as rootView.
     */
    @NonNull
    public final LinearLayout dialgNetRootView;
    @NonNull
    public final Button dialogNetBtn;
    @NonNull
    public final TextView dialogNetContentTv;
    @NonNull
    public final ImageButton dialogNetExitBtn;
    @NonNull
    public final LinearLayout dialogNetFatherLayout;
    @NonNull
    public final RelativeLayout dialogNetGrandpaLayout;
    @NonNull
    public final TextView dialogNetTitleTv;

    private DialogNetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialgNetRootView, @NonNull Button dialogNetBtn, @NonNull TextView dialogNetContentTv, @NonNull ImageButton dialogNetExitBtn, @NonNull LinearLayout dialogNetFatherLayout, @NonNull RelativeLayout dialogNetGrandpaLayout, @NonNull TextView dialogNetTitleTv) {
        this.rootView = rootView;
        this.dialgNetRootView = dialgNetRootView;
        this.dialogNetBtn = dialogNetBtn;
        this.dialogNetContentTv = dialogNetContentTv;
        this.dialogNetExitBtn = dialogNetExitBtn;
        this.dialogNetFatherLayout = dialogNetFatherLayout;
        this.dialogNetGrandpaLayout = dialogNetGrandpaLayout;
        this.dialogNetTitleTv = dialogNetTitleTv;
    }

    @NonNull
    public static DialogNetBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child is present.
        LinearLayout linearLayout = (LinearLayout) rootView;
        String missingId;
        int i = R.id.dialog_net_btn;
        // No cast is written because findViewById is generic and takes its type from the variable,
        // so a view of the wrong type still fails with ClassCastException at this assignment.
        Button button = rootView.findViewById(i);
        if (button != null) {
            i = R.id.dialog_net_content_tv;
            TextView textView = rootView.findViewById(i);
            if (textView != null) {
                i = R.id.dialog_net_exit_btn;
                ImageButton imageButton = rootView.findViewById(i);
                if (imageButton != null) {
                    i = R.id.dialog_net_father_layout;
                    LinearLayout linearLayout2 = rootView.findViewById(i);
                    if (linearLayout2 != null) {
                        i = R.id.dialog_net_grandpa_layout;
                        RelativeLayout relativeLayout = rootView.findViewById(i);
                        if (relativeLayout != null) {
                            i = R.id.dialog_net_title_tv;
                            TextView textView2 = rootView.findViewById(i);
                            if (textView2 != null) {
                                // linearLayout is passed twice, once as the root and once for
                                // dialgNetRootView.
                                return new DialogNetBinding(linearLayout, linearLayout, button, textView, imageButton, linearLayout2, relativeLayout, textView2);
                            }
                        }
                    }
                }
            }
        }
        // If for example only the title view is missing, i still holds R.id.dialog_net_title_tv
        // here, and that name goes into the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_net, parent, false);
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
