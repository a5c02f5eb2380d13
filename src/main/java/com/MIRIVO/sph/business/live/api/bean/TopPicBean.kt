/*
 * Gson-mapped top picture with image URL, jump URL and a ratio held as nullable text.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TopPicBean(
    @SerializedName("imgUrl")
    val imgUrl:String?,
    @SerializedName("jumpUrl")
    val jumpUrl:String?,
    @SerializedName("ratio")
    val ratio:String?
) {
}
