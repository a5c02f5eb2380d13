/*
 * Chainable RelativeLayout.LayoutParams extensions that add positioning rules relative to a
 * sibling view or to the parent, plus factories that start from WRAP_CONTENT in both directions.
 * Sibling rules read the anchor's id at call time, so the anchor needs its id assigned first.
 */
@file:JvmName("RelativeLayoutKt")

package com.elravia.base.ui.extensions

import android.view.View
import android.widget.RelativeLayout

/**
 * 在参照物之下
 */
fun <T : RelativeLayout.LayoutParams> T.below(anchor: View): T = apply {
    // anchor.id is captured now; an id set on the anchor later is not picked up by this rule.
    addRule(RelativeLayout.BELOW, anchor.id)
}

/**
 * 参照控件对齐bottom
 */
fun <T: RelativeLayout.LayoutParams> T.alignBottom(anchorId: Int): T = apply {
    // Takes a raw id instead of a View, unlike the other sibling rules here.
    addRule(RelativeLayout.ALIGN_BOTTOM, anchorId)
}

/**
 * 紧贴参照控件的右侧
 */
fun <T : RelativeLayout.LayoutParams> T.toRightOf(anchor: View): T = apply {
    addRule(RelativeLayout.RIGHT_OF, anchor.id)
}

/**
 * 参照控件对齐right
 */
fun <T: RelativeLayout.LayoutParams> T.alignRight(anchor: View): T = apply {
    addRule(RelativeLayout.ALIGN_RIGHT, anchor.id)
}

/**
 * 紧贴参照控件的左侧
 */
fun <T: RelativeLayout.LayoutParams> T.toLeftOf(anchor: View): T = apply {
    addRule(RelativeLayout.LEFT_OF, anchor.id)
}

/**
 * 父布局垂直居中
 */
fun <T: RelativeLayout.LayoutParams> T.centerVertical(): T = apply {
    // The single-argument addRule marks this as a parent-relative flag with no anchor view.
    addRule(RelativeLayout.CENTER_VERTICAL)
}

/**
 * 在父布局上侧
 */
fun <T: RelativeLayout.LayoutParams> T.parentTop(): T = apply {
    addRule(RelativeLayout.ALIGN_PARENT_TOP)
}

/**
 * 在父布局右侧
 */
fun <T: RelativeLayout.LayoutParams> T.parentRight(): T = apply {
    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
}

/**
 * 在父布局底部
 */
fun <T: RelativeLayout.LayoutParams> T.parentBottom(): T = apply {
    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
}

/**
 * 在父布局左侧
 */
fun <T: RelativeLayout.LayoutParams> T.parentLeft(): T = apply {
    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
}

/**
 * 父布局居中（水平和竖直居中）
 */
fun <T: RelativeLayout.LayoutParams> T.centerInParent(): T = apply {
    addRule(RelativeLayout.CENTER_IN_PARENT)
}

/**
 * 创建一个全部自适应的 RelativeLayout.LayoutParams
 */
fun newRelativeParams(): RelativeLayout.LayoutParams = createRelativeParams()
fun createRelativeParams(): RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

fun buildLayoutParams(f: RelativeLayout.LayoutParams.() -> RelativeLayout.LayoutParams): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // The block's return value is ignored. The rules it adds land on params itself, which is what
    // gets returned.
    f.invoke(params)
    return params
}

fun newParams(): RelativeLayout.LayoutParams = createRelativeParams()
