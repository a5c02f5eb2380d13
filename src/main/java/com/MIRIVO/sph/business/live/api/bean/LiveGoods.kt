/*
 * Gson model of one live-room product, listed in LiveGoodsListBean.goodsList and
 * LiveBean.liveGoodsList. Prices are BigDecimal, so decimal amounts are kept exactly rather than
 * as floating point. The trailing vars from liveId onward have no key annotation, so their
 * property names serve as their JSON keys, and being vars they can be set after construction.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
class LiveGoods(
    @SerializedName("goodsDesc")
    val goodsDesc: String?,
    //商品id
    @SerializedName("goodsId")
    val goodsId: String,
    //商品名称
    @SerializedName("goodsName")
    val goodsName: String?,
    //商品安全id
    @SerializedName("goodsSafetyId")
    val goodsSafetyId: String,
    //商品状态
    @SerializedName("goodsState")
    val goodsState: Int,
    //商品缩略图
    @SerializedName("goodsThumb")
    val goodsThumb: String?,
    //置顶状态
    @SerializedName("isTop")
    val isTop: Int,
    //采购价
    @SerializedName("purchasePrice")
    val purchasePrice: BigDecimal?,
    //销售价
    @SerializedName("salePrice")
    val salePrice: BigDecimal,
    //排序
    @SerializedName("sortNum")
    val sortNum: Int,
    //商品副标题
    @SerializedName("subTitle")
    val subTitle: String?,
    //推荐图
    @SerializedName("longGoodsThumb")
    val longGoodsThumb: String?,
    @SerializedName("saleSceneId")
    val saleSceneId: String?,
    @SerializedName("bonus")
    val bonus: ShopCartBonusBean?,
    //商品说明
    @SerializedName("goodsExplain")
    val goodsExplain: String?,
    var liveId: String?,
    var isExposure: Boolean,
    var cateId: String?,
    var subCateId: String?,
    var brandId: String?,
    var bizType: Int,
    var usageStateName: String?
) {
    /**
     * Prefers goodsId and falls back to goodsSafetyId when goodsId is null or empty: goodsId "g7"
     * gives "g7", while goodsId "" with goodsSafetyId "s3" gives "s3".
     */
    val id get() = if (!goodsId.isNullOrEmpty()) goodsId else goodsSafetyId
}
