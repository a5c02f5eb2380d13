/*
 * Image URL, jump URL and scale, all nullable, with private setters.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

//价值传递图
@Keep
class ValueTransImage {
    var imageUrl: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var scale: Double? = null
        private set
}
