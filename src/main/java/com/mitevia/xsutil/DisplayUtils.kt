/*
 * Answers screen-size questions: init caches display metrics for getScreenWidth and dp2px, and
 * status and navigation bar heights come from system dimension resources. Navigation-bar height is
 * zero when a brand-specific global setting reports gesture navigation, or when the activity's
 * navigation bar background is absent or hidden. setInsetsListener adds a live path that compares
 * the decor view's bottom inset with the resource height.
 */
package com.mitevia.xsutil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object DisplayUtils {

    private var density = 0F

    private var statusBarHeight = 0

    @JvmStatic
    fun getStatusBarHeight(): Int {
        // The height is looked up once and cached; a stored value of zero or less causes another
        // lookup on the next call.
        if (statusBarHeight <= 0) {
            val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
        }

        return statusBarHeight
    }


    fun getNavBarHeight(context: Context): Int {
        // When gesture navigation is off, the context must be an Activity or the cast throws.
        return if (isGestureNavigation(context)) 0 else getNavigationBarHeight(context as Activity)
    }

    fun getNavigationBarHeight(activity: Activity): Int {
        return if (hasNavigationBar(activity)) getNavigationBarHeightRes(activity) else 0
    }

    fun getNavigationBarHeightRes(context: Context): Int {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0

        // getIdentifier returns 0 when the dimension is not defined, in which case the height
        // stays 0.
        if (resourceId > 0)
            height = context.resources.getDimensionPixelSize(resourceId)

        return height
    }

    fun isGestureNavigation(context: Context): Boolean {
        val key = getNavigationBarKey()
        // With the default of 0, a missing setting reads as no gesture navigation.
        return Settings.Global.getInt(context.contentResolver, key, 0) != 0
    }

    fun hasNavigationBar(activity: Activity): Boolean {
        val navigationBarBackground = activity.findViewById<android.view.View>(android.R.id.navigationBarBackground)
        // A bar counts only when its background view exists and is VISIBLE.
        return navigationBarBackground != null && navigationBarBackground.visibility != android.view.View.GONE && navigationBarBackground.visibility != android.view.View.INVISIBLE
    }

    fun getNavigationBarKey(): String {
        // Picks the global setting key by matching Build.BRAND case-insensitively against fixed
        // strings; an empty or unmatched brand gets the default key.
        val brand = Build.BRAND

        if (TextUtils.isEmpty(brand))
            return "navigationbar_is_min"

        return if (brand.contains("HUAWEI", ignoreCase = true)) {
            "navigationbar_is_min"
        } else if (brand.contains("XIAOMI", ignoreCase = true)) {
            "force_fsg_nav_bar"
        } else if (brand.contains("VIVO", ignoreCase = true) || brand.contains("OPPO", ignoreCase = true)) {
            "navigation_gesture_on"
        } else {
            "navigationbar_is_min"
        }
    }

    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val dm = DisplayMetrics()
        var heightPixels = 0
        try {
            // Calls Display.getRealMetrics through reflection; any failure is printed and leaves
            // the result at 0.
            val clazz = Class.forName("android.view.Display")
            val method = clazz.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(defaultDisplay, dm)
            heightPixels = dm.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return heightPixels
    }

    private var screenWidth = 0

    private var screenHeight = 0

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28. Before init, density is 0, so every call returns 0.
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        //四舍五入取整
        return (dpValue * density + 0.5f).toInt()
    }

    private var scaledDensity = 0f

    private var widthRatio = 1
    private var heightRatio = 1

    /**
     * Get screen width
     *
     * @return the width
     */
    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun init(context: Context) {
        val resources = context.resources
        val dm = resources.displayMetrics
        DisplayUtils.scaledDensity = dm.scaledDensity
        DisplayUtils.screenWidth = dm.widthPixels
        //将1080设计稿上的宽度与设备宽度作比较得到的
        widthRatio = DisplayUtils.screenWidth / 1080
        DisplayUtils.screenHeight = dm.heightPixels
        //将1920设计稿上的高度与设备高度作比较得到的
        heightRatio = DisplayUtils.screenHeight / 1920
        density = dm.density
    }

    interface OnInsetsChangedListener {
        fun onInsetsChanged(isGestureNavigation: Boolean, navigationBarHeight: Int)
    }

    /**
     * Treats any bottom inset other than the resource height as gesture navigation: with a height
     * of 126, an inset of 126 reports false, an inset of 0 reports true with height 0, and a
     * larger inset such as 800 makes no callback.
     */
    private class InsetsListener(private val navBarHeight: Int, private val listener: OnInsetsChangedListener?) : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: android.view.View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bottomInset: Int
            val isGestureNavigation: Boolean

            if (insets != null) {
                bottomInset = insets.systemWindowInsetBottom
                isGestureNavigation = (bottomInset != navBarHeight)
            }
            else {
                bottomInset = 0
                isGestureNavigation = false
            }

            if (listener != null && bottomInset <= navBarHeight)
                listener.onInsetsChanged(isGestureNavigation, bottomInset)

            // Hands the insets on to the view's default handling so that they are still applied.
            return ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun setInsetsListener(activity: Activity, listener: OnInsetsChangedListener?) {
        val navBarHeight = getNavigationBarHeightRes(activity)

        // On older releases no listener is set, so the callback never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, InsetsListener(navBarHeight, listener))
    }

}
