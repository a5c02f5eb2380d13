/*
 * Binds a chooser dialog layout made of a LinearLayout root with a cancel Button, an OK Button and
 * a WheelView. inflate builds the tree and bind finds the three children in the order cancel, OK,
 * wheel. bind throws a NullPointerException named after the first missing one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.WheelView;

public final class DialogChooseExpreeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogChooseExpreeCancelBtn;

    @NonNull
    public final Button dialogChooseExpreeOkBtn;

    @NonNull
    public final WheelView dialogChooseExpreeWv;

    private DialogChooseExpreeeBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogChooseExpreeCancelBtn, @NonNull Button dialogChooseExpreeOkBtn,
            @NonNull WheelView dialogChooseExpreeWv) {
        this.rootView = rootView;
        this.dialogChooseExpreeCancelBtn = dialogChooseExpreeCancelBtn;
        this.dialogChooseExpreeOkBtn = dialogChooseExpreeOkBtn;
        this.dialogChooseExpreeWv = dialogChooseExpreeWv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseExpreeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseExpreeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(2131493023, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseExpreeeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, the error path reports the
            // failing ID. If only the OK button is missing, the cancel button is found and the
            // message names the OK button's resource.
            id = 2131297055;
            Button dialogChooseExpreeCancelBtn = rootView.findViewById(2131297055);
            if (dialogChooseExpreeCancelBtn == null) {
                break missingId;
            }

            id = 2131297056;
            Button dialogChooseExpreeOkBtn = rootView.findViewById(2131297056);
            if (dialogChooseExpreeOkBtn == null) {
                break missingId;
            }

            id = 2131297057;
            // The view with this ID must be the WheelView from com.MIRIVO.sph.widget, not the one in
            // the wheel subpackage, or the assignment throws.
            WheelView dialogChooseExpreeWv = rootView.findViewById(2131297057);
            if (dialogChooseExpreeWv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogChooseExpreeeBinding((LinearLayout) rootView,
                    dialogChooseExpreeCancelBtn, dialogChooseExpreeOkBtn, dialogChooseExpreeWv);
        }
        // getResourceName can itself throw Resources.NotFoundException for an ID unknown to the
        // root's resources, and that exception replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
