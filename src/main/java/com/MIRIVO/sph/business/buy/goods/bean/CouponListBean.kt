/*
 * Groups the coupon lists returned together.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * allList carries full CouponBean objects, but the other two lists hold only Strings, and any of
 * the three may be null.
 */
@Keep
class CouponListBean(
        @SerializedName(value = "allList")
        val allList: List<CouponBean>?,

        @SerializedName(value = "antCreditPayList")
        val antCreditPayList: List<String>?,

        @SerializedName(value = "benefits")
        val benefits: List<String>?
)
