/*
 * Holds one image advert: image URL, advert id, jump URL and title.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

/**
 * Setters are private and defaults are null, so outside code can read these values but never
 * assign them.
 */
@Keep
class AdvImageBean {
    var imgUrl: String? = null
        private set

    var advId: String? = null
        private set

    var jumpUrl: String? = null
        private set

    var title: String? = null
        private set
}
