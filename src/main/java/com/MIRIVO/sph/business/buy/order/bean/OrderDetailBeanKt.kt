/*
 * Extensions that read an OrderDetailBean's goods groups. The first group supplies the displayed
 * goods and seller, and every group feeds the id string and the count. The fee fields decide the
 * price shown, and the first group's seller decides the seller check.
 */
package com.MIRIVO.sph.business.buy.order.bean

import com.MIRIVO.sph.bean.GoodsInfoBean
import com.elravia.base.ext.formatFee
import com.elravia.base.ext.valueIfTrueOr
import com.garrolia.basekit.utils.AppUtils

fun OrderDetailBean.getCurGoodsInfoBean(): GoodsInfoBean? {
    // Gives the first goods of the first group, or null when the list, that group or its goods
    // list is null or empty.
    return if (goodsInfo.isNullOrEmpty() || goodsInfo?.get(0) == null) null
    else if (!goodsInfo?.get(0)?.goods.isNullOrEmpty()) {
        val goodsInfo = goodsInfo?.get(0)
        if (goodsInfo == null) null else goodsInfo.goods.let { it?.get(0) }
    } else null
}

//取卖家信息
fun OrderDetailBean.getCurGoodsSeller(): Seller? {
    // The seller is returned only when the first group also has at least one goods.
    return if (goodsInfo.isNullOrEmpty() || goodsInfo?.get(0) == null) null
    else if (!goodsInfo?.get(0)?.goods.isNullOrEmpty() && goodsInfo?.get(0)?.seller != null)
        goodsInfo?.get(0)?.seller
    else null
}

fun OrderDetailBean.getGoodsIds(): String {
    val sbGoodsIds = StringBuffer()
    this.goodsInfo?.forEach {
        it?.goods?.forEach {
            sbGoodsIds.append(it?.goodsId.toString())
            sbGoodsIds.append(",")
        }
    }
    return sbGoodsIds.toString()
}

fun OrderDetailBean.getGoodsNum(): String {
    var count = 0
    this.goodsInfo?.forEach {
        it?.goods?.forEach { count++ }
    }
    return count.toString()
}

//实际付款：有支付金额时取支付金额，否则取应付金额
fun OrderDetailBean.getRealPrice(): String {
    return valueIfTrueOr(
        payFee > 0,
        payFee.formatFee(),
        needFee.formatFee()
    )
}

//自营或卖家是小秘
fun OrderDetailBean.isSelfOrGloveSeller(): Boolean {
    // Non-short-circuit or evaluates both sides and calls getCurGoodsSeller twice; a missing
    // seller makes the userId side false.
    return AppUtils.isSpecialAccount(getCurGoodsSeller()?.easemobId) or (getCurGoodsSeller()?.userId == 1)
}
