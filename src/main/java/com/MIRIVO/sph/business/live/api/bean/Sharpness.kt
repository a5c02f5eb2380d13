/*
 * Gson-mapped pair of a sharpness label and its URL, both nullable and kept from shrinking.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Sharpness(
    @SerializedName("sharpnessName")
    val sharpnessName:String?,
    @SerializedName("sharpnessUrl")
    val sharpnessUrl:String?
) {
}
