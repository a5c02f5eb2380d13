/*
 * Modal message dialog built through a nested Builder that fills a private Params holder. create()
 * constructs the dialog from the Params context, attaches that same Params and calls bindData.
 * bindData shows each part (title, message, the two buttons, the close button and the icon) only
 * when its value is set, and hides it otherwise. Back presses and outside touches do not cancel
 * the dialog, so it closes through the close button, a button that has no listener, or a dismiss
 * call.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.bytedance.applog.n.a;
import com.garrolia.basekit.utils.AppUtils;

/**
 * 消息弹框
 */

public class MessageDialog extends Dialog implements View.OnClickListener {
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;
    private ImageButton closeButton;
    private Params params;

    /**
     * Collects settings in one Params object. Each setter returns the builder, so calls can be
     * chained before create.
     */
    public static class Builder {
        private final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        /**
         * The dialog keeps the builder's own Params instance, so later builder calls change it,
         * but they appear on screen only after applyBuilder rebinds.
         */
        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(params.context);
            dialog.params = params;
            dialog.bindData();
            return dialog;
        }

        public Builder setIconRes(int iconRes) {
            params.iconRes = iconRes;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            params.positiveListener = listener;
            params.positiveText = text;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setShowClose() {
            params.showClose = true;
            return this;
        }
    }

    /**
     * Private, so instances come only from Builder.create. params stays null until create or
     * applyBuilder assigns it, and bindData needs it set.
     */
    private MessageDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_message);
        titleView = findViewById(R.id.titleView);
        messageView = findViewById(R.id.messageView);
        positiveButton = findViewById(R.id.positiveButton);
        negativeButton = findViewById(R.id.negativeButton);
        closeButton = findViewById(R.id.closeButton);
        iconView = findViewById(R.id.iconView);
        // The close button always dismisses, whatever Params holds; bindData only decides whether
        // the button is visible.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a.onClick(view);
                dismiss();
            }
        });

        // Widens the window to full screen width. getWindow can return null, hence the check.
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }
        // Neither the back key nor an outside touch closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces the current Params with the builder's and refreshes every view, so a dialog already
     * in use can take new content.
     */
    public void applyBuilder(Builder builder) {
        this.params = builder.params;
        bindData();
    }

    private void bindData() {
        if (!AppUtils.isBlank(params.title)) {
            titleView.setText(params.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!AppUtils.isBlank(params.message)) {
            messageView.setText(params.message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // Each button registers this dialog as its click listener only when the button is shown.
        if (!AppUtils.isNull(params.positiveText)) {
            positiveButton.setText(params.positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(this);
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        if (!AppUtils.isNull(params.negativeText)) {
            negativeButton.setText(params.negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(this);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        if (params.showClose) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // 使用参数传递的图片，高度按宽度等比计算
        if (params.iconRes != 0) {
            iconView.setVisibility(View.VISIBLE);
            // Width is the screen width less 120dp. For example, on a 1080px screen where
            // dpToPx(120) returns 360, width is 720 and height is 720 * 368 / 510 = 519 after
            // integer truncation. Only the height is written to the layout params.
            int width = AppUtils.getScreenWidth() - AppUtils.dpToPx(120.0F);
            int height = width * 368 / 510;
            iconView.getLayoutParams().height = height;
            iconView.setImageResource(params.iconRes);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        a.onClick(view);
        int id = view.getId();
        // A supplied listener replaces the default dismiss, so that listener must call dismiss
        // itself if the dialog should close.
        if (id == R.id.positiveButton) {
            if (null != params.positiveListener) {
                params.positiveListener.onClick(view);
            } else {
                dismiss();
            }
        } else if (id == R.id.negativeButton) {
            if (null != params.negativeListener) {
                params.negativeListener.onClick(view);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Fields left unset keep Java defaults: null for texts and listeners, false for showClose and
     * 0 for iconRes. A 0 iconRes hides the icon, and false hides the close button.
     */
    private static class Params {
        private CharSequence positiveText;
        private CharSequence negativeText;
        private String title;
        private String message;
        private Context context;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private boolean showClose;
        private int iconRes;

        Params(Context context) {
            this.context = context;
        }

    }
}
