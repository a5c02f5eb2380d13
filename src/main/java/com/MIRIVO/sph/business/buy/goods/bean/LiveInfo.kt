/*
 * Holds a live id and live URL, each starting as an empty string.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class LiveInfo {
    val liveId: String = ""
    val liveUrl: String = ""
}
