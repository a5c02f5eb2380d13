package com.elravia.base.analytics.bean

/**
 * A push message that arrived (tracked as PushExposure).
 */
class DimenUtils : HitPushInfo()
