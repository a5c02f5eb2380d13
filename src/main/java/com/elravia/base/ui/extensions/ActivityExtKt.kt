/*
 * Extension helpers for activities and fragments: a runtime permission check, window setup for a
 * transparent status bar and display cutouts, and a family of openActivity variants. Every launch
 * variant builds an Intent, applies the caller's block and then funnels through
 * Context.openActivity(Intent), which catches any exception and prints it. The Fragment variants
 * first resolve the host activity and do nothing when it is null.
 */
package com.elravia.base.ui.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.sdk.VersionCheck
import com.mitevia.xsutil.device.DeviceUtils
import com.mitevia.xsutil.screen.NotchUtil
import com.mitevia.xsutil.device.OppoNotchUtils
import kotlin.reflect.KClass

/**
 * 判断是否有权限
 *
 * @param permission
 * @return 是否有权限
 */
@Suppress("UNUSED")
fun FragmentActivity.hasPermission(permission: String): Boolean {

    // Below API 23, permissions are granted at install time, so this returns true without calling
    // checkSelfPermission, which exists only from M onward.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

}

/**
 * 状态栏透明,布局延伸到状态栏下
 */
fun AppCompatActivity.hideNavigationBar() {
    if (VersionCheck.isAtLeastApi21()) { // 版本判断
        window?.apply {
            // The translucent flags are cleared because they make the system draw its own scrim
            // and ignore statusBarColor.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets steady. Neither flag hides a bar, so the navigation bar stays shown.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // statusBarColor takes effect only while this flag is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * 适配刘海屏
 */
@Suppress("UNUSED")
fun AppCompatActivity.adaptNotch() {
    // The branches are checked in order and only one runs. On API 28 and above the platform cutout
    // mode is used and the vendor checks are skipped. Below that, the Huawei helper and then the
    // Oppo helper apply, and any other device is left unchanged.
    when {
        VersionCheck.isAtLeastApi28() -> {
            // The attributes are read, changed and assigned back because the window applies
            // layout-param changes only through the setter.
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        DeviceUtils.isHuawei() && NotchUtil.hasNotch(this) -> { //判断是否刘海屏
            NotchUtil.addNotchScreenFlag(window)
        }

        DeviceUtils.isOppo() && OppoNotchUtils.hasNotchInScreen(this) -> {
            OppoNotchUtils.setFullScreenWindowLayoutInDisplayCutout(window)
        }

        else -> {
        }

    }

}

/**
 * 安全地启动Activity
 *
 * @param intent
 */
@Suppress("UNUSED")
fun Context.openActivity(intent: Intent) {
    try {
        // Any exception, such as ActivityNotFoundException when nothing handles the intent, is
        // printed and dropped, so the caller can't tell that the launch failed.
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 打开新的Activity
 *
 * @param cls 要打开的Activity类
 * @param block block参数内可以添加额外的设置
 */
@Suppress("UNUSED")
fun Context.openActivity(cls: Class<out FragmentActivity>, block: Intent.() -> Unit = {}) {
    // When this is called on a non-Activity Context, no NEW_TASK flag is added, so block must add
    // it or the start throws and is swallowed.
    val intent = Intent(this, cls)
    // block runs after the component is set, so it can add extras and flags but can also overwrite
    // the target.
    intent.apply(block)
    openActivity(intent)
}

/**
 * 打开新的Activity
 *
 * @param cls 要打开的Activity类
 * @param block block参数内可以添加额外的设置
 */
@Suppress("UNUSED")
fun Context.openActivity(cls: KClass<out FragmentActivity>, block: Intent.() -> Unit = {}) {
    // Same as the Class overload; the KClass is unwrapped with .java.
    val intent = Intent(this, cls.java)
    intent.apply(block)
    openActivity(intent)
}

/**
 * 从Fragment打开新的Activity
 *
 * @param cls 要打开的Activity类
 * @param block block参数内可以添加额外的设置
 */
@Suppress("UNUSED")
fun Fragment.openActivity(cls: Class<out FragmentActivity>, block: Intent.() -> Unit = {}) {
    // activity may be null once the fragment is detached; in that case the launch is skipped by
    // the early return below.
    val intent = Intent(activity ?: return, cls)
    intent.apply(block)
    // activity is read again through a safe call because the property is nullable, even though it
    // was non-null when the Intent was built.
    activity?.openActivity(intent)
}

/**
 * 打开Activity,已存在时移到前台
 *
 * @param cls 要打开的Activity类
 * @param block block参数内可以添加额外的设置
 */
@Suppress("UNUSED")
fun Context.openActivityToFront(cls: Class<out FragmentActivity>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls).apply {
        // The flags are assigned before block runs. A block that writes flags = X therefore drops
        // REORDER_TO_FRONT, while addFlags keeps it.
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }
    intent.apply(block)
    openActivity(intent)
}

/**
 * 从Fragment打开Activity,已存在时移到前台
 *
 * @param cls 要打开的Activity类
 * @param block block参数内可以添加额外的设置
 */
@Suppress("UNUSED")
fun Fragment.openActivityToFront(cls: Class<out FragmentActivity>, block: Intent.() -> Unit = {}) {
    // Same early return as in Fragment.openActivity when the fragment has no activity.
    val intent = Intent(activity ?: return, cls).apply {
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }
    intent.apply(block)
    activity?.openActivity(intent)
}
