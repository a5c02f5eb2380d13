package com.elravia.base.ui.widget

import android.view.View
import android.view.ViewGroup

/**
 * Gives ObjectAnimator the properties "trueHeight" and "bottomMargin" of a view (pixels).
 */
class ViewWrapper(private val view: View) {

    /**
     * The height is in pixels. requestLayout is needed because changing a field of layoutParams
     * doesn't remeasure the view.
     */
    fun setTrueHeight(height: Int) {
        view.layoutParams.height = height
        view.requestLayout()
    }

    /**
     * Does nothing when the view's params carry no margins.
     */
    fun setBottomMargin(margin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = margin
            view.requestLayout()
        }
    }
}
