/*
 * Serializable publish notices; the nested beans are Serializable too, so the whole tree
 * serializes.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class PublishNoticeBean:Serializable {

    //重要提示
    var importantNotice:List<String>?=null

    var overTimeReduce:OverTimeReduceBean?=null

    var priceNotice:PriceNoticeBean?=null
}
