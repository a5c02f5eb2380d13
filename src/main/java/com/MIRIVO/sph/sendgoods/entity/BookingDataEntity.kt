/*
 * Holds the booking and order IDs for a send-goods booking, plus an optional return-address ID set
 * after construction.
 */
package com.MIRIVO.sph.sendgoods.entity

import androidx.annotation.Keep

@Keep
class BookingDataEntity {
    val bookingId: String?//预约号
    val orderId: String?//订单号
    var returnAddressId: String? = null//寄回货物地址ID

    constructor(bookingId: String?, orderId: String?) {
        this.bookingId = bookingId
        this.orderId = orderId
    }

}
