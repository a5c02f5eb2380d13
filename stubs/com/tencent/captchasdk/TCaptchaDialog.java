// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk): the captcha dialog. Tencent's challenge page can't be
// had, so the person at the device answers it with one of two buttons: "verify" (android.R.id.button1) passes it with
// a fresh random ticket and randstr; "close" (android.R.id.button2) answers ret 1 (not verified).
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Here appId and params are never used; the SDK's dialog loads its challenge for that appId, with
 * params as options.
 */
public class TCaptchaDialog extends Dialog {
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        this.listener = listener;
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button(android.R.id.button1, "验证", true));
        layout.addView(button(android.R.id.button2, "关闭", false));
        setContentView(layout);
    }

    private Button button(int id, String text, boolean verified) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> answer(verified));
        return button;
    }

    private void answer(boolean verified) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret", verified ? 0 : 1);
            if (verified) {
                result.put("ticket", UUID.randomUUID().toString());
                result.put("randstr", UUID.randomUUID().toString().substring(0, 8));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dismiss();
        listener.onVerifyCallback(result);
    }
}
