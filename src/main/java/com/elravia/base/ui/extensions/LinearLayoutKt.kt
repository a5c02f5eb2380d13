/*
 * Adds chainable LinearLayout helpers for orientation and for adding a child with LayoutParams
 * configured in place.
 */
package com.elravia.base.ui.extensions

import android.view.View
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams

fun <T: LinearLayout> T.addViewWithParams(view: View, f: LayoutParams.() -> Unit): T {
    // f returns Unit, so it is wrapped in a lambda that returns this to fit createWithConfig's
    // LayoutParams-returning block.
    addView(view, createWithConfig { f(); this })
    return this
}

inline fun <T: LinearLayout> T.setHorizontal(): T {
    orientation = LinearLayout.HORIZONTAL
    return this
}

inline fun <T: LinearLayout> T.setVertical(): T {
    orientation = LinearLayout.VERTICAL
    return this
}
