/*
 * Carries order click event fields, all nullable and null until set, beside the page fields
 * inherited from SensorPageInfo.
 */
package com.garrolia.basekit.sensor.bean

import com.elravia.base.sensor.bean.SensorPageInfo

class SensorClickOrderInfo : SensorPageInfo() {
    /**
     * 订单的标签
     */
    var orderType: String? = null
    var btnName: String? = null
    var orderStatus: String? = null
    var orderId: String? = null
    var mergeOrderId: String? = null
    var goodsIds : String?=null
}
