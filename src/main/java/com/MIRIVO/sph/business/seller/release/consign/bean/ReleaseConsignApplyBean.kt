/*
 * Mutable holder for a nullable trade id, null until something assigns it.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class ReleaseConsignApplyBean {
    var tradeId: String? = null
}
