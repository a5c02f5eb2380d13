/*
 * Keeps its own copy of the goods, which setData replaces together with the room detail and
 * addData extends, and binds each row from that copy. The room detail decides which row is marked
 * as being explained. Clicks report a type code, the goods' ids and the row position to the action
 * listener; without a listener they do nothing.
 */
package com.MIRIVO.sph.business.live.widget.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.business.live.api.bean.LiveGoods
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.databinding.LiveGoodsListItemBinding
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text

/**
 * The goods of a live room's goods bag: number, picture, name, price and state, the one being explained marked;
 * "buy" and "ask to explain" go to the action listener (291 and 295), a tap on the row opens the goods (293).
 */
class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.Holder>() {

    private val goods = ArrayList<LiveGoods>()
    /**
     * Compared on each bind to mark the goods being explained; setData replaces it, while addData
     * keeps the old one.
     */
    private var roomDetail: LiveRoomDetailBean? = null
    private var actionListener: GoodsListDialog.GoodsActionListener? = null
    private var dialog: GoodsListDialog? = null

    /** The dialog the rows live in; their countdowns stop with its view. */
    fun attach(dialog: GoodsListDialog) {
        this.dialog = dialog
    }

    fun setActionListener(listener: GoodsListDialog.GoodsActionListener) {
        actionListener = listener
    }

    fun setData(list: List<LiveGoods>, roomDetail: LiveRoomDetailBean?) {
        this.roomDetail = roomDetail
        goods.clear()
        goods.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<LiveGoods>) {
        val start = goods.size
        goods.addAll(list)
        // Only the appended range is announced, so existing rows are not rebound.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = goods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LiveGoodsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = goods[position]
        val vb = holder.binding
        vb.tvGoodsCode.text("${item.sortNum}")
        vb.ivGoodsPic.loadRoundCornerImage(item.goodsThumb.orEmpty())
        vb.tvGoodsName.text(item.goodsName)
        vb.tvGoodsSubName.text(item.subTitle)
        // toPlainString avoids exponent notation, so a price of 1E+2 prints as 100.
        vb.tvGoodsPrice.text("¥${item.salePrice.toPlainString()}")
        // A null room detail or explain info yields null, which matches only goods whose
        // goodsSafetyId is also null.
        val explaining = roomDetail?.explainInfo?.goodsSafetyId == item.goodsSafetyId
        vb.llLiving.setVisible(explaining)
        // Only states 8 and 100 get a label; any other state leaves it empty, which hides the
        // label and shows the buy button.
        val state = when (item.goodsState) {
            8 -> "已下架"
            100 -> "已售罄"
            else -> ""
        }
        vb.tvGoodsState.text(state)
        vb.tvGoodsState.setVisible(state.isNotEmpty())
        vb.btnBuy.setVisible(state.isEmpty())
        // Asking for an explanation is offered only when the goods has explain data and is not
        // already being explained.
        vb.explainBtn.setVisible(!item.goodsExplain.isNullOrEmpty() && !explaining)
        val bonus = item.bonus
        // Set on every bind, before the countdown starts, whenever a dialog is attached.
        dialog?.let { vb.couponCountDownView.setLiveDialog(it) }
        if (bonus?.content.isNullOrEmpty()) {
            vb.couponCountDownView.gone()
        } else {
            vb.couponCountDownView.setCouponContent(bonus?.content)
            // The time left counts from when the page was received, not from this bind.
            val elapsed = (System.currentTimeMillis() - bonus!!.requestTime) / 1000
            // For example, a leftTime of "600" with the page received 45 s ago starts the
            // countdown at 555; a non-numeric leftTime counts from 0, so the start can be
            // negative.
            vb.couponCountDownView.startCountDown(bonus.leftTime.toIntOrDefault(0) - elapsed)
        }
        // Listeners are set on each bind, so a reused row always reports its current item and
        // position.
        vb.btnBuy.setOnSafeClickWithDelay { action(291, item, position) }
        vb.explainBtn.setOnSafeClickWithDelay { action(295, item, position) }
        vb.root.setOnSafeClickWithDelay { action(293, item, position) }
    }

    private fun action(type: Int, item: LiveGoods, position: Int) {
        actionListener?.requestGoods(item.sortNum, type, item.goodsId, item.goodsSafetyId, item.saleSceneId,
            position, item.goodsExplain)
    }

    class Holder(val binding: LiveGoodsListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
