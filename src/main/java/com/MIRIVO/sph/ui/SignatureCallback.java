/*
 * Handles the reply to the signature PUT sent by EditSignatureAct. With code 0 and data present, a
 * server popup is shown if one is supplied. Otherwise the trimmed input text becomes the saved
 * signature, a header refresh is broadcast and the activity finishes. Any other reply shows the
 * server message. Failures go only to the parent callback, since no loading dialog was opened.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;

import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;

class SignatureCallback extends JsonResponseCallback<BaseResponse<EditSignatureAct.Bean>> {
    /**
     * Provides the input field, the stored original and the lifecycle calls used below.
     */
    final EditSignatureAct activity;

    SignatureCallback(EditSignatureAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
    }

    @Override
    public void onSuccess(int code, BaseResponse<EditSignatureAct.Bean> response) {
        // Both a zero code and a non-null data object are required before the reply is treated as
        // success.
        if (response.getCode() == 0 && response.getData() != null) {
            ProfilePopInfoBean resultPopInfo = response.getData().resultPopInfo;
            if (resultPopInfo != null) {
                // The popup has a single no-op button, and nothing is saved locally in this
                // branch.
                ConfirmDialogKt.show(activity.getSupportFragmentManager(), builder -> {
                    builder.setTitle(resultPopInfo.title);
                    builder.setContent(resultPopInfo.content);
                    builder.setButton(resultPopInfo.buttonTitle, () -> null);
                    return null;
                });
            } else {
                // The saved value is re-read from the input and trimmed, not taken from the
                // response, which carries no signature field.
                activity.originalSignature = activity.signatureInput.getText().toString().trim();
                PrefsStore.setUsrSign(activity.originalSignature);
                ToastUtils.showToast("个性签名修改成功");
                Intent intent = new Intent("com.MIRIVO.sph.action_update_head");
                // Uses the same action and extra as the nickname screen, so receivers refresh the
                // profile header in the same way.
                intent.putExtra("nick", true);
                activity.sendBroadcast(intent);
                activity.finish();
            }
          
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }
}
