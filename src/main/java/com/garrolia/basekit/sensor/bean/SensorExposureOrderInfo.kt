/*
 * Carries order exposure event fields, each a nullable String that stays null until set, alongside
 * the page fields inherited from SensorPageInfo.
 */
package com.garrolia.basekit.sensor.bean

import com.elravia.base.sensor.bean.SensorPageInfo

class SensorExposureOrderInfo : SensorPageInfo() {
    var orderId: String? = null //订单号
    var orderType: String? = null //订单类型
    var orderStatus: String? = null //订单状态
    var goodsNumber: String? = null //商品数量
    /**
     * Amounts such as this and payFee are held as strings, so no numeric format is checked here.
     */
    var expressCharge: String? = null //运费金额
    var discountBalance: String? = null //折扣金额
    var couponBalance: String? = null //优惠券金额
    var goodsIds: String? = null //商品id组
    var receiverName: String? = null //收货地址收货人
    var receiverCity: String? = null //收货地址所在城市
    var receiverAddress: String? = null //收货地址详情
    var payFee: String? = null
    var redPackageBalance: String? = null
    var elraviaBalance: String? = null

}
