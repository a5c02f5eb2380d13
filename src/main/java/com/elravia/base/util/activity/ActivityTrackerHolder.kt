/*
 * Creates an ActivityStackTracker, registers it with the application and exposes it as tracker;
 * each register call first empties the previous tracker's stack.
 */
package com.elravia.base.util.activity

import android.app.Application

class ActivityTrackerHolder {
    var tracker: ActivityStack? = null
        private set

    private var generation: Int = 0

    fun clearTracker() {
        tracker?.clear()
    }

    fun register(application: Application) {
        generation = 0
        clearTracker()
        ActivityStackTracker().also { t ->
            application.registerActivityLifecycleCallbacks(t)
            tracker = t
        }
    }
}
