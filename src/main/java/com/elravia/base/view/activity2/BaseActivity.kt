/*
 * Base activity that inflates a subclass's ViewBinding below a shared title bar, creates its
 * MvvmViewModel from the class's generic type, and routes loading, empty and error states through
 * a StateLayout. onCreate fixes the order: base layout, binding, status bar, view model and its
 * observers, state layout, title bar, bundle data, initView, initListener, skeleton, then
 * loadData. onResume and onPause report page views and stay time to AnalyticsTracker.
 */
package com.elravia.base.view.activity2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.R
import com.elravia.base.databinding.ActivityVbBaseBinding
import com.elravia.base.ext.findGenericType
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiStatus
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.adaptNotch
import com.elravia.base.ui.extensions.below
import com.elravia.base.ui.extensions.fillBoth
import com.elravia.base.ui.extensions.hideNavigationBar
import com.elravia.base.ui.extensions.newRelativeParams
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.widget.SkeletonScreen
import com.elravia.base.ui.widget.ViewHolderFactory
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.ui.widget.state.StateLayout
import com.elravia.base.util.ViewBindingInflater
import com.elravia.base.view.BaseViewModelView
import com.elravia.base.view.BaseViewModelViewDefaults

abstract class BaseActivity<VB : ViewBinding,
    VM : MvvmViewModel> : AppCompatActivity(), BaseViewModelView {

    open lateinit var mBinding: VB

    lateinit var mBaseViewBind : ActivityVbBaseBinding

    lateinit var mViewModel: VM

    /** mBinding and mViewModel under the names the screens call them by. */
    val binding: VB
        get() = mBinding

    fun requireViewModel(): VM = mViewModel


    /**
     * Resolved through findGenericType with MvvmViewModel as the bound; the safe cast yields null
     * when the result is not a Class.
     */
    private val viewModelClass: Class<VM>?
        get() = javaClass.findGenericType(MvvmViewModel::class.java) as? Class<VM>

    lateinit var mStateLayout: StateLayout

    private var skeletonView: SkeletonScreen?=null

    private val extras by lazy {
        intent.extras
    }

    private var windowAdjustEnabled = true
    private var titleBarVisible = true
    private var resumeTime = 0L

    open fun isStatusBarDarkMode(): Boolean {
        return false
    }

    /**
     * Override this to provide a skeleton layout id.
     */
    open fun getSkeletonLayoutId(): Int? = null

    /**
     * Default implementation creates ViewModel instance via ViewModelProvider
     * Initialize MVVM before initView().
     */
    override fun getViewModel(): MvvmViewModel = createViewModel()

    /**
     * Each call asks ViewModelProvider for clazz, so repeated calls within this activity's
     * ViewModelStore return the same instance, and stores it in mViewModel. With no resolvable
     * class it returns whatever mViewModel already holds.
     */
    private fun createViewModel(): VM {
        return viewModelClass?.let { clazz ->
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[clazz].also {
                mViewModel = it
            }
        } ?: mViewModel
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun showEmpty(msg: String?, imgRes: Int) {
        mStateLayout.showEmpty(msg, imgRes)
    }

    override fun showError() {
        mStateLayout.showError()
    }

    open fun showLoading() {
        with(BaseViewModelViewDefaults) { showLoadingDefault() }
    }

    override fun showToast(msg: String?) {
        with(BaseViewModelViewDefaults) { showToastSafe(msg) }
    }

    /**
     * titleBarVisible is read in onCreate by initStatusBar, the visibility toggle and
     * initTitleBar, so only a call made before those steps changes the layout; afterwards it only
     * gates setTitle.
     */
    fun setTitleBarVisible(visible: Boolean) {
        titleBarVisible = visible
    }

    fun setTitle(title: String?) {
        if (!titleBarVisible) return
        mBaseViewBind.vTitleBar.setTitleText(title)
        mBaseViewBind.vTitleBar.commit()
    }

    fun commitTitleBar() {
        mBaseViewBind.vTitleBar.commit()
    }

    override fun showLoading(msg: String?) {
        mStateLayout.showLoading(msg)
    }

    /**
     * For example, an ApiStatus with isSuccess true and message "Saving" shows loading with that
     * text plus its silent and retry flags; isSuccess false returns the screen to content.
     */
    override fun showLoading(info: ApiStatus) {
        if (info.isSuccess) {
            mStateLayout.showLoading(info.message, info.silent, info.retry)
        } else {
            dismissLoading()
        }
    }

    override fun dismissLoading() {
        mStateLayout.showContent()
        hideSkeleton()
    }


    fun hideSkeleton(){
        skeletonView?.hide()
    }

    override fun bindViewModel(viewModel: MvvmViewModel) {
        with(BaseViewModelViewDefaults) { observeViewModel(viewModel) }
    }

    override fun finishView() {
        finish()
    }

    /**
     * Left empty, so a pop action from the view model does nothing here unless a subclass
     * overrides it.
     */
    override fun pop() {
    }

    val titleBar: CommonTitleBar by lazy {
        mBaseViewBind.vTitleBar
    }


    abstract fun initView()
    abstract fun initListener()

    /**
     * Unified entry for passing parameters
     */
    open fun initBundleData(extras: Bundle) {
        // Requires mViewModel to be set, which setupViewModel does earlier in onCreate when the
        // generic type resolves.
        mViewModel.initBundle(extras)
    }

    abstract fun loadData()

    open fun setupViewModel() {
        with(BaseViewModelViewDefaults) { initViewModel() }
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(if (isStatusBarDarkMode()) R.color.c_f4f4f4 else R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .apply {
                if (titleBarVisible) {
                   titleBar(mBaseViewBind.vTitleBar)
                }
            }
            .init()
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must exist before initViewBinding, which inflates the screen's binding
        // into its root, and before the title bar is configured.
        mBaseViewBind = ActivityVbBaseBinding.inflate(layoutInflater)
        if (!windowAdjustEnabled) {
            hideNavigationBar()
        }
        adaptNotch()
        setContentView(mBaseViewBind.root)

        ARouter.getInstance().inject(this)
        initViewBinding()
        initStatusBar()
        setupViewModel()
        mBaseViewBind.vTitleBar.setVisible(titleBarVisible)
        // StateLayout wraps mBinding.root, so initViewBinding must have run first; its retry
        // callback forwards to onStateRetry.
        mStateLayout = StateLayout(this)
            .config {
                onStateRetry()
            }
            .wrap(mBinding.root)
        initTitleBar()


        extras?.let {
            initBundleData(it)
        }
        initView()
        // initListener runs only when setupViewModel managed to set mViewModel; screens without a
        // resolvable view model type never get it.
        if (this::mViewModel.isInitialized) {
            initListener()
        }

        initSkeleton()
        loadData()

    }

    private fun initSkeleton(){
        // With a layout id, a skeleton built from that layout is shown over the base root with
        // shimmer enabled, and its loading view is handed to initSkeletonUIClick. With null
        // nothing is shown and hideSkeleton does nothing.
        getSkeletonLayoutId()?.let {layoutId->
            skeletonView=ViewHolderFactory.createHolder(mBaseViewBind.root).setLayoutId(layoutId)
                .setDuration(1000)
                .setShimmer(true)
                .setShimmerColor(R.color.color_0beeeeee)
                .setAngle(0)
                .show()

            skeletonView?.let {
                initSkeletonUIClick(it.mSkeletonLoadingView)
            }
        }
    }

    open fun initSkeletonUIClick(skeletonScreenView: View){}

    open fun onStateRetry() {}


    private fun initTitleBar() {
        if (!titleBarVisible) return
        // Nav actions reach onTitleBarAction only when the title bar reports it can handle them;
        // the default handler goes back.
        mBaseViewBind.vTitleBar.setOnActionNav { titleBar, navAction ->
            if (titleBar.canHandle(navAction)) {
                onTitleBarAction(titleBar, navAction)
            }

        }
        setupTitleBar(mBaseViewBind.vTitleBar)
    }

    open fun onTitleBarAction(
        titleBar: CommonTitleBar,
        navAction: MenuItem,
    ) {
        onBackPressed()
    }

    /**
     * Default setup clears the title, resets the bar, applies the dark style when
     * isStatusBarDarkMode is true, then commits.
     */
    open fun setupTitleBar(titleBar: CommonTitleBar){
        titleBar.setTitleText("")
        titleBar.reset()
        if (isStatusBarDarkMode()) {
            titleBar.applyDarkStyle()
        }
        titleBar.commit()
    }



    /**
     * 基类自动绑定 ViewBinding，放在标题栏下方
     */
    private fun initViewBinding() {
        // The binding class comes from the activity's generic type; anything other than a Class
        // fails onCreate with a RuntimeException.
        val vbClass = javaClass.findGenericType(
            ViewBinding::class.java
        )
        if (vbClass is Class<*>) {
            val inflater = LayoutInflater.from(this)
            // The binding is inflated into the base root, a RelativeLayout.
            mBinding = ViewBindingInflater.inflateBinding(
                inflater = inflater,
                parent = mBaseViewBind.root,
                attachToParent = true,
                clazz = vbClass as Class<VB>
            )
            // The binding root is stretched to fill the RelativeLayout and placed below the title
            // bar, so content does not sit under it.
            val params = newRelativeParams()
            params.fillBoth()
            params.below(mBaseViewBind.vTitleBar)
            mBinding.root.layoutParams=params
        } else {
            throw RuntimeException("Please Create ViewBinding！")
        }
    }

     /**
      * Overridable; the default passes the class and the timestamp stored in onResume to
      * AnalyticsTracker.
      */
     open fun recordPageStay(){
        AnalyticsTracker.trackPageDuration(javaClass, resumeTime)
    }

    override fun onPause() {
        super.onPause()
        recordPageStay()
    }

    override fun onResume() {
        super.onResume()
        resumeTime= System.currentTimeMillis()
        AnalyticsTracker.trackPageView(javaClass)
    }

}
