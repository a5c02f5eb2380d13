/*
 * Holds the fields sent to submitGoodsEdit; every field is optional and starts null.
 */
package com.MIRIVO.sph.business.seller.release.edit.bean

import androidx.annotation.Keep

@Keep
class GoodsEditSubmitBean {
    var addressId: String? = null
    var goodsId: String? = null
    var toHandPrice: Long? = null
    var stockNum: String? = null
    var sellerBrief: String? = null
}
