/*
 * Builds the comma-joined goods id string for a ToSubmitBean and classifies a Seller.
 */
package com.MIRIVO.sph.business.buy.order.bean

import com.garrolia.basekit.utils.AppUtils

fun ToSubmitBean.getGoodsIds(): String {
    val sbGoodsIds = StringBuffer()
    this.goodsList?.forEach {
        it?.goods?.forEach {
            sbGoodsIds.append(it?.goodsId.toString())
            sbGoodsIds.append(",")
        }
    }
    return sbGoodsIds.toString()
}

fun Seller.isSelfOrGloveSeller(): Boolean {
    // True for a special easemob account or userId 1; both sides are always evaluated.
    return AppUtils.isSpecialAccount(easemobId) or (userId == 1)
}
