/*
 * Adds extension functions to CustomHitBuilder: four setOrder overloads copy fields of different
 * order models into named event properties, and commit hands the filled builder to
 * AnalyticsTracker. EventBuilder chooses the overload by runtime type. The usual order is create,
 * fill, then commit. Each overload sends only the keys its model supports, so the same event name
 * can carry different property sets depending on which model was tracked.
 */
package com.MIRIVO.sph.order.track

import com.MIRIVO.sph.business.buy.order.bean.Detail
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.OrderEntity
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.buy.order.bean.getGoodsIds
import com.MIRIVO.sph.business.buy.order.bean.getGoodsNum
import com.elravia.base.ext.BoolExt
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder

/**
 * +------------------------------------------------------------------------------------------------------+
 *  发送事件
 * +------------------------------------------------------------------------------------------------------+
 */
fun CustomHitBuilder.commit() {
    // Sends this builder to AnalyticsTracker with whatever properties it holds at that moment.
    AnalyticsTracker.send(this)
}


/**
 * +------------------------------------------------------------------------------------------------------+
 *  helper with Detail
 * +------------------------------------------------------------------------------------------------------+
 */
fun CustomHitBuilder.setOrder(order: Detail) {
    // Goods ids and quantity come from the getGoodsIds and getGoodsNum extensions in the bean
    // package; the numeric fields below are converted with toString before they are set.
    setProperty("goodsIds", order.getGoodsIds())
    setProperty("goodsNumber", order.getGoodsNum())
    setProperty("orderId", order.orderId.toString())
    setProperty("orderType", order.orderType.toString())
    setProperty("orderStatus", order.stateName)
    // bonusMoney is passed as it is, without toString, unlike the neighbouring fee fields.
    setProperty("couponBalance", order.bonusMoney)
    setProperty("expressCharge", order.expressFee.toString())
    setProperty("redPackageBalance", order.redbagTotal.toString())
    setProperty("elraviaBalance", order.cashFee.toString())
    setProperty("discountBalance", order.discountFee.toString())
    // payFee is chosen by BoolExt.valueIfTrueOr with the test payFee > 0, with payFee as the value
    // for that case and needFee as the alternative, so an order with payFee 0 reports its needFee
    // instead.
    setProperty("payFee", BoolExt.valueIfTrueOr(order.payFee > 0, order.payFee, order.needFee).toString())
    // The ?. operator makes receiverCity null when the order has no userAddress.
    setProperty("receiverCity", order.userAddress?.city)
}

/**
 * +------------------------------------------------------------------------------------------------------+
 *  helper with OrderDetailBean
 * +------------------------------------------------------------------------------------------------------+
 */
fun CustomHitBuilder.setOrder(order: OrderDetailBean) {
    setProperty("goodsIds", order.getGoodsIds())
    setProperty("goodsNumber", order.getGoodsNum())
    setProperty("orderId", order.orderId.toString())
    setProperty("orderType", order.orderType.toString())
    setProperty("orderStatus", order.stateName)
    // Unlike the Detail overload, the bonus is split into separate platform and merchant amounts,
    // and no couponBalance is sent.
    setProperty("platformBonusMoney", order.platformBonusMoney)
    setProperty("merchantBonusMoney", order.merchantBonusMoney)
    setProperty("expressCharge", order.expressFee.toString())
    setProperty("redPackageBalance", order.redbagTotal.toString())
    setProperty("elraviaBalance", order.cashFee.toString())
    setProperty("discountBalance", order.discountFee.toString())
    setProperty("payFee", BoolExt.valueIfTrueOr(order.payFee > 0, order.payFee, order.needFee).toString())
    setProperty("receiverCity", order.userAddress?.city)
}


/**
 * +------------------------------------------------------------------------------------------------------+
 *  helper with OrderEntity
 * +------------------------------------------------------------------------------------------------------+
 */
fun CustomHitBuilder.setOrder(order: OrderEntity) {
    // OrderEntity holds goodsIds as a field. This overload sends no goodsNumber or receiverCity,
    // uses orderState for the status and adds mergeOrderId.
    setProperty("goodsIds", order.goodsIds)
    setProperty("orderId", order.orderId.toString())
    setProperty("orderType", order.orderType.toString())
    setProperty("orderStatus", order.orderState.toString())
    setProperty("expressCharge", order.expressFee.toString())
    setProperty("discountBalance", order.discountFee.toString())
    setProperty("payFee", order.payFee.toString())
    setProperty("mergeOrderId", order.mergeOrderId.toString())
}

/**
 * +------------------------------------------------------------------------------------------------------+
 *  helper with OrderItemBean
 * +------------------------------------------------------------------------------------------------------+
 */
fun CustomHitBuilder.setOrder(order: OrderItemBean) {
    setProperty("goodsIds", order.getGoodsIds())
    setProperty("goodsNumber", order.num.toString())
    // orderId is passed without toString. orderStatus is the name of mainState, or null when
    // mainState is null.
    setProperty("orderId", order.orderId)
    setProperty("orderType", order.orderType.toString())
    setProperty("orderStatus", order.mainState?.name)
    setProperty("payFee", order.payFee.toString())
}
