/*
 * Puts a subclass's view binding inside a shared base layout with an optional title bar, wraps
 * that content in a StateLayout for loading, empty and error states, and ties in a view model
 * scoped to the host activity. onAttach keeps the activity. onCreateView inflates the layouts and
 * calls initPresenter. onViewCreated sets up the title bar, arguments, views and observers. The
 * first visible onResume then calls loadData. The BaseViewModelView callbacks send state changes
 * to the state layout or the activity.
 */
package com.elravia.base.f.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.R
import com.elravia.base.databinding.FragmentVbBaseBinding
import com.elravia.base.ext.findGenericType
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiStatus
import com.elravia.base.reflect.ClassNames
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.below
import com.elravia.base.ui.extensions.fillBoth
import com.elravia.base.ui.extensions.newRelativeParams
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.ui.widget.state.StateLayout
import com.elravia.base.util.ViewBindingInflater
import com.elravia.base.view.BaseViewModelView
import com.elravia.base.view.BaseViewModelViewDefaults

/**
 * 基于ViewBinding的Fragment基类，内容布局放在带标题栏的基础布局中，并由StateLayout管理状态
 *
 */
abstract class BaseVbFragment<VB : ViewBinding, VM : MvvmViewModel> : BaseFragment(), BaseViewModelView {

    private var TAG: String = ClassNames.annotationName(javaClass)

    /**
     * Both flags are private and start false. hasTitleBar decides the bar's visibility, its nav
     * listener and the immersion padding; immersive decides whether initImmersionBar does
     * anything.
     */
    private var hasTitleBar: Boolean = false
    private var immersive: Boolean = false

    /**
     * Becomes true once loadData has run for the current view; onDestroyView clears it so a
     * recreated view loads again.
     */
    private var loaded = false

    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var binding: VB
    private lateinit var baseBinding: FragmentVbBaseBinding
    lateinit var stateLayout: StateLayout

    /**
     * Each call asks the provider again; scoped to the activity, it returns the same instance for
     * the same class, so fragments of one activity share it.
     */
    override fun getViewModel(): VM = initViewModel()

    override fun getLifecycleOwner(): LifecycleOwner = this

    private fun initViewModel(): VM {
        viewModelClass?.let {
            // NewInstanceFactory builds the view model through its no-argument constructor; a null
            // class leaves mViewModel as it was, and reading it unset throws.
            mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(it)
        }
        return mViewModel
    }

    private val viewModelClass: Class<VM>?
        get() {
            return javaClass.findGenericType(MvvmViewModel::class.java) as Class<VM>?
        }

    private fun initTitleBar() {
        if (!hasTitleBar) {
            return
        }
        baseBinding.vTitleBar.setOnActionNav { bar, action ->
            if (bar.isNavAction(action)) {
                onNavAction(bar, action)
            }
        }

        initCommonTitleBar(baseBinding.vTitleBar)
    }

    private fun initBinding() {
        val viewBindingClass: Class<out ViewBinding>? =
            javaClass.findGenericType(ViewBinding::class.java) as Class<out ViewBinding>?
        viewBindingClass ?: throw RuntimeException("Please Create ViewBinding！")
        // Inflated straight into the base root with attach true, so baseBinding must exist first;
        // a missing binding type throws just above.
        binding = ViewBindingInflater.inflateBinding(layoutInflater, baseBinding.root,true,viewBindingClass) as VB
        // Fills the parent but sits below the title bar, so the content never overlaps the bar
        // when it is shown.
        val layoutParams = newRelativeParams()
        layoutParams.fillBoth()
        layoutParams.below(baseBinding.vTitleBar)
        binding.root.layoutParams = layoutParams
    }

    /**
     * 第一次可见才加载数据
     */
    private fun lazyLoad() {
        // Runs from onResume. A fragment hidden at resume waits for a later visible resume, and
        // once data has loaded, later resumes skip loadData.
        if (loaded || isHidden) {
            return
        }
        loadData()
        loaded = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity or this cast throws; onCreateView needs mActivity
        // to build the StateLayout.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills this fragment's ARouter-injected fields before any view code reads them.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and ignores the given inflater and container; the
        // base root becomes the fragment's view.
        baseBinding = FragmentVbBaseBinding.inflate(layoutInflater)
        initBinding()
        baseBinding.vTitleBar.setVisible(hasTitleBar)
        // Built after initBinding because it wraps binding.root, and before initPresenter so
        // loading callbacks find stateLayout ready.
        stateLayout = StateLayout(mActivity)
            .config(onRetry = {
               onRetry()
            })
            .wrap(binding.root)
        initImmersionBar()
        initPresenter()
        return baseBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleBar()
        arguments?.let {
            handleArguments(it)
        }
        initView()
        // observeData runs only when initPresenter, or an override of it, left a view model;
        // loadData comes later from onResume.
        if (this::mViewModel.isInitialized) {
            observeData()
        }
    }

    abstract fun handleArguments(arguments: Bundle)

    open fun initImmersionBar() {
        if (!immersive) {
            return
        }
        // White status bar with dark icons; with a title bar, ImmersionBar offsets it below the
        // status bar.
        val immBar = ImmersionBar.with(this)
        immBar.statusBarColor(R.color.white)
        immBar.statusBarDarkFont(true)
        if (hasTitleBar) {
            immBar.titleBar(baseBinding.vTitleBar)
        }
        immBar.init()
    }

    /**
     * 设置标题栏布局属性
     *
     * @param commonTitleBar
     */
    open fun initCommonTitleBar(commonTitleBar: CommonTitleBar) {
        // The default has no title text and shows a back button; commit is called last, after
        // these settings.
        commonTitleBar.setTitleText("")
        commonTitleBar.showBack()
        commonTitleBar.commit()
    }

    abstract fun initView()

    abstract fun loadData()

    abstract fun observeData()

    abstract fun onRetry()

    /**
     * Hook run when the view is created, after the state layout is set up: by default it makes the
     * view model and binds its actions, so initView, observeData and loadData can use mViewModel.
     */
    open fun initPresenter() {
        // Called on the interface type: this class's own private initViewModel would only make
        // the view model, leaving its toasts and loading states unobserved.
        with(BaseViewModelViewDefaults) { (this@BaseVbFragment as BaseViewModelView).initViewModel() }
    }

    /**
     * 标题栏导航点击，默认返回上一页
     */
    open fun onNavAction(bar: CommonTitleBar, item: MenuItem) {
        mActivity.onBackPressed()
    }

    override fun dismissLoading() {
        stateLayout.showContent()
    }

    override fun finishView() {
        // Finishes the whole host activity, not just this fragment.
        mActivity.finish()
    }

    override fun showEmpty(tip: String?, @DrawableRes image: Int) {
        stateLayout.showEmpty(tip, image)
    }

    override fun showError() {
        stateLayout.showError()
    }

    override fun showLoading(info: ApiStatus) {
        // A successful ApiStatus shows the loading state; any other state falls back to showing
        // the content.
        if (info.isSuccess) {
            stateLayout.showLoading(
                info.message,
                silent = info.silent,
                retry = info.retry
            )
        } else {
            dismissLoading()
        }
    }

    override fun showLoading(info: String?) {
        // The plain-text form shows loading without the silent and retry options of the ApiStatus
        // form.
        stateLayout.showLoading(info)
    }

    override fun pop() {}

    override fun showToast(msg: String?) {
        // Delegates to BaseViewModelViewDefaults, as bindViewModel does below.
        with(BaseViewModelViewDefaults) { showToastSafe(msg) }
    }

    override fun bindViewModel(viewModel: MvvmViewModel) {
        with(BaseViewModelViewDefaults) { observeViewModel(viewModel) }
    }
}
