/*
 * Each URL string starts empty and keeps that value when JSON omits its key.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class Identify {
    // 鉴别icon
    val freeIdentifyIconUrl = ""

    // 跳转链接
    val freeIdentifyJumpUrl = ""

    // 鉴别展示icon
    val leftBottomImgUrl = ""
}
