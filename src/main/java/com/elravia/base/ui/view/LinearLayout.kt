/*
 * Creates horizontal or vertical LinearLayouts from a Context. Only the vertical kind has a helper
 * that adds it to a parent ViewGroup and then runs a builder block on it.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elravia.base.ui.extensions.generateId
import com.elravia.base.ui.extensions.setHorizontal
import com.elravia.base.ui.extensions.setVertical

/**
 * 构建一个横向线性布局方式的框架
 */
fun Context.createLinearHorizontal(): LinearLayout =
    LinearLayout(this)
        .generateId()
        .setHorizontal()

/**
 * 构建一个纵向线性布局方式的框架
 */
fun Context.createLinearVertical(): LinearLayout =
    LinearLayout(this)
        .generateId()
        .setVertical()

/**
 * 向当前父视图添加纵向线性布局
 */
inline fun ViewGroup.linearVer(
        param: ViewGroup.LayoutParams,
        block: LinearLayout.() -> Unit): LinearLayout {
    // Goes through the parent's context because createLinearVertical is defined only on Context.
    return context.createLinearVertical()
        .also {
            // Added before the block runs, so children added inside the block go into an already
            // attached layout.
            addView(it, param)
            it.block()
        }
}
