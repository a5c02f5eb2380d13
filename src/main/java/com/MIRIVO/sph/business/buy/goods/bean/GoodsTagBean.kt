/*
 * Holds one tag's title and the link it jumps to.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class GoodsTagBean(
    val title: String?,
    val jumpUrl: String?
)
