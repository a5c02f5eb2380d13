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

    /** The same fields under the names the push event's properties read them by. */
    val pushId get() = msgId
    val pushTitle get() = title
    val pushContent get() = content
    val pushUrl get() = protocolUrl
}
