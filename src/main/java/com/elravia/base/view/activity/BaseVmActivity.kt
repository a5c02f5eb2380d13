/*
 * Adds a view model to BaseActivity: its class is read from the type argument, it is created and
 * added as a lifecycle observer before BaseActivity.onCreate runs the subclass hooks, and its
 * error LiveData is forwarded to onError after them.
 */
package com.elravia.base.view.activity

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elravia.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * activity的基类 如果有vm的逻辑用这个
 *
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity(), LifecycleObserver {

    protected lateinit var viewModel: VM

    private fun getViewModelClass(): Class<VM>? {
        // When the superclass type is not parameterized this returns null and viewModel stays
        // uninitialized, so observeViewModel and onDestroy then throw.
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            type.actualTypeArguments[0] as Class<VM>
        } else null
    }

    private fun initViewModel() {
        getViewModelClass()?.also {
            // NewInstanceFactory needs a public no-argument constructor; the provider keeps the
            // same instance across configuration changes.
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //必须在父类OnCreate之前
        initViewModel()
        super.onCreate(savedInstanceState)
        // Runs after initData; an error posted then still reaches onError once the activity
        // starts, because LiveData hands a new observer its latest value.
        observeViewModel()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * 对viewModel进行监听
     */
    open fun observeViewModel() {
        viewModel.errorLiveData.observe(
            this,
            Observer { error: Throwable? ->
                if (error != null) {
                    onError(error)
                }
            })
    }

    open fun onError(e: Throwable) {
    }

}
