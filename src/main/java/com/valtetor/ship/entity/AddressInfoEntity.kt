/*
 * Holds one address record (contact, phone, region ids, street text and flags) as a mutable
 * Serializable bean. Its only derived value is a display line that joins city and street.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AddressInfoEntity : Serializable {
    var addrType = 0
    var isDefault = 0
    var addressId: String? = null
    var city: String? = null
    var cityId: String? = null
    var provinceId: String? = null
    var phone: String? = null
    var address: String? = null
    var zip: String? = null
    var contactName: String? = null
    var districtId: String? = null
    val progress = 0

    val recName: String? = null

    /**
     * Concatenates city then address with no separator, so city "Springfield" and address "12 Oak
     * Road" give "Springfield12 Oak Road".
     */
    val detailAddress: String
        get() = String.format("%s%s", city, address)

    companion object{
        // Pins the Java serialization version, so serialized copies stay readable while this id is
        // unchanged.
        private const val serialVersionUID = 8800948631236412545L
    }
}
