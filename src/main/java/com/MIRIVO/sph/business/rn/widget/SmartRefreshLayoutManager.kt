package com.MIRIVO.sph.business.rn.widget

import com.facebook.react.uimanager.ViewManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Offers SmartRefreshLayout to the RN pages as a native view.
 */
class SmartRefreshLayoutManager : ViewManager<SmartRefreshLayout, Any>() {
    /**
     * The name the RN pages use to look up this native view.
     */
    override fun getName(): String = "SmartRefreshLayout"
}
