package com.elravia.base.util

import java.math.BigDecimal

/**
 * Prices as the order screens add and compare them.
 */
object PriceUtils {

    /** The exact sum of the amounts. */
    fun sum(vararg amounts: Double): Double = ArithUtil.add(0.0, *amounts)

    /**
     * Compares two amounts given as text; blank or unreadable text counts as 0.
     */
    fun compare(first: String?, second: String?): Int = amount(first).compareTo(amount(second))

    /**
     * Surrounding spaces are ignored. compareTo ignores scale, so " 1.50" and "1.5" compare equal.
     */
    private fun amount(text: String?): BigDecimal = text?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
