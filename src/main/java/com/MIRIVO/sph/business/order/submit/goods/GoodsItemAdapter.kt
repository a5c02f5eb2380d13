/*
 * Renders a flat list of GoodsInfoBean items as OrderGoodsItemView rows and serves as the nested
 * list inside both seller-group adapters. For each bind it builds up to two discount tags, pushes
 * the item's fields into the view and attaches a click handler. Tracking depends on pageName: it
 * is compared with ClassNames.annotationName of an activity class, so exposure events fire only
 * for the order submit page and click events only for the buyer order detail page. Clicks go to an
 * optional GoodsClickListener that is set through setOnGoodsClickListener.
 */
package com.MIRIVO.sph.business.order.submit.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity
import com.MIRIVO.sph.business.order.submit.bean.GoodsDiscountsStyleBean
import com.MIRIVO.sph.business.order.widget.OrderGoodsItemView
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.formatFee
import com.elravia.base.ext.formatPrice
import com.elravia.base.reflect.ClassNames
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.util.PriceUtils

class GoodsItemAdapter(private val pageName: String) : RecyclerView.Adapter<GoodsItemAdapter.GoodsItemViewHolder>() {

    /**
     * Optional and null until setOnGoodsClickListener is called, and the click handler reads it at
     * click time rather than at bind time.
     */
    private var clickListener: GoodsClickListener? = null

    interface GoodsClickListener {
        fun onGoodsClick(goodsId: String, saleSceneId: String?, liveId: String?)
    }

    /**
     * The pageName parameter is the event name passed to buildGoodsEvent, such as "GoodsExposure".
     * It shadows the field, so this@GoodsItemAdapter is needed to attach the adapter's own page
     * name as both the property and the event page.
     */
    private fun sendTrackEvent(pageName: String, data: GoodsInfoBean, saleState: String? = null) {
        GoodsTracker.commit(GoodsTracker.buildGoodsEvent(pageName, data, btnName = saleState)
            .setProperty("pageName", this@GoodsItemAdapter.pageName)
            .setEventPage(this@GoodsItemAdapter.pageName)
        )
    }

    inner class GoodsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsItemView by lazy {
            itemView.findViewById<OrderGoodsItemView>(R.id.tv_sell_goods)
        }
    }

    private val goodsList = mutableListOf<GoodsInfoBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_seller_goods, parent, false)
        return GoodsItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoodsItemViewHolder, position: Int) {
        if (goodsList.isNotEmpty() && goodsList.size > position) {
            val data = goodsList[position]
            val goodsView = holder.goodsItemView
            if (data != null) {
                // Exposure is reported once per item, only on the order submit page
                if (!data.isTracked && pageName == ClassNames.annotationName(OrderSubmitActivity::class.java)) {
                    // The flag is set on the bean before sending, so later binds of the same bean,
                    // including after setNewData with the same objects, skip the event. Fresh bean
                    // instances start untracked and would report again.
                    data.isTracked = true
                    sendTrackEvent("GoodsExposure", data)
                }

                // Tags are added in a fixed order: a new-user price tag first, then a fee tag.
                val tagList = mutableListOf<GoodsDiscountsStyleBean>()
                if (PriceUtils.compare(data.newerPrice, "") > 0) {
                    tagList.add(GoodsDiscountsStyleBean("" + data.newerPrice.formatPrice(), R.drawable.goods_discount_new_bg, ColorPalette.background))
                }
                // Only a positive subTracFee produces a tag, so zero or a negative value adds
                // nothing.
                if (data.subTracFee > 0) {
                    tagList.add(GoodsDiscountsStyleBean("" + data.subTracFee.formatFee(), cn.udesk.R.drawable.red_round_bg, ColorPalette.white))
                }

                // A copy of tagList is passed as an ArrayList, and salePrice goes to the view as
                // its toString text.
                goodsView.bindGoods(
                    brand = data.brandName,
                    name = data.goodsName,
                    price = data.salePrice.toString(),
                    headUrl = data.goodsThumb,
                    goodsState = data.goodsState,
                    discounts = ArrayList(tagList),
                    refundTip = data.refundTip,
                    goodsTag = data.goodsTag,

                    goodsDesc = data.goodsDesc
                )

                // The handler captures this bind's data, so a recycled view always reports the
                // item it currently shows.
                goodsView.setOnSafeClick {
                    // The click event uses an empty button name and is sent only when pageName
                    // matches the buyer order detail page.
                    if (pageName == ClassNames.annotationName(BuyerOrderDetailActivity::class.java)) {
                        sendTrackEvent("GoodsClick", data, "")
                    }
                    clickListener?.onGoodsClick(data.goodsId, data.saleSceneId, data.liveId)
                        ?: goodsView.performClick()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    fun setOnGoodsClickListener(click: GoodsClickListener) {
        clickListener = click
    }

    /**
     * Replaces the whole list, with null treated as empty, and rebinds everything, which also
     * reattaches every click handler.
     */
    fun setNewData(data: List<GoodsInfoBean>?) {
        goodsList.clear()
        if (data != null) {
            goodsList.addAll(data)
        }
        notifyDataSetChanged()
    }
}
