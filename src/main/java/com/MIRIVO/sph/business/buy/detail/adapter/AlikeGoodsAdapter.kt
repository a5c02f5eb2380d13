/*
 * Binds a fixed list of similar-goods entries to square cards, each sized so that three fit across
 * the screen, and fills in the thumbnail, name, price and a live badge. onCreateViewHolder
 * inflates a card, and onBindViewHolder sizes and fills it. A tap on a card passes the bound
 * position and item to the listener set through setOnItemClickListener. All cards share that
 * listener and read it when tapped, so it can be set before or after binding.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.goods.bean.AlikeGoodsBean
import com.MIRIVO.sph.databinding.GoodsDetailAlikeRecommendGoodsItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.widthPx
import com.garrolia.basekit.utils.ScreenUtils
import com.mitevia.xsutil.recycler.OnItemClickListener

class AlikeGoodsAdapter(private val items: List<AlikeGoodsBean>) :
    RecyclerView.Adapter<AlikeGoodsAdapter.AlikeViewHolder>() {
    /**
     * Other code can read this, but only setOnItemClickListener assigns it. While it is null, taps
     * on a card do nothing.
     */
    var listener: OnItemClickListener<AlikeGoodsBean>? = null
        private set

    inner class AlikeViewHolder(val binding: GoodsDetailAlikeRecommendGoodsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AlikeViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // Three square thumbnails per row
        val rightOffset = UiUtils.dpToPx(62)
        /**
         * For example, on a 1080 px wide screen where 62 dp converts to 186 px, each side is (1080
         * - 186) / 3 = 298 px. Integer division drops any remainder.
         */
        val size = (ScreenUtils.getScreenWidth() - rightOffset) / 3
        binding.goodsThumbIv.updateLayoutParams<ViewGroup.LayoutParams> {
            widthPx(size)
            heightPx(size)
        }
        /**
         * mantleView gets the same square size as the thumbnail.
         */
        binding.mantleView.updateLayoutParams<ViewGroup.LayoutParams> {
            widthPx(size)
            heightPx(size)
        }

        item.goodsThumb?.also {
            binding.goodsThumbIv.loadImage(it)
        }
        binding.titleTv.text = item.showName ?: ""
        binding.salePriceTv.text = item.salePrice ?: ""
        /**
         * Views are recycled, so the badge is hidden explicitly when liveStatus is anything other
         * than 1 or 2.
         */
        if (item.liveStatus == 1 || item.liveStatus == 2) {
            binding.livingIv.show()
            Glide.with(binding.livingIv.context).load(R.drawable.goods_live_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.livingIv)
        } else {
            binding.livingIv.gone()
        }

        with(holder.binding) {
            // The click handler captures the position and item from this bind call.
            root.setOnSafeClick {
                listener?.onResult(position, item)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlikeViewHolder {
        val binding =
            GoodsDetailAlikeRecommendGoodsItemBinding.inflate(LayoutInflater.from(parent.context))

        return AlikeViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<AlikeGoodsBean>) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
