/*
 * Describes one colour option with its image and nested size options.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class CombineListBean(
        val colorName: String?,
        val colorId: String?,
        val imgUrl: String?,
        val sizeList: List<CombineSizeListBean>?
)
