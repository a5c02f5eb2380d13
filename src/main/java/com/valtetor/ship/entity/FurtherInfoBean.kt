/*
 * A title and content pair, stored by ShipInputEntity as furtherInfo.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FurtherInfoBean:Serializable{
    var title: String? = null
    var content: String? = null
}
