/*
 * Formats numbers for display and parses strings leniently. abbreviateNumber turns a digit string
 * into K (thousands) or W (ten-thousands) with at most one decimal, truncating rather than
 * rounding. The parse helpers return a default on blank or unparsable input, and the Rmb helpers
 * prefix a yuan sign and drop a zero fraction.
 */
package com.elravia.base.ext

import java.math.BigDecimal
import kotlin.math.floor

/**
 * 数字规格化描述
 * 大于1000位用K表示,大于一万位用W表示
 */
fun abbreviateNumber(num: String): String {
    val stringBuffer = StringBuffer()
    // isNumber admits digits only, so "-5" or "1.5" yield an empty string.
    if (num.isEmpty() || !num.isNumber()) {
        return ""
    }
    val thousandDecimal = BigDecimal("1000")
    val tenThousandDecimal = BigDecimal("10000")
    //超大数字
    val numberDecimal = BigDecimal(num)
    var scaledText = ""
    var unitSuffix = ""
    // Below 1000 the number is written directly; other branches leave scaledText and a unit for
    // the trimming step below, and dividing by 1000 or 10000 always terminates, so divide needs no
    // rounding mode.
    when {
        numberDecimal < thousandDecimal -> {
            //小于1000
            stringBuffer.append(numberDecimal.toString())
        }
        numberDecimal >= thousandDecimal && numberDecimal < tenThousandDecimal -> {
            //大于1000且小于1万
            scaledText = numberDecimal.divide(thousandDecimal).toString()
            unitSuffix = "K"
        }
        numberDecimal >= tenThousandDecimal -> {
            // The integer part is truncated, so 123456 gives 12 and "12W". Quotients up to 10 keep
            // the exact value, so 105000 gives "10.5". From 100,000,000 up the result is capped at
            // "9999W".
            val tenThousands = numberDecimal.divide(tenThousandDecimal).toInt()
            //大于1万
            if (tenThousands in 11..9999) {
                scaledText = "$tenThousands"
            } else if (tenThousands <= 10) {
                scaledText = numberDecimal.divide(tenThousandDecimal).toString()
            } else {
                scaledText = "9999"
            }
            unitSuffix = "W"
        }
    }
    var isOnly0 = ""
    if ("" != scaledText) {


        val index = scaledText.indexOf(".")
        if (index == -1) {//不存在小数点
            stringBuffer.append(scaledText)
            stringBuffer.append(unitSuffix)
        } else {
            // Only the first decimal digit counts: "1.25" becomes "1.2K", but "1.05" becomes "1K"
            // because a zero first digit drops the fraction.
            val firstDecimal = scaledText.substring(index + 1, index + 2)
            if (firstDecimal != "0") {
                val endStringDecimal = scaledText.substring(0, index + 2)
                stringBuffer.append(endStringDecimal)
                stringBuffer.append(unitSuffix)
            } else {
                val endStringDecimal = scaledText.substring(0, index)
                stringBuffer.append(endStringDecimal)
                stringBuffer.append(unitSuffix)
            }

        }
    } else {
        isOnly0 = "0"
    }
    var result = ""
    if (stringBuffer.isNullOrEmpty()) {
        result = isOnly0
    } else result = stringBuffer.toString()
    return result
}

/**
 * 判断是否是整数
 */
fun Double.isWholeNumber(): Boolean {
    // 这里使用10的负10次方作为阈值，可以根据实际需求进行调整
    return this - floor(this) < 1e-10
}

/**
 * 字符串转成数字
 */
fun String?.toDoubleOrDefault(default: Double = 0.0): Double {
    var result = 0.0
    if (this.isNullOrBlank()) {
        return default
    }
    try {
        result = this.toDouble()
    } catch (e: NumberFormatException) {
        return default
    }
    return result
}

/**
 * 字符串转成数字
 */
fun String?.toIntOrDefault(default: Int = 0): Int {
    var result = 0
    if (this.isNullOrBlank()) {
        return default
    }
    try {
        result = this.toInt()
    } catch (e: NumberFormatException) {
        return default
    }

    return result
}


/**
 * 将数字转换成人民币格式
 */
fun Double.doubleToRmb(): String {
    // 12.0 gives "¥12" and 12.5 gives "¥12.5"; values less than 1e-10 above an integer also print
    // as that integer.
    return if (this.isWholeNumber()) {
        "\u00a5${this.toInt()}"
    } else {
        "\u00a5${this}"
    }
}

/**
 * 将数字转换成人民币格式
 */
fun Int.intToRmb(): String {
    return if (this.toDouble().isWholeNumber()) {
        "\u00a5${this}"
    } else {
        "\u00a5${this.toDouble()}"
    }
}

/**
 * 将字符串转换成人民币格式
 */
fun String?.stringToRmb(default: String = "0"): String {
    if (this.isNullOrBlank()) return default
    // stripTrailingZeros with toPlainString turns "12.50" into "¥12.5" and "100" into "¥100"
    // rather than "1E+2"; unparsable text returns the default without a yuan sign.
    return try {
        "\u00a5${BigDecimal(this).stripTrailingZeros().toPlainString()}"
    } catch (e: Exception) {//输入无法转成Double类型的字串
        default
    }
}

/**
 * 将BigDecimal转换成人民币格式
 */
fun BigDecimal.toRmb(default: String = "0"): String {
    return try {
        "\u00a5${this.stripTrailingZeros().toPlainString()}"
    } catch (e: Exception) {//输入无法转成Double类型的字串
        default
    }
}
