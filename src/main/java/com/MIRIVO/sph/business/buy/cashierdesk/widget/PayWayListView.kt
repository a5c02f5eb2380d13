/*
 * Lists the available payment methods in a RecyclerView under an optional tip text. The
 * RecyclerView and its PayWayAdapter are set up once in the constructor. setData then gives the
 * adapter the list together with the amount due. The current choice is read back from the adapter,
 * and item clicks reach callers through ItemClickListener.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.bean.PayWayBean
import com.MIRIVO.sph.business.buy.cashierdesk.widget.adapter.PayWayAdapter
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text

class PayWayListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var tipTv:TextView?=null

    private var adapter: PayWayAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.buy_pay_way_list_view, this)

        tipTv = findViewById(R.id.pay_tip_tv)

        val recyclerView = findViewById<RecyclerView>(R.id.pay_way_list_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PayWayAdapter()
        recyclerView.adapter = adapter
    }

    /**
     * The tip is shown only when it is not blank, but its text is set either way.
     */
    fun setData(list: List<PayWayBean>, payTip:String, needFee:Double){
        tipTv?.let {
            if (payTip.isNullOrBlank().not()){
                it.show()
            }else{
                it.gone()
            }
            it.text = payTip
        }
        adapter?.setPayWayList(list, needFee)
    }

    fun getCurrentPayWay() = adapter?.selectedPayWay

    fun setOnItemClick(itemClick: ItemClickListener){
        adapter?.setItemClickListener(itemClick)
    }

    /**
     * Unlike setData, a blank tip only hides the view and leaves its old text in place.
     */
    fun setShowPayTip(payTip: String){
        if (payTip.isNullOrBlank().not()){
            tipTv?.show()
            tipTv?.text(payTip)
        }else{
            tipTv?.gone()
        }
    }

    /**
     * Callback handed to the adapter. It receives the row view along with its payment code, name
     * and optional description.
     */
    interface ItemClickListener {

        fun onItemClick(item: PayWayItemView, code: String, name: String, desc: String?)

    }
}
