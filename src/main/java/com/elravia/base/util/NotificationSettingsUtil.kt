package com.elravia.base.util

import android.content.Context

/** Opens this app's system notification settings. */
object NotificationSettingsUtil {
    /**
     * The same page as NotificationHelper.openNotificationsSetting.
     */
    fun openNotificationSettings(context: Context) = NotificationUtils.openNotificationSettings(context)
}
