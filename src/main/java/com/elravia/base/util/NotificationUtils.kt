package com.elravia.base.util

import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    /**
     * Whether the user allows this app's notifications.
     */
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(AppUtils.getContext()).areNotificationsEnabled()
}
