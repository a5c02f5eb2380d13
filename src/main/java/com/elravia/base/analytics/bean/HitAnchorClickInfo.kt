/*
 * Click event data that adds anchor ID, nickname and live ID fields to the button-click fields;
 * all start null.
 */
package com.elravia.base.analytics.bean

import com.elravia.base.sensor.bean.SensorButtonClickInfo

class HitAnchorClickInfo : SensorButtonClickInfo() {
    var anchorID: String? = null
    var anchorNickname: String? = null
    var liveID: String? = null
}
