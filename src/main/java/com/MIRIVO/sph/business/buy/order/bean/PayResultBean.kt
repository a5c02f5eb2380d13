/*
 * Carries the string fields of a payment parameter set, nested in PayInfoBean as result.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this without its constructor and a missing key leaves
 * a non-null String null.
 */
@Keep
class PayResultBean(
    @SerializedName("appid") val appid: String,
    @SerializedName("noncestr") val noncestr: String,
    @SerializedName("packageInfo") val packageInfo: String,
    @SerializedName("partnerid") val partnerid: String,
    @SerializedName("prepayid") val prepayid: String,
    @SerializedName("sign") val sign: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("payInfo") val payInfo: String
)
