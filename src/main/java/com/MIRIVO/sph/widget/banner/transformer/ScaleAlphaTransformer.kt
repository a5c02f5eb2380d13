/*
 * Shrinks and fades ViewPager pages with their distance from the centre. A centred page keeps full
 * size and opacity, and a page one slot away reaches scaleValue and alphaValue.
 */
package com.MIRIVO.sph.widget.banner.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScaleAlphaTransformer(
        private var scaleValue: Float,
        private var alphaValue: Float
) : ViewPager.PageTransformer {
    /**
     * position < -1 position > 1，Page 位于屏幕外；position = -1 / position = 1，Page 刚好移出 / 移入屏幕；
     * position= 0, Page 位于屏幕中央; -1 < position < 0 && 0 < position < 1 ，Page 位于滑动的过程中；
     */
    override fun transformPage(page: View, position: Float) {
        // The factor is linear and symmetric. With scaleValue 0.8, position -0.5 gives 1 + 0.2 ×
        // -0.5 = 0.9, and position 0.5 gives 1 - 0.2 × 0.5 = 0.9.
        var scaleFactor = if (position < 0) {
            1 + (1 - scaleValue) * position
        } else {
            1 + (scaleValue - 1) * position
        }
        var alphaFactor = if (position < 0) {
            1 + (1 - alphaValue) * position
        } else {
            1 + (alphaValue - 1) * position
        }
        // Pivots on the edge that faces the centre page, so neighbours shrink toward it.
        if (position < 0) {
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height / 2).toFloat()
        } else {
            page.pivotX = 0.0F
            page.pivotY = (page.height / 2).toFloat()
        }
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        page.alpha = Math.abs(alphaFactor)
    }
}
