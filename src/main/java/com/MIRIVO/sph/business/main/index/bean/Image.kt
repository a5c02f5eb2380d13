/*
 * One image tile of an operation block: picture, titles and nullable sale and marked prices. The
 * last four fields have no @SerializedName, so Gson uses their property names as keys. isExposure
 * is a var and can change after parsing.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Image(
        @SerializedName("imgSubTitle") val imgSubTitle: String,//商品描述
        @SerializedName("imgSubTitleType") val imgSubTitleType: Int, //标题类型
        @SerializedName("imgTitle") val imgTitle: String, //商品名称
        @SerializedName("imgUrl") val imgUrl: String, //商品图片
        @SerializedName("markingPrice") val markingPrice: Int?, //商品标记价格
        @SerializedName("salePrice") val salePrice: Int?, //商品出售价格
        @SerializedName("salePriceColor") val salePriceColor: String, //价格颜色
        val goodsSafetyId: String?,
        val traceInfo: String?,
        val sceneId: String?,
        var isExposure: Boolean,
)
