/*
 * Chainable View extensions for visibility, backgrounds, dp padding, generated ids, throttled
 * click listeners and 200 ms height/alpha animations. Most setters return the receiver, so calls
 * can be chained. The throttled click helpers keep their state in view tags: a per-view delay and
 * the time of the last click, which passesClickThrottle reads and updates on each click. Ids come
 * from one process-wide atomic counter shared by every view that calls generateId.
 */
@file:JvmName("ViewExtKt")

package com.elravia.base.ui.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.createDrawable
import com.elravia.base.ui.widget.ViewWrapper
import java.util.concurrent.atomic.AtomicInteger

/**
 * Next id that nextId() will hand out; several threads may call it, so it is changed only through
 * compare-and-set.
 */
private val idCounter = AtomicInteger(0x00000001)

// View 标签的 key，分别存放触发延迟时间和最后点击时间
private const val TRIGGER_DELAY_KEY = 1123461123
/**
 * The two keys must stay distinct, or the delay and the last-click time would overwrite each other
 * in the same tag slot.
 */
private const val LAST_CLICK_TIME_KEY = 1123460103

/**
 * 获取View的触发延迟时间(防抖动使用)
 */
private fun <T : View> T.getTriggerDelay(): Long {
    // With no tag set, the delay is 600 ms; the cast expects a Long, as stored by setTriggerDelay.
    return if (this.getTag(TRIGGER_DELAY_KEY) != null) this.getTag(TRIGGER_DELAY_KEY) as Long else 600L
}

/**
 * 设置View的触发延迟时间(防抖动使用)
 */
private fun <T : View> T.setTriggerDelay(delay: Long) {
    this.setTag(TRIGGER_DELAY_KEY, delay)
}

/**
 * 获取View的最后点击时间(防抖动使用)
 */
private fun <T : View> T.getLastClickTime(): Long {
    // Defaults to 0, so the first click after the listener is attached always passes the throttle.
    return if (this.getTag(LAST_CLICK_TIME_KEY) != null) this.getTag(LAST_CLICK_TIME_KEY) as Long else 0
}

/**
 * 设置View的最后点击时间(防抖动使用)
 */
private fun <T : View> T.setLastClickTime(time: Long) {
    this.setTag(LAST_CLICK_TIME_KEY, time)
}

/**
 * 控制视图显示与隐藏的扩展函数
 *
 * 根据传入的布尔值自动切换视图的可见性状态
 *
 * @param visible 是否显示视图，true:显示，false:隐藏
 */
fun <T : View> T.setVisible(visible: Boolean): T {
    // false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
    return if (visible) this.show() else this.gone()
}

fun <T : View> T.show(): T {
    this.visibility = View.VISIBLE
    return this
}

fun <T : View> T.invisible(): T {
    this.visibility = View.INVISIBLE
    return this
}

fun <T : View> T.isVisible(): Boolean {
    // Only VISIBLE counts; INVISIBLE and GONE both return false. Only this view's own flag is
    // read, not its parents'.
    return this.visibility == View.VISIBLE
}

fun <T : View> T.gone(): T {
    this.visibility = View.GONE
    return this
}

fun <T : View> T.onClick(block: (T) -> Unit): T {
    this.setOnClickListener {
        // The listener is set on this view, so the clicked view is the receiver and the cast to T
        // holds.
        block(it as T)
    }
    return this
}

fun <T : View> T.setBackColor(@ColorInt color: Int): T {
    this.setBackgroundColor(color)
    return this
}

fun <T : View> T.setBackColorWithAlpha(@ColorInt color: Int, alpha: Int): T {
    val drawable = createDrawable(color, alpha)
    ViewCompat.setBackground(this, drawable)
    return this
}

fun <T : View> T.setBackColorPage(): T {
    this.setBackgroundColor(ColorPalette.highlight)
    return this
}

fun <T : View> T.setBackColorTransFade(): T {
    this.setBackColorWithAlpha(ColorPalette.none, ColorPalette.error)
    return this
}

fun <T : View> T.backColorWhite(): T {
    this.setBackgroundColor(ColorPalette.white)
    return this
}

fun <T : View> T.setBackDrawableRes(@DrawableRes drawableRes: Int): T {
    this.setBackgroundResource(drawableRes)
    return this
}

fun <T : View> T.setBackDrawable(drawable: Drawable): T {
    ViewCompat.setBackground(this, drawable)
    return this
}

/**
 * 防抖动的点击事件扩展函数
 *
 * 防止用户快速重复点击，只有在指定的延迟时间后才能再次触发点击
 * 默认防抖延迟为600毫秒
 *
 * @param block 点击事件的处理逻辑
 */
fun <T : View> T.setOnSafeClick(block: (T) -> Unit) {
    this.setOnClickListener {
        if (this.passesClickThrottle()) {
            block(it as T)
        }
    }
}

/**
 * Example with a 600 ms delay: last click at 1000, a click at 1400 gives 400 < 600 and is
 * rejected; a click at 2100 gives 700 >= 600 and passes.
 */
private fun <T : View> T.passesClickThrottle(): Boolean {
    val currentTime = System.currentTimeMillis()
    // 记录是否允许点击
    val isAllowed = (currentTime - this.getLastClickTime()) >= this.getTriggerDelay()
    // The time is recorded even when the click is rejected, so taps spaced closer than the delay
    // keep being dropped until the user pauses.
    this.setLastClickTime(currentTime)
    return isAllowed
}

/**
 * 可配置延迟的防抖点击事件扩展函数
 *
 * 允许自定义防抖延迟时间的点击事件处理
 *
 * @param delay 防抖延迟时间，单位毫秒，默认为600毫秒
 * @param listener 点击事件的处理逻辑
 */
fun <T : View> T.setOnSafeClickWithDelay(delay: Long = 600, listener: (T) -> Unit) {
    // The delay is stored on the view, so every throttled listener on the same view uses the last
    // delay set here. That includes one set through setOnSafeClick().
    this.setTriggerDelay(delay)
    this.setOnClickListener {
        if (this.passesClickThrottle()) {
            listener(it as T)
        }
    }
}

fun View.makeClickable() = apply {
    isClickable = true
}

fun <T : View> T.generateId(): T {
    val newId = nextId()
    this.id = newId
    return this
}

/**
 * Read, compute and compare-and-set; if another thread changed the counter in between, the loop
 * retries. It returns the value from before the increment, so the first call gives 1. After
 * 0xFFFFFF is handed out, the counter wraps to 1, so ids stay within 1..0xFFFFFF and can repeat
 * after a wrap.
 */
fun nextId(): Int {
    while (true) {
        val result = idCounter.get()
        var newValue = result + 1
        if (newValue > 0xFFFFFF) newValue = 0x000001 // Roll over to 1 past 0xFFFFFF
        if (idCounter.compareAndSet(result, newValue)) {
            return result
        }
    }
}

/**
 * 设置左边内边距(dp)
 */
fun <T : View> T.padLeft(dp: Int): T {
    // Only the left edge is converted from dp; the other three edges keep their current pixel
    // values.
    this.setPadding(UiUtils.dpToPx(dp), this.paddingTop, this.paddingRight, this.paddingBottom)
    return this
}

/**
 * 设置右边内边距(dp)
 */
fun <T : View> T.padRight(dp: Int): T {
    this.setPadding(this.paddingLeft, this.paddingTop, UiUtils.dpToPx(dp), this.paddingBottom)
    return this
}

/**
 * 设置顶部内边距(dp)
 */
fun <T : View> T.padTop(dp: Int): T {
    this.setPadding(this.paddingLeft, UiUtils.dpToPx(dp), this.paddingRight, this.paddingBottom)
    return this
}

/**
 * 设置底部内边距(dp)
 */
fun <T : View> T.padBottom(dp: Int): T {
    this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, UiUtils.dpToPx(dp))
    return this
}

/**
 * 设置四边内边距(dp)
 */
fun <T : View> T.padAll(dp: Int): T {
    this.setPadding(
        UiUtils.dpToPx(dp),
        UiUtils.dpToPx(dp),
        UiUtils.dpToPx(dp),
        UiUtils.dpToPx(dp)
    )
    return this
}

/**
 * 设置内边距[left, top, right, bottom](dp)
 */
fun <T : View> T.padEach(left: Int, top: Int, right: Int, bottom: Int): T {
    this.setPadding(UiUtils.dpToPx(left), UiUtils.dpToPx(top), UiUtils.dpToPx(right), UiUtils.dpToPx(bottom))
    return this
}

/**
 * 创建view 圆角矩形背景
 */
fun <T : View> T.roundRectDrawable(radius: Int, color: Int, strokeWidth: Int = 0, strokeColor: Int = 0): T {
    // GradientDrawable takes an x and a y radius for each corner, eight values in all, so every
    // corner gets the same circular radius, used as given with no dp conversion.
    val radii = floatArrayOf(
        radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(),
        radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()
    )
    val builder = GradientDrawable().apply {
        cornerRadii = radii
        setColor(color)
        // The default strokeColor of 0 is fully transparent.
        setStroke(strokeWidth, strokeColor)
    }
    this.setBackDrawable(builder)
    return this
}

fun <T : View> T.fadeIn(height: Int) {
    // Made visible first so the growing height and fading alpha can be seen.
    this.show()
    // ObjectAnimator looks up the named property on ViewWrapper and drives the height from 0 to
    // the given value while alpha runs 0 to 1 in parallel.
    val translationY = ObjectAnimator.ofInt(ViewWrapper(this), "trueHeight", 0, height)
    val alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    val animatorSet = AnimatorSet()
    animatorSet.play(translationY).with(alpha)
    animatorSet.duration = 200L
    animatorSet.start()
}

/**
 * 淡入，同时底部外边距从0变为13dp
 */
fun <T : View> T.fadeInWithMargin(height: Int) {
    this.show()
    val translationY = ObjectAnimator.ofInt(ViewWrapper(this), "trueHeight", 0, height)
    val alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    // Runs with the height and alpha animators, moving the bottom margin from 0 to 13 dp in
    // pixels.
    val margin = ObjectAnimator.ofInt(ViewWrapper(this), "bottomMargin", 0, UiUtils.dpToPx(13))
    val animatorSet = AnimatorSet()
    animatorSet.play(translationY).with(alpha).with(margin)
    animatorSet.duration = 200L
    animatorSet.start()
}

/**
 * Visibility is not changed; when the animation ends, the view is left VISIBLE with alpha 0 and
 * height 0.
 */
fun <T : View> T.fadeOut(height: Int) {
    val translationY = ObjectAnimator.ofInt(ViewWrapper(this), "trueHeight", height, 0)
    val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    val animatorSet = AnimatorSet()
    animatorSet.play(translationY).with(alpha)
    animatorSet.duration = 200L
    animatorSet.start()
}

/**
 * 淡出，同时底部外边距从13dp变为0
 */
fun <T : View> T.fadeOutWithMargin(height: Int) {
    val translationY = ObjectAnimator.ofInt(ViewWrapper(this), "trueHeight", height, 0)
    val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    // The reverse of fadeInWithMargin: the bottom margin shrinks from 13 dp to 0 together with the
    // height and alpha.
    val margin = ObjectAnimator.ofInt(ViewWrapper(this), "bottomMargin", UiUtils.dpToPx(13), 0)
    val animatorSet = AnimatorSet()
    animatorSet.play(translationY).with(alpha).with(margin)
    animatorSet.duration = 200L
    animatorSet.start()
}
