/*
 * Builds analytics hits for goods events from a single entry point. buildGoodsEvent picks a
 * property setter from the runtime type of the goods object, then adds the optional button name
 * and page. buildEvent and buildEventWithPage only forward to it with fewer arguments, and
 * buildGoodsIdEvent serves callers that hold only an id. Builders are returned unsent, so callers
 * can add more properties before passing them to commit.
 */
package com.MIRIVO.sph.business.buy.detail.tracking

import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.Goods
import com.MIRIVO.sph.business.buy.goods.bean.GoodsItemBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoods
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440
import com.MIRIVO.sph.business.seller.main.bean.SellerMainEntity
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder

object GoodsTracker {

    fun commit(builder: CustomHitBuilder) {
        AnalyticsTracker.send(builder)
    }
    /*
    * 创建事件构建器通用方法
    * */
    fun buildGoodsEvent(
        eventName: String,
        goods: Any,
        pageClass: Class<*>?=null,
        btnName: String?=null,
    ): CustomHitBuilder {
        val builder = CustomHitBuilder(eventName)
        // Branches are tried top to bottom and the first matching type wins, so GoodsInfoBean_V440
        // is tested before GoodsInfoBean. An object of no listed type adds no goods properties at
        // all.
        when (goods) {
            is GoodsItemBean -> builder.setGoodsItem(goods)
            is GoodsInfoBean_V440 -> builder.setGoodsInfoV440(goods)
            is GoodsInfoBean -> builder.setGoodsInfo(goods)
            is Goods -> builder.setGoodsDetail(goods)
            is LiveGoods -> builder.setLiveGoods(goods)
            is GoodsSimpleBean -> builder.setSimpleGoods(goods)
            is SellerMainEntity.HotGoodsListBean ->builder.setHotGoods(goods)
            else -> {}
        }
        btnName?.let {
            builder.setProperty("btnName", it)
        }
        pageClass?.let {
            // The page name derived from the class is written both as a property and as the event
            // page.
            builder.setProperty("pageName", ClassNames.annotationName(it))
            builder.setEventPage(ClassNames.annotationName(it))
        }
        return builder
    }

    /**
     *自定义字段GoodsID通用方法
     */
    fun buildGoodsIdEvent(
        eventName: String,
        goodsId:String,
        pageClass: Class<*>?=null,
        btnName: String? = null,
    ): CustomHitBuilder {
        val builder = CustomHitBuilder(eventName)
        // Unlike buildGoodsEvent, only the id is written, with no category, price or bizType.
        builder.setProperty("goodsId", goodsId)
        btnName?.let {
            builder.setProperty("btnName", it)
        }
        pageClass?.let {
            builder.setProperty("pageName", ClassNames.annotationName(it))
            builder.setEventPage(ClassNames.annotationName(it))
        }
        return builder
    }
    /**
     * 商品相关埋点快速构建方法
     * @param eventName 事件名称
     * @param goods 商品对象（支持通过类型判断设置）
     */
    fun buildEvent(eventName: String, goods: Any):CustomHitBuilder {
        return buildGoodsEvent(eventName, goods)
    }

    // 带页面信息的事件构建方法
    fun buildEventWithPage(eventName: String, goods: Any, pageClass: Class<*>?):CustomHitBuilder {
        return buildGoodsEvent(eventName, goods, pageClass)
    }

}
