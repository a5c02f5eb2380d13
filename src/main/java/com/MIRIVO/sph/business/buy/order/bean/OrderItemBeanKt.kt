/*
 * Helpers on OrderItemBean: a comma-joined id string from its flat goods list, a wait-pay check,
 * and a seller check handed to its user.
 */
package com.MIRIVO.sph.business.buy.order.bean

import com.MIRIVO.sph.business.buy.order.OrderState

fun OrderItemBean.getGoodsIds(): String {
    val sbGoodsIds = StringBuffer()
    this.goodsList?.forEach {
        if (it != null) {
            sbGoodsIds.append(it.goodsId.toString())
            sbGoodsIds.append(",")
        }
    }
    return sbGoodsIds.toString()
}

val OrderItemBean.isWaitPay: Boolean
    get() = (mainState?.code ?: -1).equals(OrderState.WAIT_PAY.appState)

fun OrderItemBean.isSelfOrGloveSeller(): Boolean {
    return user?.isSelfOrGloveSeller() ?: false
}
