/*
 * Page event data for an element exposure: type, id, name and position, each starting as an empty
 * string.
 */
package com.elravia.base.analytics.bean

import com.elravia.base.sensor.bean.SensorPageInfo

class HitElementExposureInfo : SensorPageInfo() {
    var elementType: String? = ""
    var elementId: String? = ""
    var elementName: String? = ""
    var elementPosition: String? = ""
}
