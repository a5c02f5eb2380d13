/*
 * Hosts a React Native page inside a fragment. onCreateView only creates the ReactRootView and
 * calls setupView. The JS app starts in onResume, or when the fragment is unhidden while resumed,
 * and at most once per view because isReactStarted guards it. Lifecycle calls go to the manager
 * using the host activity. onDestroyView clears the flag so a recreated view starts the app again.
 */
package com.MIRIVO.sph.business.rn.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * RN Fragment 基类
 */
abstract class BaseRnFragment : Fragment(), DefaultHardwareBackBtnHandler {
    private var reactRootView: ReactRootView? = null
    private var reactInstanceManager: ReactInstanceManager? = null
    private var isReactStarted = false // 标记RN是否已启动
    /**
     * Lets the first onResume pass without emitting a page event.
     */
    private var isFirstResume: Boolean = true

    /**
     * 获取页面名称 - 子类必须实现
     */
    abstract fun getPageName(): String?

    /**
     * 设置视图 - 子类必须实现
     */
    abstract fun setupView()

    /**
     * 获取启动参数 - 子类可选实现
     */
    open fun getLaunchParams(): Bundle? = null

    private fun startReactApp() {
        val activity = getActivity()

        // 获取ReactInstanceManager
        reactInstanceManager = ReactInstanceHolder.createReactInstanceManager(activity?.application, activity)

        // 启动React应用
        val launchParams = getLaunchParams() ?: Bundle()
        val pageName = getPageName()

        launchParams.putString("pageName", pageName)
        // The fragment's hashCode, which is also the value built as the pageId in onResume.
        launchParams.putString("pageId", this.hashCode().toString())

        reactRootView?.startReactApplication(reactInstanceManager, pageName, launchParams)
    }

    private fun loadReactViewIfVisible() {
        // 只有当Fragment可见且RN尚未启动时才加载RN
        if (!isReactStarted && !isHidden) {
            startReactApp()
            isReactStarted = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown before it resumes is loaded by onResume instead, which calls the same
        // check.
        if (!hidden && isResumed) {
            loadReactViewIfVisible()
        }
    }

    override fun invokeDefaultOnBackPressed() {
        // When JS does not handle a back press, it falls through to the host activity.
        getActivity()?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        ARouter.getInstance().inject(this)

        // 创建ReactRootView
        reactRootView = ReactRootView(context)

        // 初始化视图
        setupView()

        return reactRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        reactRootView?.unmountReactApplication()
        reactRootView = null
        // Reset so the next onResume or unhide starts the app in the new view.
        isReactStarted = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理React实例管理器
        reactInstanceManager?.onHostDestroy(activity)
        reactRootView?.unmountReactApplication()
        isReactStarted = false
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Same guard as the activity: it only pauses if the host activity is still the holder's
        // current one.
        if (ReactInstanceHolder.getCurrentActivity() == activity) {
            reactInstanceManager?.onHostPause(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment is the back handler, so unhandled back presses reach
        // invokeDefaultOnBackPressed.
        reactInstanceManager?.onHostResume(activity, this)
        ReactInstanceHolder.setCurrentActivity(activity)

        // 发送onResume事件给RN（首次除外）
        getPageName()?.let { pageName ->
            if (isFirstResume) {
                isFirstResume = false
            } else {
                val params = Arguments.createMap().apply {
                    putString("pageId", this@BaseRnFragment.hashCode().toString())
                }
                BaseRnModule.emitPageEvent(pageName, "onResume")
            }
        }

        // 尝试加载RN（如果之前没加载过）
        loadReactViewIfVisible()
    }

    /**
     * 获取ReactRootView
     */
    fun getReactRootView(): ReactRootView? {
        return reactRootView
    }
}
