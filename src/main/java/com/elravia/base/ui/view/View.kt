/*
 * Creates plain Views from a Context or View, and adds one to a parent ViewGroup before running a
 * block on it.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elravia.base.ui.extensions.generateId

/**
 * 创建一个带 id 标识的空视图
 */
fun Context.createView(): View = View(this).generateId()

fun View.createView(): View = context.createView()

/**
 * 向当前父视图添加一个子视图
 */
inline fun ViewGroup.view(
        param: ViewGroup.LayoutParams,
        block: View.() -> Unit): View =
    createView().also {
        // Added before the block runs, matching the other parent helpers.
        addView(it, param)
        it.block()
    }
