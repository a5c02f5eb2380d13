/*
 * Process-wide singleton, built on first access of instance, wrapping one ActivityTrackerHolder;
 * tracker stays null until init registers with the application, so callers must handle null.
 */
package com.elravia.base.util.activity

import android.app.Application

class AppActivityTracker private constructor() {
    private val holder = ActivityTrackerHolder()
    val tracker: ActivityStack? get() = holder.tracker

    companion object {
        @JvmStatic
        val instance: AppActivityTracker
            get() = Holder.instance
    }

    fun init(application: Application) {
        holder.register(application)
    }

    private object Holder {
        val instance = AppActivityTracker()
    }
}
