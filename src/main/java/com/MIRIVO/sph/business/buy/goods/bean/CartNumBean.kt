/*
 * Carries the cart item count read from the JSON key "result".
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets it travel through Java serialization.
 */
@Keep
class CartNumBean(
        @SerializedName("result")
        val cartNum: Int
) : Serializable
