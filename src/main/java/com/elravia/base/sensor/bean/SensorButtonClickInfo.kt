/*
 * Page-analytics bean that adds the clicked button's name; it is open so other beans can extend
 * it.
 */
package com.elravia.base.sensor.bean

import androidx.annotation.Keep

@Keep
open class SensorButtonClickInfo : SensorPageInfo() {
    var btnName: String? = null
}
