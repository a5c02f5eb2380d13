package com.elravia.base.ui.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets every item by the given dp on each side.
 */
class ItemPaddingDecoration(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same four offsets, whatever its position, so neighbours are apart by one
     * item's bottom plus the next one's top: top 4 and bottom 4 give 8 dp.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left.dpToPx(), top.dpToPx(), right.dpToPx(), bottom.dpToPx())
    }
}

/**
 * Offsets every item by the given (fractional) dp on each side.
 */
open class FloatPaddingDecoration(private val left: Float, private val top: Float, private val right: Float, private val bottom: Float) :
    RecyclerView.ItemDecoration() {
    /**
     * The same rule with Float dp, so half-dp spacing can be asked for; floatDpToPx turns each
     * side into pixels.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left.floatDpToPx(), top.floatDpToPx(), right.floatDpToPx(), bottom.floatDpToPx())
    }
}
