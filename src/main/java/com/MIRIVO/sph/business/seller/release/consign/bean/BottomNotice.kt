/*
 * Holds a bottom notice's text content and its jump URL, both required.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class BottomNotice(val content: String, val jumpUrl: String)
