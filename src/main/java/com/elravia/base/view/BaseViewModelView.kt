/*
 * Connects a view to an MvvmViewModel by observing three of its streams with the view's lifecycle
 * owner and routing each emission to a BaseView method. initViewModel asks the view for its model
 * and hands it to bindViewModel, which BaseActivity forwards to observeViewModel. showToastSafe
 * and showLoadingDefault supply default behaviour that implementations can call.
 */
package com.elravia.base.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.LambdaObserver
import com.elravia.base.ext.toast
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.mvvm.viewmodel.ViewModelAction
import com.elravia.base.net.ApiStatus

interface BaseViewModelView : BaseView {
    /**
     * Get the lifecycle owner associated with this view
     */
    fun getLifecycleOwner(): LifecycleOwner

    /**
     * Bind view model
     */
    fun bindViewModel(viewModel: MvvmViewModel)

    /**
     * Get view model instance
     */
    fun getViewModel(): MvvmViewModel?

    /**
     * Display a toast message
     */
    fun showToast(msg: String?)

}

object BaseViewModelViewDefaults {

    fun BaseViewModelView.initViewModel() {
        getViewModel()?.let { viewModel: MvvmViewModel ->
            bindViewModel(viewModel)
        }
    }

    fun BaseViewModelView.observeViewModel(viewModel: MvvmViewModel) {
        viewModel.baseActionEvent.observe(this.getLifecycleOwner(), Observer { action: ViewModelAction? ->
            action ?: return@Observer
            // Action type codes map one-to-one: 1 shows loading with the action's message, 2
            // dismisses it, 3 toasts the message, 4 finishes, 5 pops and 6 shows the error state.
            // Any other code is ignored, as are null actions.
            when (action.type) {
                1 -> showLoading(action.message)
                2 -> dismissLoading()
                3 -> showToast(action.message)
                4 -> finishView()
                5 -> pop()
                6 -> showError()
            }
        })

        viewModel.handleError.observe(this.getLifecycleOwner(), LambdaObserver {
            showError()
        })

        viewModel.showLoading.observe(this.getLifecycleOwner(), LambdaObserver { info: ApiStatus ->
            showLoading(info)
        })
    }

    /**
     * A null message shows nothing.
     */
    fun BaseViewModelView.showToastSafe(msg: String?) {
        msg?.let { toast(it) }
    }

    fun BaseViewModelView.showLoadingDefault() {
        BaseViewDefaults.run { showDefaultLoading() }
    }
}
