/*
 * Regex checks for numeric strings; isNumber also accepts the empty string.
 */
package com.elravia.base.ext

/**
 * 允许小数点后4位
 */
fun String.isDouble(): Boolean {
  return matches("[+-]?[0-9]+(\\.[0-9]{1,4})?".toRegex())
}

/**
 * 正整数
 */
fun String.isNumber(): Boolean {
  return matches("^[0-9]*$".toRegex())
}
