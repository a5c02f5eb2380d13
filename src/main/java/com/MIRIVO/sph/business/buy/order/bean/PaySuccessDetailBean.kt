/*
 * Models a payment-success detail response holding a Detail, goods text and share data.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because shareInfo is Any?, Gson fills it with maps, lists or primitives.
 */
@Keep
class PaySuccessDetailBean(
    @SerializedName("detail") val detail: Detail?,
    @SerializedName("goodsInfo") val goodsInfo: String?,
    @SerializedName("shareInfo") val shareInfo: Any?,
    @SerializedName("shareInfos") val shareInfos: ShareInfos?
)
