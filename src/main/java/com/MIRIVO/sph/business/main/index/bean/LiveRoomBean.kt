/*
 * Describes one live room from the recommended-live response, with its cover images, streamer
 * details, schedule timestamps, web and H5 playback URLs, and subscription state;
 * RecommendLiveListBean groups these rooms into lists.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * state uses 0 not started, 1 live, 2 ended, 3 rejected and 4 deleted; noticeState uses -1
 * cancelled, 1 subscribed or not, and 2 expired; subscribe is the only var, so a toggle can update
 * it in place.
 */
@Keep
class LiveRoomBean(
   @SerializedName("bigStreamingImgUrl")
   val bigStreamingImgUrl: String,//直播列表封面图(大图)
    @SerializedName("createTime")
    val createTime: Long,//创建时间
    @SerializedName("endTime")
    val endTime: Long,//结束时间
    @SerializedName("id")
    val id: Int,//id
    @SerializedName("liveTime")
    val liveTime: String?,//直播时间段
    @SerializedName("noticeState")
    val noticeState: Int,//-1已取消 1已订阅/未订阅 2已过期
    @SerializedName("noticeText")
    val noticeText: String?,//消息推送文案
    @SerializedName("operator")
    val operator: String?,//操作人
    @SerializedName("smallStreamingImgUrl")
    val smallStreamingImgUrl: String?,//直播列表封面图(小图)
    @SerializedName("startTime")
    val startTime: Long,//开始时间
    @SerializedName("state")
    val state: Int,//状态：0-未开播；1-已开播；2-结束播放；3-审核未通过; 4.删除
    @SerializedName("streamerFollow")
    val streamerFollow: String?,//主播关注用户（多个用逗号分开）
    @SerializedName("streamerHeadImg")
    val streamerHeadImg: String,//主播头像
    @SerializedName("streamerNickName")
    val streamerNickName: String?,//主播昵称
    @SerializedName("streamingUrl")
    val streamingUrl: String?,//直播网页地址
    @SerializedName("subscribe")
    var subscribe: Int,//是否已订阅：0-未订阅；1-已订阅
    @SerializedName("title")
    val title: String?,//标题
    @SerializedName("updateTime")
    val updateTime: Long,//修改时间
    @SerializedName("streamingAppUrl")
    val streamingAppUrl: String,//H5直播地址
)
