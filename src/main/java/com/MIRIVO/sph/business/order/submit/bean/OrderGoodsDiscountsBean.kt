/*
 * Holds the price parts of a submitted order and derives totals from them on demand. The amount
 * fields and selected bonuses and red packets are all mutable with zero or empty defaults, so
 * callers fill them in before reading totals. Nothing is cached: getRealCost calls
 * getGoodsTotalPrice each time.
 */
package com.MIRIVO.sph.business.order.submit.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.MIRIVO.sph.business.buy.order.bean.RedPacket
import com.elravia.base.util.ArithUtil

@Keep
class OrderGoodsDiscountsBean(

        /**
         * 新人优惠
         */
        var newerDiscounts: Double = 0.0,
        /**
         * 平台优惠券
         */
        var platformDiscounts: Double = 0.0,
        /**
         * 商家优惠券
         */
        var merchantDiscounts: Double = 0.0,
        /**
         * 红包抵扣
         */
        var redPacketDiscounts: Double = 0.0,
        var subtractDiscounts: Double = 0.0,

        /**
         * 会员折扣额
         */
        var memberDiscounts: Double = 0.0,

        /**
         * 运费
         */
        var expressPrice: Double = 0.0,

        /**
         * 商品总价
         */
        var goodsTotalSalePrice: Double = 0.0,

        var balanceFee: Double = 0.0,
        var realSubtractBalanceFee: Double = 0.0,

        var selectedPlatformBonus: Bonus = Bonus(),

        var selectedMerchantBonus: Bonus = Bonus(),

        var selectedUserRedPacketList: List<RedPacket> = mutableListOf()

) {
    /**
     * 商品总价=商品总金额-新人优惠-会员折扣-平台优惠券-商家优惠券-红包抵扣-subtractDiscounts + 运费，
     * 运费大于0且优惠后金额不大于0时只计运费
     */
    fun getGoodsTotalPrice(): Double {
        // goodsTotalSalePrice is passed first, followed by the six discount amounts in the order
        // listed.
        val addCal = ArithUtil.subtract(
                goodsTotalSalePrice,
                newerDiscounts,
                memberDiscounts,
                platformDiscounts,
                merchantDiscounts,
                redPacketDiscounts,
                subtractDiscounts
        )
        // Shipping is added to the discounted amount unless shipping is positive and discounts
        // reach or exceed the goods price. With no shipping, a negative addCal is returned as is:
        // sale 100 minus 120 in discounts returns -20.
        if (expressPrice <= 0 || addCal > 0) {
            return ArithUtil.add(addCal, expressPrice)
        }
        // Discounts beyond the goods price are dropped and only shipping is charged: sale 100,
        // discounts 120, shipping 10 returns 10 rather than -10.
        return ArithUtil.add(0.0,expressPrice)
    }

    /**
     * balanceFee is taken off the full total with no lower bound applied here, so a balance larger
     * than the total yields a negative cost.
     */
    fun getRealCost(): Double {
        return ArithUtil.subtract(
                getGoodsTotalPrice(),
                balanceFee
        )
    }
}
