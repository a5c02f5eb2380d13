/*
 * Sends a button-click analytics event whose page name is read from MineFragment's annotation
 * through ClassNames, so every click recorded here is attributed to that single page and only the
 * button name varies.
 */
package com.MIRIVO.sph.business.user.mine

import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.AnalyticsTracker

class MineTracker {

    companion object {
        fun trackButtonClick(btnName: String) {
            val sensorButtonClickInfo = SensorButtonClickInfo()
            sensorButtonClickInfo.pageName = ClassNames.annotationName(MineFragment::class.java)
            sensorButtonClickInfo.btnName = btnName
            AnalyticsTracker.trackButtonClick(sensorButtonClickInfo)
        }
    }

}
