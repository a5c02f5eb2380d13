/*
 * Chat-room server addresses from the JSON key "addr", null if absent.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ChatRoomAddr(
    //服务器地址
        @SerializedName("addr")
        val addr: List<String>?
)
