/*
 * Counts started activities to tell when the app moves between foreground and background, and
 * sends those moves to AnalyticsTracker. The first start after a background period launches a
 * delayed AppStart event on a new thread, and compares the shared notification flag with the
 * current permission to send an open or close event on change. When the count returns to zero it
 * sends AppEnd and ends the current page. It also makes each created activity's text scale match
 * its density and resets display metrics when an activity is destroyed.
 */
package com.elravia.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.util.DimenUtils
import com.elravia.base.util.NotificationUtils
import timber.log.Timber

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set to 0 on the first start and 1 when the last activity stops; this class only writes it.
     */
    private var backgroundState: Int = 0
    /**
     * Only the crossings between 0 and 1 count as transitions: A starts (1), B starts (2), A stops
     * (1), B stops (0) gives one foreground and one background event.
     */
    private var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.resources?.displayMetrics?.let {
            //强制修改 DisplayMetrics 的 scaledDensity. 确保文字大小一致
            it.scaledDensity = it.density
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("onActivityStarted: $activity")
        startedActivityCount++
        if (startedActivityCount == 1) {
            //从后台返回前台
            backgroundState = 0

            startNotificationCheck()
            // At most one of these two checks changes the flag on a start, because the first
            // leaves it true while the permission is on, and the second needs the permission off.
            if (!notificationEnabled && NotificationUtils.isNotificationEnabled()) {
                notificationEnabled = true
                AnalyticsTracker.trackEvent("notificationOpen")
            }

            if (notificationEnabled && !NotificationUtils.isNotificationEnabled()) {
                notificationEnabled = false
                AnalyticsTracker.trackEvent("notificationClose")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed: $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped: $activity")
        startedActivityCount--
        if (startedActivityCount == 0) {
            //从前台退到后台
            backgroundState = 1
            reportAppEnd()
            AnalyticsTracker.trackCurrentPageEnd()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("onActivitySaveInstanceState: $activity" + "bundle: $outState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed: $activity")
        DimenUtils.resetAppDisplayMetrics(activity)
    }

    private fun reportAppEnd() {
        AnalyticsTracker.trackEvent("AppEnd")
    }

    private fun startNotificationCheck() {
        Thread(AppStartTask()).start()
    }

    companion object {
        /**
         * Read once when the companion is first loaded and then kept in step by onActivityStarted,
         * so every instance shares it.
         */
        private var notificationEnabled = NotificationUtils.isNotificationEnabled()

        fun isNotificationEnabled(): Boolean {
            return notificationEnabled
        }
    }
}
