/*
 * Chainable extensions that set width, height and margins on any ViewGroup.LayoutParams subtype.
 * Each one returns the same instance, except set, so calls can be strung together before the
 * params reach a view. Sizes are given either in dp, which goes through UiUtils.dpToPx, or in raw
 * px. The dp width and height setters pass zero and negative values through unchanged, so the
 * MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants still work. The generic T keeps the caller's
 * concrete type, so the margin setters stay usable after a width or height call.
 */
@file:JvmName("LayoutParamsKt2")

package com.elravia.base.ui.extensions

import android.view.View
import android.view.ViewGroup

/**
 * 快速填充
 */
fun <T : ViewGroup.LayoutParams> T.fill() = this.apply {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * 填充父布局
 */
fun <T : ViewGroup.LayoutParams> T.fillBoth() = apply {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * 创建全部自适应的 [ViewGroup.LayoutParams]
 */
fun createWrapParams() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

/**
 * 根据尺寸设置高度
 */
fun <T : ViewGroup.LayoutParams> T.height(height: Int) = this.apply {
    // Only positive values are treated as dp. For example, height(-2) stores WRAP_CONTENT as is,
    // and height(0) stores 0 px.
    if (height > 0) {
        this.height = UiUtils.dpToPx(height)
    } else {
        this.height = height
    }
}

/**
 * 高度使用dp值
 */
fun <T : ViewGroup.LayoutParams> T.heightDp(height: Int) = this.apply {
    // Same rule as height: a positive 20 goes through UiUtils.dpToPx, while -1 stays MATCH_PARENT.
    if (height > 0) {
        this.height = UiUtils.dpToPx(height)
    } else {
        this.height = height
    }
}

/**
 * 填充父布局高度
 */
fun <T : ViewGroup.LayoutParams> T.heightFill() = this.apply {
    height = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * 高度使用px值
 */
fun <T : ViewGroup.LayoutParams> T.heightPx(height: Int) = this.apply {
    this.height = height
}

/**
 * 自适应高度
 */
fun <T : ViewGroup.LayoutParams> T.heightWrap() = this.apply {
    height = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * 创建全部自适应的 [ViewGroup.LayoutParams]
 */
fun newWrapParams() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

/**
 * 底部外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginBottom(dp: Int) = this.apply {
    bottomMargin = UiUtils.dpToPx(dp)
}

/**
 * 左边外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginLeft(dp: Int) = this.apply {
    leftMargin = UiUtils.dpToPx(dp)
}

/**
 * 右边外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginRight(dp: Int) = this.apply {
    rightMargin = UiUtils.dpToPx(dp)
}

/**
 * 顶部外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginTop(dp: Int) = this.apply {
    topMargin = UiUtils.dpToPx(dp)
}

/**
 * 顶部外边距(px为单位)
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginTopPx(topMargin: Int) = this.apply {
    this.topMargin = topMargin
}

/**
 * 外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.margins(dp: Int) = this.apply {
    // Converted once and applied to all four sides. Unlike the width and height setters, negative
    // values are not special-cased and also pass through dpToPx.
    val marginSize = UiUtils.dpToPx(dp)
    setMargins(marginSize, marginSize, marginSize, marginSize)
}

/**
 * 自定义外边距
 */
fun <T : ViewGroup.MarginLayoutParams> T.marginsEach(left: Int, top: Int, right: Int, bottom: Int) = this.apply {
    setMargins(UiUtils.dpToPx(left), UiUtils.dpToPx(top), UiUtils.dpToPx(right), UiUtils.dpToPx(bottom))
}

/**
 * 使用[ViewGroup.LayoutParams]
 */
fun <T : ViewGroup.LayoutParams> T.set(view: View) = view.apply {
    // Returns the view, not the params, so a chain ending here continues on the view.
    layoutParams = this@set
}

/**
 * 设置宽度和高度，高度默认和宽度相同
 */
fun <T : ViewGroup.LayoutParams> T.size(width: Int, height: Int = width) = widthDp(width).heightDp(height)

/**
 * 设置宽度，传入0或者负数的话，直接使用 [ViewGroup.LayoutParams.MATCH_PARENT] 或者 [ViewGroup.LayoutParams.WRAP_CONTENT]
 * 否则当作dp单位进行转换
 */
fun <T : ViewGroup.LayoutParams> T.width(width: Int): T = apply {
    // Zero and negatives skip conversion, so width(-1) keeps MATCH_PARENT while width(100) becomes
    // UiUtils.dpToPx(100).
    if (width > 0) {
        this.width = UiUtils.dpToPx(width)
    } else {
        this.width = width
    }
}

/**
 * 使用dp单位设置宽度
 */
fun <T : ViewGroup.LayoutParams> T.widthDp(width: Int): T = apply {
    if (width > 0) {
        this.width = UiUtils.dpToPx(width)
    } else {
        this.width = width
    }
}

/**
 * 宽度填满父布局
 */
fun <T: ViewGroup.LayoutParams> T.widthFill(): T = apply {
    this.width = ViewGroup.LayoutParams.MATCH_PARENT
}

/**
 * 使用px单位设置宽度
 */
fun <T : ViewGroup.LayoutParams> T.widthPx(width: Int): T = apply {
    this.width = width
}

/**
 * 宽度自适应
 */
fun <T: ViewGroup.LayoutParams> T.widthWrap(): T = apply {
    this .width = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * 全部自适应
 */
fun <T: ViewGroup.LayoutParams> T.wrap() = apply {
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    width = ViewGroup.LayoutParams.WRAP_CONTENT
}
