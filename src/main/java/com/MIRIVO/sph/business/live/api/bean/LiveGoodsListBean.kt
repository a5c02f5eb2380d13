/*
 * Live goods list with totals for goods and pages, plus an optional top picture; goodsList is null
 * when its key is absent.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveGoodsListBean(
    //商品列表
    @SerializedName("goodsList")
    val goodsList: List<LiveGoods>?,
    //商品总数
    @SerializedName("goodsNum")
    val goodsNum: Int,
    //总页数
    @SerializedName("totalPage")
    val totalPage: Int,
    //置顶图
    @SerializedName("topPic")
    val topPic: TopPicBean?
)
