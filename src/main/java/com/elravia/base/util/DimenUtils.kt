package com.elravia.base.util

import android.app.Activity
import android.content.res.Resources

object DimenUtils {
    /**
     * Gives the activity's display metrics back the system font scale, undoing the
     * scaledDensity = density set by AppLifecycleTracker.onActivityCreated.
     */
    @JvmStatic
    fun resetAppDisplayMetrics(activity: Activity) {
        // The system resources' value follows the user's font-size setting.
        activity.resources.displayMetrics.scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
    }
}
