/*
 * Callback for the discard dialog's confirm button. It makes the submit activity leave without
 * repeating the unsaved-images check, and returns null as its Unit result.
 */
package com.MIRIVO.sph.business.seller.release.consign.release;

import kotlin.jvm.functions.Function0;

public final class ConfirmExitAction implements Function0 {
    public final ConsignReleaseSubmitActivity activity;

    public ConfirmExitAction(ConsignReleaseSubmitActivity consignReleaseSubmitActivity) {
        this.activity = consignReleaseSubmitActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onDiscardConfirmed();
        return null;
    }
}
