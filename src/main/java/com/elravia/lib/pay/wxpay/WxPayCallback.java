package com.elravia.lib.pay.wxpay;

/**
 * Result of a WeChat app payment.
 */
public interface WxPayCallback {
    void onSuccess();

    void onError(String message);

    void onCancel();

    void onComplete();
}
