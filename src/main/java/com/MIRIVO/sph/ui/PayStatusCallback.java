/*
 * Handles the reply to the pay-status query started by PayWayAct.checkPayStatus. In every outcome
 * it clears the loading state on the activity's status layout. A good reply goes to the helper to
 * finish the payment. Any other reply shows the server message and an error dialog whose retry
 * button runs the same query again.
 */
package com.MIRIVO.sph.ui;

import com.MIRIVO.sph.bean.PayResultInfoBean;
import com.MIRIVO.sph.util.OrderPayHelper;
import com.MIRIVO.sph.widget.dialog.PayErrorDialog;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.ToastUtils;

class PayStatusCallback extends JsonResponseCallback<BaseResponse<PayResultInfoBean>> {
    final PayWayAct activity;

    final OrderPayHelper payHelper;

    PayStatusCallback(PayWayAct activity, OrderPayHelper helper) {
        this.activity = activity;
        this.payHelper = helper;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        this.activity.statusLayout.showSuccess();
    }

    @Override
    public void onSuccess(int code, BaseResponse<PayResultInfoBean> response) {
        activity.statusLayout.showSuccess();
        // Both a zero code and non-null data are required, so a code-0 reply without data still
        // counts as a failure.
        if (response.getCode() == 0 && response.getData() != null) {
            this.payHelper.handlePayResult(response.getData(), this.activity);
        } else {
            ToastUtils.showToast(response.getMsg());
            (new PayErrorDialog(this.activity)).setMessage("获取支付状态请求失败").showWithRetry(new PayRetryClickListener(this), null);
        }
    }
}
