/*
 * Describes one delivery option: an express id, three name variants and two integer prices.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor, so a missing price or beiJingPrice key reads as 0 instead of
 * failing.
 */
@Keep
class PostageSetting(
        @SerializedName("beiJingPrice") val beiJingPrice: Int,
        @SerializedName("expressId") val expressId: Int,
        @SerializedName("expressName") val expressName: String,
        @SerializedName("expressNameGold") val expressNameGold: String,
        @SerializedName("expressNameNew") val expressNameNew: String,
        @SerializedName("price") val price: Int
)
