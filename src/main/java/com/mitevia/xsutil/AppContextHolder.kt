/*
 * Keeps the Application for app-wide context lookups; init must run first, and it also loads
 * DisplayUtils metrics.
 */
package com.mitevia.xsutil

import android.app.Application
import android.content.Context

object AppContextHolder {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
        DisplayUtils.init(application.applicationContext)
    }

    fun getContext(): Context? {
        return application?.applicationContext
    }

}
