/*
 * Describes one similar-goods item: its id, prices, live status, display name and thumbnail.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class AlikeGoodsBean {
    var goodsId: String? = null
        private set

    var strikeThroughPrice: String? = null
        private set

    var liveStatus: Int? = null
        private set

    var showName: String? = null
        private set

    var salePrice: String? = null
        private set

    var goodsThumb: String? = null
        private set

    /**
     * Unlike the others this flag has a public setter and starts false, so callers can mark the
     * item after it is built.
     */
    var isExposure: Boolean = false
}
