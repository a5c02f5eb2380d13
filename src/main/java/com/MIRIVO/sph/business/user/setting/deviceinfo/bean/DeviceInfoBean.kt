/*
 * Holds one screen row: a label key and a nullable display value.
 */
package com.MIRIVO.sph.business.user.setting.deviceinfo.bean

data class DeviceInfoBean(
    var key: String, val value: String?
)
