/*
 * Callback that closes the given confirm dialog when invoked; the policy help dialog binds it to
 * its acknowledge button.
 */
package com.MIRIVO.sph.business.seller.release.consign.release;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final ConfirmDialog dialog;

    public DismissDialogAction(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return null;
    }
}
