/*
 * Lists thumbnails of the goods in a bundle-purchase combination and forwards thumbnail taps to a
 * listener. The entry whose goodsId equals the adapter's goodsId gets a highlight background.
 * onCreateViewHolder records the parent context, and onBindViewHolder needs that context to load
 * the highlight drawable.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.goods.bean.CombineHeaderInfoBean
import com.MIRIVO.sph.databinding.GoodsDetailCombineHeaderItemBinding
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.loadRoundCornerImageNoPlaceholder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay

/**
 *  商详页 搭配购组合 头像 RecyclerView.Adapter
 */
class CombineHeaderAdapter(
    private val goodsId:String?,
    private val items: List<CombineHeaderInfoBean>,  val listener: OnItemClickListener?
) :
    RecyclerView.Adapter<CombineHeaderAdapter.CombineHeaderViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; while it is null, the highlight background is
     * skipped.
     */
    private var context: Context? = null
    override fun onBindViewHolder(holder: CombineHeaderViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]

            context?.let {
                // This is Kotlin ==, so an item is also highlighted when both its goodsId and the
                // adapter's goodsId are null.
                if (item.goodsId == goodsId) {
                    this.thumbLayout.background = ContextCompat.getDrawable(it, R.drawable.activity_atmosphere_top_bg_red)
                }
            }
            //设置缩略图
            item.imgUrl?.let {
                // A null or blank URL skips loading; the corner radius is 6dp converted to pixels.
                if (it.isNotBlank()) {
                    thumbIv.loadRoundCornerImageNoPlaceholder(it, 6.dpToPx())
                }
            }
            this.thumbLayout.setOnSafeClickWithDelay {
                // The listener receives the item together with the position captured when the row
                // was bound.
                listener?.onItemClick(item, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombineHeaderViewHolder {
        context = parent.context
        val binding = GoodsDetailCombineHeaderItemBinding
            .inflate(
                LayoutInflater.from(parent.context)
            )
        return CombineHeaderViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CombineHeaderViewHolder(
        val binding: GoodsDetailCombineHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(bean: CombineHeaderInfoBean, position: Int)
    }
}
