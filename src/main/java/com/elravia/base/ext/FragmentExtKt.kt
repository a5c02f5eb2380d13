@file:JvmName("FragmentExtKt")

package com.elravia.base.ext

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import com.elravia.base.util.AppUtils

/**
 * longToast
 * @param resId
 */
fun Context.longToast(@StringRes resId: Int) {
    toast(resId, Toast.LENGTH_LONG)
}

/**
 * longToast
 * @param content
 */
fun Context.longToast(content: String) {
    toast(content, Toast.LENGTH_LONG)
}

/**
 * longToast
 * @param resId
 */
fun Any.longToast(@StringRes resId: Int) {
    // The Any overloads go through AppUtils.getContext(), so any object can show a toast.
    AppUtils.getContext().longToast(resId)
}

/**
 * longToast
 * @param content
 */
fun Any.longToast(content: String) {
    AppUtils.getContext().longToast(content)
}

/**
 * toast
 * @receiver Context
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    val message = getString(resId)
    toast(message, duration)
}

/**
 * Lets Java callers omit duration.
 */
@JvmOverloads
fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    // Uses the application context so the Toast holds no reference to an Activity.
    val applicationContext = applicationContext
    Toast.makeText(applicationContext, content, duration).show()
}

/**
 * toast
 * @param resId
 */
fun Any.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    AppUtils.getContext().toast(resId, duration)
}

/**
 * toast，内容为空时不提示
 * @param content
 */
fun Any.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    // Only this overload skips empty content. longToast has no such check.
    if (!TextUtils.isEmpty(content)) {
        AppUtils.getContext().toast(content, duration)
    }
}
