/*
 * Shows one banner page holding a list of similar goods as a three-column grid that cannot scroll.
 * A tap on a goods cell opens that goods' second-hand detail page and reports two click events.
 * Each onBindData builds a new AlikeGoodsAdapter from the page's list and attaches it to the
 * page's RecyclerView. Taps on the page itself do nothing. newerPrice is fixed at construction and
 * sent with every cell-click event.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.buy.goods.bean.AlikeGoodsBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.itemPadding
import com.mitevia.xsutil.recycler.OnItemClickListener

class AlikeRecommendBannerHolder(val newerPrice: String?): BaseBannerHolder<List<AlikeGoodsBean>> {


    /**
     * Holds the adapter created by the latest onBindData call; each bind replaces it.
     */
    private var adapter: AlikeGoodsAdapter? = null

    override fun getHolderResId(): Int = R.layout.goods_recommend_banner_item

    override fun onBindData(itemView: View, data: List<AlikeGoodsBean>, position: Int) {
        // toMutableList copies the page list, so the adapter does not share the list object held
        // by the banner.
        adapter = AlikeGoodsAdapter(data.toMutableList())
        adapter?.setOnItemClickListener(object : OnItemClickListener<AlikeGoodsBean> {
            override fun onResult(position: Int, bean: AlikeGoodsBean?) {
                // A cell with no bean or no goodsId is ignored, with no event and no navigation.
                val item = bean ?: return
                val goodsId = item.goodsId ?: return

                val properties = JsonBuilder()
                properties.putString("__items", "[{\"goods\": [{\"id\": \"${goodsId}\"}]}]")
                // newerPrice.toString() turns a null price into the text "null" instead of leaving
                // the property out.
                properties.putString("newerPrice", newerPrice.toString())
                properties.putString("pageName", "商品详情页-相似推荐版块") // 页面名称
                properties.putString("pagePosition", "相似推荐")
                AnalyticsTracker.onEventWithJson("goods_click", properties)

                TradeRouter.openSecondHandDetailWithParams(productId = goodsId)


                GoodsTracker.commit(GoodsTracker.buildGoodsIdEvent("GoodsClick", goodsId)
                    .setProperty("pageName", "商品详情页-相似推荐版块")
                    .setEventPage("商品详情页-相似推荐版块")
                    .setProperty("pagePosition", "相似推荐"))



            }
        })

        itemView.findViewById<RecyclerView>(R.id.goods_rv).apply {
            // Both scroll directions are disabled, so the grid cannot be scrolled inside the
            // banner page. With three spans, six goods form two rows of three.
            this.layoutManager = object : GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false){

                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }

            }
            // The qualified this selects the holder's adapter field, because inside apply a bare
            // adapter would mean the RecyclerView's own property.
            this.adapter = this@AlikeRecommendBannerHolder.adapter
            this.itemPadding(0, 15, 10, 0)
        }

    }

    /**
     * Taps on the page do nothing; clicks are handled per cell by the listener set in onBindData.
     */
    override fun onPageClick(
        itemView: View,
        position: Int,
        data: List<AlikeGoodsBean>,
        dates: List<List<AlikeGoodsBean>>
    ) {
    }

}
