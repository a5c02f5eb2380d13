/*
 * One transfer account row; canCopy is false when it is not passed.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import androidx.annotation.Keep

@Keep
class Account constructor(
    val canCopy : Boolean = false,
    val content : String?,
    val title : String?
)
