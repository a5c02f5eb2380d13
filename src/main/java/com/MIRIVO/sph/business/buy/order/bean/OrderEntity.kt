/*
 * Holds a single order record as the server sends it, and Gson fills it in from JSON. Each
 * constructor parameter is a read-only field whose @SerializedName key is the same as its Kotlin
 * name. A renamed property keeps its JSON key, but changing the key string breaks the mapping.
 * Money amounts and fees are mostly Double, and ids and states are mostly Int. createTime,
 * lastTime and payTime are Long, while cancelTime and refundTime are String, as are amounts such
 * as damageFee and refundableDeposit. Of the types shown, only OrderMap holds it, under the key
 * orderEntity.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OrderEntity(
        @field:SerializedName("activityId")
        val activityId: Int,

        @field:SerializedName("activityPrice")
        val activityPrice: Double,

        @field:SerializedName("appState")
        val appState: Int,

        @field:SerializedName("asRentDeductFee")
        val asRentDeductFee: Double,

        @field:SerializedName("asRentFee")
        val asRentFee: Double,

        @field:SerializedName("attachGoodsId")
        val attachGoodsId: String,

        @field:SerializedName("balanceMoney")
        val balanceMoney: Double,

        @field:SerializedName("bizId")
        val bizId: Int,

        @field:SerializedName("bizType")
        val bizType: Int,

        @field:SerializedName("cancelTime")
        val cancelTime: String,

        @field:SerializedName("cashAmount")
        val cashAmount: Double,

        @field:SerializedName("cashMoney")
        val cashMoney: Double,

        @field:SerializedName("channel")
        val channel: String,

        @field:SerializedName("commisionId")
        val commisionId: Int,

        @field:SerializedName("couponId")
        val couponId: String,

        @field:SerializedName("couponMoney")
        val couponMoney: Double,

        @field:SerializedName("createTime")
        val createTime: Long,

        @field:SerializedName("damageFee")
        val damageFee: String,

        @field:SerializedName("deliveryType")
        val deliveryType: Int,

        @field:SerializedName("deviceToken")
        val deviceToken: String,

        @field:SerializedName("discountFee")
        val discountFee: Double,

        @field:SerializedName("expressFee")
        val expressFee: Double,

        @field:SerializedName("expressType")
        val expressType: Int,

        @field:SerializedName("firstPriceMoney")
        val firstPriceMoney: Double,

        @field:SerializedName("goodsId")
        val goodsId: Int,

        @field:SerializedName("goodsIds")
        val goodsIds: String,

        @field:SerializedName("goodsPrices")
        val goodsPrices: String,

        @field:SerializedName("ip")
        val ip: String,

        @field:SerializedName("isAuthorise")
        val isAuthorise: String,

        @field:SerializedName("isMerge")
        val isMerge: Int,

        @field:SerializedName("lastTime")
        val lastTime: Long,

        @field:SerializedName("leasePay")
        val leasePay: String,

        @field:SerializedName("merchantDel")
        val merchantDel: Int,

        @field:SerializedName("merchantId")
        val merchantId: Int,

        @field:SerializedName("merchantMobile")
        val merchantMobile: String, // 商家电话

        @field:SerializedName("merchantName")
        val merchantName: String, // 商家名

        @field:SerializedName("mergeOrderId")
        val mergeOrderId: Int,

        @field:SerializedName("newPayNo")
        val newPayNo: String,

        @field:SerializedName("newPayWay")
        val newPayWay: String,

        @field:SerializedName("newUserRebatePrice")
        val newUserRebatePrice: Double,

        @field:SerializedName("num")
        val num: String,

        @field:SerializedName("operatorId")
        val operatorId: String,

        @field:SerializedName("operatorName")
        val operatorName: String,

        @field:SerializedName("orderId")
        val orderId: Long,

        @field:SerializedName("orderNo")
        val orderNo: String,

        @field:SerializedName("orderProcessStatus")
        val orderProcessStatus: Int,

        @field:SerializedName("orderState")
        val orderState: Int,

        @field:SerializedName("orderType")
        val orderType: Int,

        @field:SerializedName("parentOrder")
        val parentOrder: Int,

        @field:SerializedName("payFee")
        val payFee: Double,

        @field:SerializedName("payNo")
        val payNo: Int,

        @field:SerializedName("payTime")
        val payTime: Long,

        @field:SerializedName("payWay")
        val payWay: String,

        @field:SerializedName("pbizType")
        val pbizType: Int,

        @field:SerializedName("perpayFee")
        val perpayFee: Double,

        @field:SerializedName("pointScore")
        val pointScore: Int,

        @field:SerializedName("pointScorePrice")
        val pointScorePrice: Double,

        @field:SerializedName("postageType")
        val postageType: Int,

        @field:SerializedName("recAddress")
        val recAddress: String,

        @field:SerializedName("recCity")
        val recCity: String,

        @field:SerializedName("recDeliveryId")
        val recDeliveryId: Int,

        @field:SerializedName("recName")
        val recName: String,

        @field:SerializedName("recPhone")
        val recPhone: String,

        @field:SerializedName("redBagReturn")
        val redBagReturn: Int,

        @field:SerializedName("redbagIds")
        val redbagIds: String,

        @field:SerializedName("redbagMoney")
        val redbagMoney: Double,

        @field:SerializedName("reduceMoney")
        val reduceMoney: Double,

        @field:SerializedName("refundDeductMoney")
        val refundDeductMoney: Double,

        @field:SerializedName("refundState")
        val refundState: Int,

        @field:SerializedName("refundTime")
        val refundTime: String,

        @field:SerializedName("refundableDeposit")
        val refundableDeposit: String,

        @field:SerializedName("score")
        val score: Int,

        @field:SerializedName("sendDeliveryId")
        val sendDeliveryId: Int,

        @field:SerializedName("snsStatus")
        val snsStatus: Int,

        @field:SerializedName("source")
        val source: Int,

        @field:SerializedName("subTractMoney")
        val subTractMoney: Double,

        @field:SerializedName("totalFee")
        val totalFee: Double,

        @field:SerializedName("tradeMoney")
        val tradeMoney: Double,

        @field:SerializedName("tradeRate")
        val tradeRate: Double,

        @field:SerializedName("unionId")
        val unionId: Int,

        @field:SerializedName("unionOrderId")
        val unionOrderId: String,

        @field:SerializedName("useComiTradeMoney")
        val useComiTradeMoney: Double,

        @field:SerializedName("userDel")
        val userDel: Int,

        @field:SerializedName("userId")
        val userId: Int,

        @field:SerializedName("userMobile")
        val userMobile: String,

        @field:SerializedName("userName")
        val userName: String,

        @field:SerializedName("waitRetPointScore")
        val waitRetPointScore: Int)
