/*
 * Holds nullable app, user and device fields, all null until set; @Keep preserves the field names.
 */
package com.MIRIVO.sph.business.common.base

import androidx.annotation.Keep

@Keep
class JsAppInfoBean {
    var title: String? = null
    var version: String? = null
    var packageName: String? = null
    var userId: String? = null
    var deviceId: String? = null
    var plainDeviceId: String? = null
    var deviceToken: String? = null
}
