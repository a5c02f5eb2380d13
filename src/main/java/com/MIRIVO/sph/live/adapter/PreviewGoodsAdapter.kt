/*
 * Shows preview goods in a RecyclerView. setItems replaces the whole list and redraws it, and each
 * row binds a rounded thumbnail and bottom text through the view binding kept in its holder.
 */
package com.MIRIVO.sph.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.business.live.api.bean.PreviewGoodsBean
import com.MIRIVO.sph.databinding.LivePreviewGoodsItemBinding
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.loadRoundCornerImage

class PreviewGoodsAdapter: RecyclerView.Adapter<PreviewGoodsAdapter.GoodsViewHolder>() {
    private var items = mutableListOf<PreviewGoodsBean>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        // Inflated without a parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        val itemBinding = LivePreviewGoodsItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return GoodsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val binding = holder.getBinding()
        val item = items[position]
        if (item != null) {
            // A null or blank thumb URL skips loading and leaves the image view as it was.
            if (!item.goodsThumb.isNullOrBlank()) {
                // The corner radius is 9 dp converted to pixels.
                binding.goodsThumbIv.loadRoundCornerImage(item.goodsThumb, UiUtils.dpToPx(9))
            }
            binding.bottomContentTv.text = item.bottomContent
        }
    }

    fun setItems(list: List<PreviewGoodsBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class GoodsViewHolder(itemBinding: LivePreviewGoodsItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        private var binding: LivePreviewGoodsItemBinding = itemBinding

        fun getBinding(): LivePreviewGoodsItemBinding = binding
    }
}
