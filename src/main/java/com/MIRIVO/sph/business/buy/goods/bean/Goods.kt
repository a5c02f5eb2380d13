/*
 * Holds one item's fields as parsed from JSON, with @SerializedName fixing each key so shrinking
 * cannot rename them; the id property gives a single identifier by preferring goodsId and falling
 * back to goodsSafetyId.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.garrolia.basekit.share.bean.ShareInfoBean

@Keep
class Goods(
    @SerializedName("bizType")
    val bizType: Int,
    @SerializedName("brandId")
    val brandId: String?,
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("cateId")
    val cateId: String?,
    @SerializedName("cateName")
    val cateName: String?,
    @SerializedName("favor")
    var favor: String?,
    @SerializedName("goodsId")
    val goodsId: String,
    @SerializedName("goodsSafetyId")
    val goodsSafetyId: String,
    val traceInfo: String,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsSize")
    val goodsSize: String?,
    @SerializedName("goodsState")
    val goodsState: Int,
    @SerializedName("goodsThumb")
    val goodsThumb: String?,
    @SerializedName("newerPrice")
    val newerPrice: String?,
    @SerializedName("purchasePrice")
    val purchasePrice: String?,
    @SerializedName("salePrice")
    val salePrice: String?,
    @SerializedName("sellerId")
    val sellerId: String?,
    @SerializedName("shareInfo")
    val shareInfo: ShareInfoBean?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("subCateId")
    val subCateId: String?,
    @SerializedName("subCateName")
    val subCateName: String?,
    @SerializedName("usageStateId")
    val usageStateId: String?,
    @SerializedName("usageStateNameNew")
    val usageStateNameNew: String?,
    val memberPrice: String?,
    val goodsTag: String?,
    val saleSceneId: String?,
    val isFastDelivery: String?
) {
    // Computed on each read, not stored: for example, a response without goodsId but with
    // goodsSafetyId yields goodsSafetyId, while a non-empty goodsId always wins.
    val id: String
        get() {
            // Gson may leave the non-null field null when goodsId is missing, so null counts as
            // empty.
            return if (!goodsId.isNullOrEmpty()) goodsId else goodsSafetyId
        }
}
