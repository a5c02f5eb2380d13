/*
 * Shows a list of payment methods with one checked row and reports taps to a listener.
 * setPayWayList replaces the data and the amount shown on every row, and onBindViewHolder hands
 * each entry to its PayWayItemView. A tap stores the new index, rebinds every row and then calls
 * the listener, and selectedPayWay reads that shared index back for the caller.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.bean.PayWayBean
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayItemView
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayListView
import com.elravia.base.ui.extensions.setOnSafeClick
import com.garrolia.basekit.utils.AppUtils

/**
 * 收银台支付方式适配器
 */
class PayWayAdapter : RecyclerView.Adapter<PayWayAdapter.PayWayViewHolder>() {
    private var payWays: List<PayWayBean> = mutableListOf()
    /**
     * Starts at 0, so the first method is checked before any tap; it is not reset when a new list
     * arrives.
     */
    private var selectedIndex = 0
    private var amount = 0.0
    private var clickListener: PayWayListView.ItemClickListener? = null

    private fun setSelectedIndex(position: Int) {
        selectedIndex = position
        // A full rebind is needed because both the old checked row and the new one change.
        notifyDataSetChanged()
    }

    /**
     * Null when the list is empty or the kept index lies past its end, e.g. index 3 after a switch
     * to a two-item list.
     */
    val selectedPayWay: PayWayBean?
        get() = if (!AppUtils.isCollectionEmpty(payWays) && selectedIndex >= 0 && payWays.size > selectedIndex) {
            payWays[selectedIndex]
        } else null

    override fun onBindViewHolder(holder: PayWayViewHolder, position: Int) {
        val payWay = payWays[position]
        if (AppUtils.isNull(payWay)) return
        val checked = selectedIndex == position
        holder.payWayItemView?.apply {
            // The last flag is true only for the final row, e.g. position 2 of 3.
            bind(payWay, amount, checked, position == payWays.size - 1)
            setOnSafeClick {
                setSelectedIndex(position)
                // The listener runs after the index is stored, so selectedPayWay already returns
                // the tapped method inside the callback.
                clickListener?.onItemClick(holder.payWayItemView!!, payWay.name, payWay.code, payWay.payUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayWayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_pay_way, parent, false)
        return PayWayViewHolder(itemView)
    }

    fun setPayWayList(payWayList: List<PayWayBean>, amount: Double) {
        this.payWays = payWayList
        this.amount = amount
        notifyDataSetChanged()
    }

    fun setItemClickListener(clickListener: PayWayListView.ItemClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return if (AppUtils.isCollectionEmpty(payWays)) 0 else payWays.size
    }

    inner class PayWayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var payWayItemView: PayWayItemView? = null
            private set

        init {
            bindItemView(itemView)
        }

        private fun bindItemView(itemView: View) {
            this.payWayItemView = itemView.findViewById(R.id.pay_way_item_view)
        }
    }
}
