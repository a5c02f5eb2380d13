/*
 * Gson model of one level record read from JSON; the three Any? fields accept whatever JSON shape
 * arrives, and every field is read-only after parsing.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LevelNew(
        @SerializedName("dayRefreshNum")
        val dayRefreshNum: Int,
        @SerializedName("level")
        val level: Int,
        @SerializedName("levelDesc")
        val levelDesc: String,
        @SerializedName("levelImg")
        val levelImg: String,
        @SerializedName("levelName")
        val levelName: String,
        @SerializedName("nextLevel")
        val nextLevel: Any?,
        @SerializedName("point")
        val point: Int,
        @SerializedName("preLevel")
        val preLevel: Any?,
        @SerializedName("rightsId")
        val rightsId: Any?,
        @SerializedName("url")
        val url: String,
        @SerializedName("weekLoadNum")
        val weekLoadNum: Int
)
