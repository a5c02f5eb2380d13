/*
 * Live-room advert whose property names are its JSON keys; liveId is a var, settable after
 * construction.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveRoomAdvBean(
    //广告id
    val advId: String,
    //图片
    val imgUrl: String?,
    //跳转
    val jumpUrl: String?,
    //标题
    val title: String?,
    //直播id
    var liveId: String?
)
