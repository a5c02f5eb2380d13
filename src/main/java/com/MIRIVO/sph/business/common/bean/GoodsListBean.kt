/*
 * A page of goods with a total page count; scGoodsData reads the JSON key testInRecommend.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.ScGoodsData
import com.google.gson.annotations.SerializedName

@Keep
class GoodsListBean {
    var totalPage: Int = 0
    var goodsList: List<GoodsSimpleBean>? = null
    @SerializedName("testInRecommend")
    var scGoodsData: ScGoodsData? = null
}
