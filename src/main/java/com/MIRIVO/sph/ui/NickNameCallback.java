/*
 * Handles the reply to the nickname PUT sent by EditNickNameAct. Both outcomes close the loading
 * dialog opened before the request. On success it either shows a server-supplied popup and keeps
 * the screen open, or saves the returned nickname, updates the NIM profile, broadcasts a header
 * refresh and finishes the activity.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;

import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.elravia.lib.chat.nim.NimUserUtil;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

class NickNameCallback extends JsonResponseCallback<BaseResponse<EditNickNameAct.Bean>> {
    /**
     * The activity whose loading dialog, fragment manager and lifecycle this callback uses.
     */
    final EditNickNameAct activity;

    NickNameCallback(EditNickNameAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // Without this, a failed request would leave the cancelable loading dialog on screen.
        ViewUtils.dismissLoadingDialog(activity);
    }

    @Override
    public void onSuccess(int code, BaseResponse<EditNickNameAct.Bean> response) {
        ViewUtils.dismissLoadingDialog(activity);
        // Success needs both code 0 and a data object; any other case shows the server message.
        if (response.getCode() == 0 && response.getData() != null) {
            ProfilePopInfoBean resultPopInfo = response.getData().resultPopInfo;
            if (resultPopInfo != null) {
                // A popup means the change was not applied locally: only an OK button with no
                // action is shown, and the screen stays open.
                ConfirmDialogKt.show(activity.getSupportFragmentManager(), builder -> {
                    builder.setTitle(resultPopInfo.title);
                    builder.setContent(resultPopInfo.content);
                    builder.setButton(resultPopInfo.buttonTitle, () -> null);
                    return null;
                });
            } else {
                // The nickname saved is the one the server returned, not the typed text.
                String nickName = response.getData().nickName;
                PrefsStore.setNickname(nickName);
                NimUserUtil.updateProfileNickName(nickName);
                ToastUtils.showToast("用户名修改成功");
                Intent intent = new Intent("com.MIRIVO.sph.action_update_head");
                // The extra marks this header refresh as caused by a profile text change.
                intent.putExtra("nick", true);
                activity.sendBroadcast(intent);
                activity.finish();
            }
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }
}
