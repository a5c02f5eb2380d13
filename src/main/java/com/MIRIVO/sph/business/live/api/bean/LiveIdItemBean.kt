/*
 * Serializable so a room id can be placed in a Bundle or Intent extra.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LiveIdItemBean(
    //直播场次id
    val liveRoomId : String
) : Serializable
