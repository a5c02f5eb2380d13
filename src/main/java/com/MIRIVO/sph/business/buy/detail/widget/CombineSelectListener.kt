/*
 * Receives the size picked in the combined-purchase dialog and runs the action named by function,
 * the same key openCombineDialog was given. "goBuy" buys and "addCart" adds to cart, both using
 * the dialog's own coupon flag, liveId and saleSceneId.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import com.MIRIVO.sph.business.buy.detail.dialog.CombineDialog
import com.MIRIVO.sph.business.buy.goods.bean.CombineListBean
import com.MIRIVO.sph.business.buy.goods.bean.CombineSizeListBean
import com.elravia.base.ext.showToast

class CombineSelectListener(
    private val dialog: CombineDialog,
    private val group: GoodsDetailBottomFunctionViewGroup,
    private val function: String,
    private val combineList: MutableList<CombineListBean>?
) : CombineDialog.CombineSelectListener {

    override fun onSizeSelected(bean: CombineSizeListBean?) {
        // A null pick or a blank goodsId shows a toast and closes the dialog. This guard is what
        // makes the later goodsId!! non-null.
        if (bean == null || bean.goodsId.isNullOrBlank()) {
            showToast("")
            dialog.dismiss()
            return
        }

        // Any other function key does nothing and leaves the dialog open.
        when (function) {
            "goBuy" -> {
                group.activity.requireViewModel().receiveCouponOrBuy(
                    bean.goodsId!!,
                    dialog.needReceiveCoupon,
                    dialog.liveId,
                    dialog.saleSceneId
                )
                dialog.dismiss()
            }
            "addCart" -> {
                group.activity.requireViewModel().addToCart(
                    bean.goodsId!!,
                    dialog.liveId,
                    dialog.saleSceneId, group.activity
                )
                dialog.dismiss()
            }
            else -> {
            }
        }
    }
}
