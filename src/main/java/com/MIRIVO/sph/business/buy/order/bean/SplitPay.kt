package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

/**
 *  定金相关信息
 */
@Keep
class SplitPay(
    //当前需要支付的定金
    val currentPayFee: String,
    //当前支付的期数
    val currentPayTimes: String,
    //剩余定金
    val leftPayFee: String,

    val leftPayFeeDesc: String,
    //定金详情跳转链接
    val jumpUrl: String
)
