/*
 * One page of order list items, together with the total page count.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * result is null when the key is absent from the JSON.
 */
@Keep
class OrderListBean(
        @field:SerializedName("result") val result: List<OrderItemBean>?,
        @field:SerializedName("totalPage") val totalPage: Int)
