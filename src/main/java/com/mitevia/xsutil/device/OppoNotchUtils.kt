package com.mitevia.xsutil.device

import android.content.Context
import android.view.Window
import android.view.WindowManager

object OppoNotchUtils {
    /**
     * OPPO declares its notch as this system feature.
     */
    @JvmStatic
    fun hasNotchInScreen(context: Context): Boolean =
        context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")

    /**
     * Lets the window lay out into the notch area.
     */
    @JvmStatic
    fun setFullScreenWindowLayoutInDisplayCutout(window: Window) {
        // The whole window may lay out beyond the screen's edges, not only into the notch.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
