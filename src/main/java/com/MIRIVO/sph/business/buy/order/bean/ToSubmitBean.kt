/*
 * Holds the data of one order before it is submitted, as a single flat model that Gson fills from
 * JSON by reflection. It carries the order's fees, discounts and freight, along with coupon and
 * red packet counts and choices, payment-way and postage options, the delivery address, an order
 * token and display tips. The nested types (GoodsInfo, Coupon, RedPacket, PayWaySetting,
 * PostageSetting and others) come in as nullable lists or objects, so a missing key leaves them
 * null. Fields the server sends without a fixed shape are typed Any?, so callers must check their
 * runtime type before they use them.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.AddressInfoBean
import com.google.gson.annotations.SerializedName

@Keep
class ToSubmitBean(
    @SerializedName("activityLeaseFee")
    val activityLeaseFee: Any?,
    @SerializedName("asRentDesc")
    val asRentDesc: Any?,
    @SerializedName("asRentFee")
    val asRentFee: Double,
    @SerializedName("availableCouponsNum")
    val availableCouponsNum: Int,
    @SerializedName("availableRedPacketNum")
    val availableRedPacketNum: Int,
    @SerializedName("bonusId")
    val bonusId: Int,
    @SerializedName("bonusMoney")
    val bonusMoney: Double,
    @SerializedName("bonusName")
    val bonusName: String,
    @SerializedName("bonusSize")
    val bonusSize: Int,
    @SerializedName("canCashOnDelivery")
    val canCashOnDelivery: Int,
    @SerializedName("canChoosePayWay")
    val canChoosePayWay: Int,
    @SerializedName("canChoosePostage")
    val canChoosePostage: Int,
    @SerializedName("canUseBalance")
    val canUseBalance: Int,
    @SerializedName("canUseBonus")
    val canUseBonus: Int,
    @SerializedName("canUseCashFee")
    val canUseCashFee: Int,
    @SerializedName("canUseDessert")
    val canUseDessert: Int,
    @SerializedName("canUseRedbag")
    val canUseRedbag: Int,
    @SerializedName("cannotUseBonusDesc")
    val cannotUseBonusDesc: Any?,
    @SerializedName("cashTotalFee")
    val cashTotalFee: Double,
    @SerializedName("coinTotal")
    val coinTotal: String,
    @SerializedName("contractUrl")
    val contractUrl: Any?,
    @SerializedName("couponNum")
    val couponNum: Int,
    @SerializedName("couponNumAll")
    val couponNumAll: Int,
    @SerializedName("couponsTotalNum")
    val couponsTotalNum: Int,
    @SerializedName("creditLimit")
    val creditLimit: Any?,
    @SerializedName("discountMoney")
    val discountMoney: Double,
    @SerializedName("docDesc")
    val docDesc: String,
    @SerializedName("excludeBonusFee")
    val excludeBonusFee: Any?,
    @SerializedName("goodsInfo")
    val goodsInfo: Any?,
    @SerializedName("goodsList")
    val goodsList: List<GoodsInfo>?,
    @SerializedName("goodsTotalNum")
    val goodsTotalNum: Int,
    @SerializedName("isFreshmanFlag")
    val isFreshmanFlag: Int,
    @SerializedName("jdStrategy")
    val jdStrategy: List<JdStrategy>?,
    @SerializedName("lastPayWay")
    val lastPayWay: Int,
    @SerializedName("lastSelectedAddress")
    val lastSelectedAddress: AddressInfoBean?,
    @SerializedName("leaseDays")
    val leaseDays: Int,
    @SerializedName("leaseDeposit")
    val leaseDeposit: Any?,
    @SerializedName("leaseFee")
    val leaseFee: Any?,
    @SerializedName("leasePayDeposit")
    val leasePayDeposit: Any?,
    @SerializedName("newerPrice")
    val newerPrice: Any?,
    @SerializedName("orderToken")
    val orderToken: String,
    @SerializedName("payWaySetting")
    val payWaySetting: List<PayWaySetting>?,
    @SerializedName("postageSetting")
    val postageSetting: List<PostageSetting>?,
    @SerializedName("recommendUserId")
    val recommendUserId: Int,
    @SerializedName("redPacketTotalNum")
    val redPacketTotalNum: Int,
    @SerializedName("redbagIds")
    val redbagIds: String,
    @SerializedName("redbagTotal")
    val redbagTotal: Double,
    @SerializedName("reduceFee")
    val reduceFee: Any?,
    @SerializedName("saleHalfMonthPrice")
    val saleHalfMonthPrice: Any?,
    @SerializedName("saleMonthPrice")
    val saleMonthPrice: Any?,
    @SerializedName("saleSevenPrice")
    val saleSevenPrice: Any?,
    @SerializedName("selectedUserBonusList")
    var selectedUserBonusList: ArrayList<Coupon>?,
    @SerializedName("selectedUserRedPacketList")
    val selectedUserRedPacketList: List<RedPacket>?,
    @SerializedName("shareActivityAdv")
    val shareActivityAdv: Any?,
    @SerializedName("subTracTotalFee")
    val subTracTotalFee: Double = 0.0,

    //仅商品价格总和， 不要包含红包或优惠券
    @SerializedName("totalDiscountAmount")
    val totalDiscountAmount: Double,

    /**
     * 仅商品折扣金额总和， 不要包含红包或优惠券折扣金额
     */
    @SerializedName("totalDiscountNewerPrice")
    var totalDiscountNewerPrice: Double = 0.0,

    /**
     * 公式是：（商品总价 - 折扣价 + 运费）
     */
    @SerializedName("totalFee")
    val totalFee: Double,
    @SerializedName("totalFreightage")
    val totalFreightage: Double,
    @SerializedName("useJDPay")
    val useJDPay: Boolean?,
    @SerializedName("userAddress")
    val userAddress: AddressInfoBean?,

    //交易高峰期
    val holidayTip: String?,
    val postTip: String?,
    val memberFee: Double = 0.0,
    val memberFeeTitle: String?,
    val repetitiveGoodOrder: String?,
    val bestDiscountType: Int,
    val adv: Adv?,
    val showFreeIdentify: Int = 0,
    val showEaseBuyCard:Int = 0,

    val platformBonus: Bonus?,
    val merchantBonus: Bonus?,

)
