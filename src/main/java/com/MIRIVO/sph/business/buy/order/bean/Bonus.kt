package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class Bonus(
    //红包id
    var bonusId: String?="",
    //红包金额
    var bonusMoney: String?="",
    //剩余时间
    var leftTime: String?="",
    var availableNum:Int = 0
){
    fun getMoney(): Double {
        return if(bonusMoney.isNullOrEmpty())0.0 else bonusMoney!!.toDouble()
    }

    /**
     * True only when leftTime is non-empty and not "0".
     */
    fun hasLeftTime():Boolean{
        return !leftTime.isNullOrEmpty() && leftTime != "0"

    }
}
