package com.elravia.base.util

import android.content.Context

/** Whether this app may notify, and the way to its system notification settings. */
object NotificationHelper {
    /**
     * Two names for the same check, which is made again on every call.
     */
    fun notificationEnabled(): Boolean = NotificationUtils.isNotificationEnabled()

    fun isEnabled(): Boolean = NotificationUtils.isNotificationEnabled()

    fun openNotificationsSetting(context: Context) = NotificationUtils.openNotificationSettings(context)
}
