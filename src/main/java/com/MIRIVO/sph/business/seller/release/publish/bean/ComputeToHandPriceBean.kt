/*
 * Result of a to-hand price computation, with prices as strings; success starts false.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

@Keep
class ComputeToHandPriceBean  {
    var orderId:String?=null
    var salePrice:String?=null

    var toHandPrice:String?=null

    var isComputeSuccess =false
}
