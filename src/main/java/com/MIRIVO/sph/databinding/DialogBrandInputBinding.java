/*
 * Binds an input dialog whose root is a ResizeLayout containing a hint TextView, a
 * KeyboardListenerEt field and an OK Button. inflate builds the tree, and bind resolves the three
 * children by ID and then reuses the root as dialogBrandInputRootLayout. A missing child makes
 * bind throw a NullPointerException naming it. A root that is not a ResizeLayout makes the cast
 * throw ClassCastException.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.KeyboardListenerEt;
import com.MIRIVO.sph.widget.ResizeLayout;

public final class DialogBrandInputBinding implements ViewBinding {
    /**
     * The root is typed as the app's ResizeLayout so that getRoot returns that class directly.
     */
    @NonNull
    private final ResizeLayout rootView;

    @NonNull
    public final TextView dialogBrandInputHintTv;

    @NonNull
    public final KeyboardListenerEt dialogBrandInputInputEt;

    @NonNull
    public final Button dialogBrandInputOkBtn;

    /**
     * The same object as rootView, obtained by casting the root rather than by a lookup, so it can
     * never be reported missing.
     */
    @NonNull
    public final ResizeLayout dialogBrandInputRootLayout;

    private DialogBrandInputBinding(@NonNull ResizeLayout rootView,
            @NonNull TextView dialogBrandInputHintTv,
            @NonNull KeyboardListenerEt dialogBrandInputInputEt,
            @NonNull Button dialogBrandInputOkBtn,
            @NonNull ResizeLayout dialogBrandInputRootLayout) {
        this.rootView = rootView;
        this.dialogBrandInputHintTv = dialogBrandInputHintTv;
        this.dialogBrandInputInputEt = dialogBrandInputInputEt;
        this.dialogBrandInputOkBtn = dialogBrandInputOkBtn;
        this.dialogBrandInputRootLayout = dialogBrandInputRootLayout;
    }

    @Override
    @NonNull
    public ResizeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrandInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrandInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; with attachToParent true
        // the parent must be non-null.
        View root = inflater.inflate(2131493022, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBrandInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297050;
            TextView dialogBrandInputHintTv = rootView.findViewById(2131297050);
            if (dialogBrandInputHintTv == null) {
                break missingId;
            }

            id = 2131297051;
            // The view under this ID must be a KeyboardListenerEt or a subclass of it, otherwise
            // the cast on assignment from findViewById's generic return throws ClassCastException.
            KeyboardListenerEt dialogBrandInputInputEt = rootView.findViewById(2131297051);
            if (dialogBrandInputInputEt == null) {
                break missingId;
            }

            id = 2131297052;
            Button dialogBrandInputOkBtn = rootView.findViewById(2131297052);
            if (dialogBrandInputOkBtn == null) {
                break missingId;
            }

            // Cast with no null check: rootView is non-null by contract, so only its type can fail
            // here.
            ResizeLayout dialogBrandInputRootLayout = (ResizeLayout) rootView;

            return new DialogBrandInputBinding((ResizeLayout) rootView, dialogBrandInputHintTv,
                    dialogBrandInputInputEt, dialogBrandInputOkBtn, dialogBrandInputRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
