/*
 * One district node with code, center, level, name and its child districts.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
data class District(
        val adcode: String,
        val center: String,
        val districts: List<DistrictX>,
        val level: String,
        val name: String
)
