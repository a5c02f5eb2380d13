/*
 * Creates a CustomHitBuilder for the named event, fills it with order properties through the
 * setOrder overload that matches the order's type, and adds optional button and page properties;
 * the caller still has to commit the result.
 */
package com.MIRIVO.sph.order.track

import com.MIRIVO.sph.business.buy.order.bean.Detail
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.OrderEntity
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.CustomHitBuilder

/**
 * Builds a tracking event carrying the properties of the given order.
 */
object EventBuilder {
    fun buildEvent(
        eventName: String,
        order: Any,
        pageClass: Class<*>? = null,
        btnName: String? = null
    ): CustomHitBuilder =
        CustomHitBuilder(eventName).apply {
            // Dispatches on the order's runtime type so the matching setOrder overload runs; any
            // other type falls through silently, and the event carries no order properties.
            when (order) {
                is Detail -> {
                    setOrder(order)
                }
                is OrderDetailBean -> {
                    setOrder(order)
                }
                is OrderItemBean -> {
                    setOrder(order)
                }
                is OrderEntity -> {
                    setOrder(order)
                }
            }
            btnName?.let { setProperty("btnName", btnName) }
            // The page class's annotation name is computed twice: once as the pageName property
            // and once as the event page.
            pageClass?.let {
                setProperty("pageName", ClassNames.annotationName(pageClass))
                setEventPage(ClassNames.annotationName(pageClass))

            }
        }
}
