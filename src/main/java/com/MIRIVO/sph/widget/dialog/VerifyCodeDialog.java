/*
 * Presents a six-digit keypad for entering a verification code, plus a resend countdown.
 * showDialog inflates the layout, wires the keys, sets up the window and, when a callback is set,
 * requests an SMS code at once. Each request goes through CaptchaVerifier first; its result sets
 * resendType, starts the 60-second countdown driven by countdownHandler, and passes channel,
 * ticket and random string to the callback. Digits fill the boxes left to right, and the sixth
 * dismisses the dialog and hands the code to onCodeEntered. setCallback must come before
 * showDialog for the first automatic request to happen.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.udesk.R;

import com.MIRIVO.sph.util.CaptchaVerifier;
import com.MIRIVO.sph.util.ClickFilter;
import com.MIRIVO.sph.util.OnStringPairListener;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

public class VerifyCodeDialog extends Dialog implements View.OnClickListener {
    private ImageButton backButton;
    private ImageButton deleteButton;
    private Button oneButton;
    private Button twoButton;
    private Button threeButton;
    private Button fourButton;
    private Button fiveButton;
    private Button sixButton;
    private Button sevenButton;
    private Button eightButton;
    private Button nineButton;
    private Button zeroButton;
    private TextView hintText;

    private TextView resendSmsView, resendVoiceView;
    private LinearLayout codeContainer;
    /**
     * Six boxes in the order of codeViewIds, filled left to right by updateCode.
     */
    private TextView[] codeViews;
    private int[] codeViewIds = {
            R.id.id_tv_verify_code_1,
            R.id.id_tv_verify_code_2,
            R.id.id_tv_verify_code_3,
            R.id.id_tv_verify_code_4,
            R.id.id_tv_verify_code_5,
            R.id.id_tv_verify_code_6,
    };
    /**
     * Index of the next box to fill, kept between 0 and 6.
     */
    private int filledCount = 0;
    private VerifyCallback callback;
    private String maskedPhone;
    private Context context;
    /**
     * Greater than zero while a countdown runs, which blocks new requests; 1 and 2 also choose
     * which label shows the seconds.
     */
    private int resendType = -1;//,-1：可以获取验证码，1:通过短信重新获取,倒计时不为0时设置，2.通过语音获取

    /**
     * Put back to 60 when a countdown ends or is reset, so each new countdown starts from 60.
     */
    private int secondsLeft = 60;
    /**
     * Built with the no-argument Handler, so it runs on the Looper of the thread that creates the
     * dialog, which must be the main thread for these view updates.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 0 is one tick that reposts itself a second later until secondsLeft reaches
            // 0, e.g. from 60 the label reads 59s after the first tick, and the countdown ends
            // after 60 ticks.
            if (msg.what == 0) {
                secondsLeft -= 1;
                if (secondsLeft <= 0) {
                    secondsLeft = 60;
                    if (resendType == 1) {
                        resendSmsView.setText("重发短信");
                    } else if (resendType == 2) {
                        resendVoiceView.setText("重发语音");
                    }
                    resendSmsView.setTextColor(context.getResources().getColor(R.color.b_));
                    resendVoiceView.setTextColor(context.getResources().getColor(R.color.b_));
                    resendType = -1;
                } else {
                    if (resendType == 1) {
                        resendSmsView.setText("获取中" + secondsLeft + "s");
                    } else if (resendType == 2) {
                        resendVoiceView.setText("重发语音" + secondsLeft + "s");
                    }
                    resendSmsView.setTextColor(context.getResources().getColor(R.color.h));
                    resendVoiceView.setTextColor(context.getResources().getColor(R.color.h));
                    countdownHandler.sendEmptyMessageDelayed(0, 1000L);
                }
            } else if (msg.what == 1) {//重置倒计时
                secondsLeft = 60;
                if (resendType == 1) {
                    resendSmsView.setText("重发短信");
                } else if (resendType == 2) {
                    resendVoiceView.setText("重发语音");
                }
                resendSmsView.setTextColor(context.getResources().getColor(R.color.b_));
                resendVoiceView.setTextColor(context.getResources().getColor(R.color.b_));
                resendType = -1;
                countdownHandler.removeMessages(0);
            }
        }
    };

    public VerifyCodeDialog(Activity context, String phoneNumber) {
        super(context, R.style.dialog);
        this.context = context;
        // Numbers longer than seven characters keep the first three and everything from index 7,
        // e.g. 13812345678 becomes 138****5678; blank or shorter numbers show a fixed mask.
        if (!(AppUtils.isBlank(phoneNumber) || phoneNumber.length() <= 7)) {
            maskedPhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        } else {
            maskedPhone = "***********";
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.imgbtn_login_back);
        deleteButton = findViewById(R.id.id_btn_verify_code_delete);
        oneButton = findViewById(R.id.id_btn_verify_code_1);
        twoButton = findViewById(R.id.id_btn_verify_code_2);
        threeButton = findViewById(R.id.id_btn_verify_code_3);
        fourButton = findViewById(R.id.id_btn_verify_code_4);
        fiveButton = findViewById(R.id.id_btn_verify_code_5);
        sixButton = findViewById(R.id.id_btn_verify_code_6);
        sevenButton = findViewById(R.id.id_btn_verify_code_7);
        eightButton = findViewById(R.id.id_btn_verify_code_8);
        nineButton = findViewById(R.id.id_btn_verify_code_9);
        zeroButton = findViewById(R.id.id_btn_verify_code_0);
        hintText = findViewById(R.id.id_tv_warming_string);
        hintText.setText(context.getResources().getString(R.string.dialog_verify_code_warming_txt_prefix) + maskedPhone
                + context.getResources().getString(R.string.dialog_verify_code_warming_txt_endfix));
        resendSmsView = findViewById(R.id.id_tv_resend_sms_code);
        resendVoiceView = findViewById(R.id.id_tv_resend_voice_code);
        codeContainer = findViewById(R.id.ll_code);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) codeContainer.getLayoutParams();
        // The code row's height is one sixth of the screen width less 24dp on each side; if
        // dpToPx(24f) is 72 on a 1080px screen, that gives (1080 - 144) / 6 = 156px.
        lp.height = (AppUtils.getScreenWidth() - AppUtils.dpToPx(24f) * 2) / 6;
        codeContainer.setLayoutParams(lp);
        codeViews = new TextView[6];
        for (int i = 0; i < codeViews.length; i++) {
            codeViews[i] = findViewById(codeViewIds[i]);
            codeViews[i].setText("");
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        resendSmsView.setOnClickListener(this);
        resendVoiceView.setOnClickListener(this);
        // If the dialog is shown again while a countdown is still running, the user is told to
        // wait.
        if (callback != null && resendType > 0) {
            ToastUtils.showToast(context.getResources().getString(R.string.login_toast_warming_txt), context);
        }
    }

    private void updateCode(String source, boolean isDelete) {
        // Delete steps back one box and clears it; on an empty row filledCount stays 0 and box 0
        // is cleared.
        if (isDelete) {
            if (filledCount > 0) {
                filledCount--;
            } else {
                filledCount = 0;
            }
            if (filledCount >= 0 && filledCount < codeViews.length) {
                codeViews[filledCount].setText("");
            }
        } else {
            if (filledCount >= 0 && filledCount < codeViews.length) {
                codeViews[filledCount].setText(source);
                filledCount++;
            }
            // On the sixth digit the code is joined, the boxes and counter reset, the dialog
            // dismissed and the code delivered; with no callback the row stays full and further
            // digits are ignored.
            if (filledCount >= codeViews.length) {
                filledCount = codeViews.length;
                if (callback != null) {
                    StringBuffer code = new StringBuffer();
                    for (int i = 0; i < codeViews.length; i++) {
                        code.append(codeViews[i].getText().toString());
                        codeViews[i].setText("");
                    }
                    filledCount = 0;
                    dismiss();
                    callback.onCodeEntered(code.toString());
                }
            }
        }
    }

    private void startCountdown() {
        // Does nothing until requestCode has set a channel type.
        if (resendType <= 0) return;
        resendSmsView.setTextColor(context.getResources().getColor(R.color.h));
        resendVoiceView.setTextColor(context.getResources().getColor(R.color.h));
        if (resendType == 1) {
            resendSmsView.setText("获取中" + secondsLeft + "s");
        } else if (resendType == 2) {
            resendVoiceView.setText("重发语音" + secondsLeft + "s");
        }
        countdownHandler.sendEmptyMessageDelayed(0, 1000L);
    }

    private void requestCode(final int type, final String channel) {
        CaptchaVerifier verifier = new CaptchaVerifier();
        // The code is requested only after the captcha reports a ticket and random string; until
        // then resendType stays as it was.
        verifier.show((Activity) context, new OnStringPairListener() {
            @Override
            public void onResult(String ticket, String randStr) {
                resendType = type;
                startCountdown();
                // Channel "0" is sent for SMS and "1" for voice, along with the captcha results.
                callback.onCodeRequested(channel, ticket, randStr);
            }
        });
    }

    /**
     * Posts message 1 so the reset runs on the handler's thread and the user can request a code
     * again.
     */
    public void resetCountdown() {
        countdownHandler.sendEmptyMessage(1);
    }

    public void setCallback(VerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        switch (v.getId()) {
            case R.id.id_btn_verify_code_0:
                updateCode("0", false);
                break;
            case R.id.id_btn_verify_code_1:
                updateCode("1", false);
                break;
            case R.id.id_btn_verify_code_2:
                updateCode("2", false);
                break;
            case R.id.id_btn_verify_code_3:
                updateCode("3", false);
                break;
            case R.id.id_btn_verify_code_4:
                updateCode("4", false);
                break;
            case R.id.id_btn_verify_code_5:
                updateCode("5", false);
                break;
            case R.id.id_btn_verify_code_6:
                updateCode("6", false);
                break;
            case R.id.id_btn_verify_code_7:
                updateCode("7", false);
                break;
            case R.id.id_btn_verify_code_8:
                updateCode("8", false);
                break;
            case R.id.id_btn_verify_code_9:
                updateCode("9", false);
                break;
            case R.id.id_btn_verify_code_delete:
                updateCode(null, true);
                break;
            case R.id.imgbtn_login_back:
                dismiss();
                break;
            case R.id.id_tv_resend_sms_code:
                // Fast repeat taps are dropped, and a running countdown blocks a second request
                // with a toast.
                if (ClickFilter.isFastClick()) return;
                if (callback != null) {
                    if (resendType > 0) {
                        ToastUtils.showToast(context.getResources().getString(R.string.login_toast_warming_txt), context);
                        return;
                    }
                    requestCode(1, "0");
                }
                break;
            case R.id.id_tv_resend_voice_code:
                if (ClickFilter.isFastClick()) return;
                if (callback != null) {
                    if (resendType > 0) {
                        ToastUtils.showToast(context.getResources().getString(R.string.login_toast_warming_txt), context);
                        return;
                    }
                    requestCode(2, "1");
                }
                break;
        }
    }

    public void showDialog() {
        setContentView(R.layout.dialog_verify_code);
        initViews();
        bindListeners();
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        show();
        // Width, gravity and animation are applied to the window after show(), making the dialog a
        // full-width sheet at the bottom.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.anim_dialog); // 添加动画
        getWindow().setAttributes(layoutParams);
        // Opening the dialog requests an SMS code straight away when a callback is set.
        if (callback != null) {
            requestCode(1, "0");
        }
    }

    public interface VerifyCallback {
        void onCodeEntered(String code);

        void onCodeRequested(String type, String ticket, String randStr);
    }
}
