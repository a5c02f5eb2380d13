package com.mitevia.xsview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

/**
 * 功能:自动适应
 */
class AutofitTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * The view shrinks 2px per step until the text plus horizontal padding fits the width or the
     * size can no longer shrink.
     */
    private fun shrinkTextToFit() {
        val paint = paint
        paint.typeface = typeface
        paint.textSize = textSize

        if (this.paddingLeft + this.paddingRight + paint.measureText(text.toString()) > width && textSize > 2.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2.0f)
            shrinkTextToFit()
        }
    }


    /**
     * This runs on every draw, and setTextSize asks for a new layout. Once the text is shrunk, it
     * stays small even after the text gets shorter.
     */
    override fun onDraw(canvas: Canvas) {
        shrinkTextToFit()
        super.onDraw(canvas)
    }
}
