/*
 * Provides a null-to-empty string helper and the MAN analytics SDK setup: debug mode on, init with
 * the application instance, automatic page tracking off.
 */
package com.elravia.base.tracking

import com.alibaba.sdk.android.man.MANServiceProvider
import com.elravia.base.XsBaseApplication
import com.elravia.base.ext.orDefault

fun orEmpty(any: String?): String{
    return any.orDefault("")
}

fun initAnalytics(): Boolean {
    return setupSdk()
}

private fun setupSdk(): Boolean {
    val service = MANServiceProvider.getService()
    service.manAnalytics.turnOnDebug()
    service.manAnalytics.init(XsBaseApplication.instance, XsBaseApplication.instance)
    service.manAnalytics.turnOffAutoPageTrack()
    return true
}
