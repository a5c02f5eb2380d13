/*
 * Shows one group per seller, with the seller's avatar and nickname above a nested
 * GoodsItemAdapter list of that seller's goods. setNewData replaces the groups and redraws all
 * rows. onBindViewHolder fills the header and hands the group's goods to the holder's own nested
 * adapter. Compared with BuyerSellerGoodsAdapter it inflates a different layout, has no official
 * badge, container or buttons, and keeps its list private.
 */
package com.MIRIVO.sph.business.order.submit.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.order.bean.GoodsInfo
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.text

open class SellerGoodsAdapter(val pageName: String) : RecyclerView.Adapter<SellerGoodsAdapter.SellerViewHolder>() {

    /**
     * Private, unlike the list in BuyerSellerGoodsAdapter, so subclasses can change it only
     * through setNewData.
     */
    private val goodsList: MutableList<GoodsInfo> = mutableListOf()

    inner class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val avatarView by lazy {
            itemView.findViewById<ImageView>(R.id.iv_avatar)
        }

        val nicknameView by lazy {
            itemView.findViewById<TextView>(R.id.tv_nickname)
        }

        private val goodsRecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.rv_goods)
        }

        // Owned per holder and created with this adapter's pageName, so the nested goods follow
        // the same tracking rules as this page.
        val goodsAdapter by lazy {
            GoodsItemAdapter(pageName)
        }

        // Runs once per holder and wires the nested list before any bind. itemPadding here gets
        // (0, 0), where the buyer variant passes (0, 15).
        init {
            goodsRecyclerView.layoutManager = LinearLayoutManager(goodsRecyclerView.context)
            goodsRecyclerView.adapter = goodsAdapter
            goodsRecyclerView.itemPadding(0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_submit_order_goods_group, parent, false)
        return SellerViewHolder(view)
    }

    override fun onBindViewHolder(holder: SellerViewHolder, position: Int) {
        // A position past the end of the list leaves the row showing its earlier content.
        if (goodsList.isNotEmpty() && goodsList.size > position) {
            goodsList[position]?.let { data ->
                data.seller?.let {
                    holder.avatarView.loadCircleImage(it.headImg)
                    holder.nicknameView.text(it.nickName)
                }
                holder.goodsAdapter.setNewData(data.goods)
            }
        }
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    /**
     * A null list empties the adapter, and notifyDataSetChanged rebinds every row, which in turn
     * resets each nested goods list.
     */
    fun setNewData(data: List<GoodsInfo>?) {
        goodsList.clear()
        if (data != null) {
            goodsList.addAll(data)
        }
        notifyDataSetChanged()
    }
}
