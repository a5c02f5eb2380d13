/*
 * Goods summary returned by getGoodsSampleInfo. Every field is nullable with a null default, and
 * @Keep stops shrinking tools from renaming the fields.
 */
package com.elravia.lib.chat.nim.model

import androidx.annotation.Keep

@Keep
class GoodsSimpleBean {
    var goodsName: String? = null
    var brandName: String? = null
    var salePrice: String? = null
    var strikeThroughPrice: String? = null
    var usageStateName: String? = null
    var saleSceneId: String? = null
    var reduceTip: List<String>? = null
    var goodsSafetyId: String? = null
    var goodsState: String? = null
    var salePriceIcon: String? = null
    var tagIconUrl: String? = null
    var goodsThumb: String? = null
}
