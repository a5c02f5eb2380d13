/*
 * Holds one activity entry with its image, link, share text and schedule; since no field has
 * SerializedName, the JSON keys must match these property names exactly.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep

@Keep
class OptDetail(
    val activityLink: String,
    val activityName: String,
    val aspectRatio: Double,
    val endTime: String,
    val id: Int?,
    val imgUrl: String,
    val position: Int?,
    val shareDescribe: String,
    val shareLinkUrl: String,
    val sharePicUrl: String,
    val shareTitle: String,
    val sortNum: Int?,
    val startTime: String
)
