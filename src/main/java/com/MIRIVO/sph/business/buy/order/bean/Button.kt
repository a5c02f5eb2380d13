/*
 * Maps one button from JSON: an Int code, an Int disable flag, an optional name and prompt, and
 * untyped share info.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because shareInfo is Any?, Gson fills it with its generic forms, such as maps, lists, strings
 * and doubles.
 */
@Keep
class Button (
    @SerializedName("code")
    val code: Int,
    @SerializedName("disable")
    val disable: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("shareInfo")
    val shareInfo: Any?
)
