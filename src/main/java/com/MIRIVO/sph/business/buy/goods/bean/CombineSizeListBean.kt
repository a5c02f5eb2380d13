/*
 * Describes one size option: its name, id, goods id, sale price and canCheck flag.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class CombineSizeListBean(
        val sizeName: String?,
        val sizeId: String?,
        val goodsId: String?,
        val salePrice: String?,
        val canCheck: String?
)
