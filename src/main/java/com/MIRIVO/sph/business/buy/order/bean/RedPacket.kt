/*
 * Holds one red packet with its validity times, amount, state flags and conditions.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

/**
 * Every property is var, so flags such as isSelected and canSelect can change after parsing.
 */
@Keep
class RedPacket(
    var redbagId: String,
    var redbagName: String,
    var startTime: String,
    var endTime: String,
    var money: Double,
    var state: Int = 0,
    var canSelect: Int = 0,
    var isSelected: Boolean = false,
    var redBagType: Int = 0,
    var redbagConditionTitle: String,
    var limitDesc: String,
    var pbizType: Int = 0
)
