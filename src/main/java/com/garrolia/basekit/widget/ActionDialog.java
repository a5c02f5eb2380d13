package com.garrolia.basekit.widget;

import android.content.Context;
import android.view.View;

/**
 * A description with a left and a right button, each running its own listener.
 */
public class ActionDialog extends ConfirmDialog {

    public ActionDialog(Context context, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Confirm is the right button and cancel the left one, hence the swapped order.
        super(context, rightListener, leftListener);
    }

    public void setLeftText(String text) {
        setCancelText(text);
    }

    public void setRightText(String text) {
        setConfirmText(text);
    }

    public void setDescText(String text) {
        setMessage(text);
    }
}
