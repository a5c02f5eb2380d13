/*
 * Holds one advert's image address, optional jump address and large-image height-to-width ratio.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class Adv(
    /**
     * 广告图地址
     */
    var imgUrl: String,
    /**
     * 跳转地址
     */
    var jumpUrl: String?,
    /**
     * 大图高宽比
     */
    var ratio: Double
)
