/*
 * Carries one like change: goods id, its list index, and the new liked state.
 */
package com.MIRIVO.sph.business.seller.main.bean

import androidx.annotation.Keep

@Keep
class GoodsLikeEvent(var goodsSafetyId: String = "0", var index: Int, var liked: Boolean)
