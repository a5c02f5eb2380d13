/*
 * Gson model of a code, a name and a pay count; payTimes has no @SerializedName, so Gson matches
 * it by its field name.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MainState(@SerializedName("code") val code: Int,
                @SerializedName("name") val name: String,
                val payTimes: Int,
)
