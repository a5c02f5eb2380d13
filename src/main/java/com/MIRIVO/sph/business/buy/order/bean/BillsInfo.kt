/*
 * Describes one bill plan (fee, first and later payments, plan, plan fee, rate and total), all
 * kept as the JSON text.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No arithmetic or rounding happens here, because every amount stays a string.
 */
@Keep
class BillsInfo(
    @SerializedName("fee")
    val fee: String,
    @SerializedName("firstPay")
    val firstPay: String,
    @SerializedName("laterPay")
    val laterPay: String,
    @SerializedName("plan")
    val plan: String,
    @SerializedName("planFee")
    val planFee: String,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("total")
    val total: String
)
