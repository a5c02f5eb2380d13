/*
 * The home value block: an id, a brand concept link and an optional image URL.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class IndexValueList(
        @SerializedName("id") val id: Int,
        @SerializedName("brandConceptLink") val brandConceptLink: String,
        @SerializedName("imgUrl") val imgUrl: String?
)
