/*
 * Opens the address chooser screen for a result, started from a ConfirmDialog so the chosen
 * address comes back to that dialog.
 */
package com.MIRIVO.sph.business.order.submit

import android.content.Intent
import com.MIRIVO.sph.ui.ChooseAddressAct
import com.elravia.base.ui.widget.ConfirmDialog

internal class AddressChooserHandler(
    private val dialog: ConfirmDialog,
    private val activity: OrderSubmitActivity,
) : () -> Unit {
    override fun invoke() {
        // The result returns with request code 13, which the receiving result handler has to
        // recognise.
        dialog.startActivityForResult(Intent(activity, ChooseAddressAct::class.java), 13)
    }
}
