package com.elravia.base.ext

import android.graphics.Paint
import kotlin.math.ceil

/**
 * 截取小数点前的部分转换成Long
 */
fun String.asLong(): Long {
    // Truncates without rounding: "12.9" → 12, "-3.5" → -3. ".5" or non-digit text makes toLong
    // throw.
    val dotIndex = this.indexOf(".")
    return if (dotIndex!=-1){
        val substring = this.substring(0, dotIndex)
        substring.toLong()
    }else this.toLong()
}

/**
 * 如果为null、空串或空白串就默认[default]，否则返回自身
 */
fun String?.orIfBlank(default: String = ""): String {
    return if (this.isNullOrBlank()) default else this
}

/**
 * 判断String为null或者length为0
 *
 * @return
 */
fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * orDefault
 * @param default
 * @return
 */
fun String?.orDefault(default: String): String {
    return if (this == null || this.isEmpty()) default else this
}

/**
 * 单行最多个数
 */
fun String.estimateLineCount(textSize: Float, width: Int): Int {
  val paint = Paint().apply { setTextSize(textSize) }
  // Estimates the line count from the average character width. For example, 20 characters
  // measuring 400px on a width of 150 → 7.5 per line → 3 lines.
  val singleTextWidth = paint.measureText(this) / this.length//单一文字宽
  val countPerLine = width / singleTextWidth//1行容纳的字个数
  return ceil(this.length / countPerLine).toInt()
}

/**
 * 判断String不为null或者length大于0
 *
 * @return
 */
fun String?.isNotEmpty(): Boolean {
    return this != null && this.length > 0
}

/**
 * 防止OutofBoundException
 */
fun String.substr(start: Int, count: Int): String {
  var thisStart = start
  if (thisStart < 0) {
    thisStart = 0
  }
  // Only a negative start and an end past the length are clamped. A start beyond the length or a
  // negative count still throws.
  val end = thisStart + count
  return substring(thisStart, if (end >= this.length) this.length else end)
}
