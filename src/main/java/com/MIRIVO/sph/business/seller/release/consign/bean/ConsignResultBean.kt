/*
 * Serializable result of a consignment submission: title texts, optional left and right buttons, a
 * type, and the booking id.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ConsignResultBean : Serializable {
    var leftButton: ButtonBean? = null
    var rightButton: ButtonBean? = null
    var title = ""
    var subTitle = ""
    var detail = ""
    var type: String = ""
    var bookingId: String = ""   //预约单id
}
