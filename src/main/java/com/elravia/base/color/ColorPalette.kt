/*
 * Holds the app's colour constants as ARGB ints built with Long.toColor, and parses colour strings
 * on request. The public vars have private setters, so other code can read these colours but not
 * change them. Because each hex value here is above 0xFFFFFF, toColor returns its bits unchanged,
 * with the alpha given.
 */
package com.elravia.base.color

import android.graphics.Color
import com.elravia.base.ext.parseColorString
import com.elravia.base.ext.toColor

object ColorPalette {
    val transparent: Int = Color.TRANSPARENT
    val none: Int = Color.TRANSPARENT

    /**
     * Long.toColor would give a six-digit value such as 0x444444 full alpha, making 0xFF444444.
     * Writing the alpha here keeps each value explicit.
     */
    private val black = 0xFF000000.toColor()
    private val darkGray = 0xFF444444.toColor()
    val gray = 0xFF888888.toColor()
    private val lightGray = 0xFFCCCCCC.toColor()
    val white = 0xFFFFFFFF.toColor()
    private val red = 0xFFFF0000.toColor()
    private val green = 0xFF00FF00.toColor()
    private val blue = 0xFF0000FF.toColor()
    private val yellow = 0xFFFFFF00.toColor()
    private val cyan = 0xFF00FFFF.toColor()
    private val magenta = 0xFFFF00FF.toColor()

    private var colorDivider = Color.LTGRAY
    private var colorBorder = 0xFFDDDDDD.toColor()
    private var colorHint = 0xFFCCCCCC.toColor()
    private val colorInfo = 0xFF4990E2.toColor()
    private var colorTint = 0xFF5ABA39.toColor()
    var secondary = 0xFFEA3325.toColor()
        private set
    private var colorMuted = 0xFFF3A407.toColor()
    var outline = 0xFF34C4AA.toColor()
        private set
    var highlight = 0xFFDDDDDD.toColor()
        private set
    var shadow = Color.BLACK
        private set

    var error = 0xFFFF8800.toColor()
        private set

    private var colorWarning = 0xFFAAAAAA.toColor()

    var primaryText = 0xFF333333.toColor()
        private set
    private var colorLink = 0xFF555555.toColor()
    var disabled = 0xFF777777.toColor()
        private set

    /**
     * This copies primaryText when the object is initialised; later changes to
     * primaryText do not follow it.
     */
    var textHint = primaryText
        private set
    var placeholder = 0xFF999999.toColor()
        private set

    var textSecondary = 0xFF161616.toColor()
        private set
    var textTertiary = 0xFF666666.toColor()
        private set
    var ripple = 0xFFCDCDCD.toColor()
        private set

    var accent = 0xFF38C4B0.toColor()
        private set
    private var colorSuccess = 0xFFCF2C40.toColor()
    private var colorTeal = 0xFF199055.toColor()
    private var colorIndigo = 0xFF00C864.toColor()

    private var colorSurface = Color.LTGRAY
    var background = 0xFFFB5F5C.toColor()
        private set
    var card = 0xFFD8D8D8.toColor()
        private set

    /**
     * parseColorString doubles each digit of a short form, so "#F00" becomes "#FF0000" before
     * Color.parseColor reads it. Unknown formats make Color.parseColor throw
     * IllegalArgumentException. An empty string fails at the first-character check.
     */
    fun parse(value: String): Int {
        return parseColorString(value)
    }
}
