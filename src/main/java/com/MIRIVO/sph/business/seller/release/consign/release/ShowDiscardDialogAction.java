/*
 * Callback that receives a ConfirmDialog as an untyped argument, casts it, and passes it to the
 * submit activity. The activity then sets the discard title and buttons.
 */
package com.MIRIVO.sph.business.seller.release.consign.release;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class ShowDiscardDialogAction implements Function1 {
    public final ConsignReleaseSubmitActivity activity;

    public ShowDiscardDialogAction(ConsignReleaseSubmitActivity consignReleaseSubmitActivity) {
        this.activity = consignReleaseSubmitActivity;
    }

    @Override
    public final Object invoke(Object dialog) {
        this.activity.onDiscardDialogShown((ConfirmDialog) dialog);
        return null;
    }
}
