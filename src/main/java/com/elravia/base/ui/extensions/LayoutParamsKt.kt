/*
 * Builds LinearLayout.LayoutParams that default to wrap content in both directions. Chainable
 * extensions set gravity and weight and return the receiver, and set assigns the params to a view.
 */
package com.elravia.base.ui.extensions

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout.LayoutParams

fun defaultParams() = defaultWrapParams()

inline fun <T: LayoutParams> T.gravityCenterVertical(): T {
    gravity = Gravity.CENTER_VERTICAL
    return this
}

inline fun <T: LayoutParams> T.alignLeftCenter(): T {
    // Uses LEFT, not START, so the alignment is not mirrored in right-to-left layouts.
    gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    return this
}

fun defaultWrapParams() = wrapContentParams()

/**
 * A zero width is meant to be paired with weight, so the LinearLayout hands out the width.
 */
fun zeroWidthParams() = LayoutParams(0, WRAP_CONTENT)

fun wrapContentParams() = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

// The configured params are returned, not the block's result.
fun createWithConfig(f: LayoutParams.() -> LayoutParams) = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { f() }

inline fun <T: LayoutParams> T.set(view: View) { view.layoutParams = this }

fun <T: LayoutParams> T.weight(weight: Float): T {
    this.weight = weight
    return this
}

/**
 * Converts an integer weight to a Float, so 2 becomes 2.0f.
 */
inline fun <T: LayoutParams> T.weight(weight: Int): T {
    return this.weight(weight.toFloat())
}
