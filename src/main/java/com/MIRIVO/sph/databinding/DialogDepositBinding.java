/*
 * Binds the dialog_deposit layout: a close ImageButton, two Buttons, a CheckBox and a RadioGroup
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the five ids in
 * sequence and throws if any is absent. Because of that check, a returned instance never holds a
 * null child.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogDepositBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnDialogClose;
    @NonNull
    public final Button btnDialogLeft;
    @NonNull
    public final Button btnDialogRight;
    @NonNull
    public final CheckBox checkboxDialog;
    @NonNull
    public final RadioGroup radioGroupDialog;
    @NonNull
    private final LinearLayout rootView;

    private DialogDepositBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull Button button2, @NonNull CheckBox checkBox, @NonNull RadioGroup radioGroup) {
        this.rootView = linearLayout;
        this.btnDialogClose = imageButton;
        this.btnDialogLeft = button;
        this.btnDialogRight = button2;
        this.checkboxDialog = checkBox;
        this.radioGroupDialog = radioGroup;
    }

    @NonNull
    public static DialogDepositBinding bind(@NonNull View view) {
        // id moves forward before each lookup so the final message names the first absent view.
        // For example, if only the radio group is missing, the message names radioGroup_dialog.
        int id = R.id.btn_dialog_close;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_dialog_close);
        if (imageButton != null) {
            id = R.id.btn_dialog_left;
            Button button = (Button) view.findViewById(R.id.btn_dialog_left);
            if (button != null) {
                id = R.id.btn_dialog_right;
                Button button2 = (Button) view.findViewById(R.id.btn_dialog_right);
                if (button2 != null) {
                    id = R.id.checkbox_dialog;
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_dialog);
                    if (checkBox != null) {
                        id = R.id.radioGroup_dialog;
                        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup_dialog);
                        if (radioGroup != null) {
                            // The root is cast to LinearLayout, and the children are passed in the
                            // constructor's parameter order: close, left, right, check box, radio
                            // group.
                            return new DialogDepositBinding((LinearLayout) view, imageButton, button, button2, checkBox, radioGroup);
                        }
                    }
                }
            }
        }
        // The message carries the resource's name, not its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDepositBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and returns the layout root, not viewGroup. The parent, if given, is
        // used only for layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_deposit, viewGroup, false);
        if (z) {
            // Attaching is a separate step so that bind always receives the inflated root, whether
            // or not z is set.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given.
        return this.rootView;
    }
}
