/*
 * Positive-button action of the refusal confirmation. Invoking it forwards to the callback's
 * onDisagree, which finishes the splash activity.
 */
package com.MIRIVO.sph.business.launch.splash;

import kotlin.jvm.functions.Function0;

public final class DisagreeAction implements Function0 {
    public final AgreementCallback callback;

    public DisagreeAction(AgreementCallback agreementCallback) {
        this.callback = agreementCallback;
    }

    @Override
    public final Object invoke() {
        this.callback.onDisagree();
        return null;
    }
}
