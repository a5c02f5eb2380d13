/*
 * Describes a seller's level as one nested JSON object inside Seller, with Gson mapping each key
 * to a read-only property.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * nextLevel, preLevel and url are Any?, so Gson stores whatever JSON shape arrives, such as a map
 * for an object.
 */
@Keep
class SellerLevel (
    @SerializedName("dayRefreshNum")
    val dayRefreshNum: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("levelImg")
    val levelImg: String,
    @SerializedName("nextLevel")
    val nextLevel: Any?,
    @SerializedName("point")
    val point: Int,
    @SerializedName("preLevel")
    val preLevel: Any?,
    @SerializedName("rightsId")
    val rightsId: String,
    @SerializedName("url")
    val url: Any?,
    @SerializedName("weekLoadNum")
    val weekLoadNum: Int
)
