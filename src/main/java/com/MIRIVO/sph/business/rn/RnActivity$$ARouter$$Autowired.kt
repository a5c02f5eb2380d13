package com.MIRIVO.sph.business.rn

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Route injector (as ARouter's processor makes it for the @Autowired field): copies the
 * "pageName" extra into pageName.
 */
class `RnActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is looked up on every inject call. Only the string extra below is read.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that is not an RnActivity.
        val substitute = `object` as RnActivity
        // Null when the intent carries no "pageName" extra.
        substitute.pageName = substitute.intent.getStringExtra("pageName")
    }
}
