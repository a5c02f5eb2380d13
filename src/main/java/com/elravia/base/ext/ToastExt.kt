package com.elravia.base.ext

import androidx.annotation.StringRes
import com.elravia.base.util.AppUtils

/**
 * Short toasts from anywhere (presenters, helpers) with the application context; an empty or
 * missing message shows nothing.
 */
fun showToast(msg: String?) {
    // Null or empty text shows no toast at all, not a blank one.
    if (msg != null && msg.length > 0) AppUtils.getContext().toast(msg)
}

fun showMessage(msg: String?) = showToast(msg)

fun showErrorToast(msg: String?) = showToast(msg)

/**
 * A resource that resolves to empty text shows nothing either.
 */
fun showResToast(@StringRes resId: Int) = showToast(getStringRes(resId))
