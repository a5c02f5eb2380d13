/*
 * One-argument callback bound to a PayWayAct.PhoneCallSpan; invoking it casts the argument to
 * ConfirmDialog and hands it to that span's showPhoneConfirmDialog, then returns null.
 */
package com.MIRIVO.sph.ui;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class PayWayDialogAction implements Function1 {
    public final PayWayAct.PhoneCallSpan span;

    public PayWayDialogAction(PayWayAct.PhoneCallSpan span) {
        this.span = span;
    }

    @Override
    public final Object invoke(Object dialog) {
        this.span.showPhoneConfirmDialog((ConfirmDialog) dialog);
        return null;
    }
}
