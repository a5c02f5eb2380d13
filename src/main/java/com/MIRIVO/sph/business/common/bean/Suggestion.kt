/*
 * Holds two untyped suggestion lists, cities and keywords, kept by @Keep.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
data class Suggestion(
    val cities: MutableList<Any>,
    val keywords: MutableList<Any>
)
