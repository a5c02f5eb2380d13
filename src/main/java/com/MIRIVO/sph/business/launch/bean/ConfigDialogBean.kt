/*
 * Wraps a nullable dialog and type; parsed from stored JSON.
 */
package com.MIRIVO.sph.business.launch.bean

import androidx.annotation.Keep

@Keep
class ConfigDialogBean(
    val dialog: ConfigDialog?,
    val type: Int?
)
