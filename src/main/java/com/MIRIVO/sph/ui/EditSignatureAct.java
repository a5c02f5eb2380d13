/*
 * Edits the user's signature. The stored signature is loaded into the input as editable text.
 * Submit rejects blank or unchanged text. It then sends the change directly when the auth flag is
 * 0, and otherwise only after the confirm dialog's positive button. submitSignature posts the
 * trimmed text, and SignatureCallback either shows a server popup or saves the value and finishes.
 * signatureInput and originalSignature are package-visible because SignatureCallback reads the
 * first and rewrites the second.
 */
package com.MIRIVO.sph.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

/**
 * 功    能：个性签名编辑页面
 */

public class EditSignatureAct extends BaseActivity2 implements OnClickListener {
    private ImageButton backButton;
    private Button submitButton;
    /**
     * Read by SignatureCallback to get the submitted text after success.
     */
    EditText signatureInput;
    private ApiClient requestHelper;
    /**
     * Set at open time and overwritten by SignatureCallback once a change is saved.
     */
    String originalSignature;
    private ConfirmDialog confirmDialog;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_edit_signature);
        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.edit_signature_back);
        submitButton = (Button) findViewById(R.id.edit_signature_submit);
        signatureInput = (EditText) findViewById(R.id.edit_signature);
    }

    @Override
    protected void init() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        String signature = PrefsStore.getUsrSign();
        originalSignature = signature;
        // Appended as real text, unlike the nickname screen's hint, so the user edits the existing
        // signature.
        signatureInput.append(signature);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.edit_signature_back:
                back();
                break;
            case R.id.edit_signature_submit:
                // Compared untrimmed: "hi " against a stored "hi" counts as a change, although
                // submitSignature then sends "hi".
                String signature = signatureInput.getText().toString();
                if (AppUtils.isBlank(signature)) {
                    ToastUtils.showToast("请正确填写个性签名", this);
                    return;
                }
                if (!signature.equals(originalSignature)) {
                    // Auth flag 0 submits immediately; other values require confirmation first.
                    if (PrefsStore.getAuthFlag() == 0) {
                        submitSignature();
                    } else {
                        showConfirmDialog();
                    }
                } else {
                    // Uses the application context and a long toast, unlike the other messages on
                    // this screen.
                    Toast.makeText(getApplicationContext(), "亲，您未做修改~", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void submitSignature() {
        // No loading dialog is shown here, and SignatureCallback does not dismiss one.
        String signature = signatureInput.getText().toString().trim();
        ApiClient.put("user/perfect")
                .addParam("signature", signature)
                .tagWithContext(this)
                .enqueueCall(new SignatureCallback(this));
    }

    private void showConfirmDialog() {
        // The dialog object is built once; the message and buttons below are reapplied on every
        // show.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    confirmDialog.dismiss();
                }
            }, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    confirmDialog.dismiss();
                    //执行提交
                    submitSignature();
                }
            });
        }
        confirmDialog.setMessage("签名三个月内只能修改一次，是否要修改？");
        confirmDialog.setButtonType(2);
        confirmDialog.setNegativeText("否");
        confirmDialog.setPositiveText("是");
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Keep
    static class Bean {
        String nickName;
        ProfilePopInfoBean resultPopInfo;

        private Bean() {}
    }
}
