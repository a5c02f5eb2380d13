/*
 * When a bonus coupon countdown finishes, this reloads the order submit data through the activity;
 * the bonus is held but not read.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView

class BonusCountdownListenerAlt(private val bonus: Bonus, private val activity: OrderSubmitActivity) : CouponCountDownView.CountDownFinishListener {
    override fun onCountDownFinish() {
        activity.loadData()
    }
}
