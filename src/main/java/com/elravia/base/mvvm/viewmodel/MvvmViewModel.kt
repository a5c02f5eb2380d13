/*
 * Base ViewModel that turns BaseView calls into LiveData signals for an observing screen. Every
 * method except the ApiStatus overload of showLoading posts a ViewModelAction with a numeric type
 * code, and sometimes a message, to baseActionEvent. That overload instead wraps the status in a
 * OneShotEvent on showLoading. It also owns a CompositeDisposable that is cleared when the
 * ViewModel is cleared.
 */
package com.elravia.base.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.EventLiveData
import app.event.OneShotEvent
import com.elravia.base.net.ApiStatus
import com.elravia.base.view.BaseView

/**
 * ViewModel基类
 */
open class MvvmViewModel : ViewModel(), BaseView {

    var mIsFirstShow = false

    open fun initBundle(bundle: Bundle) {

    }

    /**
     * Actions are assigned through value, so callers must be on the main thread, and an action
     * that an inactive observer has not yet received is replaced by the next one.
     */
    val baseActionEvent: MutableLiveData<ViewModelAction> = MutableLiveData()
    var handleError: EventLiveData<Exception> = EventLiveData()
    var showLoading = EventLiveData<ApiStatus>()

    /**
     * Subscriptions added here are disposed in onCleared.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun showLoading(s: String?) {
        val action = ViewModelAction(1)
        action.message = s
        baseActionEvent.value = action
    }

    override fun dismissLoading() {
        baseActionEvent.value = ViewModelAction(2)
    }

    fun showToast(msg: String?) {
        val action = ViewModelAction(3)
        action.message = msg
        baseActionEvent.value = action
    }

    override fun onCleared() {
        super.onCleared()
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }

    override fun showLoading(info: ApiStatus) {
        showLoading.value = OneShotEvent(info)
    }

    override fun showError() {
        baseActionEvent.value = ViewModelAction(7)
    }

    /**
     * text and drawableRes are not forwarded; the action carries only its type code.
     */
    override fun showEmpty(text: String?, drawableRes: Int) {
        baseActionEvent.value = ViewModelAction(6)
    }

    override fun finishView() {
        baseActionEvent.value = ViewModelAction(4)
    }

    override fun pop() {
        baseActionEvent.value = ViewModelAction(5)
    }


}
