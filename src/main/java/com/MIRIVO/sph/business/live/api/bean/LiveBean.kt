/*
 * Shared Gson shape of a live session, extended without changes by LiveLaterBean and LiveNowBean.
 * Gson builds those subclasses through their no-arg constructors, so each initializer becomes the
 * value when its key is missing.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
abstract class LiveBean {
    @SerializedName("layerContent")
    val layerContent: String = ""
    @SerializedName("longPicLarge")
    val longPicLarge: String = ""
    @SerializedName("id")
    val id: String = ""
    @SerializedName("title")
    val title: String = ""
    /**
     * Reads -1 when browseNum is absent, which differs from a real zero; state and liveGoodsCount
     * use the same -1 fallback.
     */
    @SerializedName("browseNum")
    val browseNum: Int = -1
    @SerializedName("liveTimeStr")
    val liveTimeStr: String = ""
    @SerializedName("state")
    val state: Int = -1
    @SerializedName("videoUrl")
    val videoUrl: String = ""
    @SerializedName("videoDuration")
    val videoDuration: String = ""
    @SerializedName("anchors")
    val anchors: Anchor? = null
    @SerializedName("anchorId")
    val anchorId: String? = null
    /**
     * A var, unlike its neighbours, so it can change after parsing.
     */
    @SerializedName("isSubscribe")
    var isSubscribe: Int = -1
    @SerializedName("jumpUrl")
    val jumpUrl: String = ""
    @SerializedName("liveGoodsCount")
    val liveGoodsCount: Int = -1
    @SerializedName("videoBorderPic")
    val videoBorderPic: String = ""
    @SerializedName("videoPopup")
    val videoPopup: String = ""
    /**
     * 简介
     */
    @SerializedName("brief")
    val brief: String = ""
    @SerializedName("liveGoodsList")
    val liveGoodsList: List<LiveGoods>? = null
}
