/*
 * Holds a coupon-adjusted price, the time left on it, a receive-coupon Int flag and two string
 * lists of coupon types and details.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class CouponPrice(
        val price: String?,
        val leftTime: String?,
        val isNeedReceiveCoupon: Int?,
        val couponTypeList: List<String>?,
        val couponDetailList: List<String>?
)
