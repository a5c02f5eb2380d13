/*
 * Click action for an ad image that opens the ad's jump URL from the order submit activity through
 * UrlRouter.
 */
package com.MIRIVO.sph.business.order.submit

import android.widget.ImageView
import com.MIRIVO.sph.business.buy.order.bean.Adv
import com.garrolia.basekit.utils.UrlRouter

internal class AdJumpClickHandler(
    private val amount: Double,
    private val adv: Adv,
    private val activity: OrderSubmitActivity,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // The clicked ImageView is not read; only adv.jumpUrl picks the destination.
        UrlRouter.openUrl(activity, adv.jumpUrl)
    }
}
