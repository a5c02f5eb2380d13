/*
 * Lets the user bind a payout account, their real name and an SMS code to the current user ID. The
 * code button first runs a captcha, then sends its ticket and random string with the stored phone
 * number and starts a 60-second countdown on the button. The bind request and the SMS request both
 * report back to this activity. onParamsReady records success, or the server message, in
 * bindSuccess and errorMsg. onToggle then reads those by request id (291 for bind, 292 for SMS)
 * and clears them, so it relies on onParamsReady having run first for the same reply.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.MIRIVO.sph.R;

import com.MIRIVO.sph.util.CaptchaVerifier;
import com.MIRIVO.sph.util.OnStringPairListener;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

/**
 * 绑定支付宝账号
 */
public class BindPayAccountAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {
    private ImageButton backButton;
    private TextView titleText;
    private TextView userIdText;
    private EditText accountEdit, nameEdit, codeEdit;
    private Button submitButton, sendCodeButton;
    /**
     * Created in setContentView and released in onDestroy; every request on this screen passes
     * this activity as its callback.
     */
    private ApiClient requestManager;
    private ConfirmDialog successDialog;

    /**
     * 支付宝账号
     */
    private String payAccount = "";

    /**
     * 真实姓名
     */
    private String realName = "";

    /**
     * 验证码
     */
    private String verifyCode = "";

    /**
     * 发送验证码倒计时
     */
    private int countdown = 60;

    /**
     * 上次请求是否成功
     */
    private boolean bindSuccess;

    /**
     * Withdrawable amount from the "canUseMoney" extra, passed on unchanged to the withdraw screen
     * after a successful bind.
     */
    private String canUseMoney;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_bind_pay_account);
        // Keeps an existing client if setContentView runs again, so pending requests are not
        // orphaned.
        if (requestManager == null) {
            requestManager = new ApiClient();
        }
    }

    /**
     * From the "key_from_withdraw" extra; when true, the success dialog hands the account back as
     * a result instead of opening the withdraw screen.
     */
    private boolean fromWithdraw = false;

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.top_title_back_btn);
        titleText = (TextView) findViewById(R.id.top_title_text);
        userIdText = (TextView) findViewById(R.id.bind_pay_account_user_id);
        submitButton = (Button) findViewById(R.id.bind_pay_account_submit_btn);
        accountEdit = (EditText) findViewById(R.id.bind_pay_account_alipay_edit);
        nameEdit = (EditText) findViewById(R.id.bind_pay_account_name_edit);
        codeEdit = (EditText) findViewById(R.id.bind_pay_account_code_edit);
        sendCodeButton = (Button) findViewById(R.id.bind_pay_account_get_code_btn);
    }

    @Override
    protected void init() {
        fromWithdraw = getIntent().getBooleanExtra("key_from_withdraw", false);
        canUseMoney = getIntent().getStringExtra("canUseMoney");
        backButton.setOnClickListener(this);
        titleText.setText("支付宝账号设置");
        userIdText.setText("用户ID：" + PrefsStore.getUserId());
        submitButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        // The three watchers share one rule: submit is enabled when the other two fields are
        // non-blank, while the edited field's own text is only checked for null, so the click
        // handler re-checks all three after trimming.
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !AppUtils.isBlank(nameEdit.getText().toString()) && !AppUtils.isBlank(codeEdit.getText().toString())) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.mipmap.btn_primary_radius);
                } else {
                    submitButton.setEnabled(false);
                    // The disabled look is a flat grey colour, replacing the drawable that the
                    // enabled branch sets.
                    submitButton.setBackgroundColor(Color.parseColor("#c5c5c5"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !AppUtils.isBlank(accountEdit.getText().toString()) && !AppUtils.isBlank(codeEdit.getText().toString())) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.mipmap.btn_primary_radius);
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(Color.parseColor("#c5c5c5"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !AppUtils.isBlank(accountEdit.getText().toString()) && !AppUtils.isBlank(nameEdit.getText().toString())) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.mipmap.btn_primary_radius);
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(Color.parseColor("#c5c5c5"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.top_title_back_btn:
                back();
                break;
            case R.id.bind_pay_account_get_code_btn:
                // 获取手机验证码
                new CaptchaVerifier().show(this, new OnStringPairListener() {
                    @Override
                    public void onResult(String ticket, String randStr) {
                        requestSmsCode(ticket, randStr);
                    }
                });
                break;
            case R.id.bind_pay_account_submit_btn:
                // Trimmed values are kept in fields because submitBind reads them from there and
                // the success dialog reuses payAccount later.
                payAccount = accountEdit.getText().toString().trim();
                realName = nameEdit.getText().toString().trim();
                verifyCode = codeEdit.getText().toString().trim();
                // An input of only spaces trims to "" and shows the "fill in everything" toast
                // instead of submitting.
                if (!"".equals(payAccount) && !"".equals(realName) && !"".equals(verifyCode)) {
                    submitBind();
                } else {
                    ToastUtils.showToast("请填写完整", this);
                }
                break;
        }
    }


    /**
     * Message 0 is one countdown tick and message 1 is a reset. Starting from 60, startCountdown
     * shows "60s"; each tick a second later shows 59, 58 and so on. The tick that reaches 0
     * restores the retry text, re-enables the button and sets the counter back to 60.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                // 倒计时
                countdown--;
                if (countdown <= 0) {
                    countdown = 60;
                    sendCodeButton.setText("重新获取");
                    sendCodeButton.setEnabled(true);
                } else {
                    sendCodeButton.setText(countdown + "s");
                    // The next tick is scheduled only while time remains, so the chain stops by
                    // itself at zero.
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }

            } else if (what == 1) {
                countdown = 60;
                sendCodeButton.setText("重新获取");
                sendCodeButton.setEnabled(true);
                // Dropping the queued tick stops a countdown that is still running; otherwise it
                // would keep changing the button after the reset.
                countdownHandler.removeMessages(0);
            }
        }
    };

    /**
     * 重置获取验证码的Handler
     */
    private void resetCountdown() {
        // The reset goes through the handler queue, so it runs on the handler's thread after the
        // current callback returns.
        countdownHandler.sendEmptyMessage(1);
    }

    /**
     * 请求获取短信验证码
     */
    private void requestSmsCode(String ticket, String randStr) {
        // The countdown starts before the reply arrives; if the SMS request fails, onToggle case
        // 292 resets it.
        startCountdown();
        String[] paramNames = requestManager.asArray("mobile", "type", "ticket", "randstr");
        String[] paramValues = requestManager.asArray(PrefsStore.getPhone(), "5", ticket, randStr);
        requestManager.request(false, "sms/verifyCode", paramNames, paramValues,
                this, false, false, 292, null);
    }

    /**
     * 提交绑定支付宝账号
     */
    private void submitBind() {
        try {
            // The loading dialog is dismissed in onToggle, which runs for both request ids.
            ViewUtils.showLoadingCancelable(this, false);
            String[] paramNames = requestManager.asArray("account", "realName", "verifyCode");
            String[] paramValues = requestManager.asArray(payAccount, realName, verifyCode);
            // Request id 291 routes the reply to the success dialog or error toast in onToggle.
            requestManager.request(true, "user/wallet/account/bind",
                    paramNames, paramValues, this, false, false, 291, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server message from the last failed reply; set to null again at the end of every onToggle.
     */
    private String errorMsg;

    @Override
    public void onParamsReady(BaseParamBean bean, int requestId) {
        // Code 0 means success; the same flag serves both request types, so it is only valid until
        // onToggle consumes it.
        if (bean.getCode() == 0) {
            bindSuccess = true;
        } else {
            bindSuccess = false;
            errorMsg = bean.getMsg();
        }
    }

    @Override
    public void onToggle(boolean fromNet, int requestId) {
        ViewUtils.dismissLoadingDialog(this);
        switch (requestId) {
            case 291:
                // On success, a one-button dialog decides where to go when it is confirmed; on
                // failure, only the server message is shown and the form stays filled.
                if (bindSuccess) {
                    successDialog = new ConfirmDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.n.a.onClick(v);
                            // Opened from withdraw: the account goes back under "key_pay_account"
                            // with RESULT_OK. Otherwise the account is stored locally and the
                            // withdraw screen is opened with the same canUseMoney.
                            if (fromWithdraw) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("key_pay_account",payAccount);
                                setResult(RESULT_OK, resultIntent);
                            } else {
                                PrefsStore.setAlipayAccount(payAccount);
                                successDialog.hide();

                                startActivity(new Intent(BindPayAccountAct.this, WithDrawActivity.class).putExtra("canUseMoney", canUseMoney));
                            }
                            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                            // Both branches close this screen after the dialog button is pressed.
                            finish();
                        }
                    },null);
                    successDialog.setMessage("支付宝账号绑定成功");
                    successDialog.setButtonCount(1);
                    successDialog.setConfirmText("知道了");
                    successDialog.show();
                } else {
                    ToastUtils.showToast(errorMsg, this);
                }
                break;
            case 292:
                // For the SMS request only failure needs handling: the button is re-enabled for a
                // retry and the server message is shown. On success the countdown keeps running.
                if (!bindSuccess) {
                    resetCountdown();
                    ToastUtils.showToast(errorMsg, this);
                }
                break;

        }
        // Clearing here means the next reply starts from false and null, whatever the previous
        // request was.
        bindSuccess = false;
        errorMsg = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks and resets so the handler does not touch views after the activity is
        // destroyed.
        countdownHandler.removeMessages(0);
        countdownHandler.removeMessages(1);
        if (requestManager != null) {
            requestManager.release();
        }
        if (successDialog != null) {
            successDialog.dismiss();
        }
        resetCountdown();
    }

    /**
     * Shows the current value at once, for example "60s", and schedules the first tick 1000 ms
     * later. It depends on countdown having been set back to 60 by the last reset or finished
     * countdown.
     */
    private void startCountdown() {
        sendCodeButton.setEnabled(false);
        sendCodeButton.setText(String.format("%ds", countdown));
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }
}
