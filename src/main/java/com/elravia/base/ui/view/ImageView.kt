/*
 * Creates ImageViews that keep the image's aspect ratio, and adds one to a parent ViewGroup before
 * configuring it through a block.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elravia.base.ui.extensions.generateId

/**
 * 构建一个 ImageView
 */
fun Context.createImageView(): ImageView =
    ImageView(this)
        .generateId()
        .also {
            // adjustViewBounds lets the view resize to the drawable's aspect ratio; CENTER_INSIDE
            // only scales images down and never enlarges them.
            it.adjustViewBounds = true
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

fun View.createImageView(): ImageView = context.createImageView()

/***
 * 向当前父视图添加一个 ImageView
 */
inline fun ViewGroup.imageView(
        param: ViewGroup.LayoutParams,
        block: ImageView.() -> Unit): ImageView {
    return createImageView().also {
        // Added first, so the block can rely on the view having its parent and params.
        addView(it, param)
        it.block()
    }
}
