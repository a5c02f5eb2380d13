/*
 * Holds one label and value pair, mapped from the JSON keys "label" and "value".
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventInfo(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: String?
)
