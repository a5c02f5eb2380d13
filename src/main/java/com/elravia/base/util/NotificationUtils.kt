package com.elravia.base.util

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    /**
     * Whether the user allows this app's notifications.
     */
    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(AppUtils.getContext()).areNotificationsEnabled()

    /**
     * Opens the system page of this app's notification settings.
     */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        // NEW_TASK lets this start from any context, not only an activity. This settings action
        // and its package extra exist from Android 8 (API 26).
        context.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
