/*
 * Withdrawal screen: it shows the stored payout account and the withdrawable balance passed in the
 * intent, lets the user rebind the account through BindPayAccountAct, and requests an SMS code
 * after a captcha passes. Submitting validates the typed amount against a fixed per-withdrawal
 * limit and the balance, then posts the amount with the code. Both network calls report back
 * through onParamsReady, which records success and errorMsg, and onToggle, which branches on the
 * request code and then clears those fields. A successful withdrawal opens a confirm dialog
 * through WithDrawSuccessAction, whose button, through WithDrawDoneAction, broadcasts a success
 * action and closes the screen.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.MIRIVO.sph.util.CaptchaVerifier;
import com.MIRIVO.sph.util.OnStringPairListener;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.elravia.lib.chat.R;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import kotlin.Unit;

public class WithDrawActivity extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {
    /**
     * Request code for BindPayAccountAct; onActivityResult applies a returned account only when
     * this code comes back with RESULT_OK.
     */
    private final int REQUEST_BIND_ACCOUNT = 293;

    private ImageButton backButton;
    private ImageButton hideButton;
    private TextView titleText;
    private TextView accountText;
    private ImageButton bindButton;
    private TextView noteText;
    private TextView balanceText;
    private EditText amountEdit;
    private ImageButton clearButton;
    private Button submitButton;
    private Button codeButton;
    private EditText codeEdit;

    /**
     * Text shown after the account label; it starts as the stored account and is replaced by a
     * non-blank name returned from the bind screen.
     */
    private String account;
    /**
     * Raw "canUseMoney" extra; it is used as text for display and parsed as a number only when
     * submitting.
     */
    private String balance;
    /**
     * Trimmed amount copied from the input at submit time; submitWithdraw sends this copy, not the
     * live field.
     */
    private String amount;

    /**
     * Created in setContentView and released in onDestroy; sendVerifyCode and submitWithdraw use
     * it without a null check.
     */
    private ApiClient request;

    // 验证码倒计时
    private int countdown = 60;

    /**
     * Outcome of the latest response, written by onParamsReady and read then reset by onToggle.
     */
    private boolean success;
    private String errorMsg;

    // 0：倒计时走一秒；1：重置倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is one tick: it decrements the counter and either shows the remaining
            // seconds and posts the next tick one second later, or ends the countdown.
            if (msg.what == 0) {
                countdown--;
                // Example: startCountdown shows "60s", the first tick a second later shows "59s",
                // and the sixtieth tick brings the counter to 0, which restores 60 and re-enables
                // the button.
                if (countdown <= 0) {
                    countdown = 60;
                    codeButton.setText("重新获取");
                    codeButton.setEnabled(true);
                } else {
                    codeButton.setText(countdown + "s");
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else if (msg.what == 1) {
                countdown = 60;
                codeButton.setText("重新获取");
                codeButton.setEnabled(true);
                handler.removeMessages(0);
            }
        }
    };

    /**
     * Posts message 1 rather than resetting directly, so the reset and the removal of pending
     * ticks run inside handleMessage.
     */
    private void resetCountdown() {
        handler.sendEmptyMessage(1);
    }

    /**
     * The countdown starts before the request is sent; request code 292 routes the response to
     * onToggle's verify-code branch, which resets the countdown and disables submit if sending
     * failed.
     */
    private void sendVerifyCode(String ticket, String randStr) {
        startCountdown();
        String[] keys = request.asArray("mobile", "type", "ticket", "randstr");
        String[] values = request.asArray(PrefsStore.getPhone(), "2", ticket, randStr);
        request.request(false, "sms/verifyCode", keys, values, this,
                false, false, 292, null);
    }

    /**
     * Enables submit only once a code has been requested, and disables the code button until the
     * countdown ends or is reset.
     */
    private void startCountdown() {
        submitButton.setEnabled(true);
        codeButton.setEnabled(false);
        codeButton.setText(countdown + "s");
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Action of the success dialog's button: broadcasts a success action before finishing, so
     * other components can react, then applies the slide animation.
     */
    private Unit finishWithSuccess() {
        sendBroadcast(new Intent("com.new.sph.action_draw_succ"));
        finish();
        overridePendingTransition(R.anim.bottom_in_anim_from_bottom, R.anim.bottom_in_anim_to_top);
        return null;
    }

    /**
     * Fills the dialog that ConfirmDialogKt.show created; the negative button wraps this activity
     * in WithDrawDoneAction, so pressing it ends in finishWithSuccess.
     */
    private Unit showSuccessDialog(ConfirmDialog dialog) {
        dialog.setTitle("申请提现成功");
        dialog.setDesc("提现说明：\n" +
                "• 逢周一至周四发起提现，24小时内完成提现操作；\n" +
                "• 逢周五至周日发起提现，隔周周一完成提现操作；\n" +
                "• 遇法定节假日，顺延至节后第一个工作日完成提现操作；\n" +
                " （以上为正常情况下提现须知，如遇特殊情况，平台会另行通知）\n" + "\n" + "请留意查看支付宝余额变动");
        dialog.setNegativeButton(ResourceExtKt.getStringRes(R.string.txt_i_know), new WithDrawDoneAction(this));
        return null;
    }

    /**
     * Sends the amount captured in onClick plus the trimmed code with request code 291; onToggle's
     * 291 branch dismisses the loading dialog shown here.
     */
    private void submitWithdraw() {
        try {
            ViewUtils.showLoadingCancelable(this, true);
            String[] keys = request.asArray("money", "verifyCode");
            String[] values = request.asArray(amount,
                    codeEdit.getText().toString().trim());
            request.request(true, "user/wallet/cash", keys, values, this,
                    false, false, 291, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.ibt_back);
        hideButton = (ImageButton) findViewById(R.id.ibt_setting);
        titleText = (TextView) findViewById(R.id.tv_title);
        accountText = (TextView) findViewById(R.id.tv_account);
        bindButton = (ImageButton) findViewById(R.id.ibt_account_edit);
        noteText = (TextView) findViewById(R.id.tv_remark);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        amountEdit = (EditText) findViewById(R.id.et_money);
        clearButton = (ImageButton) findViewById(R.id.ibt_delete_money);
        submitButton = (Button) findViewById(R.id.bt_submit);
        codeButton = (Button) findViewById(R.id.bt_verify_code);
        codeEdit = (EditText) findViewById(R.id.et_verify_code);
    }

    @Override
    protected void init() {
        // The "canUseMoney" extra may be absent, in which case balance stays null and only the
        // parse in onClick rejects it.
        Intent intent = getIntent();
        // The account label is filled from the stored Alipay account at first; a newly bound account from
        // BindPayAccountAct replaces it.
        account = PrefsStore.getAlipayAccount();
        balance = intent.getStringExtra("canUseMoney");
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        hideButton.setVisibility(View.INVISIBLE);
        titleText.setText("提现");
        accountText.setText("提现至支付宝：" + account);
        balanceText.setText("可提现金额");

        // Colours the whole currency-prefixed balance; for balance "12.5" the text is "¥12.5" and
        // the span covers all five characters.
        SpannableStringBuilder tempSpan = new SpannableStringBuilder("\u00a5" + balance);
        tempSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fc655e")), 0,
                ("\u00a5" + balance).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceText.append(tempSpan);

        balanceText.append("，每笔提现上限 ");

        // The span end 7 equals the length of "1000000", so every digit of the limit is coloured.
        tempSpan = new SpannableStringBuilder("1000000");
        tempSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fc655e")), 0, 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceText.append(tempSpan);

        balanceText.append("元");
        noteText.append("提现说明：\n" +
                "• 逢周一至周四发起提现，24小时内完成提现操作；\n" +
                "• 逢周五至周日发起提现，隔周周一完成提现操作；\n" +
                "• 遇法定节假日，顺延至节后第一个工作日完成提现操作；\n" +
                " （以上为正常情况下提现须知，如遇特殊情况，平台会另行通知）");
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_with_draw);
        // Creates the client only once, even if setContentView runs again.
        if (request == null) {
            request = new ApiClient();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled bind, another request code or a missing intent leaves the current account
        // unchanged.
        if (requestCode == REQUEST_BIND_ACCOUNT && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("key_pay_account");
            // A blank returned name is ignored, so the label never loses its account.
            if (!AppUtils.isBlank(name)) {
                account = name;
                accountText.setText("提现至支付宝：" + account);
            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onClick(View view) {
        com.bytedance.applog.n.a.onClick(view);

        switch (view.getId()) {
            case R.id.ibt_account_edit: {
                Intent intent = new Intent(this, BindPayAccountAct.class);
                // The flag tells BindPayAccountAct it was opened from this screen, and the result
                // comes back under REQUEST_BIND_ACCOUNT.
                intent.putExtra("key_from_withdraw", true);
                startActivityForResult(intent, REQUEST_BIND_ACCOUNT);
                break;
            }
            case R.id.ibt_delete_money:
                amountEdit.setText("");
                break;

            case R.id.bt_submit:
                // Checks run in order, and each failure returns after one toast: empty amount,
                // blank code, unparsable numbers, over the limit, over the balance, then zero or
                // negative.
                if (amountEdit.getText() == null || "".equals(amountEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请输入正确的提现金额", this);
                    return;
                }
                if (AppUtils.isBlank(codeEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码", this);
                    return;
                }
                amount = amountEdit.getText().toString().trim();

                // Input that is not numeric, or a null or non-numeric balance extra, shows a toast
                // before any check below.
                Double money;
                Double canUse;
                try {
                    money = Double.parseDouble(amount);
                    canUse = Double.parseDouble(balance);
                } catch (NumberFormatException | NullPointerException e) {
                    ToastUtils.showToast("请输入正确的提现金额", this);
                    return;
                }
                // Example: with balance "50" and input "80", 80 is under 1000000 but over 50, so
                // the balance toast shows; input "0" passes both and fails the next check.
                Double limit = Double.parseDouble("1000000");
                if (money > limit) {
                    ToastUtils.showToast("每笔最大提现额度为1000000元", this);
                    return;
                }
                if (money > canUse) {
                    ToastUtils.showToast("输入的金额大于可提现金额，请重新输入", this);
                    return;
                }
                // Rejects zero and negative amounts such as "-5", which pass the two upper-bound
                // checks.
                if (money <= 0) {
                    ToastUtils.showToast("请输入正确的提现金额", this);
                    return;
                }
                submitWithdraw();
                break;
            case R.id.bt_verify_code:
                // A code is requested only after the captcha returns a ticket and random string,
                // which are sent along with the phone number.
                CaptchaVerifier verifier = new CaptchaVerifier();
                verifier.show(this, new OnStringPairListener() {
                    @Override
                    public void onResult(String ticket, String randStr) {
                        sendVerifyCode(ticket, randStr);
                    }
                });
                break;
            case R.id.ibt_back:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued ticks and resets before the activity is torn down, so no handler message
        // outlives the screen unprocessed.
        handler.removeMessages(1);
        handler.removeMessages(0);
        super.onDestroy();
        if (request != null) {
            request.release();
        }

        resetCountdown();
    }

    @Override
    public void onParamsReady(BaseParamBean result, int code) {
        // A code of 0 marks success; any other code keeps the server message for onToggle to
        // toast.
        if (result.getCode() == 0) {
            success = true;
        } else {
            success = false;
            errorMsg = result.getMsg();
        }
    }

    @Override
    public void onToggle(boolean status, int code) {
        // Code 292 is the verify-code request and 291 the withdrawal; other codes only clear the
        // shared state.
        switch (code) {
            case 292:
                // A successful send needs no action here, because the countdown is already
                // running.
                if (!success) {//   发送手机验证码失败，重置倒计时
                    resetCountdown();
                    submitButton.setEnabled(false);
                    ToastUtils.showToast(errorMsg, this);
                }
                break;
            case 291:
                ViewUtils.dismissLoadingDialog(this);
                if (success) {
                    ConfirmDialogKt.show(getSupportFragmentManager(), new WithDrawSuccessAction(this));
                } else {
                    ToastUtils.showToast(errorMsg, this);
                }
                break;
        }
        // Clears the outcome after every response, so a stale success cannot carry over to the
        // next request.
        success = false;
        errorMsg = null;
    }

    /**
     * Entry point for WithDrawSuccessAction, which supplies the dialog to fill.
     */
    public Unit onShowSuccessDialog(ConfirmDialog confirmDialog) {
        return showSuccessDialog(confirmDialog);
    }

    /**
     * Entry point for WithDrawDoneAction, which runs when the success dialog's button is pressed.
     */
    public Unit onSuccessDialogConfirmed() {
        return finishWithSuccess();
    }
}
