package com.elravia.base.analytics.bean

/**
 * A push message as tracked by AnalyticsTracker.trackPush: [DimenUtils] when it arrives,
 * [PushClickInfo] when it is opened.
 */
open class HitPushInfo {
    var msgId: String? = null
    var title: String? = null
    var content: String? = null
    var protocolUrl: String? = null
}
