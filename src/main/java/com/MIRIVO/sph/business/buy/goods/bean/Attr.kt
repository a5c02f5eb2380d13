/*
 * Maps one product attribute from JSON through Gson @SerializedName keys: code, description, name,
 * title, value name, sort order and type.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable; sortOrder arrives as a String, so comparing numeric order needs
 * conversion first.
 */
@Keep
class Attr(
        @SerializedName("attrCode") val attrCode: String?,
        @SerializedName("attrDesc") val attrDesc: String?,
        @SerializedName("attrName") val attrName: String?,
        @SerializedName("attrTitle") val attrTitle: String?,
        @SerializedName("attrValueName") val attrValueName: String?,
        @SerializedName("sortOrder") val sortOrder: String?,
        @SerializedName("type") val type: Int?
)
