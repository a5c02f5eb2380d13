/*
 * Holds a period count and an optional rate, parsed from JSON by Gson.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class JdStrategy(
    @SerializedName("periods")
    val periods: Int,
    @SerializedName("rate")
    val rate: Double?
)
