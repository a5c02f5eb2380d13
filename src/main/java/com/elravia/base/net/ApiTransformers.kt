/*
 * Supplies RxJava transformers for network calls. withLoading publishes a start and an end
 * ApiStatus event through an EventLiveData around a subscription. defaultTransformer maps upstream
 * failures to LocalException, unwraps BaseResponse into its data or an ApiException, subscribes on
 * the IO scheduler and delivers on the Android main thread, using ResponseUnwrapper and
 * ErrorResumer as its steps.
 */
package com.elravia.base.net

import app.event.EventLiveData
import app.event.OneShotEvent
import com.elravia.base.repository.bean.BaseResponse
import com.elravia.base.repository.bean.checkNetResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * RxJava操作符封装类
 */
object ApiTransformers {

    /**
     * 设置传入的[showLoading]通知当前Transformer开启Loading状态以及关闭Loading状态
     * @param showLoading 用于执行通知loading开启和关闭的LiveData完成交互
     * @param message loading提示语
     * @param silent 是否为静默loading
     * @param cancelable 是否可由用户取消loading
     */
    fun <T> withLoading(
            showLoading: EventLiveData<ApiStatus>,
            message: String? = null,
            silent: Boolean? = null,
            retry: Boolean? = null,
            cancelable: Boolean? = null
    ): ObservableTransformer<T, T> {
        // 订阅时将[showLoading]设为true，完成时将其设为false
        return ObservableTransformer { tObservable ->
            tObservable.doOnSubscribe {
                // Runs when a subscriber attaches; only this start event gets cancelable, which is
                // assigned on the built ApiStatus rather than passed in.
                showLoading.value = OneShotEvent(
                    ApiStatus(
                        true,
                        message,
                        silent,
                        retry
                    ).also { it.cancelable = cancelable }
                )
            }.doFinally {
                // doFinally fires once after completion, error or disposal, so the loading state
                // is closed in every outcome; this event leaves cancelable unset.
                showLoading.value = OneShotEvent(
                    ApiStatus(
                        false,
                        message,
                        silent,
                        retry
                    )
                )
            }
        }
    }

    /**
     * 解析由BaseResponse包裹的数据，将其脱去BaseResponse外壳并调整线程
     */
    fun <T> defaultTransformer(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer {
            // Errors are mapped before flatMap, so only upstream failures become LocalException;
            // an ApiException raised by ResponseUnwrapper passes through unchanged.
            it
                .onErrorResumeNext(ErrorResumer<BaseResponse<T>>())
                .flatMap(ResponseUnwrapper<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 解析由[BaseResponse]包裹的数据
     */
    private class ResponseUnwrapper<T> : Function<BaseResponse<T>, ObservableSource<T>> {
        /**
         * 解除[BaseResponse]并解析
         */
        @Throws(Exception::class)
        override fun apply(response: BaseResponse<T>): ObservableSource<T> {
            val code = response.code
            val msg = response.msg
            // Success needs both checkNetResult() and code 0; for example code 0 with null data
            // completes without emitting, while code 401 yields ApiException(401, msg, data).
            return if (response.checkNetResult() && code == 0) {
                if (response.data != null) Observable.just(response.data) else Observable.empty()
            } else Observable.error(
                    ApiException(
                            code,
                            msg,
                            response.data
                    )
            )
        }
    }

    /**
     * 处理从网络获取数据过程中的异常
     */
    class ErrorResumer<T> : Function<Throwable, Observable<T>> {
        @Throws(Exception::class)
        override fun apply(throwable: Throwable): Observable<T> {
            // Every throwable is replaced by its LocalException mapping, so subscribers see one
            // exception type for transport failures.
            return Observable.error(
                    ExceptionMapper.toLocalException(throwable)
            )
        }
    }

}
