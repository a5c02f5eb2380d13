@file:JvmName("BoolExtKt")

package com.elravia.base.ext

/**
 * Kotlin forms of [BoolExt]: `cond.valueIfTrueOr(a, b)`, `valueIfTrueOr(cond, a, b)`, `cond valueIfTrue a`.
 */
fun <T> Boolean.valueIfTrueOr(value: T, defaultValue: T): T = BoolExt.valueIfTrueOr(this, value, defaultValue)

/**
 * The JVM name is changed because the extension above compiles to the same static signature
 * (boolean, Object, Object) and the two would clash.
 */
@JvmName("valueIfTrueOrOf")
fun <T> valueIfTrueOr(condition: Boolean, value: T, defaultValue: T): T = BoolExt.valueIfTrueOr(condition, value, defaultValue)

infix fun <T> Boolean.valueIfTrue(value: T?): T? = BoolExt.valueIfTrue(this, value)
