package com.elravia.base.util

import android.os.Handler
import android.os.Looper
import com.elravia.base.repository.bean.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Created on first use and always bound to the main looper, whichever thread asks first.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs [success] when the response succeeded (code 0), else [error]; both run in the caller's
 * coroutine context.
 */
suspend fun <T> handleResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope returns only after any coroutines that the callbacks launch have finished.
    coroutineScope {
        if (response.isSuccess()) success() else error()
    }
}

/**
 * Runs [action] on the main thread: at once when called there, else posted to it.
 */
fun runOnMain(action: () -> Unit) {
    // On the main thread the action runs before runOnMain returns; elsewhere it runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

/**
 * Posts [action] to the main thread after [delay] milliseconds.
 */
fun runDelayed(delay: Long, action: () -> Unit) {
    // Always posted, even when called on the main thread.
    mainHandler.postDelayed(action, delay)
}
