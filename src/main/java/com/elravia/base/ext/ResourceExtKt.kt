/*
 * Resource and context helpers, all of which reach resources through AppUtils.getContext or
 * AppUtils.resources rather than a context the caller passes in.
 */
@file:JvmName("ResourceExtKt")

package com.elravia.base.ext

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elravia.base.util.AppUtils

fun Int.getColorCompat(): Int = ContextCompat.getColor(AppUtils.getContext(), this)

/**
 * The same, called as getColorCompat(R.color.x).
 */
@JvmName("getColorCompatOf")
fun getColorCompat(id: Int): Int = id.getColorCompat()

fun Int.getDrawableCompat(): Drawable? = ContextCompat.getDrawable(AppUtils.getContext(), this)

fun getVersionName(): String {
    val context = AppUtils.getContext()
    val packageManager = context.packageManager
    try {
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        if (packageInfo != null) {
            return packageInfo.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    // Reached when the package is not found or getPackageInfo returns null.
    return ""
}

/**
 * @param resource  布局资源id
 * @param viewGroup 父布局
 * @param attachToRoot 是否将填充布局添加到父布局中
 */
fun inflateLayout(resource: Int, viewGroup: ViewGroup? = null, attachToRoot: Boolean = false): View {
    // With a parent, that parent's context and layout params are used; with no parent, the app
    // context is used. When attachToRoot is true, LayoutInflater returns the parent, not the new
    // view.
    return LayoutInflater.from(viewGroup?.context ?: AppUtils.getContext()).inflate(resource, viewGroup, attachToRoot)
}


/**
 * 设置窗口背景不透明度
 */
fun Context.setBackgroundAlpha(alpha: Float) {
    // Any other context does nothing. The attributes are assigned back so that the window applies
    // the new alpha.
    if (this is Activity) {
        val activity = this
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }
}

/**
 * 单位：sp 大小转换px
 */
fun Int.spToPx(): Int {
    val scaledDensity = AppUtils.resources.displayMetrics.scaledDensity
    // The result is truncated: 15 sp at a scaledDensity of 2.75 is 41.25, which becomes 41 px.
    return (this * scaledDensity).toInt()
}

/**
 * The same as [Int.getStringRes], called as getStringRes(R.string.x).
 */
@JvmName("getStringResOf")
fun getStringRes(id: Int): String = id.getStringRes()

fun Int.getStringRes(): String {
    return AppUtils.getContext().getString(this)
}
