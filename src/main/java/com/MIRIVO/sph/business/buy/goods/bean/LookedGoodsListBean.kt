/*
 * One page of goods: a nullable goods list, a single ScGoodsData entry, and totalPage as a plain
 * Int, so it is never null.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.MIRIVO.sph.bean.ScGoodsData
import com.google.gson.annotations.SerializedName

@Keep
class LookedGoodsListBean(
        @SerializedName("testInRecomend") val testInRecomend: ScGoodsData?,
        @SerializedName("goodsList") val goodsList: MutableList<GoodsItemBean>?,
        @SerializedName("totalPage") val totalPage: Int)
