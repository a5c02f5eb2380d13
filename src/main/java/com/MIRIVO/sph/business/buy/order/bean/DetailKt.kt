/*
 * Extension helpers that flatten a Detail's nested goods groups into one comma-joined id string
 * and a total goods count.
 */
package com.MIRIVO.sph.business.buy.order.bean

fun Detail.getGoodsIds(): String {
    val sbGoodsIds = StringBuffer()
    this.goodsInfo?.forEach {
        it?.goods?.forEach {
            sbGoodsIds.append(it?.goodsId.toString())
            // Every id gets a trailing comma, so goods 7 and 9 give "7,9," and no goods give an
            // empty string.
            sbGoodsIds.append(",")
        }
    }
    return sbGoodsIds.toString()
}

fun Detail.getGoodsNum(): String {
    var count = 0
    this.goodsInfo?.forEach {
        // Null goods entries are counted too.
        it?.goods?.forEach { count++ }
    }
    return count.toString()
}
