/*
 * Button caption and optional link opened when the button is pressed.
 */
package com.MIRIVO.sph.business.launch.bean

import androidx.annotation.Keep

@Keep
class DialogButtonBean(
    val title: String?,
    val jumpUrl: String?
)
