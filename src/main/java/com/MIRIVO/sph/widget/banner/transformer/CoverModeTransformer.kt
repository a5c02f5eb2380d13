package com.MIRIVO.sph.widget.banner.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * COVER mode: the pages beside the current one are scaled and faded like ScaleAlphaTransformer
 * and moved in by coverWidth, so that they lie partly under the current page.
 */
class CoverModeTransformer(
        private val viewPager: ViewPager,
        private val coverWidth: Int,
        private val pagePadding: Int,
        private val scaleValue: Float,
        private val alphaValue: Float
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages one or more away from the middle get the full effect. With scaleValue 0.8, a
        // neighbour at position 1 is drawn at 0.8 size.
        val distance = Math.min(Math.abs(position), 1f)
        val scale = 1 - (1 - scaleValue) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1 - (1 - alphaValue) * distance
        // Neighbours move toward the middle: a page at +1 shifts left by coverWidth.
        page.translationX = -Math.signum(position) * coverWidth * distance
        // The page nearest the middle is drawn above its neighbours.
        page.translationZ = -distance
    }
}
