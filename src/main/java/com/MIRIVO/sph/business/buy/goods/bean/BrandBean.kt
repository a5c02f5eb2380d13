/*
 * Maps a brand name and its jump URL from JSON keys of the same names.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BrandBean(
        @SerializedName("brandName")
        val brandName: String?,
        @SerializedName("jumpUrl")
        val jumpUrl: String?
)
