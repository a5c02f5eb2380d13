/*
 * Server-configured dialog title, text and buttons; @Keep preserves names for JSON.
 */
package com.MIRIVO.sph.business.launch.bean

import androidx.annotation.Keep

@Keep
class ConfigDialog(
    val title: String?,
    val content: String?,
    val leftBtn: DialogButtonBean?,
    val rightBtn: DialogButtonBean?
)
