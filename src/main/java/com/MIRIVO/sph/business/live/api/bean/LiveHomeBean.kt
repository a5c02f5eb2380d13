/*
 * Live home payload of five sections: adverts, anchors, upcoming, current and replay sessions.
 * Each list is nullable, so a section missing from the JSON arrives as null, not empty.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LiveHomeBean(
    //列表
    @SerializedName("advList") val advList: List<LiveAdvBean>?,
    //主播列表
    @SerializedName("anchorsList") val anchorsList: List<LiveAnchorBean>?,
    //直播预告
    @SerializedName("liveLaterList") val liveLaterList: List<LiveLaterBean>?,
    //正在直播
    @SerializedName("liveNowList") val liveNowList: List<LiveNowBean>?,
    //回看
    @SerializedName("replayList") val replayList: List<LiveReplayBean>?
)
