/*
 * Gson binds a reason string and a time string from the keys of the same names.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class IdentifyResult(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("time")
    val time: String
)
