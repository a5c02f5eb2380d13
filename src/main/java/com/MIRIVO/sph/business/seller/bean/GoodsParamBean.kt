/*
 * Holds one goods parameter's name and its required flag, kept as a string.
 */
package com.MIRIVO.sph.business.seller.bean

import androidx.annotation.Keep

@Keep
class GoodsParamBean(
    val paramName: String,
    var isRequired: String,
)
