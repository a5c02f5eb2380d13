/*
 * Read-only nullable popup content: a title and body text, an optional image with its ratio, and
 * two button titles with jump URLs.
 */
package com.MIRIVO.sph.business.seller.release.prosellerauth

import androidx.annotation.Keep

@Keep
class ContentPopInfo {
    val buttonTitle: String? = null
    val content: String? = null
    val imgUrl: String? = null
    val jumpUrl: String? = null
    val leftBtnTitle: String? = null
    val leftJumpUrl: String? = null
    val ratio: Double? = null
    val title: String? = null
}
