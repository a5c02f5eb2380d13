/*
 * Describes the floating live-preview layer; liveUrl and autoOpen are mutable, and for autoOpen 0
 * means open automatically while 1 means don't.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveFloating(
    @SerializedName("id")
    val id: String?,  //_定位url使用
    @SerializedName("layerContent")
    val layerContent: String?, //层搭内容（富文本）
    @SerializedName("longPicLarge")
    val longPicLarge: String?, //直播预告长图
    var liveUrl: String?,
    var autoOpen: Int = 0//是否自动打开(0 自动打开，1不自动打开)
)
