/*
 * Gson binds content and the two time strings, happenTime and happenTimeString, from the JSON keys
 * of the same names.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ExpressInfo(

    @SerializedName("content")
    val content: String,
    @SerializedName("happenTime")
    val happenTime: String,
    @SerializedName("happenTimeString")
    val happenTimeString: String
)
