/*
 * Holds the title, remark, confirm notice and background image URL of one alert.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class TransferAlert(
    val title: String,
    val remark: String,
    val confirmNotice: String,
    val statusBgUrl: String
)
