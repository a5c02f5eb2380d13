/*
 * Formats and compares dates as yyyy-MM-dd strings, creating a new SimpleDateFormat on each call.
 */
package com.elravia.base.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)
}

/**
 * Date1是否晚于Date2
 */
fun isDateAfter(dateStr1: String, dateStr2: String): Boolean {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val date1 = simpleDateFormat.parse(dateStr1).time
    val date2 = simpleDateFormat.parse(dateStr2).time
    // Equal dates return false. Text that doesn't parse makes parse throw ParseException.
    return date1 > date2
}
