/*
 * A do-nothing cancel listener, so cancelling the captcha dialog triggers no action.
 */
package com.MIRIVO.sph.util

import android.content.DialogInterface

internal object CaptchaCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}
