/*
 * Holds appointment text and state for a live session.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class AppointmentInfo {
    /**
     * Each field starts as an empty string, never null.
     */
    val desc = ""
    val buttonName = ""
    val appointmentState = ""
    val liveId = ""
}
