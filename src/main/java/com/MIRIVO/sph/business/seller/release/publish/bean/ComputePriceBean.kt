/*
 * Mutable price-computation state for a goods listing: ids, category, brand and condition, rule
 * notices, and prices held as Long amounts or strings. `copy` gives a separate instance that can
 * be edited without touching the source.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

@Keep
class ComputePriceBean {

    var goodsId: String? = null
    var cateId: String? = null
    var subCateId: String? = null

    /**
     * Starts as true, unlike `ComputeToHandPriceBean`, whose flag starts as false.
     */
    var isComputeSuccess = true

    var bizType: String? = null

    //减价规则说明
    var reducePriceNotice: String? = null

    //上浮规则说明
    var maxToHandPriceNotice: String? = null

    //预计售价
    var salePrice: String = ""

    //示例： 5%
    var serviceRate: String = ""

    //默认9999999
    var maxToHandPrice: Long? = 9999999

    var minToHandPrice: Long? = null
    var toHandPrice :Long?= null

    var purchasePrice: Long? = null

    //商品减价用
    var reducePrice: Long? = null

    //品牌id
    var brandId: String? = null

    var saleSceneId: String? = null

    //成色
    var usageState: String? = null

    /**
     * Copies 15 of the 17 fields. `isComputeSuccess` and `saleSceneId` are not copied, so the new
     * instance holds true and null for them whatever the source has. All fields are strings, Longs
     * or booleans, so a field-by-field copy shares no mutable state.
     */
    fun copy(): ComputePriceBean {
        val computeBean = ComputePriceBean()
        computeBean.toHandPrice = toHandPrice
        computeBean.purchasePrice = purchasePrice
        computeBean.serviceRate = serviceRate
        computeBean.salePrice = salePrice
        computeBean.minToHandPrice = minToHandPrice
        computeBean.maxToHandPrice = maxToHandPrice
        computeBean.maxToHandPriceNotice = maxToHandPriceNotice
        computeBean.goodsId = goodsId
        computeBean.cateId = cateId
        computeBean.subCateId = subCateId
        computeBean.bizType = bizType
        computeBean.reducePrice = reducePrice
        computeBean.reducePriceNotice = reducePriceNotice
        computeBean.brandId = brandId
        computeBean.usageState = usageState
        return computeBean
    }
}
