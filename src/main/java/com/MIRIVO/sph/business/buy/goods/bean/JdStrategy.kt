package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 策略信息
 */
@Keep
class JdStrategy(   @SerializedName("periods")
                    val periods: String?,
                    @SerializedName("rate")
                    val rate: String?
)
