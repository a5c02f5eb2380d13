/*
 * Base fragment that builds its ViewModel from a generic type argument, can wrap its layout in a
 * StateLayout whose retry calls onStateLayoutRetry, and defers data loading. The root view is
 * inflated once and reused when the view is recreated, but initViewModel and observeErrors run on
 * every onCreateView. Loading takes two paths: onActivityCreated marks the fragment prepared and
 * calls loadData through loadIfVisible when userVisibleHint is set, and onResume runs lazyLoad
 * once while the fragment is not hidden. onDestroyView clears both flags so a new view loads
 * again.
 */
package com.elravia.base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.f.fragment.BaseFragment
import com.elravia.base.ui.widget.state.StateLayout
import com.elravia.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 全局统一状态的Fragment：ui/viewmodel+状态页面懒加载
 */
abstract class LazyStateFragment<VM : BaseViewModel> : BaseFragment() {
    /**
     * Set in onAttach by casting the context, so attaching to a host that is not an
     * AppCompatActivity throws ClassCastException.
     */
    protected lateinit var mActivity: AppCompatActivity
    protected lateinit var viewModel: VM
    protected var stateLayout: StateLayout? = null
        private set
    /**
     * Survives onDestroyView, so only the first onCreateView inflates the layout and calls
     * initView.
     */
    private var rootView: View? = null
    /**
     * Set only by tryLazyLoad; loadIfVisible reads it without setting it.
     */
    private var isLoaded = false// 是否加载过
    /**
     * True from onActivityCreated until onDestroyView.
     */
    private var isPrepared = false// 标志位，标志已经初始化完成
    protected val startTime3 = 0L


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun loadData()

    abstract fun initView()

    open fun onStateLayoutRetry() {}

    protected open fun useStateLayout(): Boolean {
        return true
    }

    private fun initViewModel() {
        getVmClass()?.apply {
            // This assumes the nearest parameterized superclass's first type argument is a concrete
            // ViewModel class; NewInstanceFactory needs a public no-argument constructor.
            viewModel = ViewModelProvider(this@LazyStateFragment, ViewModelProvider.NewInstanceFactory()).get(this)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * Returns null when no superclass in the hierarchy is parameterized, so viewModel stays
     * uninitialized; check hasViewModel before use.
     */
    private fun getVmClass(): Class<VM>? {
        // Walks up from the concrete class; for B : A and A : LazyStateFragment<MyVm>, B's generic
        // superclass is plain A, so the loop moves on and finds LazyStateFragment<MyVm>.
        var type = this.javaClass.genericSuperclass
        var cls: Class<*>? = this.javaClass.superclass
        while (type !is ParameterizedType && cls != null) {
            type = cls.genericSuperclass
            cls = cls.superclass
        }
        if (type !is ParameterizedType) {
            return null
        }
        var types = type.actualTypeArguments
        // If the first type argument is itself parameterized or a type variable, this cast throws
        // ClassCastException.
        return types[0] as Class<VM>
    }

    /**
     * 父fragment /activity准备好后调用
     */
    private fun tryLoadOnReady(): Boolean {
        return loadIfVisible(false)
    }

    private fun tryLazyLoad() {
        // A hidden fragment skips loading here and is loaded on a later resume while visible.
        if (!isLoaded && !isHidden) {
            lazyLoad()
            isLoaded = true
        }
    }

    protected abstract fun lazyLoad()

    fun hasViewModel(): Boolean {
        return ::viewModel.isInitialized
    }

    fun isLazyLoaded(): Boolean = isLoaded

    /**
     * 如果符合条件则尝试加载，返回是否加载成功。
     */
    fun loadIfVisible(forceUpdate: Boolean): Boolean {
        // For example, after lazyLoad has run, loadIfVisible(false) returns false while
        // loadIfVisible(true) updates the state layout and calls loadData again; either returns
        // false while not visible or not prepared.
        if (userVisibleHint && isPrepared) {
            if (!isLoaded || forceUpdate) {
                stateLayout?.updateState()
                loadData()
                return true
            }
        }
        return false
    }

    open fun onError(e: Throwable) {

    }

    open fun observeErrors() {
        // Needs viewModel to be initialized, else it throws UninitializedPropertyAccessException;
        // null errors are ignored and the observer is tied to the current view's lifecycle.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onError(it)
            }
        })
    }

    fun <T : View> findView(@IdRes id: Int): T {
        // Throws NullPointerException when no view has been created or the id is not found.
        return rootView?.findViewById<T>(id)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        tryLoadOnReady()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
            if (useStateLayout()) {
                stateLayout = StateLayout(requireContext()).config { onStateLayoutRetry() }.wrap(rootView)
            }
            initView()
        }
        // ViewModelProvider returns the instance already stored for this fragment, so later calls
        // fetch it again instead of creating one.
        initViewModel()
        observeErrors()
        return (useStateLayout() && stateLayout != null).valueIfTrueOr(stateLayout, rootView)
    }

    override fun onDestroy() {
        if (hasViewModel()) {
            // Balances the addObserver in initViewModel.
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view run lazyLoad and loadIfVisible again.
        isLoaded = false
        isPrepared = false
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

}
