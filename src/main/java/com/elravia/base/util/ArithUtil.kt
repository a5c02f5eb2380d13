package com.elravia.base.util

import java.math.BigDecimal

/**
 * Amount arithmetic on doubles without binary rounding errors (0.1 + 0.2 is 0.3): each value goes
 * through its decimal text.
 */
object ArithUtil {

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, and the sum turns back into a
     * double only at the end: add(0.1, 0.2) = 0.3.
     */
    fun add(first: Double, vararg others: Double): Double =
        others.fold(BigDecimal.valueOf(first)) { sum, d -> sum.add(BigDecimal.valueOf(d)) }.toDouble()

    /**
     * Each of others is taken from first in turn: subtract(1.0, 0.9) = 0.1.
     */
    fun subtract(first: Double, vararg others: Double): Double =
        others.fold(BigDecimal.valueOf(first)) { rest, d -> rest.subtract(BigDecimal.valueOf(d)) }.toDouble()
}
