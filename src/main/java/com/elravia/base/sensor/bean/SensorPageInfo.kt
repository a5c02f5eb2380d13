/*
 * Serializable root of the analytics beans, holding only an optional page name.
 */
package com.elravia.base.sensor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class SensorPageInfo : Serializable {
    var pageName: String? = null
}
