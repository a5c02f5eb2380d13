/*
 * Describes one payment option with code, type, text and key fields plus a payment URL.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PayType(
        @SerializedName("code")
        val code: String,
        @SerializedName("dataType")
        val dataType: String,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("name")
        val name: String,
        val payUrl: String
)
