/*
 * Lenient conversions from nullable strings and ints.
 */
package com.elravia.base.ext

/**
 * Null or empty input gives 0. Other text goes to String.toInt, so "12a" throws
 * NumberFormatException.
 */
fun String?.toIntOrZero(): Int {
    return this?.run {
        if (isNotEmpty())
            toInt()
        else 0
    } ?: 0
}

fun String?.toDoubleOrZero(): Double {
    return if (this.isNullOrEmpty()) 0.0 else this!!.toDouble()
}

/**
 * Matches "true" in any case, or exactly "1"; "yes" gives false.
 */
fun String?.toBoolean(): Boolean {
    return if (this == null) {
        false
    } else {
        this.equals("true", ignoreCase = true) || this == "1"
    }
}

fun Int?.isOne(): Boolean {
    return this == 1
}
