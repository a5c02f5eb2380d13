/*
 * Goods-check reply whose three id vars lack @SerializedName, so their property names are their
 * JSON keys and renaming one changes the key read.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CheckLiveGoodsBean (
    //返回提示信息
    @SerializedName("message")
    val message: String,
    //返回状态
    @SerializedName("status")
    val status: String,
    //商品标识id
    var goodsId: String,
    //商品安全id
    var goodsSafetyId: String,
    //商品所属场次id
    var saleSceneId: String
)
