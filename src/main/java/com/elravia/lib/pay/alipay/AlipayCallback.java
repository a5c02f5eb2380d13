package com.elravia.lib.pay.alipay;

/**
 * Result of an Alipay app payment.
 */
public interface AlipayCallback {
    void onSuccess();

    void onError(String message);

    void onCancel();

    void onComplete();
}
