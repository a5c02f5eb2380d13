/*
 * Request body pairing an order id with the address id to use.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep

@Keep
class ModifyAddressParam(
    val orderId: String,
    val addressId: String
)
