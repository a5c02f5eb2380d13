package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/*
 *@ClassName:SellerInfo
 *@Description:商品详情-卖家信息
 */
@Keep
class SellerInfo(@SerializedName("ownerTags") val ownerTags: List<OwnerTag>?,
                 @SerializedName("sellerHeadImg") val sellerHeadImg: String?,
                 @SerializedName("sellerId") val sellerId: Int,
                 @SerializedName("sellerName") val sellerName: String?,
                 @SerializedName("sellerTag") val sellerTag: String?
)
