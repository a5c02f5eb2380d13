/*
 * Lists buyer orders and keeps one pay countdown handler for each bound row, keyed by the hash
 * code of that row's button view. setList cancels every handler and records the load time. addData
 * moves later pages' leftPayTime forward by the time passed since then, and startCountdown takes
 * the same elapsed time off, so all rows count from one point. Recycled rows and release drop
 * their handlers.
 */
package com.MIRIVO.sph.business.order.list.buyer.adapter

import android.util.SparseArray
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout
import com.MIRIVO.sph.databinding.OrderBuyerRecycleItemBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter

class BuyerOrderListItemAdapter : RecyclerAdapter() {

    /**
     * Because the keys are vOrderButton hash codes, a reused row view replaces its own earlier
     * handler instead of adding a second one.
     */
    private val countdownHandlers = SparseArray<OrderButtonLayout.CountdownHandler>()
    /**
     * Both addData and startCountdown measure elapsed time from this value, which setList sets.
     */
    private var lastUpdateTime = 0L

    /**
     * 取消全部订单支付倒计时Handler
     */
    private fun cancelAllCountdowns() {
        val size = countdownHandlers.size()
        if (size == 0) return
        for (index in 0 until size) {
            val handler = countdownHandlers[countdownHandlers.keyAt(index)]
            handler?.removeCallbacksAndMessages(null)
        }
        countdownHandlers.clear()
    }

    /**
     * 记录更新时间点
     */
    private fun recordUpdateTime() {
        lastUpdateTime = System.currentTimeMillis()
    }

    override fun setList(collection: Collection<Any>?) {
        // Handlers are cancelled before the new list binds, so no old countdown keeps updating a
        // reused button.
        cancelAllCountdowns()
        recordUpdateTime()
        super.setList(collection)
    }

    override fun addData(newData: Collection<Any>) {
        // A later page's pay times count from its own load; the time since the recorded one is
        // added, so startCountdown takes it off again.
        val elapsed = System.currentTimeMillis() - lastUpdateTime
        newData.forEach { if (it is OrderItemBean) it.leftPayTime += elapsed }
        super.addData(newData)
    }

    /**
     * 释放所有Handler
     */
    fun release() {
        cancelAllCountdowns()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Only view-binding holders can own a countdown; the cast assumes that every such holder
        // in this adapter binds an order row.
        if (holder is QuickViewBindingItemBinder.BinderVBHolder<*>) {
            val binding = holder.viewBinding as OrderBuyerRecycleItemBinding
            val key = binding.vOrderButton.hashCode()
            // Item被回收时取消该Item的倒计时
            countdownHandlers[key]?.removeCallbacksAndMessages(null)
            countdownHandlers.remove(key)
        }
    }

    fun startCountdown(vb: OrderBuyerRecycleItemBinding, key: Int, leftPayTime: Long) {
        // 取消之前的任务
        countdownHandlers[key]?.removeCallbacksAndMessages(null)

        // 计算余下时间
        val elapsed = System.currentTimeMillis() - lastUpdateTime
        // Time already spent since the first page was loaded is taken off leftPayTime. For example,
        // 60000 ms left, loaded 15000 ms ago, gives 45000 ms.
        val timeDiff = leftPayTime - elapsed
        // When the time left is zero or below, no handler is created and the row shows the plain
        // pay button.
        if (timeDiff > 0) {
            // 构建新任务
            val handler = OrderButtonLayout.CountdownHandler(timeDiff, vb.vOrderButton)
            handler.sendEmptyMessage(0)
            // 加入任务池
            countdownHandlers.put(key, handler)
        } else {
            // 已经过期，展示原来样子
            vb.vOrderButton.resetPayButton()
        }
    }

}
