/*
 * Settles a pending identity check without a layout. It reads the certify ID saved in UserPrefs,
 * asks the result endpoint about it, posts the outcome as a Boolean on the "auth_result"
 * LiveEventBus channel that AuthActivity observes, and closes itself. Each of its three paths
 * posts exactly one value and then calls finish().
 */
package com.MIRIVO.sph.auth.activity;

import androidx.lifecycle.LiveEventBus;

import com.MIRIVO.sph.auth.bean.AuthResultBean;
import com.MIRIVO.sph.ui.BaseActivity;
import com.MIRIVO.sph.util.UserPrefs;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;

public class AuthResultAct extends BaseActivity {

    @Override
    protected void setContentView() {
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation when this screen closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void init() {
        String certifyId = UserPrefs.getAliCertifyId();
        if (AppUtils.isEmptyOrZero(certifyId)) {
            LiveEventBus.get().with("auth_result").post(false);
            finish();
            return;
        }
        ApiClient.put("user/certificate/auth/result/alipay").addParam("certifyId", certifyId)
                .enqueueCall(new JsonResponseCallback<BaseResponse<AuthResultBean>>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        LiveEventBus.get().with("auth_result").post(false);
                        // The saved ID is cleared after each network reply, so a later launch does
                        // not ask about this check again.
                        UserPrefs.setAliCertifyId("");
                        finish();
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<AuthResultBean> response) {
                        if (!response.isValidData() || response.getData().getResult() == null) {
                            LiveEventBus.get().with("auth_result").post(false);
                        } else {
                            // Only the exact string "true" counts as passed; any other value, or a
                            // missing result, posts false.
                            if (AppUtils.isEqual("true", response.getData().getResult().getAuthResult())) {
                                LiveEventBus.get().with("auth_result").post(true);
                            } else {
                                LiveEventBus.get().with("auth_result").post(false);
                            }
                        }
                        UserPrefs.setAliCertifyId("");
                        finish();
                    }
                });
    }
}
