/*
 * Copies fields of various goods types onto a CustomHitBuilder as string properties for analytics
 * hits, and adds a label lookup for business-type codes and a send shortcut. Most setters write
 * the same keys (goodsId, cateId, subCateId, goodsBrandId, goodsPrice, goodsState, bizType and
 * usageStateName), so hits from different screens share one property layout, with traceInfo or
 * liveID added per type. A builder is filled first and sent last through commitEvent.
 */
package com.MIRIVO.sph.business.buy.detail.tracking

import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.Goods
import com.MIRIVO.sph.business.buy.goods.bean.GoodsItemBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoods
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440
import com.MIRIVO.sph.business.seller.main.bean.SellerMainEntity
import com.elravia.base.ext.toSafeString
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder

/*
提交埋点事件
*/
@JvmName("commitEvent")
fun CustomHitBuilder.commitEvent(){
    // Sends the builder as it stands, so every property must already be set before this call.
    AnalyticsTracker.send(this)
}

/*
根据业务类型映射名称
*/
fun bizTypeName(bizType:Int):String{
    // Codes with no entry fall back to their number as text, e.g. 40 becomes "40".
    return when (bizType) {
        5 -> "C2C"
        10 ->  "寄卖"
        20 ->   "自营商品"
        30 ->   "拼团"
        60 ->   "竞买"
        70 ->   "拍卖"
        80 ->   "拍卖资格"
        90 ->   "拼团"
        100 ->    "租赁"
        160 -> "召回"
        else -> toSafeString(bizType.toString())
    }
}

fun CustomHitBuilder.setGoodsInfo(goods: GoodsInfoBean){
    setProperty("goodsId", goods.id)
    setProperty("cateId", toSafeString(goods.cateId))
    setProperty("subCateId", toSafeString(goods.subCateId))
    setProperty("goodsBrandId", toSafeString(goods.brandId))
    setProperty("goodsPrice", toSafeString(goods.salePrice))
    setProperty("usageStateName", toSafeString(goods.usageStateName))
    setProperty("goodsState", goods.goodsState.toString())
    // bizType is stored as the label from bizTypeName rather than the raw code, e.g. code 5 is
    // stored as "C2C".
    setProperty("bizType", bizTypeName(goods.bizType))
    setProperty("traceInfo", toSafeString(goods.traceInfo))
}

fun CustomHitBuilder.setGoodsDetail(goods: Goods){
    setProperty("goodsId", goods.id)
    setProperty("cateId", toSafeString(goods.cateId))
    setProperty("subCateId", toSafeString(goods.subCateId))
    setProperty("goodsBrandId", toSafeString(goods.brandId))
    setProperty("goodsPrice", toSafeString(goods.salePrice))
    setProperty("goodsState", toSafeString(goods.goodsState.toString()))
    setProperty("bizType", bizTypeName(goods.bizType))
    // This type reads usageStateNameNew for the usageStateName key.
    setProperty("usageStateName", toSafeString(goods.usageStateNameNew))
    setProperty("traceInfo", toSafeString(goods.traceInfo))
}

fun CustomHitBuilder.setGoodsItem(goods: GoodsItemBean){
    setProperty("goodsId", goods.id)
    setProperty("cateId", toSafeString(goods.cateId))
    setProperty("subCateId", toSafeString(goods.subCateId))
    setProperty("goodsBrandId", toSafeString(goods.brandId.toString()))
    setProperty("goodsPrice", goods.salePrice)
    setProperty("goodsState", goods.goodsState.toString())
    setProperty("bizType", bizTypeName(goods.bizType))
    setProperty("usageStateName", goods.usageStateName)
    setProperty("traceInfo", toSafeString(goods.traceInfo))
}

fun CustomHitBuilder.setSimpleGoods(goods: GoodsSimpleBean) {
    setProperty("goodsId", toSafeString(goods.goodsSafetyId))
    // When hitInfo is null, only goodsId is written, so the hit carries no category, price, state
    // or bizType.
    goods.hitInfo?.let {
        setProperty("cateId", toSafeString(it.cateId))
        setProperty("subCateId", toSafeString(it.subCateId))
        setProperty("goodsBrandId", toSafeString(it.brandId.toString()))
        // Any "¥" in the price text is removed, e.g. "¥99" becomes "99".
        setProperty("goodsPrice", goods.salePrice.toString().replace("¥", ""))
        setProperty("usageStateName", goods.usageStateName)
        setProperty("goodsState", it.goodsState.toString())
        setProperty("bizType", bizTypeName(it.bizType))
        setProperty("traceInfo", toSafeString(it.traceInfo))
    }
}

fun CustomHitBuilder.setLiveGoods(goods: LiveGoods) {
    setProperty("goodsId", goods.id)
    setProperty("cateId", toSafeString(goods.cateId))
    setProperty("subCateId", toSafeString(goods.subCateId))
    setProperty("goodsBrandId", toSafeString(goods.brandId))
    setProperty("goodsPrice", toSafeString(goods.salePrice.toString()))
    setProperty("goodsState", toSafeString(goods.goodsState.toString()))
    setProperty("bizType", bizTypeName(goods.bizType))
    setProperty("usageStateName", toSafeString(goods.usageStateName))
    // Live goods carry liveID in place of traceInfo.
    setProperty("liveID",toSafeString(goods.liveId))
}

fun CustomHitBuilder.setGoodsInfoV440(goods: GoodsInfoBean_V440) {
    setProperty("goodsId", goods.id)
    setProperty("cateId", toSafeString(goods.cateId))
    setProperty("subCateId", toSafeString(goods.subCateId))
    setProperty("goodsBrandId", toSafeString(goods.brandId))
    setProperty("goodsPrice", goods.salePrice)
    setProperty("goodsState", goods.goodsState.toString())
    setProperty("bizType", bizTypeName(goods.bizType))
    setProperty("usageStateName", goods.usageStateName)
    setProperty("traceInfo", toSafeString(goods.traceInfo))
}
/**
 * Hot goods fill only goodsId, goodsBrandId and goodsPrice.
 */
fun CustomHitBuilder.setHotGoods(goods: SellerMainEntity.HotGoodsListBean,){
    setProperty("goodsId", goods.goodsId.toString())
    setProperty("goodsBrandId", goods.brandId.toString())

    setProperty("goodsPrice", goods.salePrice.toString())
}
