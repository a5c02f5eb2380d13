/*
 * Holds one gallery advert: a ratio, an image URL, an id, a jump URL and a title.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

/**
 * Every property has a private setter and starts as null, so readers must null-check each one.
 */
@Keep
class AdvGalleryBean {
    var ratio: String? = null
        private set

    var imgUrl: String? = null
        private set

    var advId: String? = null
        private set

    var jumpUrl: String? = null
        private set

    var title: String? = null
        private set
}
