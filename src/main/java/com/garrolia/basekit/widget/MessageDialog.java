/*
 * Builds a message dialog with a title, a message and one, two or three buttons. The setters only
 * store values; show() copies them onto the views and wires the buttons, so changes made after
 * show() appear on the next show. buttonMode picks the layout: 1 shows only a widened left button,
 * 3 shows left, right and bottom buttons, and any other value, including the default 2, shows left
 * and right. A button without its own listener dismisses the dialog.
 */
package com.garrolia.basekit.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.AppUtils;

/**
 * All three buttons share this one click handler, which tells them apart by identity.
 */
public class MessageDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int buttonMode;
    /**
     * Read in onKeyDown to decide whether the back key is swallowed.
     */
    private boolean cancelable;
    private int gravity;
    private AutofitButton leftButton;
    /**
     * The left button's original layout params, saved in mode 1 so that a later show in another
     * mode can restore them.
     */
    private LinearLayout.LayoutParams leftLayoutParams;
    private View.OnClickListener leftClickListener;
    private String leftText;
    private String message;
    /**
     * Used only when message is null or empty.
     */
    private int messageResId;
    private TextView messageView;
    private AutofitButton rightButton;
    private View.OnClickListener rightClickListener;
    private String rightText;
    private AutofitButton bottomButton;
    private View.OnClickListener bottomClickListener;
    private String bottomText;
    private String titleText;
    private TextView titleView;
    /**
     * A drawable resource for the title; any value above 0 also forces the title to show.
     */
    private int titleBackgroundRes;

    public MessageDialog(Context context) {
        super(context, R.style.dialog);
        // rightText and bottomText start out null, which shows empty button text.
        this.leftText = "取消";
        // Applies to the message text.
        this.gravity = Gravity.CENTER;
        this.buttonMode = 2;
        // The back key is blocked by default, and setCanceledOnTouchOutside(false) below also
        // blocks outside taps.
        this.cancelable = false;
        this.context = context;
        // The view lookups below need the content view to be set first.
        setContentView(R.layout.basekit_dialog_sph);
        setCanceledOnTouchOutside(false);
        this.messageView = findViewById(R.id.dialog_sph_msg);
        this.leftButton = findViewById(R.id.dialog_sph_btn_left);
        this.rightButton = findViewById(R.id.dialog_sph_btn_right);
        this.bottomButton = findViewById(R.id.dialog_sph_bottom_btn);
        this.titleView = findViewById(R.id.dialog_sph_title);
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setLeftClickListener(View.OnClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        super.dismiss();
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleBackgroundRes(int resId) {
        this.titleBackgroundRes = resId;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    @Override // android.app.Dialog
    public void hide() {
        super.hide();
    }

    public void setLeftTextColor(int colorRes) {
        // Applied straight to the button, unlike the text setters, so it works before show().
        // colorRes is a color resource id, not a color value.
        this.leftButton.setTextColor(androidx.core.content.ContextCompat.getColorStateList(this.context, colorRes));
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setBottomClickListener(View.OnClickListener clickListener) {
        this.bottomClickListener = clickListener;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public MessageDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        this(context);
        setLeftClickListener(leftClickListener);
        setRightClickListener(rightClickListener);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        if (v == this.leftButton) {
            View.OnClickListener listener = this.leftClickListener;
            if (listener != null) {
                // A custom listener replaces the dismiss, so it must close the dialog itself if
                // the dialog should close.
                listener.onClick(v);
            } else {
                dismiss();
            }
        } else if (v == this.rightButton) {
            View.OnClickListener listener = this.rightClickListener;
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        } else if (v == this.bottomButton) {
            View.OnClickListener listener = this.bottomClickListener;
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        }
    }

    @Override // android.app.Dialog
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed unless setCancelable(true) has been called.
        if (!this.cancelable && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Dialog
    public void setCancelable(boolean flag) {
        // Dialog's own cancelable state is left untouched; the back key is handled through this
        // flag in onKeyDown.
        this.cancelable = flag;
    }

    @Override // android.app.Dialog
    public void show() {
        setCancelable(this.cancelable);
        // A non-empty string wins over messageResId; if neither is set, the layout's own text
        // stays.
        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        } else if (this.messageResId != 0) {
            this.messageView.setText(this.messageResId);
        }
        this.messageView.setGravity(this.gravity);
        // A null title hides the title view, but an empty string still shows it.
        if (this.titleText != null) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.titleText);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        // Runs after the title check, so a background alone shows an empty title bar.
        if (this.titleBackgroundRes > 0) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setBackgroundResource(this.titleBackgroundRes);
        }
        if (this.buttonMode == 1) {
            this.leftButton.setText(this.leftText);
            this.leftButton.setOnClickListener(this);
            this.rightButton.setVisibility(View.GONE);
            this.leftLayoutParams = (LinearLayout.LayoutParams) this.leftButton.getLayoutParams();
            // The width is 350/750 of the screen width, so a 1080px screen gives 504px.
            LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams((AppUtils.getScreenWidth() * 350) / 750, LinearLayout.LayoutParams.MATCH_PARENT);
            this.leftButton.setLayoutParams(leftButtonParams);
            this.bottomButton.setVisibility(View.GONE);
        } else if (this.buttonMode == 3) {
            this.bottomButton.setVisibility(View.VISIBLE);
            this.bottomButton.setText(this.bottomText);
            this.rightButton.setVisibility(View.VISIBLE);
            this.leftButton.setText(this.leftText);
            this.rightButton.setText(this.rightText);
            this.leftButton.setOnClickListener(this);
            this.rightButton.setOnClickListener(this);
            this.bottomButton.setOnClickListener(this);
        } else {
            // Restores the params saved by an earlier mode-1 show, so the left button returns to
            // its layout size.
            if (this.leftLayoutParams != null) {
                this.leftButton.setLayoutParams(this.leftLayoutParams);
            }
            this.rightButton.setVisibility(View.VISIBLE);
            this.bottomButton.setVisibility(View.GONE);
            this.leftButton.setText(this.leftText);
            this.rightButton.setText(this.rightText);
            this.leftButton.setOnClickListener(this);
            this.rightButton.setOnClickListener(this);
        }
        // The views are filled in before super.show(), so the dialog first appears with its final
        // content.
        super.show();
    }
}
