/*
 * Shows a centered dialog that can't be cancelled, with its message and buttons set by the status
 * passed to the constructor. showAuditStatus inflates the layout, routes all three buttons to the
 * listener given to setButtonListener, adjusts the views for the status, then configures the
 * window and shows it. Each button handler passes its own view to that listener, so one listener
 * can tell the buttons apart, and it must be set before any tap.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.udesk.R;

import com.bytedance.applog.n.a;

public class AuditStatusDialog extends Dialog {
    private TextView messageView, confirmView, okView;
    private ImageButton closeButton;
    private View.OnClickListener clickListener;
    private Window window = null;
    /**
     * Read only in showAuditStatus, where 901 and 902 choose the message; any other value keeps
     * the layout's default text and buttons.
     */
    private int status;

    public AuditStatusDialog(@NonNull Context context, int themeResId, int status) {
        super(context, themeResId);
        this.status = status;
    }

    public void setButtonListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void showAuditStatus() {
        setContentView(R.layout.dialog_auth_audit_error);
        messageView = findViewById(R.id.tv_message);
        confirmView = findViewById(R.id.tv_change);
        closeButton = findViewById(R.id.img_btn_close);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                clickListener.onClick(confirmView);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                clickListener.onClick(closeButton);
            }
        });
        okView = findViewById(R.id.tv_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                clickListener.onClick(okView);
            }
        });
        // For 901 the change button is hidden and the ok button gets a solid background with white
        // text; for 902 only the message changes.
        if (status == 901) {
            messageView.setText("平台将在1个工作日内完成审核，请您耐心等待~");
            confirmView.setVisibility(View.GONE);
            okView.setBackground(null);
            okView.setBackgroundColor(getContext().getResources().getColor(R.color.b));
            okView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (status == 902) {
            messageView.setText("很遗憾，实名认证审核未通过，快去修改重新提交吧~");
        }
        // Cancelling by back or outside taps is turned off, so the only way out is one of the
        // three buttons.
        setupWindow();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    public void setupWindow() {
        window = getWindow();
        window.setWindowAnimations(R.style.dialogAccusationWindowAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
