/*
 * A Timber tree that drops verbose and debug logs and passes every other message to
 * CrashSink.write.
 */
package com.elravia.base.log

import android.util.Log
import timber.log.Timber

internal class CrashTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return

        val sink = CrashSink.Companion
        sink.write(priority, tag, message)
        // A throwable is also reported only at ERROR or WARN. At INFO or ASSERT it reaches only
        // write, as its message.
        if (t != null) {
            when (priority) {
                Log.ERROR -> sink.reportError(t)
                Log.WARN -> sink.reportWarning(t)
            }
        }
    }
}
