/*
 * Holds one user address as Gson maps it from JSON, with the default and can-modify flags in
 * private backing fields.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserAddress(
    @SerializedName("addrType")
    val addrType: Int,
    @SerializedName("address")
    val address: String?,
    @SerializedName("addressId")
    val addressId: Int,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("contactName")
    val contactName: String?,
    @SerializedName("districtId")
    val districtId: Int,
    @SerializedName("isDefault")
    private val _isDefault: Int,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("provinceId")
    val provinceId: Int,
    @SerializedName("isCanModify")
    private val _isCanModify: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("zip")
    val zip: String?
) {
    /**
     * Returns the raw Int unchanged, without any Boolean conversion.
     */
    val isCanModify: Int
        get() = _isCanModify
    /**
     * Read-only view of the backing field.
     */
    val isDefault: Int
        get() = _isDefault
}
