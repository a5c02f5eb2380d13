/*
 * Link URL, big picture URL and ratio, all nullable; ratio arrives as a String, not a number.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ValuesTransmit(
        @SerializedName("linkUrl")
        val linkUrl: String?,
        @SerializedName("bigPicUrl")
        val bigPicUrl: String?,
        @SerializedName("ratio")
        val ratio: String?
)
