/*
 * Sets up the com.bytedance.applog library and sends events and profile data to it through its
 * static calls. init builds a config from an app id and the UMENG_CHANNEL meta-data, adds the
 * cached user id when there is one, and hands the config to the library. Only after that does it
 * send the push and device reports. onEvent and onEventWithJson pass an event key, with optional
 * properties built by JsonBuilder.
 */
package com.elravia.base.analytics

import cn.jpush.android.api.JPushInterface
import com.bytedance.applog.k
import com.elravia.base.AppLifecycleTracker
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.util.AppUtils
import com.elravia.base.util.DeviceIdUtil
import org.json.JSONObject

object AnalyticsTracker {

    fun init() {
        val appUtils = AppUtils.instance
        val config = k("YOUR_APPLOG_APP_ID", appUtils.getMetaDataOrThrow("UMENG_CHANNEL"))

        config.f0(0)

        config.d0(
            com.bytedance.applog.picker.a(
                appUtils.getApp(),
                config
            )
        )

        config.Y(true)
        config.Z(true)

        // Only a non-empty cached id is passed on; an empty value leaves the config without a user
        // id.
        val userId = appUtils.getCachePrefs().getStringOrEmpty("key_user_id")
        if (userId.isNotEmpty()) {
            config.g0(userId)
        }
        config.c0(true)
        config.b0(listOf("*.bytedance.*", "*.pstatp.*", "*.sample-shop.example"))
        config.a0(false)

        com.bytedance.applog.a.G(true)
        com.bytedance.applog.a.u(appUtils.getApp(), config)

        reportPushInfo()
        reportDeviceInfo()
    }

    /**
     * With no builder the event is sent with null properties; otherwise the builder's own
     * JSONObject is passed, not a copy.
     */
    fun onEventWithJson(key: String, builder: JsonBuilder? = null) {
        com.bytedance.applog.a.y(key, builder?.getJson())
    }

    fun onEvent(action: String) {
        onEventWithJson(action)
    }

    private fun reportDeviceInfo() {
        val plainDeviceId = DeviceIdUtil.getPlainDeviceId()
        val params = HashMap<String, Any>().apply {
            this["platform_type"] = "Android"
            this["plain_device_id"] = plainDeviceId
        }
        com.bytedance.applog.a.J(params)
    }

    private fun reportPushInfo() {
        val info = JSONObject()
        // push_state is chosen by valueIfTrueOr from the notification-enabled flag, with "1" given
        // as the true value and "0" as the other.
        info.put("push_state", valueIfTrueOr<String>(AppLifecycleTracker.isNotificationEnabled(), "1", "0"))

        val appUtils = AppUtils.instance
        info.put("jg_id", JPushInterface.getRegistrationID(appUtils.getContext()))

        val umengChannel = appUtils.getMetaDataOrThrow("UMENG_CHANNEL")
        // With a channel value of abc, this field reads channel=abc.
        info.put("install_info", "channel=$umengChannel")

        com.bytedance.applog.a.B(info)
    }

}
