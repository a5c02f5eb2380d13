/*
 * Lists goods of the same series from the current goods' brand as cells with a thumbnail and a
 * title. Tapping a cell that has a jump URL opens it and reports up to two analytics events. The
 * current goodsId and brandId are fixed at construction and sent with every event. The tapped
 * item's spuId and goodsId decide which events are sent. onCreateViewHolder stores the parent
 * context that is used for navigation on tap.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.business.buy.detail.bean.RecommendBrandGoodsBean
import com.MIRIVO.sph.databinding.GoodsDetailRecommendBrandItemBinding
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.loadRoundCornerImageNoPlaceholder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.garrolia.basekit.utils.UrlRouter

/**
 * 商详页 同款商品系列
 */
class RecommendBrandAdapter(
    val goodsId: String?,
    val brandId: String?,
    private val items: List<RecommendBrandGoodsBean>
) :
    RecyclerView.Adapter<RecommendBrandAdapter.BrandViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; a tap uses whatever context the field holds at that moment.
     */
    private var context: Context? = null

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            //设置缩略图
            item.imageUrl?.let {
                // A null or blank URL skips loading; the corner radius is 6dp converted to pixels.
                if (it.isNotBlank()) {
                    thumbIv.loadRoundCornerImageNoPlaceholder(it, 6.dpToPx())
                }
            }
            item.title?.let {
                // A null or blank title leaves titleTv's text unchanged.
                if (it.isNotBlank()) {
                    titleTv.text = it
                }
            }
            root.setOnSafeClickWithDelay {
                // Without a jumpUrl the tap neither navigates nor reports anything.
                item.jumpUrl?.let {
                    UrlRouter.openUrl(context, it)
                    //商品详情-商品同款-品牌点击
                    item.spuId?.let {
                        // The series event needs a non-blank spuId and the goods event a non-blank
                        // goodsId. An item with both sends both events, each carrying the current
                        // goods' id in __items and the brandId.
                        if (it.isNotBlank()) {
                            val properties = JsonBuilder()
                            // __items is built by string interpolation, so a null goodsId becomes
                            // the text null inside the quotes.
                            properties.putString("__items", "[{\"goods\": [{\"id\": \"${goodsId}\"}]}]")
                            properties.putString("spuId", it)
                            properties.putString("brandId", brandId)
                            AnalyticsTracker.onEventWithJson("goods_detail_brand_series_click", properties)
                        }
                    }
                    item.goodsId?.let {
                        if (it.isNotBlank()) {
                            val properties = JsonBuilder()
                            properties.putString("__items", "[{\"goods\": [{\"id\": \"${goodsId}\"}]}]")
                            properties.putString("goodsId", it)
                            properties.putString("brandId", brandId)
                            AnalyticsTracker.onEventWithJson("goods_detail_brand_goods_click", properties)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        context = parent.context
        val binding = GoodsDetailRecommendBrandItemBinding
            .inflate(
                LayoutInflater.from(parent.context)
            )
        return BrandViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrandViewHolder(
        val binding: GoodsDetailRecommendBrandItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
