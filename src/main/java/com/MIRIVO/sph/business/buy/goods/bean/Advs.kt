/*
 * Groups the advert sections of the goods page, and every one of them may be null.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Advs(
        @SerializedName("valuesTransmit") val valuesTransmit: List<ValuesTransmit>?,
        @SerializedName("advBanner") val advBanner: AdvBanner?,
        val galleryAdvBanner: AdvGalleryBean?,
        val rightBottomAdv: AdvImageBean?
)
