package com.MIRIVO.sph.business.seller.bean

import androidx.annotation.Keep

/**
 * Answer of /xsgoods/checkGoodsConform: code 0 lets the goods go on to the next step; any other
 * code is refused and msg says why.
 */
@Keep
class CheckGoodsConformBean(
    val code: Int,
    val msg: String?
)
