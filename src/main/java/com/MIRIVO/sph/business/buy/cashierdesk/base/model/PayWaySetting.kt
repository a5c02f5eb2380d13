/*
 * One configured pay way: key, code, name, data type, description and pay URL.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.base.model

import androidx.annotation.Keep

@Keep
class PayWaySetting(
    val key: String,
    val code: String,
    val name: String,
    val dataType: String,
    val desc: String,
    val payUrl: String,
)
