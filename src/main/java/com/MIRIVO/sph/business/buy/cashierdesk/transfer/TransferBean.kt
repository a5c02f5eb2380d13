package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import androidx.annotation.Keep

/**
 * Each section is nullable, and bindTransfer skips null sections, leaving those views unchanged.
 */
@Keep
class TransferBean constructor(
    val accountList : List<Account>?,
    val confirmNotice : String?,
    val header: Header?,
    val process: Process?
)
