/*
 * Pairs a strategy field with a nullable list of recommended goods.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
class AlikeRecommendGoodsBean {
    var strategyIdAndStart : String? = null
    var recommendList: List<GoodsSimpleBean>? = null
}
