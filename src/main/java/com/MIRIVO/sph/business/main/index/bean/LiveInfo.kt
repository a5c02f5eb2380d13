/*
 * Wraps the live section's title and subtitle, a hidden flag sent as a string ("1" hides, "0"
 * shows) and an optional list of Live entries.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveInfo(
    @SerializedName("hidden")
    val hidden: String,//（1隐藏0开启）
    @SerializedName("liveList")
    val liveList: List<Live>?,
    @SerializedName("subTitle")
    val subTitle: String,//副标题
    @SerializedName("title")
    val title: String//主标题
)
