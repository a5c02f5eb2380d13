/*
 * A child district node whose own children stay untyped as Any.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
data class DistrictX(
        val adcode: String,
        val center: String,
        val districts: List<Any>,
        val level: String,
        val name: String
)
