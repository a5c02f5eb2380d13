/*
 * Holds the image URL and goods id shown in a combine header.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class CombineHeaderInfoBean(
        val imgUrl: String?,
        val goodsId: String?
)
