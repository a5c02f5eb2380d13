package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting
import com.google.gson.annotations.SerializedName

/**
 * 订单详情数据
 */
@Keep
class OrderDetailBean(
        @SerializedName("account")
        val account: String?,
        @SerializedName("accountNo")
        val accountNo: String?,
        @SerializedName("articleId")
        val articleId: Int,
        @SerializedName("baitiaoStrategy")
        val baitiaoStrategy: BaitiaoStrategy,
        @SerializedName("bankName")
        val bankName: String?,
        @SerializedName("bizType")
        val bizType: Int,
        val platformBonusMoney: String,
        val merchantBonusMoney: String,
        @SerializedName("bottomItems")
        val bottomItems: List<BottomItem>?,
        @SerializedName("button")
        val button: List<ButtonBean>?,
        @SerializedName("buyer")
        val buyer: Buyer,
        @SerializedName("cashFee")
        val cashFee: Double,
        @SerializedName("closeReason")
        val closeReason: String,
        @SerializedName("closeTime")
        val closeTime: String,
        @SerializedName("coinTotal")
        val coinTotal: String,
        @SerializedName("companyAddress")
        val companyAddress: UserAddress?,
        @SerializedName("completeTime")
        val completeTime: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("curingStateName")
        val curingStateName: String,
        @SerializedName("deliveryName")
        val deliveryName: String,
        @SerializedName("deliveryType")
        val deliveryType: Int,
        @SerializedName("deliveryTypeId")
        val deliveryTypeId: Int,
        @SerializedName("discountFee")
        val discountFee: Double,
        @SerializedName("expressFee")
        val expressFee: Double,
        @SerializedName("expressInfo")
        val expressInfo: List<ExpressInfo>?,
        @SerializedName("expressInfo1")
        val expressInfo1: List<ExpressInfo>,
        @SerializedName("orderTraceInfo")
        val orderTraceInfo: OrderTraceInfo?,
        @SerializedName("expressType")
        val expressType: Int,
        @SerializedName("expressTypeName")
        val expressTypeName: String,
        @SerializedName("finalFee")
        val finalFee: String,
        @SerializedName("finalFeeWxSamll")
        val finalFeeWxSamll: Double,
        @SerializedName("fqNum")
        val fqNum: Int,
        @SerializedName("goodsInfo")
        val goodsInfo: List<GoodsInfo>?,
        @SerializedName("isMoveOrder")
        val isMoveOrder: Int = 0,
        @SerializedName("identifyResult")
        val identifyResult: IdentifyResult?,
        @SerializedName("indentifyText")
        val indentifyText: String,
        @SerializedName("lastPayWay")
        val lastPayWay: Int,
        @SerializedName("leftPayTime")
        var leftPayTime: Long,
        @SerializedName("needFee")
        val needFee: Double,
        @SerializedName("newUserRebatePrice")//新人专享免邮
        val newUserRebatePrice: Double,
        @SerializedName("officialGetTime")
        val officialGetTime: String,
        @SerializedName("officialSendTime")
        val officialSendTime: String,
        @SerializedName("officialText")
        val officialText: String,
        @SerializedName("orderId")
        val orderId: Long,
        @SerializedName("orderNo")
        val orderNo: String,
        @SerializedName("orderType")
        val orderType: Int,
        @SerializedName("payFee")
        val payFee: Double,
        @SerializedName("payTime")
        val payTime: String,
        @SerializedName("payTimes")
        val payTimes: Int,
        @SerializedName("payType")
        val payType: List<PayWaySetting>,
        @SerializedName("payWay")
        val payWay: String,
        @SerializedName("payWayCode")
        val payWayCode: String,
        @SerializedName("pointScorePrice")
        val pointScorePrice: Double,
        @SerializedName("postageType")
        val postageType: Int,
        @SerializedName("prepayFee")
        val prepayFee: Double,
        @SerializedName("redbagTotal")
        val redbagTotal: Double,
        @SerializedName("reduceFee")
        val reduceFee: Double,
        @SerializedName("refundFinishtxt")
        val refundFinishtxt: String,
        @SerializedName("refundReason")
        val refundReason: String,
        @SerializedName("refundStateName")
        val refundStateName: String,
        @SerializedName("sellerSendTime")
        val sellerSendTime: String,
        @SerializedName("signTime")
        val signTime: String,
        @SerializedName("state")
        val state: Int,
        @SerializedName("stateName")
        val stateName: String,
        @SerializedName("statusBgUrl")
        val statusBgUrl: String,
        @SerializedName("subAppStateName")
        val subAppStateName: String,
        @SerializedName("totalFee")
        val totalFee: Double,
        @SerializedName("totalSubTracFee")
        val totalSubTracFee: Double,
        @SerializedName("tuanId")
        val tuanId: Int,
        @SerializedName("useJDPay")
        val useJDPay: Boolean,
        @SerializedName("user")
        val user: String,
        @SerializedName("userAddress")
        val userAddress: UserAddress?,
        @SerializedName("autoConfirmTime")
        val autoConfirmTime: Long,
        @SerializedName("refundMoneyTxt")
        val refundMoneyTxt: String,


        val holidayTip: String?,
        val holidayUrl: String?,
        val postInfo: String?,
        val memberFeeTitle: String?,
        val memberFee: String?,
        val agreement: Agreement?,
        val transferAlert: TransferAlert?,
        val splitPay: SplitPay?,
)
