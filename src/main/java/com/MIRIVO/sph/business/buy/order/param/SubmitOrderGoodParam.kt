/*
 * One goods line of a submitted order, with numeric ids, quantity and optional activity discounts.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep

@Keep
class SubmitOrderGoodParam(
    val activeForms: List<ActiveForm>?,
    val attacheGoodsId: Int,
    val goodsId: Int,
    val num: Int,
    val liveId: Long,
    val saleSceneId: String,
)
