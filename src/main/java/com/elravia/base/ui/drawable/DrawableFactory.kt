/*
 * Builds shared drawables: plain colours, focus-state selectors, bordered rounded button
 * backgrounds, small oval shapes and resource images loaded to suit the API level. defaultButton
 * creates two gradient backgrounds that differ only in stroke colour and passes them to
 * stateSelector, so the border turns accent-coloured while the view has focus. sizedResource loads
 * a drawable through resourceDrawable and then sets its bounds with applySize.
 */
package com.elravia.base.ui.drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import app.sdk.VersionCheck
import com.elravia.base.color.ColorPalette
import com.elravia.base.util.AppUtils

/**
 * 通用图片资源工厂，创建为一些基础图片提供通用构建
 */
object DrawableFactory {

    /**
     * 根据指定颜色构建一个 drawable
     */
    fun solidColor(color: Int) = ColorDrawable(color)

    /***
     * 状态选择
     */
    fun stateSelector(normal: Drawable, focusedImage: Drawable): StateListDrawable =
        DrawableStateBuilder(normal).withFocusState(focusedImage, true).toDrawable()

    /**
     * 构建默认按钮（有边框）
     */
    fun defaultButton(): Drawable = stateSelector(
        GradientBuilder(ColorPalette.white)
            .withCornerRadius(6)
            .withStroke(1, ColorPalette.gray)
            .drawable,
        GradientBuilder(ColorPalette.white)
            .withCornerRadius(6)
            .withStroke(1, ColorPalette.accent)
            .drawable)

    /**
     * 构建以背景色填充的圆形图片
     */
    fun normalShape(): Drawable = GradientShapes.buildShape {
        // size(15) stores 15dp in pixels as both width and height, so the oval comes out as a
        // circle; no stroke is set, so only the fill is drawn.
        it.size(15)
        it.fillColor = ColorPalette.background
    }

    /**
     * 构建以白色填充的圆形图片
     */
    fun focusedShape(): Drawable = GradientShapes.buildShape {
        it.size(15)
        it.fillColor = ColorPalette.white
    }

    /**
     * 按系统版本选择合适的方式读取资源图片
     */
    fun resourceDrawable(id: Int): Drawable = if (VersionCheck.isAtLeastApi21()) {
        // From API 21 the overload that takes the app theme is used, so themed attributes in the
        // resource resolve against it.
        AppUtils.resources.getDrawable(id, AppUtils.getApp().theme)
    } else {
        // Before API 21 only the single-argument getDrawable exists.
        AppUtils.resources.getDrawable(id)
    }

    /**
     * 按指定尺寸获取一个 drawable
     */
    fun sizedResource(id: Int, size: Int) = resourceDrawable(id).applySize(size, size)
}
