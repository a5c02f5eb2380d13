/*
 * Menu-item callback that ignores the clicked item and opens a web page built from
 * ServerUrls.baseH5Url, with a fixed tabIndex query parameter.
 */
package com.valtetor.ship

import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.elravia.base.net.ServerUrls

/**
 * 客服页面入口回调
 */
object CustomerServiceLambda : Function1<com.elravia.base.ui.widget.menu.MenuItem, kotlin.Unit> {

    override fun invoke(menuItem: com.elravia.base.ui.widget.menu.MenuItem) {
        RouteNavigator.openWebPage("${ServerUrls.baseH5Url}/AppViews/customerService/tabList.html?tabIndex=2")
    }
}
