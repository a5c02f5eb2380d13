package com.MIRIVO.sph.app.event.order

import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.order.track.EventBuilder
import com.MIRIVO.sph.order.track.commit

/**
 * Sends an order event for a submitted order: the properties of its order entity, the page and
 * the button.
 */
object OrderEventReporter {

    fun report(eventName: String, result: SubmitOrderBean, pageClass: Class<*>?, btnName: String?) {
        // Without an order entity no event is sent.
        val order = result.orderMap?.orderEntity ?: return
        EventBuilder.buildEvent(eventName, order, pageClass, btnName).commit()
    }
}
