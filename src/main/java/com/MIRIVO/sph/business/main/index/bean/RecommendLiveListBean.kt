/*
 * Splits recommended live rooms into ended, not-started and ongoing lists, any of which may be
 * null; totalPages tells the caller when to stop requesting more pages.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RecommendLiveListBean(
    @SerializedName("finishList")
    val finishList: List<LiveRoomBean>?,//直播已过期列表
    @SerializedName("notStartList")
    val notStartList: List<LiveRoomBean>?,//直播未开播列表
    @SerializedName("startList")
    val startList: List<LiveRoomBean>?,//直播进行中列表
    @SerializedName("totalPages")
    val totalPages: Int //总页码数目（超过这个页码数就停止继续请求）
)
