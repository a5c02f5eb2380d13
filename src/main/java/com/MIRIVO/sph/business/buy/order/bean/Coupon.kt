package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class Coupon(
    //优惠券id
        var bonusId: String,
    //优惠券类型id
        val bonusTypeId: String,
    //优惠券状态
        val state: Int,
    //优惠券面额
        var bonusMoney: Double = 0.0,
    //有效期开始时间
        var startTimeStr: String,
    //有效期结束时间
        var endTimeStr: String,
    //优惠券名字
        var bonusTypeName: String,
    //优惠券描述
        var bonusTypeDesc: String,
    //优惠券名字
        var bonusName: String,
    //优惠券使用商品范围
        var supportedGoods: String,
    //优惠券type
        var couponType: String,
    //优惠券描述
        var bonusDescribe: String,
    //优惠券的pbiztype
        var pbizType: Int = 0,
    //优惠券是否标记选择
        var isSelect: Boolean,
    //适用模式
        var couponMode: Int,
    //是否副标签
        var couponFlag: String,
    //优惠券品牌名
        var brandName: String,
    //优惠券店铺名
        var merchantName: String,
    //有效天数
        var validDays: String,
    //优惠券剩余时间
        var leftTime: String?

) {
}
