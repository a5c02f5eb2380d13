/*
 * Gson model of one live room's details, gathering the anchor, goods count, chat and service ids,
 * replay and share fields, sharpness options, counts, preview goods, room adverts and the goods
 * explanation in a single response. Nested lists and objects are nullable, so any section missing
 * from the JSON stays null.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for liveAdvList is spelled "liveAdvlist" with a lowercase l, so the annotation must
 * stay if the property is renamed; id is an Int here, unlike the String LiveBean.id, and watchNum
 * and likeNum are Strings.
 */
@Keep
class LiveRoomDetailBean(
    //主播信息
    @SerializedName("anchor")
    val anchor: Anchor?,
    //商品数量
    @SerializedName("goodsNum")
    val goodsNum: Int,
    //直播场次id
    @SerializedName("id")
    val id: Int,
    //imChatroomId 聊天室iD
    @SerializedName("imChatroomId")
    val imChatroomId: String?,
    //imServicerId 客服ID
    @SerializedName("imServicerId")
    val imServicerId: String?,
    //是否显示IM客服
    @SerializedName("isShowImService")
    val isShowImService: Int?,

    @SerializedName("replayUrl")
    val replayUrl: String?,
    //分享描述
    @SerializedName("shareDesc")
    val shareDesc: String?,
    //分享图片
    @SerializedName("sharePic")
    val sharePic: String?,
    //分享标题
    @SerializedName("shareTitle")
    val shareTitle: String?,
    //分享链接
    @SerializedName("shareUrl")
    val shareUrl: String?,
    //清晰度列表
    @SerializedName("sharpnessList")
    val sharpnessList: List<Sharpness>?,
    //状态
    @SerializedName("state")
    val state: Int,
    //直播标题
    @SerializedName("title")
    val title: String?,
    //浏览量
    @SerializedName("watchNum")
    val watchNum:String,
    //点赞量
    @SerializedName("likeNum")
    val likeNum:String,
    //直播间商品略图
    @SerializedName("previewGoodsList")
    val previewGoodsList: List<PreviewGoodsBean>?,
    //直播间广告
    @SerializedName("liveAdvlist")
    val liveAdvList: List<LiveRoomAdvBean>?,
    //商品说明
    @SerializedName("explainInfo")
    val explainInfo: ExplainInfoBean?
)
