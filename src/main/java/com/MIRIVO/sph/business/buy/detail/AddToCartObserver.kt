/*
 * Updates the bottom bar's cart button from each add-to-cart result. Only a true result also
 * records the tracking events, tagged with the page's expId.
 */
package com.MIRIVO.sph.business.buy.detail

import androidx.lifecycle.Observer
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder

class AddToCartObserver(private val viewModel: GoodsDetailViewModel,private val activity: GoodsDetailActivity) : Observer<Boolean> {
    override fun onChanged(added: Boolean) {
        activity.binding.bottomFunctionViewGroup.updateCartButton(added)
        if (added) {
            viewModel.trackEvent(activity.expId, "加入购物车", "AddToCart")

            AnalyticsTracker.onEventWithJson("goods_detail_add_to_cart",
                    JsonBuilder().apply {
                        // The goods id comes from the current detail value; if the detail or goods
                        // is missing, the template writes the text null.
                        putString("__items", "[{\"goods\": [{\"id\": \"${viewModel.goodsDetailLiveData.value?.goods?.goodsId}\"}]}]")
                    }
            )
        }
    }
}
