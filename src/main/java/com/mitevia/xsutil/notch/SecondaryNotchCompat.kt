package com.mitevia.xsutil.notch

import android.content.Context
import android.view.Window
import com.mitevia.xsutil.device.OppoNotchUtils

/**
 * The notch of the secondary (OPPO) ROMs: whether there is one, and laying the window out into it.
 */
object SecondaryNotchCompat {
    /**
     * False on any device that does not declare the feature.
     */
    @JvmStatic
    fun hasNotch(context: Context): Boolean = OppoNotchUtils.hasNotchInScreen(context)

    /**
     * Sets the flag whether or not hasNotch is true.
     */
    @JvmStatic
    fun applyNotchMode(window: Window) = OppoNotchUtils.setFullScreenWindowLayoutInDisplayCutout(window)
}
