/*
 * ARouter injector that fills the ship activity's goodsId and orderId fields from its launching
 * Intent's string extras. Each extra is null if absent. It also looks up the serialization service
 * and stores it in its field. The target must be a ShipSelfHelpActivity, or the cast throws.
 */
package com.valtetor.ship

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 自助发货页 - ARouter 自动装配
 */
class `ShipSelfHelpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShipSelfHelpActivity
        substitute.goodsId = substitute.getIntent().getStringExtra("goodsId")
        substitute.orderId = substitute.getIntent().getStringExtra("orderId")
    }
}
