package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 自定义运营模块
 */
@Keep
class CustomizeModule(
        @SerializedName("opt_down") val optDown: List<OptDetail>?,
        @SerializedName("opt_up") val optUp: List<OptDetail>?
)
