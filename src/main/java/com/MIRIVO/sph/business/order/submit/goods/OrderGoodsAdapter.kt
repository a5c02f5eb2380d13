/*
 * Shows a list of goods rows in a RecyclerView, binding each non-null bean into an
 * OrderSubmitGoodsItemView. setNewData replaces the backing list and redraws every row. Binding
 * can log an exposure event and installs a click handler. A click goes to the listener from
 * setClickListener, if one is set. pageName decides which tracking runs and tags every event sent.
 */
package com.MIRIVO.sph.business.order.submit.goods

import android.annotation.SuppressLint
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
import com.MIRIVO.sph.business.order.widget.OrderSubmitGoodsItemView
import com.elravia.base.reflect.ClassNames
import com.elravia.base.ui.extensions.setOnSafeClick

/**
 * pageName is compared with the annotation names of OrderSubmitActivity and
 * BuyerOrderDetailActivity; other values turn off both events.
 */
class OrderGoodsAdapter(private val pageName: String) :
    RecyclerView.Adapter<OrderGoodsAdapter.GoodsViewHolder>() {

    /**
     * Receives the clicked bean's goodsId plus its nullable saleSceneId and liveId.
     */
    interface GoodsClickListener {
        fun onGoodsClick(goodsId: String, saleSceneId: String?, liveId: String?)
    }

    /**
     * Null entries are allowed: they count as rows but are left unbound and get no click handler.
     */
    private val goodsList = mutableListOf<GoodsInfoBean?>()
    /**
     * Stays null until setClickListener is called.
     */
    private var listener: OrderGoodsAdapter.GoodsClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return GoodsViewHolder(inflater.inflate(R.layout.item_order_goods, parent, false))
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // Positions at or past the list size return without binding; with 2 items, position 2 is
        // skipped.
        if (goodsList.isEmpty() || goodsList.size <= position) {
            return
        }

        val goods = goodsList[position]
        with(holder.goodsItemView) {
            goods?.let {
                // The flag is stored on the bean itself, so a bean rebound while scrolling is not
                // logged a second time.
                if (!it.isTracked && pageName == ClassNames.annotationName(OrderSubmitActivity::class.java)) {
                    it.isTracked = true
                    trackGoodsEvent("GoodsExposure", it)
                }

                val newList = mutableListOf<GoodsDiscountsStyleBean>()
                bindGoods(
                    it.brandName,
                    it.goodsName,
                    it.salePrice.toString(),
                    it.goodsThumb,
                    it.goodsState,
                    discounts = ArrayList(newList),
                    refundTip = it.refundTip,
                    goodsTag = it.goodsTag,
                    bizType = it.bizType,
                    goodsSize = it.goodsSize,
                    usageStateNameNew = it.usageStateNameNew,

                    goodsDesc = it.goodsDesc
                )

                // The handler captures the bean bound at this position.
                setOnSafeClick { _ ->
                    if (pageName == ClassNames.annotationName(BuyerOrderDetailActivity::class.java)) {
                        trackGoodsEvent("GoodsClick", it,"\u5546\u54c1\u70b9\u51fb")
                    }
                    // Read once into a local so the null check and the call use the same
                    // reference.
                    val clickListener = listener
                    if (null != clickListener) {
                        clickListener.onGoodsClick(it.goodsId, it.saleSceneId, it.liveId)
                    } else {
                        this.performClick()
                    }
                }
            }
        }
    }

    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up on first access and then kept for the life of the holder.
         */
        val goodsItemView: OrderSubmitGoodsItemView by lazy {
            itemView.findViewById(R.id.view_goods_item)
        }
    }

    /**
     * Null entries are counted as well.
     */
    override fun getItemCount(): Int = goodsList.size

    fun setClickListener(listener: GoodsClickListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(newData: List<GoodsInfoBean>?) {
        goodsList.clear()
        newData?.let {
            goodsList.addAll(it)
        }
        // A full refresh is used because the whole list may have changed.
        notifyDataSetChanged()
    }
    /**
     * buttonName is null for exposure and set only for clicks; pageName is attached both as a
     * property and as the event page.
     */
    private fun trackGoodsEvent(eventName: String, goodsInfo: GoodsInfoBean, buttonName:String? =null) {
        GoodsTracker.commit(GoodsTracker.buildGoodsEvent(eventName = eventName, goods = goodsInfo, btnName = buttonName)
            .setProperty("pageName", pageName)
            .setEventPage(pageName))
    }

}
