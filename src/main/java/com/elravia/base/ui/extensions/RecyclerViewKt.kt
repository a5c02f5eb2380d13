/*
 * Attach spacing decorations to a RecyclerView. Each call adds another decoration instead of
 * replacing one, so repeated calls stack their offsets.
 */
package com.elravia.base.ui.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * 添加内容递增items间隔样式
 */
fun RecyclerView.floatPadding(left: Float, top: Float, right: Float, bottom: Float) {
    addItemDecoration(FloatPaddingDecoration(left, top, right, bottom))
}

/**
 * 使用默认的item间隔设置
 */
fun RecyclerView.itemPadding(left: Int, top: Int, right: Int = 0, bottom: Int = 0) {
    addItemDecoration(ItemPaddingDecoration(left, top, right, bottom))
}
