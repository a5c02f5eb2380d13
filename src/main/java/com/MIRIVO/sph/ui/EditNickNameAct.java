/*
 * Edits the user's nickname and submits it to the server. The stored nickname is shown as a hint
 * and kept for comparison. A submit trims the input and rejects empty, over-long (more than 10
 * characters) or unchanged names. It then either sends the change at once or first asks through a
 * confirm dialog, depending on the stored auth flag. submitNickName issues the request and hands
 * the reply to NickNameCallback, which closes the loading dialog, saves the result and finishes
 * this screen.
 */
package com.MIRIVO.sph.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Keep;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

/**
 * 功    能：修改昵称
 */

public class EditNickNameAct extends BaseActivity2 implements OnClickListener, TextWatcher {
    private ImageButton backButton;
    private EditText nickNameEdit;
    private ImageButton clearButton;
    private Button submitButton;
    /**
     * Built lazily on the first confirm and reused for later confirms.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Nickname stored at open time; submit compares the trimmed input against it to detect an
     * unchanged name.
     */
    private String originalNickName;
    
    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_edit_nick_name);
    }
    
    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.edit_nick_name_back);
        nickNameEdit = (EditText) findViewById(R.id.edit_nick_name);
        clearButton = (ImageButton) findViewById(R.id.edit_nick_name_clear);
        submitButton = (Button) findViewById(R.id.edit_nick_name_submit);
    }
    
    @Override
    protected void init() {
        backButton.setOnClickListener(this);
        nickNameEdit.addTextChangedListener(this);
        String nickName = PrefsStore.getNickname();
        // The nickname goes in as a hint, not as text, so the field starts empty and the clear
        // button keeps its layout visibility until the first edit.
        nickNameEdit.setHint(nickName);
        originalNickName = nickName;
        clearButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nickNameEdit.requestFocus();
    }
    
    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.edit_nick_name_back:
                back();
                break;
            case R.id.edit_nick_name_clear:
                // Setting empty text fires onTextChanged with length 0, which hides the clear
                // button.
                nickNameEdit.setText("");
                break;
            case R.id.edit_nick_name_submit:
                AppUtils.hideKeyboard(this);
                // Trimmed before validation, so "  Tom " is checked and compared as "Tom";
                // submitNickName trims again when it reads the field.
                String nickName = nickNameEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    // Length counts UTF-16 chars: ten Chinese characters pass, eleven are
                    // rejected.
                    if (nickName.length() > 10) {
                        ToastUtils.showToast("用户名长度应为1~10个字符");
                        return;
                    }
                    if (nickName.equals(originalNickName)) {
                        ToastUtils.showToast("亲，您未做修改~");
                        return;
                    }
                    // Auth flag 0 submits immediately; any other value goes through the confirm
                    // dialog, whose positive button then calls submitNickName.
                    if (PrefsStore.getAuthFlag() == 0) {
                        submitNickName();
                    } else {
                        showConfirmDialog();
                    }
                } else {
                    ToastUtils.showToast("用户名不能为空");
                }
                break;
        }
    }
    
    private void submitNickName() {
        // NickNameCallback dismisses this loading dialog on both success and failure.
        ViewUtils.showLoadingCancelable(this, true);
        String nickName = nickNameEdit.getText().toString().trim();
        // PUT to user/perfect with the trimmed nickname, tagged with this activity;
        // NickNameCallback handles the reply.
        ApiClient.put("user/perfect")
                .addParam("nickName", nickName)
                .tagWithContext(this)
                .enqueueCall(new NickNameCallback(this));
    }
    
    private void showConfirmDialog() {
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
                    // The dialog is dismissed before submitting, so the loading dialog shown by
                    // submitNickName is not stacked under it.
                    EditNickNameAct.this.confirmDialog.dismiss();
                    //执行提交
                    submitNickName();
                }
            });
            // Message and button texts are set only when the dialog is first built; later confirms
            // reuse them.
            confirmDialog.setMessage("昵称三个月内只能修改一次，是否要修改？");
            confirmDialog.setButtonType(2);
            confirmDialog.setNegativeText("否");
            confirmDialog.setPositiveText("是");
        }
        confirmDialog.show();
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE rather than GONE, so the button keeps its layout space when hidden.
        if (s != null && s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    
    }
    
    @Keep
    static class Bean {
        String nickName;
        ProfilePopInfoBean resultPopInfo;

        private Bean() {}
    }
}
