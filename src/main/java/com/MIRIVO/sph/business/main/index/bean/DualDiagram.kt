/*
 * One operation block of the home index, with its link, version, placement, type, audience, a
 * start and end time kept as strings, titles, an optional corner image and a nullable image list.
 * Gson maps it by the @SerializedName keys, and @Keep preserves the names.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DualDiagram(
        @SerializedName("id") val id: Int,
        @SerializedName("activityLink") val activityLink: String,
        @SerializedName("appType") val appType: Int,
        @SerializedName("appVersion") val appVersion: String,//当前版本
        @SerializedName("blockPosition") val blockPosition: Int,//区块位置
        @SerializedName("blockType") val blockType: Int,//区块类型
        @SerializedName("endTime") val endTime: String,//结束时间
        @SerializedName("images") val images: List<Image>?,//图片
        @SerializedName("personType") val personType: Int,//人群分类
        @SerializedName("startTime") val startTime: String,//开始时间
        @SerializedName("subTitle") val subTitle: String,//区块副标题
        @SerializedName("subTitleColor") val subTitleColor: String,//副标题颜色
        @SerializedName("subscriptImgUrl") val subscriptImgUrl: String,
        @SerializedName("title") val title: String,//区块主标题
)
