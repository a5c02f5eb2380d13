/*
 * Maps one buyer level from JSON: a numeric level and point, with the level image, level name and
 * url as strings.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BuyerLevel (
    @SerializedName("level")
    val level: Int,
    @SerializedName("levelImg")
    val levelImg: String,
    @SerializedName("levelName")
    val levelName: String,
    @SerializedName("point")
    val point: Int,
    @SerializedName("url")
    val url: String
)
