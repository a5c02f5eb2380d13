/*
 * Unit-conversion, keyboard and dialer helpers written as extensions, plus a UiUtils object that
 * exposes them as static methods for Java. The dp conversions differ in where they get the
 * density: AppUtils.density, the given Context's resources, or Resources.getSystem(). All except
 * dipToPxSystem add 0.5 before converting, so the Int results round to nearest instead of
 * truncating.
 */
package com.elravia.base.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.elravia.base.util.AppUtils

/**
 * 拨打电话
 *
 * @param phone
 */
@SuppressLint("MissingPermission")
@Suppress("UNUSED")
fun Context.callPhone(phone: String) {
    // Numbers shorter than three characters after trimming are ignored, but the untrimmed string
    // is what goes into the tel URI.
    if (phone.trim().length >= 3) {
        val uri = Uri.fromParts("tel", phone, null)
        // ACTION_CALL dials directly and needs CALL_PHONE; the SecurityException thrown when that
        // permission is missing is caught below.
        val intent = Intent(Intent.ACTION_CALL, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            this.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * dp转px
 *
 */
@Suppress("UNUSED")
fun Float.floatDpToPx(): Int = (this * AppUtils.density + 0.5f).toInt()

/**
 * dp转px
 *
 */
@Suppress("UNUSED")
fun Int.dpToPx(): Int = (this * AppUtils.density + 0.5f).toInt()

/**
 * dp转px
 *
 * @param value dp值
 * @return px值
 */
@Suppress("UNUSED")
fun Context.dp(value: Int) = (value * displayMetrics().density + 0.5f).toInt()

/**
 * dp转px
 *
 * @return
 */
@Suppress("UNUSED")
fun Int.dpToPxFloat(): Float = (this * AppUtils.density + 0.5f).toFloat()

/**
 * 获取DisplayMetrics
 */
@Suppress("UNUSED")
fun Context.displayMetrics(): DisplayMetrics {
    return resources.displayMetrics
}

/**
 *
 * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
 *
 * @return px值
 */
@Suppress("UNUSED")
fun Int.dipToPxSystem(): Int {
    // applyDimension uses the system density, and toInt truncates without adding 0.5. At density
    // 2.75, 1 dp gives 2.75, truncated to 2, where dpToPx gives 3.25, truncated to 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
}

/**
 * 隐藏软键盘
 */
@Suppress("UNUSED")
fun FragmentActivity.hideInputMethod() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Nothing happens unless some view has focus; that view's window token identifies the window
    // to hide the keyboard from.
    currentFocus?.let {
        if (imm.isActive) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * The helpers above by their Java-facing names, for callers that write UiUtils.x(..).
 */
object UiUtils {
    /**
     * dpToPx and dp2px are aliases, as are dip2px and dpToPxWithContext; the Context versions use
     * that context's density instead of AppUtils.density.
     */
    @JvmStatic fun dpToPx(dp: Int): Int = dp.dpToPx()
    @JvmStatic fun dp2px(dp: Int): Int = dp.dpToPx()
    @JvmStatic fun dip2px(context: Context, dp: Int): Int = context.dp(dp)
    @JvmStatic fun dpToPxWithContext(context: Context, dp: Int): Int = context.dp(dp)
    /**
     * The 0.5 is added even in the Float result, so 1 dp at density 2.0 returns 2.5, not 2.0.
     */
    @JvmStatic fun dpToPxFloat(dp: Int): Float = dp.dpToPxFloat()
    /**
     * At density 2.75, 1.5 dp gives 1.5 × 2.75 + 0.5 = 4.625, which truncates to 4.
     */
    @JvmStatic fun floatDpToPx(dp: Float): Int = dp.floatDpToPx()
    @JvmStatic fun dipToPxSystem(dp: Int): Int = dp.dipToPxSystem()
    @JvmStatic fun displayMetrics(context: Context): DisplayMetrics = context.displayMetrics()
    /**
     * The width comes from AppUtils, so no Context is needed.
     */
    @JvmStatic fun screenWidth(): Int = AppUtils.screenWidth
    @JvmStatic fun hideInputMethod(activity: FragmentActivity) = activity.hideInputMethod()
    @JvmStatic fun callPhone(context: Context, phone: String) = context.callPhone(phone)
}
