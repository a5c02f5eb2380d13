/*
 * Full body of an order submission: address, fees, platform and merchant bonus ids, coupon and
 * red-packet totals, and the goods lines. Amounts travel as strings, while paymentType and
 * selectCash are ints.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep
import com.elravia.base.repository.bean.BaseJsonParam

@Keep
class SubmitOrderParam(
    val addressId: String,
    val canFirstPrice: String = "0",
    val cashFee: String,
    val platformBonusId: String, // 平台红包
    val merchantBonusId: String, // 商家红包
    val couponTotal: String,
    val deliveryType: String = "1",
    val expressId: String,
    val goods: List<SubmitOrderGoodParam>?,
    val money: String,
    val orderToken: String,
    val paymentType: Int = 0,
    val redbagIds: String,
    val redbagTotal: String,
    val reduceFee: String,
    val selectCash: Int,
    val memberPrice: String,
    val verifyCode: String = "",
    val isAgreeEaseBuy: Int? = null,
) : BaseJsonParam()
