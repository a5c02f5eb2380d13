package com.elravia.base.viewmodel

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * ViewModel of the state fragments and BaseVmActivity: coroutines on the main thread, their errors
 * posted to [errorLiveData].
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * MainScope runs on the main thread with a SupervisorJob, so one failed launch doesn't cancel
     * the others.
     */
    private val scope = MainScope()

    /**
     * Starts [block] on the main thread; an exception it throws ends up in [errorLiveData].
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled job ends as cancelled and isn't reported as
            // an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Set directly, not posted, because MainScope runs this on the main thread.
            errorLiveData.value = e
        }
    }

    /** Rx subscriptions of this view model; disposed with it (the view models read both names). */
    @get:JvmName("disposables")
    val disposables = CompositeDisposable()

    /**
     * Java sees the property's getter as disposables, so this name is written out as well.
     */
    fun getDisposables(): CompositeDisposable = disposables

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
        // clear() disposes every subscription; the scope is cancelled first, so no launch adds
        // more.
        disposables.clear()
    }
}
