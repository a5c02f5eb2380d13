/*
 * Serializable hint texts for price fields, plus a market-price icon; every field is nullable.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class PriceNoticeBean:Serializable {
    //预计回款提示
    var toHandPriceNotice: String? = null

    //市场价
    var marketPriceNotice: String? = null

    //市场价
    var marketPriceIcon:String?=null
    /**
     * Ratio paired with `marketPriceIcon`; it is null when the server omits it.
     */
    var marketPriceIconRatio:Double?=null

    //售价
    var salePriceNotice: String? = null

    //服务费
    var serviceRateNotice: String? = null
}
