/*
 * Holds one coupon's display details: its money, type, description, name, usage range and time
 * range.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

/**
 * state is the only mutable field, so callers can change a coupon's state in place.
 */
@Keep
class CouponDetailBean(
        val id: String,
        val money: String,
        val moneyType: String,
        val couponType: Int,
        val desc: String,
        val couponName: String,
        val useRange: String,
        val timeRange: String,
        var state: Int,
        val isBest: Int
)
