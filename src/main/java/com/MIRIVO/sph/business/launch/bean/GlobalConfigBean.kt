/*
 * Nullable Config list with a version code, kept by @Keep.
 */
package com.MIRIVO.sph.business.launch.bean

import androidx.annotation.Keep

@Keep
class GlobalConfigBean(
    val configList: List<Config>?,
    val versionCode: Int?
)
