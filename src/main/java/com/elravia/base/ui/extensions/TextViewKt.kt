/*
 * Chainable TextView extensions covering gravity, line limits, text, colors, sizes and a
 * right-hand compound icon, each returning the receiver typed as T. Colors and sizes come from
 * ColorPalette and TextSizeConfig, and dp values go through UiUtils.dpToPx.
 */
@file:JvmName("TextViewKt")

package com.elravia.base.ui.extensions

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.elravia.base.color.ColorPalette
import com.elravia.base.color.SpacingConfig
import com.elravia.base.color.TextSizeConfig
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize

/**
 * TextView以及其相关的子控件操作扩展
 */

/**
 * 使用跑马灯设置
 */
fun <T : TextView> T.ellipsizeMarquee(): T = apply {
    // Marquee scrolling generally needs the view to be single-line, for example via singleLine(),
    // and to be selected or focused.
    ellipsize = TextUtils.TruncateAt.MARQUEE
}

/**
 * 设置重力方向
 */
fun <T : TextView> T.gravity(gravity: Int): T = apply {
    this.gravity = gravity
}

/**
 * 居中
 */
fun <T : TextView> T.gravityCenter(): T = apply {
    this.gravity = Gravity.CENTER
}

/**
 * 垂直居中
 */
fun <T : TextView> T.gravityCenterVertical(): T = apply {
    this.gravity = Gravity.CENTER_VERTICAL
}

/**
 * 左侧居中
 */
fun <T : TextView> T.gravityLeftCenter(): T = apply {
    // The two flags are combined with or into one gravity mask.
    gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
}

/**
 * 设置提示
 */
fun <T : TextView> T.hint(text: String): T = apply {
    hint = text
}

/**
 * 设置固定的行数
 */
fun <T: TextView> T.lines(lines: Int): T = apply {
    setLines(lines)
}

/**
 * 最大的显示行数
 */
fun <T: TextView> T.maxLines(maxLines: Int): T = apply {
    this.maxLines = maxLines
}

/**
 * 设置最小宽度
 */
fun <T: TextView> T.miniWidthDp(dp: Int) = apply {
    minWidth = UiUtils.dpToPx(dp)
}

/**
 * 设置右侧图标, 使用资源id形式
 */
fun <T: TextView> T.rightIcon(
        res: Int,
        size: Int,
        padding: Int = SpacingConfig.defaultPadding()
): T = apply {
    val drawable = DrawableFactory.resourceDrawable(res)
    val compoundDrawable = drawable.applySize(size)
    // setCompoundDrawables draws the result of applySize with whatever bounds it carries. Passing
    // null for the other three sides clears any left, top or bottom icon already set.
    setCompoundDrawables(null, null, compoundDrawable, null)
    compoundDrawablePadding = UiUtils.dpToPx(padding)
}

/**
 * 设置右侧图标
 */
fun <T: TextView> T.rightDrawable(drawable: Drawable, padding: Int): T = apply {
    // The caller's drawable must already have bounds, since setCompoundDrawables does not measure
    // it. The other three compound slots are cleared.
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = UiUtils.dpToPx(padding)
}

/**
 * 设置是否带有加粗
 */
fun <T: TextView> T.setBold(bold: Boolean): T = apply {
    // Fake bold thickens the stroke through the paint instead of switching typeface.
    paint.isFakeBoldText = bold
}

/**
 * 设置单行显示
 */
fun <T: TextView> T.singleLine(): T = apply {
    isSingleLine = true
}

/**
 * 快速设置内容
 */
fun <T: TextView> T.text(text: String?): T = apply {
    this.text = text
}

/**
 * 文本颜色
 */
fun <T: TextView> T.textColor(color: Int): T = apply {
    setTextColor(color)
}

/**
 * 设置主文本色
 */
fun <T: TextView> T.textColorMajor(): T = apply {
    setTextColor(ColorPalette.primaryText)
}

/**
 * 设置 次级文本
 */
fun <T: TextView> T.textColorMinor(): T = apply {
    setTextColor(ColorPalette.disabled)
}

/**
 * 设置提示文本
 */
fun <T: TextView> T.textColorTip(): T = apply {
    setTextColor(ColorPalette.textTertiary)
}

/**
 * 设置白色的字体
 */
fun <T: TextView> T.textColorWhite(): T = apply {
    setTextColor(ColorPalette.white)
}

/**
 * 大型字体
 */
fun <T: TextView> T.textSizeBig(): T = apply {
    // Delegates to textSizeSp, so the value from TextSizeConfig.sizes is treated as sp.
    textSizeSp(TextSizeConfig.sizes.big())
}

/**
 * 正常字体
 */
fun <T: TextView> T.textSizeNormal(): T = apply {
    textSizeSp(TextSizeConfig.sizes.normal())
}

/**
 * 使用sp单位设置字体大小
 */
fun <T: TextView> T.textSizeSp(sp: Int): T = apply {
    // COMPLEX_UNIT_SP scales with the user's font-size setting; the Int is widened to Float.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
}

/**
 * 小型字体
 */
fun <T: TextView> T.textSizeTiny(): T = apply {
    textSizeSp(TextSizeConfig.sizes.tiny())
}

/**
 * 使用标题字体大小
 */
fun <T: TextView> T.textSizeTitle(): T = apply {
    textSizeSp(TextSizeConfig.sizes.title())
}

/**
 * 显示文本内容
 */
fun <T: TextView> T.textVisible(text: String?): T = apply {
    // Text is set before show() is called.
    this.text = text
    show()
}
