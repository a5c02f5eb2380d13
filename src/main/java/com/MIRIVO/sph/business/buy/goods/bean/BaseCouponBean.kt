/*
 * Empty open base type shared by coupon beans.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

/**
 * Lets one list hold CouponBean and CouponEmptyBean entries together.
 */
@Keep
open class BaseCouponBean
