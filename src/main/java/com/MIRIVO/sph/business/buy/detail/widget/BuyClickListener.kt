/*
 * Handles a tap on the bottom bar's buy button. For combined-purchase goods, marked by a non-empty
 * combineHeaderInfo on the bean captured at construction, it opens the group's selection dialog
 * with the "goBuy" key. Otherwise it logs a click event and asks the activity's view model to
 * receive a coupon or buy, using data read from the view model at tap time.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import androidx.appcompat.widget.AppCompatTextView
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.databinding.GoodsDetailBottomFunctionViewGroupBinding
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder

internal class BuyClickListener(
    private val binding: GoodsDetailBottomFunctionViewGroupBinding,
    private val group: GoodsDetailBottomFunctionViewGroup,
    private val bean: GoodsDetailBean
) : (AppCompatTextView) -> Unit {

    override fun invoke(view: AppCompatTextView) {
        if (bean.combineHeaderInfo?.isNotEmpty() == true) {
            group.openCombineDialog("goBuy", bean.combineList)
        } else {
            AnalyticsTracker.onEventWithJson(
                "goods_detail_buy_click",
                JsonBuilder()
                    .putString("__items", "[{\"goods\": [{\"id\": \"${group.goodsId}\"}]}]")
                    .putString("element_content", binding.tvBuy.text.toString())
                    .putString("page_name", "")

            )
            // If the live detail or its goods id is null, this is skipped, so the tap only logs
            // the event.
            group.activity.requireViewModel().goodsDetailLiveData.value?.goods?.goodsId?.let {
                group.activity.requireViewModel().receiveCouponOrBuy(
                    it,
                    group.activity.requireViewModel().goodsDetailLiveData.value?.isNeedReceiveCoupon,
                    group.activity.requireViewModel().pageSourceId,
                    group.activity.requireViewModel().saleSceneId
                )
            }
        }
    }
}
