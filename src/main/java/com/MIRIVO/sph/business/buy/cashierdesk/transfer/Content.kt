/*
 * One process step: an optional subtitle with its content.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import androidx.annotation.Keep

@Keep
class Content(
    val subTitle : String?,
    val subContent : String?
)
