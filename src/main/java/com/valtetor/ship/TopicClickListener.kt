/*
 * Click listener that passes the view to a.onClick, then opens a fixed topic web page from the
 * default H5 base URL.
 */
package com.valtetor.ship

import com.bytedance.applog.n.a
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.elravia.base.net.ServerUrls

/**
 * 专题入口点击监听
 */
object TopicClickListener : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        a.onClick(v)
        RouteNavigator.openWebPage("${ServerUrls.getDefaultH5Url()}/topic.html?id=695")
    }
}
