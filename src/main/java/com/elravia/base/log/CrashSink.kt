/*
 * Receives the message and throwable calls that CrashTree forwards. Each companion function takes
 * its inputs and returns Unit.
 */
package com.elravia.base.log

/**
 * No-op crash reporting sink.
 */
internal class CrashSink {

    /**
     * The parameters are never read, so their warnings are suppressed.
     */
    @Suppress("UNUSED_PARAMETER")
    companion object {
        fun write(priority: Int, tag: String?, message: String) = Unit
        fun reportError(t: Throwable) = Unit
        fun reportWarning(t: Throwable) = Unit
    }
}
