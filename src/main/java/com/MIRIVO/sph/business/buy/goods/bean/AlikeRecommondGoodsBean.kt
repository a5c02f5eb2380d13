/*
 * Holds a titled, subtitled block of similar goods.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class AlikeRecommondGoodsBean {
    /**
     * A nested list, so each inner list is one group of items.
     */
    var bannerList: List<List<AlikeGoodsBean>>? = null
        private set

    var title: String? = null
        private set

    var subTitle: String? = null
        private set
}
