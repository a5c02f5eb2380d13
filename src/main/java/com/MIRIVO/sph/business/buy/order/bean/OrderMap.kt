/*
 * Wraps an OrderEntity under the JSON key orderEntity.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * orderEntity is null if the key is missing.
 */
@Keep
class OrderMap(@field:SerializedName("orderEntity") val orderEntity: OrderEntity?) {
}
