/*
 * Opens the second-hand detail and order-pay pages through ARouter. Both detail methods share
 * lastClickTime as a 300 ms debounce, so a call to either one is dropped if it comes too soon
 * after the last accepted call to either. Order pay passes its goods list as a JSON string.
 */
package com.MIRIVO.sph.business.common.route.trade

import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.alibaba.android.arouter.launcher.ARouter
import com.elravia.base.util.AppUtils

/**
 * 交易相关路由统一封装
 */
object TradeRouter {

    /** 上一次点击时间，用于防抖（单位：毫秒） */
    private var lastClickTime: Long = 0L

    /**
     * 二手商品详情页
     * @param goodsId 商品ID（必传）
     * @param refer 来源标记（可选）
     */
    fun openSecondHandDetail(
        goodsId: String,
        refer: String? = null
    ) {
        val now = System.currentTimeMillis()
        // Example: if a call was accepted at 1000 ms, a call at 1250 returns (250 < 300) and a
        // call at 1300 goes through. Only accepted calls move the timestamp, so repeated taps do
        // not extend the window.
        if (now - lastClickTime < 300) return
        lastClickTime = now

        val bundle = ARouter.getInstance().build("/startApp/secondHandWareDetail")
            .withString("productId", goodsId)

        if (refer != null) {
            bundle.withString("refer", refer)
        }
        bundle.navigation()
    }

    /**
     * 二手商品详情页
     * @param goodsSafetyId 商品安全ID（与 productId 至少传一个）
     * @param refer 来源标记（可选）
     * @param clickLikeBeforeClassName 跳转到详情页前的页面类名（可选）
     * @param goodsListClickIndex 商品列表点击索引（可选）
     * @param liveId 直播id（可选）
     * @param saleSceneId 售卖场景id（可选）
     * @param isFromControl is_from_control 标识（默认false）
     */
    fun openSecondHandDetailWithParams(
        goodsSafetyId: String? = null,
        refer: String? = null,
        clickLikeBeforeClassName: String? = null,
        goodsListClickIndex: Int? = null,
        liveId: String? = null,
        expId: String? = null,
        productId: String? = null,
        saleSceneId: String? = null,
        isFromControl: Boolean = false
    ) {
        // This check runs before the debounce, so a call rejected here does not update
        // lastClickTime and does not block the next valid tap.
        if (goodsSafetyId.isNullOrEmpty() && productId.isNullOrEmpty()) return
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 300) return
        lastClickTime = now

        val bundle = ARouter.getInstance().build("/startApp/secondHandWareDetail")

        // Only null is skipped, so an empty id is still sent as an empty extra when the other id
        // is set.
        if (productId != null) bundle.withString("productId", productId)
        if (goodsSafetyId != null) bundle.withString("goodsSafetyId", goodsSafetyId)
        if (refer != null) bundle.withString("refer", refer)
        if (clickLikeBeforeClassName != null) {
            bundle.withString("clickLikeBeforeClassName", clickLikeBeforeClassName)
        }
        if (goodsListClickIndex != null) {
            bundle.withInt("goodsListClickIndex", goodsListClickIndex)
        }
        if (liveId != null) {
            bundle.withString("liveId", liveId)
        }
        if (saleSceneId != null) {
            bundle.withString("saleSceneId", saleSceneId)
        }
       
        // Always sent, false by default, unlike the optional extras around it.
        bundle.withBoolean("is_from_control", isFromControl)
        if (expId != null) {
            bundle.withString("expId", expId)
        }
        bundle.navigation()
    }

    fun openOrderPay(goodsParamList: MutableList<GoodParam>, name: String? = null) {
        // The list goes as a Gson JSON string under "payGoods", so the target has to parse it back
        // from JSON.
        ARouter.getInstance().build("/startApp/orderPay")
            .withString("payGoods", AppUtils.getGson().toJson(goodsParamList))
            .apply {
                // Sets the postcard's name field; LoginInterceptor passes postcard.name to
                // LoginManager.login when it interrupts this route.
                this.name = name
            }
            .navigation()
    }
}
