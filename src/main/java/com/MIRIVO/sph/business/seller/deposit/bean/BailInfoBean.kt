package com.MIRIVO.sph.business.seller.deposit.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.BaseDataBean

/**
 * One page of the seller's deposit account (merchant/deposit/list): the balance and its records.
 * A record is the real-name deposit (type 1), a frozen amount (type 2) or the deposit held for
 * one goods on sale (type 3).
 */
@Keep
class BailInfoBean : BaseDataBean() {
    /**
     * The balance and each record's amounts are strings, shown as they arrive.
     */
    var money: String? = null
    var result: List<BailRecord>? = null

    @Keep
    class BailRecord {
        /**
         * Defaults to 0 when the field is missing. BailManagerActivity draws any type other than 1
         * or 2 with the goods row.
         */
        var type: Int = 0
        var title: String? = null
        var subTitle: String? = null
        var money: String? = null
        var time: String? = null
        var goodsThumb: String? = null
        var salePrice: String? = null
    }
}
