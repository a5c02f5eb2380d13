/*
 * Models one payment response as Gson reads it: order identifiers, payment flags and counters,
 * nested goods, seller, share and payment-parameter beans, and text fields such as toPayHTML and
 * waitRetPointDesc.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson fills absent
 * keys with these defaults; a key sent as JSON null still sets null, and isAuthorise, typed Any?,
 * holds whatever generic value Gson builds.
 */
@Keep
class PayInfoBean(
    @SerializedName("account") val account: String? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("code") val code: Int? = 0,
    @SerializedName("flowType") val flowType: Int? = 0,
    @SerializedName("goods") val goods: GoodsInfo? = null,
    @SerializedName("isAuthorise") val isAuthorise: Any? = null,
    @SerializedName("isNeedToPay") val isNeedToPay: Boolean? = false,
    @SerializedName("orderId") val orderId: Long? = 0L,
    @SerializedName("orderMap") val orderMap: OrderMap? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("paySucInfo") val paySucInfo: PaySucInfo? = null,
    @SerializedName("payTimes") val payTimes: Int? = 0,
    @SerializedName("payType") val payType: Int? = 0,
    @SerializedName("pbizType") val pbizType: Int? = 0,
    @SerializedName("result") val result: PayResultBean? = null,
    @SerializedName("seller") val seller: Seller? = null,
    @SerializedName("shareInfo") val shareInfo: ShareInfo? = null,
    @SerializedName("shareInfos") val shareInfos: ShareInfos? = null,
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("toPayHTML") val toPayHTML: String? = null,
    @SerializedName("waitRetPointDesc") val waitRetPointDesc: String? = null
)
