/*
 * Fills the activity's route fields from its launch intent when the router injects it. String
 * fields get the extra, or null when it is absent. The click index and the control flag pass their
 * current values as defaults, so a missing extra leaves them unchanged.
 */
package com.MIRIVO.sph.business.buy.detail

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than the detail
        // activity.
        val substitute = `object` as GoodsDetailActivity
        // Each extra key matches the name in the activity's Autowired annotation; refer fills
        // referrer and is_from_control fills isFromControl.
        substitute.referrer = substitute.intent.getStringExtra("refer")
        substitute.goodsSafetyId = substitute.intent.getStringExtra("goodsSafetyId")
        substitute.productId = substitute.intent.getStringExtra("productId")
        substitute.goodsListClickIndex = substitute.intent.getIntExtra("goodsListClickIndex", substitute.goodsListClickIndex)
        substitute.clickLikeBeforeClassName = substitute.intent.getStringExtra("clickLikeBeforeClassName")
        substitute.liveId = substitute.intent.getStringExtra("liveId")
        substitute.saleSceneId = substitute.intent.getStringExtra("saleSceneId")
        substitute.expId = substitute.intent.getStringExtra("expId")
        substitute.isFromControl = substitute.intent.getBooleanExtra("is_from_control", substitute.isFromControl)
    }
}
