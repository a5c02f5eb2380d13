/*
 * Holds a start and end year plus an optional link.
 */
package com.MIRIVO.sph.business.seller.bean

import androidx.annotation.Keep

@Keep
class GoodsYearBean(
    val startYear: Int,
    var endYear: Int,
    val jumpUrl: String?
)
