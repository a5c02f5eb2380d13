package com.MIRIVO.sph.business.rn.base

import android.app.Activity
import android.app.Application
import com.facebook.react.ReactInstanceManager

/**
 * The one React instance of the app, shared by every RN page (activities, tab fragments, the
 * preload on the main screen), and the activity that last resumed an RN page.
 */
object ReactInstanceHolder {
    private var reactInstanceManager: ReactInstanceManager? = null
    private var currentActivity: Activity? = null

    /**
     * This becomes true on the first build with an application, and nothing here resets it.
     */
    fun isInstanceCreated(): Boolean = reactInstanceManager != null

    /**
     * Builds the instance on the first call that brings an application; later calls, and calls
     * without one, return the instance as it is (null before it was built).
     */
    fun createReactInstanceManager(application: Application? = null, activity: Activity? = null): ReactInstanceManager? {
        // The activity is used only when the instance is first built. On later calls it is
        // ignored, and setCurrentActivity tracks it instead.
        if (reactInstanceManager == null && application != null) {
            reactInstanceManager = ReactInstanceManager.builder()
                .setApplication(application)
                .setCurrentActivity(activity)
                .addPackage(BaseRnPackage())
                .build()
        }
        return reactInstanceManager
    }

    fun getCurrentActivity(): Activity? = currentActivity

    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }
}
