/*
 * Carries target-user event fields, each null until set, beside the page fields inherited from
 * SensorPageInfo.
 */
package com.garrolia.basekit.sensor.bean

import com.elravia.base.sensor.bean.SensorPageInfo

class SensorUserInfo : SensorPageInfo() {
    var targetUserId: String? = null
    var targetUserIsSeller: String? = null
    var targetUserNickName: String? = null
    var btnName: String? = null
}
