/*
 * Countdown-finish listener for an info cell; when the countdown ends it reloads the order submit
 * data through the activity, without reading the view or bean.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView
import com.MIRIVO.sph.widget.InfoCellView

class InfoCellCountdownListener(
    private val view: InfoCellView,
    private val activity: OrderSubmitActivity,
    private val bean: ToSubmitBean,
) : CouponCountDownView.CountDownFinishListener {
    override fun onCountDownFinish() {
        activity.loadData()
    }
}
