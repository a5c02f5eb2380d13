/*
 * Base fragment that inflates a layout on every onCreateView and can wrap it in a StateLayout
 * whose retry calls onRetry. In onViewCreated it creates the ViewModel, then calls loadData,
 * initView and observeErrors in that order. The ViewModel class is read from the direct
 * superclass's first type argument. Page view and duration tracking in onResume and onPause run
 * only when isPageTrackingEnabled returns true.
 */
package com.elravia.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elravia.base.R
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.f.fragment.BaseFragment
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.widget.state.StateLayout
import com.elravia.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * @Description Fragment的基类
 * (1).全局状态
 * (2).统一基础方法，统一调用顺序和规范
 */
abstract class StateFragment<VM : BaseViewModel> : BaseFragment() {
    protected lateinit var viewModel: VM
    var rootView: View? = null
    private var stateLayout: StateLayout? = null
    private var emptyText = "暂无数据"
    private var errorIcon = R.drawable.ic_network_error
    /**
     * Wall-clock milliseconds of the latest onResume, passed to the duration tracker on pause.
     */
    private var resumeTime = 0L


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()
    abstract fun loadData()

    fun isPageTrackingEnabled(): Boolean = false

    open fun onRetry() {}

    protected open fun useStateLayout(): Boolean {
        return true
    }

    protected fun showLoadingState() {
        stateLayout?.showLoading()
    }

    protected fun setTouchEnabled(canTouch: Boolean?) {
        // A null canTouch is passed straight to the state layout.
        stateLayout?.updateState(touchEnabled = canTouch)
    }

    open fun onError(e: Throwable) {
    }

    open fun observeErrors() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onError(it)
            }
        })
    }

    fun <T : View> findView(@IdRes id: Int): T {
        // Throws NullPointerException when rootView is null or the id is not found.
        return rootView?.findViewById<T>(id)!!
    }

    private fun getVmClass(): Class<VM>? {
        // Only the immediate generic superclass is checked: for A : StateFragment<MyVm> this
        // returns MyVm, but a subclass of A gets null and viewModel stays uninitialized.
        var type = this.javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            return null
        }
        var types = type.actualTypeArguments
        return types[0] as Class<VM>
    }

    private fun initViewModel() {
        getVmClass()?.apply {
            // NewInstanceFactory requires the ViewModel class to have a public no-argument
            // constructor.
            viewModel = ViewModelProvider(this@StateFragment, ViewModelProvider.NewInstanceFactory()).get(this)
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        if (useStateLayout()) {
            // context!! throws if the fragment is not attached to a context.
            stateLayout = StateLayout(context!!).config { onRetry() }.wrap(rootView)
        }
        return (useStateLayout() && stateLayout != null).valueIfTrueOr(stateLayout, rootView)
    }

    override fun onDestroy() {
        // Skipped if viewModel was never initialized.
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (isPageTrackingEnabled()) {
            // Reports the time since the last onResume; resumeTime is zero if no resume happened.
            AnalyticsTracker.trackPageDuration(javaClass, resumeTime)
        }

    }

    override fun onResume() {

        super.onResume()
        resumeTime = System.currentTimeMillis()
        if (isPageTrackingEnabled()) {
            AnalyticsTracker.trackPageView(javaClass)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadData runs before initView, so it must not rely on views that initView sets up;
        // observeErrors throws if no ViewModel was created.
        initViewModel()
        loadData()
        initView()
        observeErrors()
        super.onViewCreated(view, savedInstanceState)
    }
}
