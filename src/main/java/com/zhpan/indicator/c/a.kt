/*
 * Size helpers for the indicator: dp to pixels, a slider position offset, and half of a size.
 */
package com.zhpan.indicator.c

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object a {
    @JvmStatic
    fun a(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Adding 0.5 rounds to the nearest pixel, so 10dp at density 2.75 gives 28.
        return (dp * metrics.density + 0.5f).toInt()
    }

    fun b(indicatorOptions: IndicatorOptions, position: Float, radius: Int): Float {
        return position / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * radius
    }

    fun c(size: Float): Float {
        return size / 2F
    }
}
