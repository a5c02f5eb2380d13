/*
 * Holds one order's detail as Gson parses it from JSON. Each read-only constructor property is
 * bound to the key named in its @SerializedName. Lists and nested objects map to their own bean
 * types. The class has no logic, so readers take values straight from the properties. Amounts come
 * in mixed forms: bonusMoney, discountFee and totalFee are strings, payFee is a non-null Double,
 * and needFee, prepayFee, finalFeeWxSamll and totalSubTracFee are nullable Doubles. A caller doing
 * arithmetic must convert or null-check each one itself.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Detail (

    @SerializedName("account")
    val account: Any?,
    @SerializedName("accountNo")
    val accountNo: Any?,
    @SerializedName("articleId")
    val articleId: Int,
    @SerializedName("autoConfirmTime")
    val autoConfirmTime: Int,
    @SerializedName("baitiaoStrategy")
    val baitiaoStrategy: Any?,
    @SerializedName("bankName")
    val bankName: Any?,
    @SerializedName("bizType")
    val bizType: Int,
    @SerializedName("bonusMoney")
    val bonusMoney: String?,
    @SerializedName("bottomItems")
    val bottomItems: Any?,
    @SerializedName("button")
    val button: List<Button>?,
    @SerializedName("buyer")
    val buyer: Buyer?,
    @SerializedName("cashFee")
    val cashFee: Any?,
    @SerializedName("closeReason")
    val closeReason: Any?,
    @SerializedName("closeTime")
    val closeTime: Any?,
    @SerializedName("coinTotal")
    val coinTotal: Any?,
    @SerializedName("companyAddress")
    val companyAddress: Any?,
    @SerializedName("completeTime")
    val completeTime: Any?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("curingStateName")
    val curingStateName: Any?,
    @SerializedName("deliveryName")
    val deliveryName: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: Any?,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("deliveryTypeId")
    val deliveryTypeId: Int,
    @SerializedName("discountFee")
    val discountFee: String?,
    @SerializedName("expressFee")
    val expressFee: Any?,
    @SerializedName("expressInfo")
    val expressInfo: Any?,
    @SerializedName("expressInfo1")
    val expressInfo1: Any?,
    @SerializedName("expressType")
    val expressType: Int,
    @SerializedName("expressTypeName")
    val expressTypeName: Any?,
    @SerializedName("finalFee")
    val finalFee: Any?,
    @SerializedName("finalFeeWxSamll")
    val finalFeeWxSamll: Double?,
    @SerializedName("fqNum")
    val fqNum: Int,
    @SerializedName("goodsInfo")
    val goodsInfo: List<GoodsInfo>?,
    @SerializedName("identifyResult")
    val identifyResult: Any?,
    @SerializedName("indentifyText")
    val indentifyText: Any?,
    @SerializedName("lastPayWay")
    val lastPayWay: Int,
    @SerializedName("leftPayTime")
    val leftPayTime: Int,
    @SerializedName("needFee")
    val needFee: Double?,
    @SerializedName("newUserRebatePrice")
    val newUserRebatePrice: Any?,
    @SerializedName("officialGetTime")
    val officialGetTime: Any?,
    @SerializedName("officialSendTime")
    val officialSendTime: Any?,
    @SerializedName("officialText")
    val officialText: Any?,
    @SerializedName("orderCancelTime")
    val orderCancelTime: Any?,
    @SerializedName("orderId")
    val orderId: Long,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("orderType")
    val orderType: Int,
    @SerializedName("payFee")
    val payFee: Double,
    @SerializedName("payTime")
    val payTime: Any?,
    @SerializedName("payTimes")
    val payTimes: Int,
    @SerializedName("payType")
    val payType: Any?,
    @SerializedName("payWay")
    val payWay: PayWaySetting?,
    @SerializedName("payWayCode")
    val payWayCode: Any?,
    @SerializedName("pointScorePrice")
    val pointScorePrice: Any?,
    @SerializedName("postageType")
    val postageType: Int,
    @SerializedName("prepayFee")
    val prepayFee: Double?,
    @SerializedName("redbagTotal")
    val redbagTotal: Any?,
    @SerializedName("reduceFee")
    val reduceFee: Any?,
    @SerializedName("refundFinishtxt")
    val refundFinishtxt: Any?,
    @SerializedName("refundMoneyTxt")
    val refundMoneyTxt: String,
    @SerializedName("refundReason")
    val refundReason: Any?,
    @SerializedName("refundStateName")
    val refundStateName: Any?,
    @SerializedName("sellerSendTime")
    val sellerSendTime: Any?,
    @SerializedName("signTime")
    val signTime: Any?,
    @SerializedName("state")
    val state: Int,
    @SerializedName("stateName")
    val stateName: String?,
    @SerializedName("statusBgUrl")
    val statusBgUrl: Any?,
    @SerializedName("subAppStateName")
    val subAppStateName: Any?,
    @SerializedName("totalFee")
    val totalFee: String?,
    @SerializedName("totalSubTracFee")
    val totalSubTracFee: Double?,
    @SerializedName("tuanId")
    val tuanId: Int,
    @SerializedName("useJDPay")
    val useJDPay: Boolean?,
    @SerializedName("user")
    val user: Any?,
    @SerializedName("userAddress")
    val userAddress: UserAddress?,
    @SerializedName("isMerge")
    val isMerge: Int
)
