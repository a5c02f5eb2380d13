/*
 * Base class for analytics parameter beans. userId is delegated to stringPref on the cache
 * preferences under key_user_id, with default "0". appId starts as the package name.
 */
package com.elravia.base.sensor.bean

import androidx.annotation.Keep
import com.elravia.base.util.AppUtils
import com.elravia.base.util.prefs.stringPref

@Keep
abstract class BaseSensorParams {
    var userId by AppUtils.getCachePrefs().stringPref("key_user_id", "0")

    var appId: String = AppUtils.packageName

    companion object {
        /**
         * Reading keyName before anything assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var keyName: String
    }
}
