/*
 * Handles a message from a coupon action by resetting the captcha dialog's countdown and showing
 * the message as a toast.
 */
package com.MIRIVO.sph.business.order.submit

import com.elravia.base.ext.showToast

internal class CouponResultHandler(
    private val viewModel: OrderSubmitViewModel,
    private val activity: OrderSubmitActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Blank or empty messages are ignored; a missing captcha dialog only skips the reset.
        if (it.isNotBlank()) {
            activity.captchaDialog?.resetCountdown()
            viewModel.showToast(it)
        }
    }
}
