package com.elravia.base.analytics.bean

/**
 * A push message the user opened.
 */
class PushClickInfo : HitPushInfo()
