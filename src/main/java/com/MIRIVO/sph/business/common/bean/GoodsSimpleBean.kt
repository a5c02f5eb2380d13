/*
 * Describes one goods item for lists: display fields such as name, thumbnail, prices and
 * condition, a flag for whether exposure tracking has run, and a nested HitInfoBean carrying
 * brand, category, seller and trace data. getId picks which of the two ids identifies the item.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
class GoodsSimpleBean {
    /**
     * Nested hit data; every field is nullable except bizType, which defaults to 0.
     */
    @Keep
    class HitInfoBean {
        var bizType: Int = 0


        /**
         * 品牌id
         */
        var brandId: String? = null

        /**
         * 一级品类
         */
        var cateId: String? = null

        /**
         * 商品状态
         */
        var goodsState: String? = null

        /**
         * 购买价格
         */
        var purchasePrice: String? = null

        /**
         * 卖家id
         */
        var sellerId: String? = null

        /**
         * 二级品类
         */
        var subCateId: String? = null
        var traceInfo: String? = null
    }

    var goodsId: String? = null

    var goodsSafetyId: String? = null

    var goodsName: String? = null
    var goodsThumb: String? = null // 商品图片
    var brandName: String? = null // 品牌名

    var reduceTip: MutableList<String>? = null // 商品价格减少Tip
    var salePrice: String? = null  // 商品价格
    var salePriceIcon: String? = null  // 商品价格icon
    var sizeWeight: String? = null
    var tagIconUrl: String? = null

    //商品成色
    var usageStateName: String? = null


    //划线价
    var strikeThroughPrice: String? = null


    var goodsThumbRatio: Double = 1.0  //商品图片比例
    var isExposure: Boolean = false //是否埋点过

    var hitInfo: HitInfoBean? = null

    // goodsId 为空时取 goodsSafetyId
    fun getId(): String? {
        // An empty string counts as missing: goodsId "" with goodsSafetyId "s1" returns "s1", and
        // the result is null only when goodsId is null or empty and goodsSafetyId is null.
        return if (goodsId.isNullOrEmpty()) goodsSafetyId else goodsId
    }
}
