/*
 * Page event data naming a live session by ID, title and state; all start null, and
 * HitLiveClickInfo extends it.
 */
package com.elravia.base.analytics.bean

import com.elravia.base.sensor.bean.SensorPageInfo

open class HitLiveInfo : SensorPageInfo() {
    var liveID: String? = null
    var liveTitle: String? = null
    var liveState: String? = null
}
