/*
 * Wraps room ids as LiveIdItemBean entries; liveRoomList is the JSON key.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveRoomListBean(
    //直播场次列表
    val liveRoomList : List<LiveIdItemBean>
)
