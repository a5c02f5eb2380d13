/*
 * Describes content attached to PayInfoBean.paySucInfo: text, picture and link strings plus an
 * integer type.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor here, so type reads 0 and the strings read null when their keys are
 * absent.
 */
@Keep
class PaySucInfo(
    @SerializedName("bigPicUrl") val bigPicUrl: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("linkUrl") val linkUrl: String,
    @SerializedName("miniOriginalId") val miniOriginalId: String,
    @SerializedName("path") val path: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int
)
