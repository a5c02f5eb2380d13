/*
 * Shows one row per seller, each with the seller's avatar, nickname and an official badge above a
 * nested list of that seller's goods. setNewData replaces the GoodsInfo list and redraws every
 * row. onBindViewHolder fills the seller header and passes the row's goods to a GoodsItemAdapter
 * that the view holder owns. pageName is passed down to every nested adapter, where it decides
 * which tracking events fire.
 */
package com.MIRIVO.sph.business.order.submit.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.order.bean.GoodsInfo
import com.MIRIVO.sph.business.order.widget.BuyerOrderDetailGoodsButtonsLayout
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text

open class BuyerSellerGoodsAdapter(val pageName: String) : RecyclerView.Adapter<BuyerSellerGoodsAdapter.BuyerSellerViewHolder>() {

    /**
     * Protected so that subclasses of this open adapter can read the groups, and only setNewData
     * changes it here.
     */
    protected val goodsList: MutableList<GoodsInfo> = mutableListOf()

    inner class BuyerSellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Each view lookup is lazy, so findViewById runs once per holder on first access and the
        // result is reused when the holder is recycled.
        val containerView by lazy {
            itemView.findViewById<FrameLayout>(R.id.fl_container)
        }

        val avatarView by lazy {
            itemView.findViewById<ImageView>(R.id.iv_avatar)
        }

        val nicknameView by lazy {
            itemView.findViewById<TextView>(R.id.tv_nickname)
        }

        val officialView by lazy {
            itemView.findViewById<TextView>(R.id.tv_official)
        }

        private val goodsRecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.rv_goods)
        }

        val buttonsLayout by lazy {
            itemView.findViewById<BuyerOrderDetailGoodsButtonsLayout>(R.id.btn_layout)
        }

        // Each holder has its own nested adapter, so a recycled row shows the new group's goods
        // only after onBindViewHolder calls setNewData on it.
        val goodsAdapter by lazy {
            GoodsItemAdapter(pageName)
        }

        // Reading goodsRecyclerView here triggers its lazy lookup, and the nested list is wired
        // once per holder rather than on every bind.
        init {
            goodsRecyclerView.layoutManager = LinearLayoutManager(goodsRecyclerView.context)
            goodsRecyclerView.adapter = goodsAdapter
            goodsRecyclerView.itemPadding(0, 15)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerSellerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_submit_order_buyer_goods_group, parent, false)
        return BuyerSellerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BuyerSellerViewHolder, position: Int) {
        // Bounds guard: a position outside the current list leaves the row as it was bound before.
        if (goodsList.isNotEmpty() && goodsList.size > position) {
            // fl_container is hidden on every bind, whatever the data holds.
            holder.containerView.gone()
            goodsList[position]?.let { data ->
                data.seller?.let {
                    holder.avatarView.loadCircleImage(it.headImg)
                    holder.nicknameView.text(it.nickName)
                    // The badge shows only when official equals 1, so 0 or any other value hides
                    // it.
                    holder.officialView.setVisible(it.official == 1)
                }
                holder.goodsAdapter.setNewData(data.goods)
            }
        }
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    /**
     * A null list clears the adapter the same way an empty one does, and notifyDataSetChanged
     * rebinds every visible row.
     */
    fun setNewData(data: List<GoodsInfo>?) {
        goodsList.clear()
        if (data != null) {
            goodsList.addAll(data)
        }
        notifyDataSetChanged()
    }
}
