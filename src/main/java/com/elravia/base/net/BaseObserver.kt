/*
 * RxJava observer that passes each onNext item to onSuccess and runs onFinish on completion or
 * error. It routes XsException subtypes either to an optional EventLiveData or to onFailure.
 */
package com.elravia.base.net

import app.event.EventLiveData
import app.ui.Toaster
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T>(private val handleError: EventLiveData<Exception>? = null) : Observer<T> {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(o: T & Any) {
        onSuccess(o)
    }

    /**
     * Works only after onSubscribe has stored the disposable; before that nothing is added and
     * null is returned.
     */
    fun addTo(compositeDisposable: CompositeDisposable): Disposable? {
        disposable?.let { compositeDisposable.add(it) }
        return disposable
    }

    /**
     * onFinish runs first; throwables that are neither ApiException nor LocalException get no
     * further handling.
     */
    override fun onError(e: Throwable) {
        onFinish()
        if (e is ApiException) {
            if (handleError != null) {
                handleError.postContent(e)
            }
            onFailure(e)
        } else if (e is LocalException) {
            if (handleError != null) {
                handleError.postContent(e)
            } else {
                onFailure(e)
                Toaster.show(e.msg)
            }
        }
    }

    override fun onComplete() {
        onFinish()
    }

    abstract fun onSuccess(data: T)
    protected open fun onFinish() {}

    protected abstract fun onFailure(exception: XsException)
}
