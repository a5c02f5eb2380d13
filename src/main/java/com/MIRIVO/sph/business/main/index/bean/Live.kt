/*
 * Holds one live-stream preview entry parsed from JSON with Gson, plus display-only fields for the
 * start-time text, the anchor's name and avatar, and an exposure flag.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isExposure is the only var, so it can be flipped once this item's exposure has been reported.
 */
@Keep
class Live(
    @SerializedName("brief")
    val brief: String?,
    @SerializedName("browseNum")
    val browseNum: String? = "",//浏览次数(来自直播推广端)
    @SerializedName("endTime")
    val endTime: Any?,
    @SerializedName("id")
    val id: String,//小程序直播预告id
    @SerializedName("longPicLarge")
    val longPicLarge: String?,//直播预告长图
    @SerializedName("startTime")
    val startTime: String,//开始时间
    @SerializedName("state")
    val state: Int,//（0预告，1直播中，2回看）回看字段无用
    @SerializedName("title")
    val title: String?,//直播预告标题
    //增加开始时间文字
    val startTimeStr:String?,
    //增加渲染主播名称字段
    val anchorsName:String,
    //主播头像
    val anchorsHeadImg:String,
    //是否已曝光上报
    var isExposure:Boolean
)
