package com.MIRIVO.sph.business.launch.bean

import androidx.annotation.Keep

/**
 * One entry of the global config: stored in the default prefs under its key.
 */
@Keep
class Config(
    val key: String?,
    val value: String?
)
