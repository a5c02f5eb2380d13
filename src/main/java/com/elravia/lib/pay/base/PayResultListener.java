/*
 * Declares the callbacks a payment caller receives, and maps one PayResult onto them through
 * PayResultDispatcher. Because the interface extends Observer<PayResult>, implementers also supply
 * Observer's onChanged.
 */
package com.elravia.lib.pay.base;

import androidx.lifecycle.Observer;

public interface PayResultListener extends Observer<PayResult> {

    /**
     * 支付结果 支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     * @param errorMsg 失败原因。
     */
    void onFailed(String errorMsg);

    /**
     * 取消支付
     */
    void onCancel();

    /**
     * 支付完毕
     */
    void onComplete();

    final class PayResultDispatcher {
        /**
         * A null call does nothing. SUCCESS calls onSuccess then onComplete. FAILED calls onFailed
         * with the message, or a fixed fallback text when it is null, then onComplete. CANCEL
         * calls only onCancel, so onComplete never runs for it. Any other status is ignored.
         * listener must be non-null whenever call is non-null.
         */
        public static void dispatch(PayResultListener listener, PayResult call) {
            if (call != null) {
                switch (call.getStatus()) {
                    case SUCCESS:
                        listener.onSuccess();
                        listener.onComplete();
                        break;
                    case FAILED:
                        String msg = call.getMessage();
                        if (msg == null) {
                            msg = "未知错误";
                        }
                        listener.onFailed(msg);
                        listener.onComplete();
                        break;
                    case CANCEL:
                        listener.onCancel();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
