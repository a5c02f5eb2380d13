package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One line of the order's time list, shown as "key：value" (e.g. 下单时间：2020-01-01 10:00).
 */
@Keep
class BottomItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
