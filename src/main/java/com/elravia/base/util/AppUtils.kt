/*
 * Holds the Application reference and the values derived from it, shared by the whole process.
 * setApp must run before getApp or any lazy property is first read, because each lazy value calls
 * getApp once and keeps that result from then on. Preferences and the WeChat API come from
 * XsBaseApplication.instance rather than from the stored reference. Meta-data reads return null
 * for a missing entry, while getMetaDataOrThrow turns that into an exception.
 */
package com.elravia.base.util

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.text.ClipboardManager
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.elravia.base.XsBaseApplication
import com.elravia.base.ext.toast
import com.elravia.base.ui.extensions.UiUtils
import java.lang.ref.WeakReference

/**
 * 应用程序运行时相关工具类
 */
object AppUtils {
    /**
     * With JvmField, Java callers read this as a static field on AppUtils, and it is the same
     * object as the Kotlin singleton.
     */
    @JvmField
    val instance: AppUtils = this

    /**
     * This is a weak reference, so AppUtils does not keep the Application alive, and it is set
     * only through setApp.
     */
    private lateinit var appRef: WeakReference<Application>

    /**
     * Stays zero until setLaunchTime stores a value, and getLaunchTime returns it unchanged.
     */
    private var launchTime = 0L

    private var defaultText = ""

    private val gson: Gson = Gson()

    /**
     * APP是否在调试模式下
     */
    val debuggable: Boolean by lazy { (getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }

    /**
     * APP图标
     */
    val appIcon: Int by lazy { getApp().applicationInfo.icon }

    /**
     * 设备屏幕像素密度
     */
    val density: Float by lazy { getApp().resources.displayMetrics.density }

    /**
     * 设备屏幕字体缩放密度
     */
    val scaledDensity: Float by lazy { getApp().resources.displayMetrics.scaledDensity }

    /**
     * APP名称
     */
    val appLabel: String by lazy {
        // loadLabel resolves the label through PackageManager and falls back to the package name
        // when no label is declared.
        getApp().applicationInfo
            .loadLabel(getApp().packageManager).toString()
    }

    /**
     * 获取包名
     */
    val packageName: String by lazy { getApp().packageName }

    /**
     * 获取版本号
     */
    val versionCode: Int by lazy {
        // Flags value 0 requests no extra package details, and versionCode is the int field of
        // PackageInfo.
        getApp().packageManager.getPackageInfo(
            getApp().packageName,
            0
        ).versionCode
    }

    /**
     * 版本名称
     */
    val versionName: String by lazy {
        getApp().packageManager.getPackageInfo(
            getApp().packageName,
            0
        ).versionName
    }

    /**
     * android 版本
     */
    val sdkInt: Int by lazy { Build.VERSION.SDK_INT }

    /**
     * 设备型号
     */
    val deviceModel: String by lazy { Build.MODEL }

    /**
     * ContentResolver
     */
    val contentResolver: ContentResolver by lazy { getApp().contentResolver }
    val contentResolverAlt: ContentResolver by lazy { getApp().contentResolver }

    /**
     * resources
     */
    val resources: Resources by lazy { getApp().resources }

    /**
     * screenWidth
     */
    val screenWidth: Int by lazy { UiUtils.displayMetrics(getApp()).widthPixels }

    /**
     * screenHeight
     */
    val screenHeight: Int by lazy { UiUtils.displayMetrics(getApp()).heightPixels }

    /**
     * 复制内容到粘贴板
     *
     * @param text 需复制到粘贴板的文本
     */
    fun copyToClipboard(text: String) {
        // Uses the android.text ClipboardManager, whose text setter replaces the current
        // plain-text clip before the toast confirms the copy.
        val clipboard = getApp().getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        clipboard.text = text
        getApp().toast("内容已拷贝到剪贴板")
    }


    /**
     * Throws UninitializedPropertyAccessException before setApp runs, and NullPointerException if
     * the referenced Application has been collected.
     */
    fun getApp(): Application = appRef.get()!!

    fun getContext(): Context = AppUtils.getApp().applicationContext

    /**
     * Reads through XsBaseApplication.instance, not through appRef, so it does not depend on
     * setApp.
     */
    fun getPrefs(): SharedPreferences = XsBaseApplication.instance.getAppDataSp()

    fun getGson() = gson

    /**
     * 读取Manifest中的 Application 中的 MetaData
     */
    fun readMetaData(context: Context, metaKey: String): String? {
        return try {
            // GET_META_DATA is needed here, because without it the returned metaData is null.
            val info = context.packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )

            // Yields null when the manifest has no meta-data block or no string under metaKey.
            info?.metaData?.getString(metaKey)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged and reported as null, the same as a missing key.
            e.printStackTrace()
            null
        }
    }

    fun getLaunchTime() = launchTime


    /**
     * 缓存生命周期的 sp
     */
    fun getCachePrefs(): SharedPreferences = XsBaseApplication.instance.getUserSp()

    fun getWxApi(): IWXAPI = XsBaseApplication.instance.getWxApi()

    /**
     * Replaces any earlier reference, and it must run before getApp or any lazy property is first
     * read.
     */
    fun setApp(application: Application) {
        appRef = WeakReference(application)
    }

    fun getMetaDataOrThrow(metaKey: String): String {
        // Unlike readMetaData, a missing key throws NullPointerException here, and setApp must
        // have run first.
        return readMetaData(getApp(), metaKey)!!
    }

    fun setLaunchTime(time: Long) {
        launchTime = time

    }
}
