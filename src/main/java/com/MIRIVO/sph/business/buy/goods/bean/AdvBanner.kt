/*
 * Declares the banner advert block: a ratio string plus an optional list of image adverts.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AdvBanner(
        @SerializedName("ratio") val ratio: String,
        @SerializedName("advList") val advList: List<AdvImageBean>?
)
