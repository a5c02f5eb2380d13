/*
 * Holds the sharing details that Gson reads from JSON: text, links, pictures and a numeric type.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only bigPicUrl is declared nullable, but the String fields can still be null at runtime if their
 * key is missing.
 */
@Keep
class ShareInfo (
    @SerializedName("bigPicUrl")
    val bigPicUrl: Any?,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("linkUrl")
    val linkUrl: String,
    @SerializedName("miniOriginalId")
    val miniOriginalId: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int
)
