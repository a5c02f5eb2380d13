/*
 * Base Application that sets up shared state and SDKs in onCreate. The refresh defaults and
 * activity tracking are set up in every process; preferences and routing only in the main process,
 * where the process name equals the package name. The third-party SDKs start only once the user
 * has accepted the splash agreement. The preference and WeChat getters build their objects lazily
 * when onCreate has not.
 */
package com.elravia.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elravia.base.ext.DelegateFactory
import com.elravia.base.ext.getVersionName
import com.elravia.base.log.LogUtils
import com.elravia.base.analytics.AnalyticsTracker as TrackerSetup
import com.elravia.base.util.AppUtils
import com.elravia.base.util.activity.AppActivityTracker

open class XsBaseApplication : Application() {
    /**
     * Set by initSharedPreferences in the main process; other processes get it lazily through
     * getUserSp.
     */
    private lateinit var mUserSp: SharedPreferences
    private lateinit var mAppDataSp: SharedPreferences

    private lateinit var iWxApi: IWXAPI

    fun getUserSp(): SharedPreferences {
        if (!this::mUserSp.isInitialized) {
            mUserSp = applicationContext.getSharedPreferences("userdataSp", Context.MODE_PRIVATE)
        }
        return mUserSp
    }

    fun getAppDataSp(): SharedPreferences {
        if (!this::mAppDataSp.isInitialized) {
            mAppDataSp = getSharedPreferences("appDataSP", Context.MODE_PRIVATE)
        }
        return mAppDataSp
    }

    fun getWxApi(): IWXAPI {
        if (!this::iWxApi.isInitialized) {
            initWxApi()
        }
        return iWxApi
    }

    fun initThirdPartySdks() {
        TrackerSetup.init()
        // TrackerSetup.init runs in any process, but the other SDKs run only when the current
        // process name matches the package name.
        if (packageName == currentProcessName()) {
            initWxApi()
            initCrashReport()
            initWeiboSdk()
        }
    }

    private fun initRouter() {
        // Reads mAppDataSp directly, so it needs initSharedPreferences to run first, as onCreate
        // does.
        if (mAppDataSp.getBoolean("key_debug_mode", false)) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    //app是否授权过
    fun isSplashAuthorized(): Boolean {
        // A missing key falls back to "0", so only a stored "1" counts as authorized.
        return getUserSp().getString("SplashAuthorizeReaded", "0") == "1"
    }

    private fun initCrashReport() {
        val strategy = CrashReport.UserStrategy(applicationContext)
        strategy.setAppPackageName(packageName) //设置App包名
        strategy.setAppVersion(getVersionName()) //设置App版本
        val isDebug = mAppDataSp.getBoolean("key_debug_mode", false)
        // Debug mode in app-data preferences picks the app id and the debug flag passed to Bugly.
        val appId = if (isDebug) "YOUR_BUGLY_DEBUG_APP_ID" else "YOUR_BUGLY_RELEASE_APP_ID"
        CrashReport.initCrashReport(applicationContext, appId, isDebug, strategy)

        // 15 * 1024 = 15360.
        BuglyLog.setCache(15 * 1024)
    }

    private fun initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
        SmartRefreshLayout.setDefaultRefreshInitializer(RefreshInitializer)
    }

    private fun initSharedPreferences() {
        mAppDataSp = getSharedPreferences("appDataSP", Context.MODE_PRIVATE)
        mUserSp = getSharedPreferences("userdataSp", Context.MODE_PRIVATE)
    }

    private fun initWxApi() {
        // The third argument turns signature checking on except in debug mode.
        iWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", !mAppDataSp.getBoolean("key_debug_mode", false))
        iWxApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun initWeiboSdk() {
        WbSdk.install(this, AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "all"))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppUtils.setApp(this)
        AppActivityTracker.instance.init(this)
        //初始化SmartRefreshLayout
        initSmartRefresh()

        //其他进程（比如推送）没有必要执行如下的初始化
        if (packageName == currentProcessName()) {
            initSharedPreferences()
            initRouter()
        }

        // Goes through getUserSp, which creates the preferences lazily, so this check also works
        // in processes that skipped initSharedPreferences.
        if (isSplashAuthorized()) {
            LogUtils.initLogger(false)
            initThirdPartySdks()
        }
    }

    /**
     * Returns null when the process list is null or has no entry for this pid, and the
     * main-process checks then treat it as not the main process.
     */
    @Synchronized
    protected fun currentProcessName(): String? {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses?.let {
            for (processInfo in it) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        var instance : XsBaseApplication by DelegateFactory.newDelegate()
    }
}
