/*
 * Describes one item card in a list, parsed from JSON, with label, seller and price fields; the id
 * property returns goodsId, or goodsSafetyId when goodsId is missing or empty, and the trailing
 * vars isExposure and brushTime can be changed after parsing.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike Goods, brandId, subCateId and state are Int here and favor is an Int var. With no no-arg
 * constructor, Gson builds instances without running the constructor, so the default for
 * isExposure is skipped, though a Boolean field still reads false, and brushTime may be null
 * despite its type.
 */
@Keep
class GoodsItemBean(
    @SerializedName("activityUrl")
    val activityUrl: String?,
    @SerializedName("bizType")
    val bizType: Int,
    @SerializedName("brandId")
    val brandId: Int,
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("cateId")
    val cateId: String,
    @SerializedName("cateName")
    val cateName: String?,
    @SerializedName("collectionDownPrice")
    val collectionDownPrice: String?,
    @SerializedName("cutPrice")
    val cutPrice: String,
    @SerializedName("favor")
    var favor: Int,
    @SerializedName("goodsId")
    val goodsId: String,
    @SerializedName("goodsSafetyId")
    val goodsSafetyId: String,
    val traceInfo: String,
    @SerializedName("goodsLabels")
    val goodsLabels: List<GoodsLabel>?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsSize")
    val goodsSize: String?,
    @SerializedName("goodsState")
    val goodsState: Int,
    @SerializedName("goodsThumb")
    val goodsThumb: String?,
    @SerializedName("goodsThumbwebp")
    val goodsThumbwebp: String?,
    @SerializedName("imageAspectRatio")
    val imageAspectRatio: String?,
    @SerializedName("publishTime")
    val publishTime: String?,
    @SerializedName("purchasePrice")
    val purchasePrice: String?,
    @SerializedName("retrieveId")
    val retrieveId: String?,
    @SerializedName("salePrice")
    val salePrice: String?,
    @SerializedName("scActivityId")
    val scActivityId: String?,
    @SerializedName("sellerInfo")
    val sellerInfo: SellerInfo?,
    @SerializedName("state")
    val state: Int,
    @SerializedName("subCateId")
    val subCateId: Int,
    @SerializedName("subCateName")
    val subCateName: String?,
    @SerializedName("usageStateName")
    val usageStateName: String?,
    var isExposure: Boolean = false,
    var brushTime: String
) {
    // Read anew each time: goodsId "g1" gives "g1", while an absent goodsId gives goodsSafetyId.
    val id: String
        get() {
            return when {
                // Gson leaves goodsId null when the key is absent; that falls back too.
                !goodsId.isNullOrEmpty() -> goodsId
                else -> goodsSafetyId
            }
        }
}
