package com.MIRIVO.sph.business.seller.deposit.bean

import androidx.annotation.Keep

/**
 * Answer of the batch on/off-shelf call (/user/goods/batch): deposit 0 means it went through;
 * otherwise a deposit is owed for goodsId (the goods ids, comma separated).
 */
@Keep
class GoodsBatchResultBean(
    val deposit: Int,
    val goodsId: String?
)
