/*
 * Holds one page of recommended goods with paging counts and a version string read from the JSON
 * key ABVersion.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.business.buy.goods.bean.GoodsItemBean
import com.google.gson.annotations.SerializedName

/**
 * searchResult and sellerInfo are declared Any?, so Gson fills them with untyped values; totalPage
 * is mutable.
 */
@Keep
class RecommendOtherListBean(
    @SerializedName("ABVersion")
    val aBVersion: String?,
    @SerializedName("goodsList")
    val goodsList: List<GoodsItemBean>?,
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("searchResult")
    val searchResult: Any?,
    @SerializedName("sellerInfo")
    val sellerInfo: Any?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("totalPage")
    var totalPage: Int
)
