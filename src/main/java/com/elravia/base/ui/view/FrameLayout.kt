/*
 * Creates FrameLayouts from a Context or a View, and adds one to a parent ViewGroup before running
 * a builder block on it.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elravia.base.ui.extensions.generateId

/**
 * 构建一个带有唯一 id 的 FrameLayout
 */
fun Context.createFrame(): FrameLayout = FrameLayout(this).generateId()

fun View.createFrame(): FrameLayout = context.createFrame()

/**
 * 向当前父视图添加一个 FrameLayout
 */
inline fun ViewGroup.frame(
        param: ViewGroup.LayoutParams,
        block: FrameLayout.() -> Unit): FrameLayout =
    createFrame()
        .also {
            // The child is added with the given params before the block runs, so inside the block
            // it already has a parent.
            addView(it, param)
            it.block()
        }
