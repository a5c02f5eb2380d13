package com.elravia.base.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.elravia.base.ui.drawable.ColorStateBuilder

/**
 * @param baseColor 基础颜色值
 * @param stateColor 状体颜色值
 * @return Drawable
 */
fun createDrawable(@ColorInt baseColor: Int, @ColorInt stateColor: Int): Drawable {
    // Focused, pressed and selected states all use stateColor; the base color covers all other
    // states.
    return ColorStateBuilder(baseColor)
        .withFocusState(stateColor, true)
        .withPressedState(stateColor, true)
        .withSelectedState(stateColor, true)
        .toDrawable()
}

fun parseColorString(colorString: String): Int {
    // An empty string throws here, because index 0 does not exist.
    return if (colorString[0] == '#') {
        // Expand the short #RGB / #ARGB form by doubling each digit
        val len = colorString.length
        if (len == 4 || len == 5) {
            val sb = StringBuffer(10)
            sb.append('#')
            // "#F0A" becomes "#FF00AA" and "#8F0A" becomes "#88FF00AA".
            for (i in 1..(len - 1)) {
                val c = colorString[i]
                sb.append(c)
                sb.append(c)
            }
            Color.parseColor(sb.toString())
        } else {
            Color.parseColor(colorString)
        }
    } else {
        Color.parseColor(colorString)
    }
}

/**
 * The Int is widened as unsigned, so a color with alpha, such as 0x80FF0000.toInt(), keeps its
 * alpha and comes back unchanged.
 */
fun Int.toColorInt(): Int {
    return (this.toLong() and 0xFFFFFFFFL).toColor()
}

fun Long.toColor(): Int {
    return when {
        // Values up to 0xFFFFFF get full alpha, so 0x123456 becomes 0xFF123456.
        this <= 0xFFFFFF -> (this or 0xFF000000).toInt()
        this <= 0xFFFFFFFF -> this.toInt()
        else -> throw IllegalArgumentException("不是颜色值:" + toString(16))
    }
}
