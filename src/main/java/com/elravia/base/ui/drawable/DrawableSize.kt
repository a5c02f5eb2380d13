/*
 * Sets a drawable's bounds from dp sizes and returns the same drawable for chaining.
 */
package com.elravia.base.ui.drawable

import android.graphics.drawable.Drawable
import com.elravia.base.ui.extensions.dpToPx

/**
 * 适用于 Drawable 的尺寸工具方法
 */

fun Drawable.applySize(sizeDp: Int, height: Int = sizeDp): Drawable {

    setBounds(0, 0, sizeDp.dpToPx(), height.dpToPx())
    return this
}
