package com.elravia.base.ext

/**
 * An amount as the screens show it: "¥" and the number without a trailing ".0" (12.0 → "¥12",
 * 12.5 → "¥12.5").
 */
fun Double.formatPrice(): String = doubleToRmb()

/**
 * The same for an amount the server sends as text; blank or unreadable text shows "¥0".
 */
fun String?.formatPrice(): String = stringToRmb("¥0")

/** [formatPrice] under the names the order, pay and cashier screens call it by. */
fun Double.formatFee(): String = formatPrice()

/**
 * These are aliases of formatPrice, so all the amount screens format amounts the same way.
 */
fun Double.formatMoney(): String = formatPrice()

fun Double.formatAmount(): String = formatPrice()

fun String?.formatPriceStr(): String = formatPrice()

/**
 * A value as tracking properties take it: its text, or "" for null.
 */
fun toSafeString(value: Any?): String = value?.toString() ?: ""
