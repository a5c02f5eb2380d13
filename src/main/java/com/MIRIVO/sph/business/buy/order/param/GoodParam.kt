/*
 * One goods line with quantity as strings; live and sale-scene ids default to empty.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class GoodParam(
    val goodsId: String,
    val num: String,
    val canFirstPrice: Int = 0,
    val liveId: String? = "",
    val saleSceneId: String? = ""
) : Serializable
