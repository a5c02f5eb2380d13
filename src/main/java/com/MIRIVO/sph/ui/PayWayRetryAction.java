/*
 * No-argument callback bound to a PayWayAct.PhoneCallSpan that calls the span's onCheckCallPhone
 * on every invocation and returns null.
 */
package com.MIRIVO.sph.ui;

import kotlin.jvm.functions.Function0;

public final class PayWayRetryAction implements Function0 {
    public final PayWayAct.PhoneCallSpan span;

    public PayWayRetryAction(PayWayAct.PhoneCallSpan span) {
        this.span = span;
    }

    @Override
    public final Object invoke() {
        this.span.onCheckCallPhone();
        return null;
    }
}
