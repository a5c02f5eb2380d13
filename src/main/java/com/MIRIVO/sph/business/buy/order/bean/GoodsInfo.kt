/*
 * Groups an order's goods with their seller and function buttons as Gson maps them. officialTips
 * and totalFee are typed non-null but become null when their keys are absent.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.google.gson.annotations.SerializedName

@Keep
class GoodsInfo (

    @SerializedName("goods")
    val goods: List<GoodsInfoBean>?,
    @SerializedName("officialTips")
    val officialTips: String,
    @SerializedName("seller")
    val seller: Seller?,
    @SerializedName("funButtons")
    val funButtons: List<FunButtonBean>?,
    @SerializedName("totalFee")
    val totalFee: String
)
