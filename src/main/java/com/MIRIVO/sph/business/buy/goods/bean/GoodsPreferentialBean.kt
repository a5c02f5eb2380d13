/*
 * Bundles an item's coupon list, benefit and redbag, with a non-null String flag.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class GoodsPreferentialBean(
    val couponList: List<CouponDetailBean>?,
    val benefit: BenefitBean?,
    val redbag: String?,
    val isNeedReceiveCoupon: String
) {
}
