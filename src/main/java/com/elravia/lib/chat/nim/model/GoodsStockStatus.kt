/*
 * Stock-state result of the goods status and confirm endpoints, kept from shrinking.
 */
package com.elravia.lib.chat.nim.model

import androidx.annotation.Keep

@Keep
class GoodsStockStatus {
    val state: Int = 1
    val toastMsg: String = ""
}
