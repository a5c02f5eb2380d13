/*
 * Gson-mapped bonus data; requestTime has no serialized name, so callers fill it in after parsing.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ShopCartBonusBean (
    @SerializedName("content")
    val content: String?,
    var requestTime: Long,
    @SerializedName("leftTime")
    val leftTime: String?
) {
}
