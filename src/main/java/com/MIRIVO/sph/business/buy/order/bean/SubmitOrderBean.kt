/*
 * Holds the result of submitting an order as parsed by Gson. It mixes flat values such as orderId,
 * orderNo and success with nested OrderMap, PaySucInfo, PayType and ShareInfos objects. Nothing
 * here computes, so callers read the properties directly.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SubmitOrderBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("flowType")
    val flowType: String,
    @SerializedName("goods")
    val goods: String,
    @SerializedName("isAuthorise")
    val isAuthorise: String,
    @SerializedName("isNeedToPay")
    val isNeedToPay: Boolean?,
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("orderMap")
    val orderMap: OrderMap?,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("paySucInfo")
    val paySucInfo: PaySucInfo?,
    @SerializedName("payTimes")
    val payTimes: Int,
    @SerializedName("payType")
    val payType: List<PayType?>?,
    @SerializedName("pbizType")
    val pbizType: Int,
    @SerializedName("result")
    val result: String,
    @SerializedName("seller")
    val seller: String,
    @SerializedName("shareInfo")
    val shareInfo: String,
    @SerializedName("shareInfos")
    val shareInfos: ShareInfos?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("toPayHTML")
    val toPayHTML: String,
    @SerializedName("waitRetPointDesc")
    val waitRetPointDesc: String,
    val hintDesc: String?
)
