/*
 * Cashier data: amount due, remaining pay time, pay ways and an optional agreement.
 */
package com.MIRIVO.sph.business.buy.bean

import androidx.annotation.Keep

@Keep
class CashierBean(
    val stateName : String?,
    val needFee : Double,
    val leftPayTime : Long,
    val payWay: List<PayWayBean>,
    val agreement: AgreementBean?
)
