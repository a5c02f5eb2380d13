/*
 * Pairs a string code with its description text.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Result(
    @SerializedName("code") val code: String,
    @SerializedName("desc") val desc: String
)
