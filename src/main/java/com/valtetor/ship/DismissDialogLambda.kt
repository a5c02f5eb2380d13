/*
 * Callback with no arguments that only dismisses the dialog it holds.
 */
package com.valtetor.ship

import com.elravia.base.ui.widget.ConfirmDialog

/**
 * 取消对话框回调
 */
class DismissDialogLambda(
    private val dialog: ConfirmDialog
) : Function0<kotlin.Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
