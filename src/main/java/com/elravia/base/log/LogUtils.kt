/*
 * Logging entry points built on Timber.
 */
package com.elravia.base.log

import timber.log.Timber

object LogUtils {

/**
 * Each call plants one more tree, so calling this twice doubles every log line. In release builds
 * CrashTree drops the Timber.d below.
 */
fun initLogger(isDebug: Boolean) {
    if (isDebug) {
        Timber.plant(Timber.DebugTree())
    } else {
        Timber.plant(CrashTree())
    }
    Timber.d("initLogger successfully, isDebug = $isDebug")
}

fun logDebug(log: String) {
    Timber.d(log)
}

fun logError(log: String) {
    Timber.e(log)
}

fun logThrowable(throwable: Throwable) {
    Timber.e(throwable)
}
}
