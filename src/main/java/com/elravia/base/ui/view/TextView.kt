/*
 * Creates TextViews with left-centre gravity, normal size and the major text colour, from a
 * Context, View or Fragment. It also provides a big-text variant and a helper that adds a TextView
 * to a parent ViewGroup before running a block on it.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elravia.base.ui.extensions.generateId
import com.elravia.base.ui.extensions.gravityLeftCenter
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textSizeBig
import com.elravia.base.ui.extensions.textSizeNormal

/**
 * 构建一个文字视图
 */
fun Context.createTextView(): TextView = TextView(this)
    .generateId()
    .gravityLeftCenter()
    .textSizeNormal()
    .textColorMajor()

fun View.createTextView(): TextView = context.createTextView()

/**
 * activity!! throws a NullPointerException when the fragment is not attached to an activity.
 */
fun Fragment.createTextView(): TextView = activity!!.createTextView()

/**
 * 构建一个大文本视图
 */
fun Context.createBigTextView(): TextView = createTextView().textSizeBig()

/**
 * 在当前父视图中增加一个文本视图
 */
inline fun ViewGroup.textView(
        param: ViewGroup.LayoutParams,
        block: TextView.() -> Unit): TextView {
    // The view is added with the given params before the block runs, so the block can change text
    // and style on an attached view.
    return createTextView().also {
        addView(it, param)
        it.block()
    }
}
