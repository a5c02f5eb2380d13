/*
 * Holds typed references to the six child views of the dialog_default layout, all taken from one
 * LinearLayout root. Both inflate overloads create the root and then call bind, and callers that
 * already have an inflated root can call bind directly. bind looks up each id in a fixed order and
 * builds the object only if every lookup succeeds. All fields are final and set only in the
 * private constructor, so an instance always points into a single view tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.AutofitButton;

public final class DialogDefaultBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnDialogClose;
    @NonNull
    public final AutofitButton btnDialogLeft;
    @NonNull
    public final AutofitButton btnDialogRight;
    @NonNull
    public final ImageView ivDialogAuth;
    @NonNull
    public final TextView tvDialogMessage;
    @NonNull
    public final TextView tvDialogTitle;
    /**
     * Private and reached through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogDefaultBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull AutofitButton autofitButton, @NonNull AutofitButton autofitButton2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnDialogClose = imageButton;
        this.btnDialogLeft = autofitButton;
        this.btnDialogRight = autofitButton2;
        this.ivDialogAuth = imageView;
        this.tvDialogMessage = textView;
        this.tvDialogTitle = textView2;
    }

    @NonNull
    public static DialogDefaultBinding bind(@NonNull View view) {
        // id always holds the id of the lookup being tried, so the exception at the end names the
        // first view that is missing. For example, if btn_dialog_left is absent, id already holds
        // R.id.btn_dialog_left when the nested ifs fall through.
        int id = R.id.btn_dialog_close;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_dialog_close);
        if (imageButton != null) {
            id = R.id.btn_dialog_left;
            AutofitButton autofitButton = (AutofitButton) view.findViewById(R.id.btn_dialog_left);
            if (autofitButton != null) {
                id = R.id.btn_dialog_right;
                AutofitButton autofitButton2 = (AutofitButton) view.findViewById(R.id.btn_dialog_right);
                if (autofitButton2 != null) {
                    id = R.id.iv_dialog_auth;
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_dialog_auth);
                    if (imageView != null) {
                        id = R.id.tv_dialog_message;
                        TextView textView = (TextView) view.findViewById(R.id.tv_dialog_message);
                        if (textView != null) {
                            id = R.id.tv_dialog_title;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_dialog_title);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout. A root of any other type fails
                                // here with ClassCastException instead of the missing-view
                                // exception.
                                return new DialogDefaultBinding((LinearLayout) view, imageButton, autofitButton, autofitButton2, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the layout's own root and bind receives
        // it rather than the parent. The parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_default, viewGroup, false);
        if (z) {
            // The root is attached after inflation as the parent's last child, and this path needs
            // a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
