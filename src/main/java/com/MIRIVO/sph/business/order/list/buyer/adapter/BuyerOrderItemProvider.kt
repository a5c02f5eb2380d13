/*
 * Binds one buyer order row: the user's avatar and name, a price shown only while the order waits
 * for payment, an optional tip, the state label, a nested goods list and the bottom order buttons.
 * onCreateViewBinding builds the nested list and its OrderGoodsAdapter once per row view, and
 * convert reuses that adapter for each order by giving it new data and a new click listener. Taps
 * on the goods list, the button strip or the row all open the order detail screen. convert ends by
 * asking the parent BuyerOrderListItemAdapter to run the pay countdown, so this binder works only
 * inside that adapter.
 */
package com.MIRIVO.sph.business.order.list.buyer.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.buy.order.bean.isWaitPay
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity
import com.MIRIVO.sph.business.order.submit.goods.OrderGoodsAdapter
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout
import com.MIRIVO.sph.databinding.OrderBuyerRecycleItemBinding
import com.MIRIVO.sph.order.track.EventBuilder
import com.MIRIVO.sph.order.track.commit
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elravia.base.ext.isNotEmpty
import com.elravia.base.ext.doubleToRmb
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text

class BuyerOrderItemProvider(
    private var buttonCallback: OrderButtonLayout.OnOrderButtonClickListener?,
    private val pageName: String
) : QuickViewBindingItemBinder<OrderItemBean, OrderBuyerRecycleItemBinding>() {

    /**
     * Does nothing when bean is null; otherwise pageName is sent both as a property and as the
     * event page.
     */
    private fun trackOrderEvent(eventType: String, bean: OrderItemBean?) {
        bean?.let {
            EventBuilder.buildEvent(eventType, bean)
                .setProperty("pageName", pageName)
                .setEventPage(pageName)
                .commit()
        }
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<OrderBuyerRecycleItemBinding>, data: OrderItemBean) {
        val vb = holder.viewBinding
        // 子控件抬起时触发整个Item的点击
        vb.rvOrderList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            // Returning false leaves the event unconsumed, so the nested list can still scroll;
            // only the finger lift becomes a row click.
            return@setOnTouchListener false
        }
        vb.hsvBottomLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            return@setOnTouchListener false
        }
        // 订单曝光埋点
        if (!data.isExposure) {
            // The flag is kept on the bean, so rebinding the same order after scrolling does not
            // send the exposure event again.
            data.isExposure = true
            trackOrderEvent("OrderExposure", data)
        }

        data.user?.let { userBean ->
            vb.ivUserHead.loadCircleImage(userBean.headImg)
            vb.tvUserName.text = userBean.nickName
        }

        val waitPay = data.isWaitPay
        // Row views are reused, so the price is hidden first; otherwise a previous order's price
        // would stay visible on a row that is not waiting for payment.
        vb.llPrice.gone()
        if (waitPay) {
            vb.llPrice.show()
            vb.tvFeeType.text("实付款：")
            vb.tvPrice.text(data.payFee.doubleToRmb())
        }

        // tip
        val hasTip = data.tip.isNotEmpty()
        vb.tvTipTxt.gone()
        if (hasTip) {
            vb.tvTipTxt.show()
            vb.tvTipTxt.text(data.tip)
        }

        // 订单状态，优先展示subState，否则展示mainState
        data.subState?.let { vb.tvOrderState.text(it.name) }
            ?: data.mainState?.let { vb.tvOrderState.text(it.name) }

        (vb.rvOrderList.adapter as OrderGoodsAdapter).setNewData(data.goodsList)
        (vb.rvOrderList.adapter as OrderGoodsAdapter).setClickListener(
            GoodsClickListener(vb, holder, data)
        )
        //整个Item按钮监听处理
        holder.itemView.setOnSafeClick {
            BuyerOrderDetailActivity.start(context, data.orderId)
        }

        //底部操作按钮绘制处理
        if (data.button.isNullOrEmpty()) {
            vb.vOrderButton.gone()
        } else {
            vb.vOrderButton.show()
            vb.vOrderButton.bindOrder(adapter.getItemPosition(data), data, data.button, buttonCallback)
        }
        // 支付倒计时
        (adapter as BuyerOrderListItemAdapter).startCountdown(vb, vb.vOrderButton.hashCode(), data.leftPayTime)
    }

    /**
     * A new listener is made on each bind, so a tap refers to the order bound now and not to the
     * one the reused row showed before.
     */
    inner class GoodsClickListener(
        val vb: OrderBuyerRecycleItemBinding,
        val holder: QuickViewBindingItemBinder.BinderVBHolder<OrderBuyerRecycleItemBinding>,
        val bean: OrderItemBean
    ) : OrderGoodsAdapter.GoodsClickListener {
        override fun onGoodsClick(goodsId: String, orderGoodsId: String?, orderId: String?) {
            // Unlike a tap on the whole row, a tap on a goods item also sends an OrderClick event
            // before it opens the detail screen.
            trackOrderEvent("OrderClick", bean)
            BuyerOrderDetailActivity.start(context, bean.orderId)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): OrderBuyerRecycleItemBinding {
        val vb = OrderBuyerRecycleItemBinding.inflate(layoutInflater, parent, false)
        // The goods adapter is made once per row view; convert later casts it back to
        // OrderGoodsAdapter, so it must not be replaced with another type.
        vb.rvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderGoodsAdapter(pageName)
            itemPadding(0, 10)
        }
        return vb
    }

}
