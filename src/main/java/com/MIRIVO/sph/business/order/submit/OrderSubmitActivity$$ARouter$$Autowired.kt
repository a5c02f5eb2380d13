/*
 * Fills OrderSubmitActivity's fields from its launch intent: it looks up ARouter's serialization
 * service, then copies five string extras onto the activity.
 */
package com.MIRIVO.sph.business.order.submit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for anything other than an OrderSubmitActivity, and every extra missing
        // from the intent leaves its field null.
        val target = `object` as OrderSubmitActivity
        target.goodsId = target.intent.getStringExtra("goodsId")
        target.liveId = target.intent.getStringExtra("liveId")
        target.saleSceneId = target.intent.getStringExtra("saleSceneId")
        target.num = target.intent.getStringExtra("num")
        target.payGoods = target.intent.getStringExtra("payGoods")
    }
}
