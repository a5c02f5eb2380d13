/*
 * Payment failure dialog with two display modes. The error code and message are set through
 * chained setters. showWithRetry() then shows the title, an optional detail and a retry button
 * wired to the caller's listener, while showPayLimit() also fills the payment-limit hint and
 * routes the retry button to this class's onClick. Back and outside touches are disabled, so the
 * dialog closes through code such as onClick or the caller's listener.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallListActivity;
import com.MIRIVO.sph.ui.PayWayAct;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;

public class PayErrorDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView titleView;
    private Button retryButton;
    private TextView contentView;
    private TextView detailView;
    private ImageView iconView;
    private String message;
    private int messageResId;
    /**
     * This defaults to 0, and only 160 opens the recall list in onClick.
     */
    private int errorCode;

    public PayErrorDialog(Activity context) {
        super(context, R.style.dialog);
        activity = context;
        setContentView(R.layout.dialog_pay_error);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        titleView = findViewById(R.id.tv_pay_error_title);
        retryButton = findViewById(R.id.btn_retry);
        contentView = findViewById(R.id.sensor_content);
        detailView = findViewById(R.id.tv_message);
        iconView = findViewById(R.id.iv_icon);
    }

    public PayErrorDialog setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public PayErrorDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void showWithRetry(View.OnClickListener listener, String detail) {
        // The title comes from message when it is not blank, else from messageResId when non-zero,
        // else it stays as the layout defines it.
        if (!AppUtils.isBlank(message)) {
            titleView.setText(message);
        } else if (messageResId != 0) {
            titleView.setText(messageResId);
        }
        // A blank detail shows the icon in its place, and the two are never visible together.
        if (AppUtils.isBlank(detail)) {
            detailView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            detailView.setText(detail);
        }
        // This mode hides the hint text and the top icon, which showPayLimit keeps.
        contentView.setVisibility(View.GONE);
        findViewById(R.id.top_icon).setVisibility(View.GONE);
        retryButton.setOnClickListener(listener);
        retryButton.setText("重试");
        super.show();
    }

    public void showPayLimit(String detail) {
        if (!AppUtils.isBlank(message)) {
            titleView.setText(message);
        } else if (messageResId != 0) {
            titleView.setText(messageResId);
        }
        if (AppUtils.isBlank(detail)) {
            detailView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            detailView.setText(detail);
        }
        contentView.setText(Html.fromHtml("如遇上支付超限额，建议先将钱<font color='#FF0000'>充值到</font>支付宝或者微信余额，即可轻松支付。"));

        retryButton.setOnClickListener(this);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Hiding also dismisses, so a hidden dialog is torn down rather than kept for a later show.
     */
    @Override
    public void hide() {
        super.hide();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        if (v.getId() != R.id.btn_retry) {
            return;
        }
        // When the PayWayAct was started with key_flag 1, it finishes with result 1 and no exit
        // animation, and the rest of the handling is skipped.
        if (activity instanceof PayWayAct && activity.getIntent().getIntExtra("key_flag", 0) == 1) {
            activity.setResult(1);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            return;
        }
        dismiss();
        // A visible detail ends the handling right after the dismiss. Only the case with no detail
        // goes on to the activity cleanup and the error-code check.
        if (detailView.getVisibility() != View.GONE) {
            return;
        }
        ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity.class);
        if (errorCode == 160) {
            GoodsRecallListActivity.start(activity, 1);
        }
    }
}
