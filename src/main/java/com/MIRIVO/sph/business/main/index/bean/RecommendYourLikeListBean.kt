/*
 * One page of goods for a recommendation floor, with totalPage for paging and optional ScGoodsData
 * read from the JSON key testInRecomend; goodsList is mutable.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.goods.bean.GoodsItemBean
import com.google.gson.annotations.SerializedName

@Keep
class RecommendYourLikeListBean(
    @SerializedName("testInRecomend")
    val scGoodsData: ScGoodsData?,
    //如果是第一个楼层的数据的话就是精选的数据，如果是第二个楼层的数据的话就是随便看看的数据
    @SerializedName("goodsList")
    var goodsList: List<GoodsItemBean>?,
    @SerializedName("totalPage")
    val totalPage: Int
)
