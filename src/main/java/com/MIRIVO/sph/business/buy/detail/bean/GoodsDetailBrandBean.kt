/*
 * Nullable brand data with an optional list of recommended goods, kept intact by @Keep.
 */
package com.MIRIVO.sph.business.buy.detail.bean

import androidx.annotation.Keep

@Keep
class GoodsDetailBrandBean(
    val brandName: String?,
    val brandId: String?,
    val jumpUrl: String?,
    val brandBgImageUrl: String?,
    val recommendBrandGoods: ArrayList<RecommendBrandGoodsBean>?
)
