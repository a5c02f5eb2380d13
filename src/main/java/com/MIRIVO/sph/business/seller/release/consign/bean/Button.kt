/*
 * Describes one action button: only code is required, every other field has a default.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class Button(val code: Int, val disable: Int = 0, val isShowBg: Int = 0, val name: String = "", val prompt: String? = null, val jumpUrl: String? = null)
