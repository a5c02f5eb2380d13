/*
 * Base for the app's screens: onCreate injects route arguments, wraps the subclass layout in a
 * shared frame with an optional title bar on top, then runs the subclass hooks in a fixed order
 * and styles the system bars. It also shows and hides a loading view, reports page views and visit
 * durations on resume and pause, reports creation and destruction to a helper class called by
 * name, and ties a coroutine scope to the screen's life.
 */
package com.elravia.base.view.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.R
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.widget.LoadingView
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.util.ReflectUtils
import com.elravia.base.util.activity.AppActivityTracker
import com.mitevia.xsutil.notch.DimenUtils
import com.mitevia.xsutil.notch.SecondaryNotchCompat
import com.mitevia.xsutil.screen.NotchUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * activity的基类
 *
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Main-thread scope whose job is cancelled in onDestroy, so coroutines launched through
     * coroutineContext end with the screen.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    //页面是否加载中
    private var loading = false

    /**
     * Inflated from activity_base in setContentView; baseRoot is its ll_base_root, which receives
     * the title bar at index 0.
     */
    private lateinit var rootView: FrameLayout
    private lateinit var baseRoot: LinearLayout
    /**
     * Set in each onResume and read by onPause and recordPageStay as the start of the current
     * visit; zero until the first resume.
     */
    private var startTime = 0L

    /**
     *
     * 获取根布局id
     *
     * @return
     */
    abstract fun getLayoutResId(): Int

    /**
     *
     * 初始化布局
     *
     */
    abstract fun initView()

    /**
     *
     * 初始化数据
     *
     * @param bundle
     */
    abstract fun initData(bundle: Bundle?)

    /**
     * 标题栏配置回调
     */
    abstract fun onTitleBarReady(titleBar: CommonTitleBar)

    /**
     * 返回false时隐藏虚拟按键
     */
    open fun shouldHideNavigationBar(): Boolean {
        // The default true leaves the system bars as the theme sets them.
        return true
    }

    /**
     * When false, commonTitleBar is never created and must not be read; setupTitleBar and onCreate
     * check this before touching it.
     */
    open fun hasTitleBar(): Boolean {
        return true
    }

    /**
     * 沉浸式状态栏黑色字体
     * @param color Int
     */
    open fun changeNavBarLight(color: Int = R.color.white) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.addFlags(flag)
                // The color argument is a resource id, not a color value.
                window.statusBarColor = resources.getColor(color)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR              // 从M开始，这个标识可以设置状态栏中的Icon图标颜色为深色
                    // Assignment replaces every earlier visibility flag, including the fullscreen
                    // layout flags hideNavigationBar sets.
                    window.decorView.systemUiVisibility = option
                }
            }
        } catch (e: java.lang.Exception) {
            // A failure is only printed; the window keeps whatever was set before it.
            e.printStackTrace()
        }
    }

    //漂浮全局标题栏
    lateinit var commonTitleBar: CommonTitleBar

    /**
     * Mirrors the last showLoading or hideLoading call; false at start.
     */
    val isLoading: Boolean
        get() = loading

    private fun setupTitleBar() {
        if (hasTitleBar()) {
            // commonTitleBar exists here only because setContentView created it earlier under the
            // same hasTitleBar check.
            commonTitleBar.setOnActionNav { titleBar, action -> onTitleBarAction(titleBar, action) }
            onTitleBarReady(commonTitleBar)
        }
    }

    /** Sets the title bar up (again): its action handler and onTitleBarReady. */
    fun initTitleBar() = setupTitleBar()

    private fun setupDisplayCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //刘海屏全屏显示SHORT_EDGES模式
            val lp = window.attributes
            // From API 28 content may extend into the cutout on the short edges; older systems
            // fall back to two vendor-specific checks, and a device matching neither keeps the
            // default.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        } else if (DimenUtils.isPrimaryNotchRom() && NotchUtil.hasNotch(this)) {
            NotchUtil.addNotchScreenFlag(window)
        } else if (DimenUtils.isSecondaryNotchRom() && SecondaryNotchCompat.hasNotch(this)) {
            SecondaryNotchCompat.applyNotchMode(window)
        }
    }

    private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.apply {
                // 取消状态栏透明
                // 取消透明导航栏
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                // Content is laid out behind the status bar, which is made transparent below, so
                // the top of the layout shows through it.
                window.decorView.systemUiVisibility = (// 布局内容全屏展示
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 设置状态栏颜色透明
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    fun showLoading() {
        findViewById<LoadingView>(R.id.loading_view).show()
        loading = true
    }

    fun hideLoading() {
        findViewById<LoadingView>(R.id.loading_view).hide()
        loading = false
    }

    protected fun onTitleBarAction(titleBar: CommonTitleBar, action: MenuItem) {
        if (titleBar.isBackAction(action)) {
            // Called by class name through reflection, so there is no compile-time link to that
            // class; onDestroy makes the same call again.
            ReflectUtils.reflect("com.garrolia.basekit.reporterror.ExitAppUtils").method("getInstance")
                .method("delActivity", this).get<Any>()
            onBackPressed()
        }
    }

    open fun initBarStyle() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(commonTitleBar)
            .init()
    }

    override fun onCreate(bundle: Bundle?) {
        //注入路由参数
        ARouter.getInstance().inject(this)

        // Route fields were injected just above, before super.onCreate, so they are set before any
        // lifecycle callback or initView reads them.
        super.onCreate(bundle)
        preInit()

        /**
         * 隐藏虚拟按键
         */
        if (!shouldHideNavigationBar()) {
            hideNavigationBar()
        }

        val layoutResId = getLayoutResId()
        // Must precede setupTitleBar, initView and initBarStyle, since it builds the view tree and
        // creates commonTitleBar.
        setContentView(layoutResId)
        //界面记录(依赖activity的onCreate回调)
        ReflectUtils.reflect("com.garrolia.basekit.reporterror.ExitAppUtils").method("getInstance")
            .method("addActivity", this).get<Any>()
        // Subclass hooks run in this order: onTitleBarReady, initView, initData; bar styling comes
        // last and only with a title bar, because initBarStyle reads commonTitleBar.
        setupTitleBar()
        initView()
        initData(bundle)
        if (hasTitleBar()) {
            initBarStyle()
        }
    }

    /**
     * 在init之前调用
     */
    open fun preInit() {
    }

    /** The window's status bar: white, with dark icons (changeNavBarLight). */
    open fun applyWindowStyle() = changeNavBarLight()

    fun statusViewReady() = applyWindowStyle()

    fun initStatusBar() = applyWindowStyle()

    /** Reports the time on this page since it last came to the front. */
    open fun recordPageStay() {
        // Same report onPause makes, but without the isAnalyticsDisabled check.
        AnalyticsTracker.trackPageDuration(this::class.java, startTime)
    }

    /**
     * Lets a DrawerLayout on this screen open by a drag from anywhere across the screen, not only
     * from its thin edge; a screen without one stays as it is.
     */
    fun attemptFixDrawerLayoutDragEdge() {
        // Takes the first DrawerLayout in the window's view tree; any further ones keep their
        // edge.
        val drawer = window.decorView.allViews.firstOrNull { it is DrawerLayout } ?: return
        try {
            // Only the left dragger is changed, so a right-side drawer still opens from its edge
            // alone.
            val dragger = DrawerLayout::class.java.getDeclaredField("mLeftDragger").apply { isAccessible = true }.get(drawer)
            // Setting the edge size to the full screen width in pixels makes a drag starting
            // anywhere count as an edge drag.
            ViewDragHelper::class.java.getDeclaredField("mEdgeSize").apply { isAccessible = true }
                .setInt(dragger, resources.displayMetrics.widthPixels)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope after super.onDestroy, stopping any coroutine still running for this
        // screen.
        cancel()
        ReflectUtils.reflect("com.garrolia.basekit.reporterror.ExitAppUtils").method("getInstance")
            .method("delActivity", this).get<Any>()
    }

    open fun isAnalyticsDisabled(): Boolean = false

    override fun onPause() {
        super.onPause()
        // Duration runs from the startTime set in the last onResume, so each pause reports one
        // visit.
        if (!isAnalyticsDisabled()) AnalyticsTracker.trackPageDuration(this::class.java, startTime)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // A page view counts only if this activity is the top of the tracker's stack; without
        // AppActivityTracker.init the tracker is null and nothing is counted. Example: with stack
        // [A, B], destroying B leaves [A], so A's next resume counts; while B is still alive, A's
        // resume does not.
        if (AppActivityTracker.instance.tracker?.removeActivity(this) == true) {
            AnalyticsTracker.trackPageView(this::class.java)
        }
    }

    /**
     * 重写Activity的setContentView方法, 使得子类在添加layout布局的时候, 顶部的头部部分不被覆盖
     *
     * @param layoutResID
     */
    override fun setContentView(layoutResID: Int) {
        if (0 == layoutResID) {
            // Any non-zero id passes, and the check runs before any inflation.
            throw RuntimeException("layoutResId == -1 have u create your layout?")
        }
        setupDisplayCutout()
        rootView =
            LayoutInflater.from(this).inflate(R.layout.activity_base, null, false) as FrameLayout
        super.setContentView(rootView)

        baseRoot = rootView.findViewById(R.id.ll_base_root)
        // 获取到了fl_container,并将子类的layout加载进来
        val container: FrameLayout = rootView.findViewById(R.id.fl_container)
        // attachToRoot true adds the subclass layout straight into fl_container.
        LayoutInflater.from(this).inflate(layoutResID, container, true)
        if (hasTitleBar()) {
            commonTitleBar = CommonTitleBar(this)
            // Index 0 puts the title bar before everything else in ll_base_root, so page content
            // sits below it rather than under it.
            baseRoot.addView(commonTitleBar, 0)

        }

    }
}
