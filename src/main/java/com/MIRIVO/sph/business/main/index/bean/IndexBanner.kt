/*
 * One home banner with its link, image, time window, audience and sort number. heightWidthRatio is
 * a string, and its key is taken from the property name.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class IndexBanner(
        @SerializedName("id") val id: Int,
        @SerializedName("activityLink") val activityLink: String?,
        @SerializedName("activityName") val activityName: String,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("personType") val personType: String,
        @SerializedName("sortNum") val sortNum: String,
        @SerializedName("startTime") val startTime: String,
        val heightWidthRatio:String
)
