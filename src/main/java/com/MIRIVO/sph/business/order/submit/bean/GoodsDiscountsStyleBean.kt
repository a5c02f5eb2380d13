/*
 * Holds a discount label's title, background resource and text color.
 */
package com.MIRIVO.sph.business.order.submit.bean

import androidx.annotation.Keep

@Keep
class GoodsDiscountsStyleBean(
        val title: String,
        val bgRes: Int = -1,
        val txtColorInt: Int
)
