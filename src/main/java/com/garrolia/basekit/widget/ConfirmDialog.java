package com.garrolia.basekit.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrolia.basekit.R;

/**
 * A message with a cancel (left) and a confirm (right) button. A button without a listener just
 * dismisses; a set listener replaces the dismiss. With one button only the confirm button shows.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;

    public ConfirmDialog(Context context, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, R.style.dialog);
        setContentView(R.layout.basekit_dialog_sph);
        // An outside touch does not close the dialog. The back key still cancels by the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        messageView = findViewById(R.id.dialog_sph_msg);
        cancelButton = findViewById(R.id.dialog_sph_btn_left);
        confirmButton = findViewById(R.id.dialog_sph_btn_right);
        // The title and the bottom button of the shared layout are never shown here.
        findViewById(R.id.dialog_sph_title).setVisibility(View.GONE);
        findViewById(R.id.dialog_sph_bottom_btn).setVisibility(View.GONE);
        // Default labels until setConfirmText or setCancelText change them.
        cancelButton.setText("取消");
        confirmButton.setText("确定");
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * The new listener replaces dismissing too, so it must dismiss the dialog itself.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /** 1 shows only the confirm button, any other count both. */
    public void setButtonCount(int count) {
        // Only the cancel button is hidden. Confirm is always visible.
        cancelButton.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
    }

    /** Mode 1 is the one-button mode. */
    public void setMode(int mode) {
        setButtonCount(mode);
    }

    /** Type 1 is the one-button type. */
    public void setButtonType(int type) {
        setButtonCount(type);
    }

    /** The text of the button that runs the third listener given to the constructor. */
    public void setPositiveText(String text) {
        setCancelText(text);
    }

    /** The text of the button that runs the second listener given to the constructor. */
    public void setNegativeText(String text) {
        setConfirmText(text);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Any view other than the confirm button counts as cancel.
        View.OnClickListener listener = v == confirmButton ? confirmListener : cancelListener;
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }
}
