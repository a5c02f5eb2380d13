/*
 * One trace node of an order: its text, its update time and a jump URL.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so each one may be null after parsing.
 */
@Keep
class OrderTraceInfo(
                @field:SerializedName("nodeContent") val nodeContent: String?,
                @field:SerializedName("nodeUpdateTime") val nodeUpdateTime: String?,
                @field:SerializedName("jumpUrl") val jumpUrl: String?)
