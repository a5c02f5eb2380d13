package com.MIRIVO.sph.ui;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

/**
 * Function1 passed to ConfirmDialogKt.show; it lets the activity fill in the success dialog.
 */
public final class WithDrawSuccessAction implements Function1 {
    public final WithDrawActivity activity;

    public WithDrawSuccessAction(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialog) {
        this.activity.onShowSuccessDialog((ConfirmDialog) dialog);
        return null;
    }
}
