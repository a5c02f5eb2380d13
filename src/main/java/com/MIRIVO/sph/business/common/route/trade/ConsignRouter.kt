/*
 * Opens the consign-submit page and the delivery-detail page. Submit goes straight through ARouter
 * with a Serializable bean. Delivery detail goes through PostcardHelper.navigateForResult, whose
 * lambda adds the extras, so the result comes back to the given activity under requestCode.
 */
package com.MIRIVO.sph.business.common.route.trade

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.elravia.base.util.PostcardHelper
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import java.io.Serializable

/**
 * 寄售相关路由统一封装
 */
object ConsignRouter {

    /**
     * 打开寄售提交页面
     */
    fun openConsignSubmit(consignReleaseBean: Serializable) {
        ARouter.getInstance().build("/seller/release/consign/submit")
            .withSerializable("key_consign_release_bean", consignReleaseBean)
            .navigation()
    }

    /**
     * 打开发货详情页面
     */
    fun openDeliveryDetail(activity: Activity, requestCode: Int, bizId: String, type: Int) {
        PostcardHelper.navigateForResult("/startApp/deliveryDetailPage",activity,requestCode){
            withString("bizId", bizId)
                .withInt("type", type)
        }

    }

    /**
     * 打开发货详情页面，并携带发货状态数据
     */
    fun openDeliveryDetail(
        activity: Activity,
        requestCode: Int,
        bizId: String,
        type: Int,
        bean: SendDeliveryStateEntity.SendDeliveryStateBean
    ) {
        // Same route and extras as the overload above, plus the delivery-state bean under
        // "bean_data".
        PostcardHelper.navigateForResult("/startApp/deliveryDetailPage", activity, requestCode) {
            withString("bizId", bizId)
                .withInt("type", type)
                .withSerializable("bean_data", bean)
        }
    }
}
