package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/*
 *@ClassName:User
 *@Description:卖家信息
 */
@Keep
class User(@SerializedName("desc") val desc: String?,
           @SerializedName("headImg") val headImg: String,
           @SerializedName("qualitySeller") val qualitySeller: Int?,
           @SerializedName("userId") val userId: String?,
           @SerializedName("userSafetyId") val userSafetyId: String?,
           @SerializedName("userName") val userName: String?,
           @SerializedName("passRateDesc") val passRateDesc: String?,
           @SerializedName("goodsDesc") val goodsDesc: String?,
           @SerializedName("easemobId") val easemobId: String?
)
