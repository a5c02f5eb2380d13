/*
 * Transfer page header: title, remark and the URL of the status background image.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import androidx.annotation.Keep

@Keep
class Header constructor(
    val remark : String?,
    val statusBgUrl : String?,
    val title : String?
)
