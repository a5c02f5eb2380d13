/*
 * Waits 300 ms and then sends the AppStart event; an interrupt skips the event and prints the
 * stack trace.
 */
package com.elravia.base

import com.elravia.base.tracking.AnalyticsTracker

class AppStartTask : Runnable {
    override fun run() {
        try {
            Thread.sleep(300)
            AnalyticsTracker.trackEvent("AppStart")
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
