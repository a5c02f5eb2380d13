/*
 * Negative-button action of the refusal confirmation built in AgreementCallback. Invoking it
 * dismisses the dialog passed to its constructor.
 */
package com.MIRIVO.sph.business.launch.splash;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final ConfirmDialog dialog;

    public DismissAction(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return null;
    }
}
