/*
 * Holds one sub-brand entry with all fields nullable. @Keep preserves its field names through code
 * shrinking.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep

@Keep
class ShipSubBrandEntity {
    var brandId: Int? = null
    var countryId: String? = null
    var chName: String? = null
    var isFocus: String? = null
    var logo: String? = null
    var name: String? = null
    var py: String? = null
    var selfBrandId: String? = null
    var sortLetter: String? = null
}
