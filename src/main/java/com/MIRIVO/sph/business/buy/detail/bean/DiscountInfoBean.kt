/*
 * Nullable discount fields for a goods item; @Keep stops shrinkers from renaming them.
 */
package com.MIRIVO.sph.business.buy.detail.bean

import androidx.annotation.Keep

@Keep
class DiscountInfoBean(
    val isNeedReceiveCoupon: Int?,
    val saleSceneId: String?,
    val liveId: String?,
    val salePrice: String?,
    val goodsId: String?
)
