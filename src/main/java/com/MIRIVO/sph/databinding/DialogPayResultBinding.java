/*
 * Binds the dialog_pay_result layout: a title image and title text, a message, the warming text,
 * an OK button and a bottom TableRow, all held in final fields next to the LinearLayout root. bind
 * performs the six lookups in a fixed order and builds the binding when every one finds a view;
 * otherwise it throws naming the first absent id. The inflate pair creates the tree and returns
 * bind's result.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as TableRow, so the view with this id must be a TableRow or subclass, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final TableRow dialogPayResultBottomRow;
    @NonNull
    public final TextView dialogPayResultMsg;
    @NonNull
    public final Button dialogPayResultOkBtn;
    @NonNull
    public final ImageView dialogPayResultTitleIv;
    @NonNull
    public final TextView dialogPayResultTitleTv;
    @NonNull
    public final TextView dialogPayResultWarmingTv;

    private DialogPayResultBinding(@NonNull LinearLayout rootView, @NonNull TableRow dialogPayResultBottomRow, @NonNull TextView dialogPayResultMsg, @NonNull Button dialogPayResultOkBtn, @NonNull ImageView dialogPayResultTitleIv, @NonNull TextView dialogPayResultTitleTv, @NonNull TextView dialogPayResultWarmingTv) {
        this.rootView = rootView;
        this.dialogPayResultBottomRow = dialogPayResultBottomRow;
        this.dialogPayResultMsg = dialogPayResultMsg;
        this.dialogPayResultOkBtn = dialogPayResultOkBtn;
        this.dialogPayResultTitleIv = dialogPayResultTitleIv;
        this.dialogPayResultTitleTv = dialogPayResultTitleTv;
        this.dialogPayResultWarmingTv = dialogPayResultWarmingTv;
    }

    @NonNull
    public static DialogPayResultBinding bind(@NonNull View rootView) {
        // The nesting depth matches the six required views; each if guards one lookup, and falling
        // out of any level skips the rest.
        String missingId;
        int i = R.id.dialog_pay_result_bottom_row;
        TableRow tableRow = (TableRow) rootView.findViewById(i);
        if (tableRow != null) {
            i = R.id.dialog_pay_result_msg;
            TextView textView = (TextView) rootView.findViewById(i);
            if (textView != null) {
                i = R.id.dialog_pay_result_ok_btn;
                Button button = (Button) rootView.findViewById(i);
                if (button != null) {
                    i = R.id.dialog_pay_result_title_iv;
                    ImageView imageView = (ImageView) rootView.findViewById(i);
                    if (imageView != null) {
                        i = R.id.dialog_pay_result_title_tv;
                        TextView textView2 = (TextView) rootView.findViewById(i);
                        if (textView2 != null) {
                            i = R.id.dialog_pay_result_warming_tv;
                            TextView textView3 = (TextView) rootView.findViewById(i);
                            if (textView3 != null) {
                                // Argument order follows the lookup order and matches the
                                // constructor's parameter list.
                                return new DialogPayResultBinding((LinearLayout) rootView, tableRow, textView, button, imageView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        // A missing view is reported as NullPointerException; with no OK button, for example, the
        // message carries the resource name of dialog_pay_result_ok_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the root cast in bind, the same view that was passed to it or inflated for it.
        return this.rootView;
    }
}
