/*
 * Page-analytics bean for element clicks; the four element fields are nullable but start as empty
 * strings.
 */
package com.elravia.base.sensor.bean

import androidx.annotation.Keep

@Keep
class SensorElementClickInfo : SensorPageInfo() {
    //元素类型
    var elementType: String? = ""

    //元素ID
    var elementId: String? = ""

    //元素名称
    var elementName: String? = ""

    //元素位置
    var elementPosition: String? = ""
}
