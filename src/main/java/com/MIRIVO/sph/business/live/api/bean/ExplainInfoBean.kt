/*
 * Gson model of a goods explanation, referenced by LiveRoomDetailBean.explainInfo; every field is
 * nullable, so a key missing from the JSON leaves that field null.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ExplainInfoBean (
    //商品缩略图
    @SerializedName("goodsThumb")
    val goodsThumb : String?,
    //销售价
    @SerializedName("salePrice")
    val salePrice: String?,
    //商品名称
    @SerializedName("goodsName")
    val goodsName: String?,
    //商品说明
    @SerializedName("goodsExplain")
    val goodsExplain: String?,
    //销售场次id
    @SerializedName("saleSceneId")
    val saleSceneId: String?,
    //商品安全id
    @SerializedName("goodsSafetyId")
    val goodsSafetyId: String?
)
