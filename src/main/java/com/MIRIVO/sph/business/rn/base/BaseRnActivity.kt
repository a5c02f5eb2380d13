/*
 * Shows a React Native page inside an activity. onCreate injects routed fields, builds a
 * ReactRootView, starts the JS app named by getPageName() and then styles the system bars.
 * Lifecycle, back, new-intent, result and focus callbacks are forwarded to the
 * ReactInstanceManager from ReactInstanceHolder. The holder's current activity is set on resume
 * and checked on pause. Every resume after the first emits an "onResume" page event that carries
 * the same pageId given at launch.
 */
package com.MIRIVO.sph.business.rn.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import cn.udesk.R
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.gyf.immersionbar.ImmersionBar
import java.util.HashMap

abstract class BaseRnActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {

    private var reactRootView: ReactRootView? = null
    private var reactInstanceManager: ReactInstanceManager? = null
    /**
     * Cleared on the first resume, so only later resumes emit the "onResume" page event.
     */
    private var isFirstResume = true

    /**
     * 获取页面名称 - 子类必须实现
     */
    abstract fun getPageName(): String?

    /**
     * 获取启动参数 - 子类可选实现
     */
    open fun getLaunchParams(): Bundle? = null

    private fun initReactView() {
        // 创建ReactRootView
        reactRootView = ReactRootView(this)

        // 获取ReactInstanceManager
        reactInstanceManager = ReactInstanceHolder.createReactInstanceManager(application, this)

        // 设置内容视图
        setContentView(reactRootView)

        // 启动React应用
        val launchParams = getLaunchParams() ?: Bundle()
        // Written after the subclass params, so these two keys always overwrite any values the
        // subclass put under the same names.
        launchParams.putString("pageName", getPageName())
        // The activity's hashCode as a decimal string; onResume sends the same string so JS can
        // match events to this instance.
        launchParams.putString("pageId", this.hashCode().toString())
        reactRootView?.startReactApplication(
            reactInstanceManager,
            getPageName(),
            launchParams
        )
    }

    /**
     * Picks the status bar colour by page name. "browserPage" gets c_111111, the four listed pages
     * get c_f4f4f4, and any other name (including null) gets main_theme_color. Dark status-bar
     * font is set in every case.
     */
    fun initStatusBar() {
        // 获取页面名称
        val pageName = getPageName()

        // 定义需要使用特定颜色的页面集合
        val specialColorPages = listOf(
            "categoryHomePage",
            "buyOrderOfficalPage",
            "sellResultPage",
            "splitPayPage"
        )

        // 根据页面名称确定状态栏颜色
        @ColorRes
        val color = if (pageName in specialColorPages) {
            // 特定页面使用背景色
            R.color.c_f4f4f4
        } else {
            // 其他页面使用主题色
            R.color.main_theme_color
        }

        // 单独处理特殊页面
        @ColorRes
        val finalColor = when (pageName) {
            "browserPage" -> R.color.c_111111
            else -> color
        }

        // 设置状态栏内容
        ImmersionBar.with(this).apply {
            statusBarColor(finalColor) // 状态栏背景色
            statusBarDarkFont(true)  // 使用深色状态栏字体，设置true时状态栏字体颜色为黑色，false为白色
            navigationBarColor(R.color.main_theme_color)   // 底部导航栏背景色
            navigationBarDarkIcon(true)
            autoDarkModeEnable(true)
            init() // 初始化
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before initReactView so routed fields are set before getPageName() and
        // getLaunchParams() are read.
        ARouter.getInstance().inject(this)

        // 创建并显示ReactRootView
        initReactView()

        initStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理React实例
        reactInstanceManager?.onHostDestroy(this)
        reactRootView?.unmountReactApplication()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only if this activity is still the holder's current one; if another page already
        // resumed and took that slot, no pause is sent.
        if (ReactInstanceHolder.getCurrentActivity() == this) {
            reactInstanceManager?.onHostPause(this)
        }
    }

    override fun onResume() {
        super.onResume()

        reactInstanceManager?.onHostResume(this, this)

        // Set after onHostResume, so the check in onPause matches this activity until another page
        // resumes.
        ReactInstanceHolder.setCurrentActivity(this)

        // 发送onResume事件给RN（首次除外）
        getPageName()?.let { pageName ->
            if (isFirstResume) {
                isFirstResume = false
            } else {
                val params = Arguments.createMap().apply {
                    putString("pageId", this@BaseRnActivity.hashCode().toString())
                }
                BaseRnModule.emitPageEvent(pageName, "onResume", params)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // 如果reactInstanceManager为空，则调用super.onNewIntent
        if (reactInstanceManager == null) {
            super.onNewIntent(intent)
        } else {
            // When a manager exists the intent goes only to React, and super.onNewIntent is not
            // called.
            reactInstanceManager?.onNewIntent(intent)
        }
    }

    override fun onBackPressed() {
        // onBackPressed returns Unit, so super runs only when there is no manager. Otherwise React
        // calls invokeDefaultOnBackPressed if JS does not handle the back press.
        reactInstanceManager?.onBackPressed() ?: super.onBackPressed()
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to React, including results with no data intent.
        reactInstanceManager?.onActivityResult(
            this, requestCode, resultCode, data
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        reactInstanceManager?.onWindowFocusChange(hasFocus)
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    // 设置返回结果并关闭页面，"resultCode"键的值作为结果码
    fun finishWithResult(resultMap: HashMap<String, Any>) {
        val resultIntent = Intent()

        // RESULT_OK is kept unless the map has a "resultCode" entry.
        var resultCode : Int = Activity.RESULT_OK

        resultMap.forEach {
            if (it.key == "resultCode") {
                // The value must be an Int or this cast throws. For example,
                // {"resultCode":0,"id":5} gives setResult(0) with the string extras resultCode="0"
                // and id="5".
                resultCode = it.value as Int
            }

            // Every entry is stored as its toString(), "resultCode" included.
            resultIntent.putExtra(it.key, it.value.toString())
        }

        setResult(resultCode, resultIntent)
        finish()
    }
}
