/*
 * Holds a seller's account profile as read from JSON, with each constructor property bound to a
 * Gson key. The nested BuyerLevel, LevelNew and SellerLevel values are filled from nested JSON
 * objects and may be null. There is no logic: data only comes in through deserialization and goes
 * out through the read-only properties.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Seller (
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
    val buyerLevel: BuyerLevel?,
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
    val forbidTime: Long?,
    @SerializedName("group")
    val group: Int,
    @SerializedName("group_level")
    val groupLevel: Int,
    @SerializedName("headImg")
    val headImg: String,
    @SerializedName("headImgThird")
    val headImgThird: Any?,
    @SerializedName("identity")
    val identity: Int,
    @SerializedName("identityName")
    val identityName: Any?,
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("inviteQRCodeUrl")
    val inviteQRCodeUrl: Any?,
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
    val levelNew: LevelNew?,
    @SerializedName("license")
    val license: String,
    @SerializedName("like")
    val like: Boolean?,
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
    val nickNameThird: Any?,
    @SerializedName("official")
    val official: Int,
    @SerializedName("onSaleNum")
    val onSaleNum: Int,
    @SerializedName("promptMessage")
    val promptMessage: Any?,
    @SerializedName("realName")
    val realName: Any?,
    @SerializedName("recommendUserId")
    val recommendUserId: Int,
    @SerializedName("registerDate")
    val registerDate: Any?,
    @SerializedName("registerTime")
    val registerTime: Any?,
    @SerializedName("saleFinishNum")
    val saleFinishNum: Int,
    @SerializedName("sellerLevel")
    val sellerLevel: SellerLevel?,
    @SerializedName("sessionId")
    val sessionId: Any?,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("smallSessionId")
    val smallSessionId: Any?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("thirdId")
    val thirdId: Any?,
    @SerializedName("titleNames")
    val titleNames: Any?,
    @SerializedName("titles")
    val titles: Any?,
    @SerializedName("tradeRate")
    val tradeRate: Any?,
    @SerializedName("userFlag")
    val userFlag: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userRole")
    val userRole: Int,
    @SerializedName("workTime")
    val workTime: String,
    @SerializedName("wxOpenId")
    val wxOpenId: Any?,
    @SerializedName("zhimaScore")
    val zhimaScore: Int,
    @SerializedName("zoneBackground")
    val zoneBackground: Any?
)
