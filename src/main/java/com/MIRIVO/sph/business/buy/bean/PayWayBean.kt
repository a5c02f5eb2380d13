/*
 * One payment option: code, name, image, optional description, pay URL and tag image.
 */
package com.MIRIVO.sph.business.buy.bean

import androidx.annotation.Keep

@Keep
class PayWayBean(
    val code: String,
    val name: String,
    val imgUrl: String,
    val desc: String?,
    val payUrl: String?,
    val tagUrl: String?
)
