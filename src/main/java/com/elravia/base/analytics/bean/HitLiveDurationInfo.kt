/*
 * Page event data for a live pull: URL, server IP, room, duration and a success value, all strings
 * that start null.
 */
package com.elravia.base.analytics.bean

import com.elravia.base.sensor.bean.SensorPageInfo

open class HitLiveDurationInfo : SensorPageInfo() {
    var pullUrl: String? = null
    var pullServerIp: String? = null
    var liveRoomId:String?=null
    var duration: String? = null
    /**
     * Private, and read and written only through isSuccess() and setSuccess().
     */
    private var isSuccess: String? = null

    fun isSuccess(): String? {
        return isSuccess
    }

    fun setSuccess(success: String?) {
        isSuccess = success
    }
}
