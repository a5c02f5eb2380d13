/*
 * Page-analytics bean describing a target user: id, nickname and whether that user is a seller
 * (false by default).
 */
package com.elravia.base.sensor.bean

import androidx.annotation.Keep

@Keep
class SensorUserInfo : SensorPageInfo() {
    var targetUserId: String? = null
    var targetUserIsSeller = false
    var targetUserNickName: String? = null
}
