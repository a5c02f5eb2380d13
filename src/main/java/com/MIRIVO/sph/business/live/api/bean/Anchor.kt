/*
 * Gson model of an anchor profile, extended by LiveAnchorBean and held by LiveBean.anchors and
 * LiveRoomDetailBean.anchor.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class Anchor {
    @SerializedName("id")
    val id = "0"
    @SerializedName("profilePicMedium")
    val profilePicMedium: String? = null      //主播头像
    @SerializedName("nickName")
    val nickName: String? = null
    @SerializedName("profileDesc")
    val profileDesc: String? = null
    @SerializedName("fansNum")
    val fansNum = 0                    //粉丝数
    @SerializedName("followers")
    val followers = 0                  //关注数
    @SerializedName("imId")
    val imId: String? = null
}
