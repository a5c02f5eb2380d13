/*
 * Builds oval GradientDrawables from a spec that a caller's lambda fills in: buildShape creates a
 * ShapeBuilder, runs the block on it, then copies only the values that were set onto a new
 * drawable. Sizes are stored in pixels.
 */
package com.elravia.base.ui.drawable

import android.graphics.drawable.GradientDrawable
import com.elravia.base.color.ColorPalette
import com.elravia.base.ui.extensions.dpToPx

object GradientShapes {

    open class ShapeBase {
        var strokeWidth: Int = 0
            private set
        var color: Int = ColorPalette.white
            private set
    }

    open class ShapeSpec : ShapeBase() {
        var width: Int = 0
            private set
        var height: Int = 0
            private set

        var fillColor: Int? = null

        /**
         * Takes dp and stores pixels; height defaults to width, so size(15) gives a square spec
         * that the OVAL shape draws as a circle.
         */
        fun size(width: Int, height: Int = width) {
            this.width = width.dpToPx()
            this.height = height.dpToPx()
        }
    }

    class ShapeBuilder : ShapeSpec()

    fun buildShape(block: (ShapeBuilder) -> Unit): GradientDrawable {
        val spec = ShapeBuilder()
        block(spec)

        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The fill colour is applied only when the block assigned one.
            if (null != spec.fillColor) {
                setColor(spec.fillColor!!)
            }
            if (spec.strokeWidth > 0) {
                setStroke(spec.strokeWidth, spec.color)
            }
            // The size is set only when both sides are positive; otherwise the drawable's own size
            // is left unchanged.
            if (spec.width > 0 && spec.height > 0) {
                setSize(spec.width, spec.height)
            }
        }
    }
}
