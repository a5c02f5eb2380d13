/*
 * Maps a large user-profile JSON object onto one read-only class, field by field, with
 * @SerializedName giving each JSON key, including snake-case keys such as group_level and
 * invite_code that land in camel-case properties. Most yes/no style values (isAuth, isBindWx,
 * isMerchant and the like) are Ints that match the numbers the JSON sends. like is the one
 * Boolean, and dates and times such as birth, registerDate and workTime stay plain strings with no
 * parsing here.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Buyer (
    @SerializedName("account")
    val account: String,
    @SerializedName("accountType")
    val accountType: Int,
    @SerializedName("attBrands")
    val attBrands: Int,
    @SerializedName("authFlag")
    val authFlag: Int,
    @SerializedName("authRole")
    val authRole: Int,
    @SerializedName("birth")
    val birth: String,
    @SerializedName("buyerLevel")
    val buyerLevel: String,
    @SerializedName("creditLevel")
    val creditLevel: Int,
    @SerializedName("creditScore")
    val creditScore: Int,
    @SerializedName("dataProgress")
    val dataProgress: Int,
    @SerializedName("defaultCreditScore")
    val defaultCreditScore: Int,
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("deviceType")
    val deviceType: Int,
    @SerializedName("easemobId")
    val easemobId: String,
    @SerializedName("easemobPwd")
    val easemobPwd: String,
    @SerializedName("firstLogin")
    val firstLogin: Int,
    @SerializedName("forbidTime")
    val forbidTime: String,
    @SerializedName("group")
    val group: Int,
    @SerializedName("group_level")
    val groupLevel: Int,
    @SerializedName("headImg")
    val headImg: String,
    @SerializedName("headImgThird")
    val headImgThird: String,
    @SerializedName("identity")
    val identity: Int,
    @SerializedName("identityName")
    val identityName: String,
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("inviteQRCodeUrl")
    val inviteQRCodeUrl: String,
    @SerializedName("isAuth")
    val isAuth: Int,
    @SerializedName("isBindWx")
    val isBindWx: Int,
    @SerializedName("isBindZhima")
    val isBindZhima: Int,
    @SerializedName("isFocus")
    val isFocus: Int,
    @SerializedName("isMerchant")
    val isMerchant: Int,
    @SerializedName("isSetPwd")
    val isSetPwd: Int,
    @SerializedName("jpushId")
    val jpushId: String,
    @SerializedName("levelNew")
    val levelNew: String,
    @SerializedName("license")
    val license: String,
    @SerializedName("like")
    val like: Boolean,
    @SerializedName("likeNum")
    val likeNum: Int,
    @SerializedName("merBonusNum")
    val merBonusNum: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("newSex")
    val newSex: Int,
    @SerializedName("newUser")
    val newUser: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("nickNameThird")
    val nickNameThird: String,
    @SerializedName("onSaleNum")
    val onSaleNum: Int,
    @SerializedName("promptMessage")
    val promptMessage: String,
    @SerializedName("realName")
    val realName: String,
    @SerializedName("recommendUserId")
    val recommendUserId: Int,
    @SerializedName("registerDate")
    val registerDate: String,
    @SerializedName("registerTime")
    val registerTime: String,
    @SerializedName("saleFinishNum")
    val saleFinishNum: Int,
    @SerializedName("sellerLevel")
    val sellerLevel: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("smallSessionId")
    val smallSessionId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("thirdId")
    val thirdId: String,
    @SerializedName("titleNames")
    val titleNames: String,
    @SerializedName("titles")
    val titles: String,
    @SerializedName("tradeRate")
    val tradeRate: String,
    @SerializedName("userFlag")
    val userFlag: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userRole")
    val userRole: Int,
    @SerializedName("workTime")
    val workTime: String,
    @SerializedName("wxOpenId")
    val wxOpenId: String,
    @SerializedName("zhimaScore")
    val zhimaScore: Int,
    @SerializedName("zoneBackground")
    val zoneBackground: String
)
