/*
 * Binds hot-brand rows in a RecyclerView. Each row shows a rounded logo, a name, an optional badge
 * chosen by tag and a trend icon chosen by hotDegree, with a divider under every row except the
 * last. The click handler passes the context captured in onCreateViewHolder to UrlRouter.
 */
package com.MIRIVO.sph.business.buy.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.HotBrandBean
import com.MIRIVO.sph.databinding.SearchHotBrandItemBinding
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.garrolia.basekit.utils.UrlRouter

class HotBrandAdapter(private val items: MutableList<HotBrandBean.BrandListBean.CategoryBrandsBean>) :
    RecyclerView.Adapter<HotBrandAdapter.BrandViewHolder>() {

    inner class BrandViewHolder(val binding: SearchHotBrandItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            logoIv.loadRoundCornerImage(item.imageUrl,UiUtils.dpToPx(6))
            brandNameTv.text = item.title
            // A tag of 1 shows the hot badge and 2 shows the up badge; any other value hides the
            // badge.
            when (item.tag) {
                1 -> {
                    brandTagIv.setImageResource(R.drawable.hot_brand_hot_tag)
                    brandTagIv.show()
                }
                2 -> {
                    brandTagIv.setImageResource(R.drawable.hot_brand_up_tag)
                    brandTagIv.show()
                }
                else -> {
                    brandTagIv.gone()
                }
            }
            // While the badge is visible, the name is capped at 150dp so the badge fits beside it;
            // otherwise the cap is lifted. Both branches set maxWidth because a recycled holder
            // keeps the width from its previous row.
            if (brandTagIv.visibility == View.VISIBLE){
                brandNameTv.maxWidth = UiUtils.dpToPx(150)
            }else{
                brandNameTv.maxWidth = Int.MAX_VALUE
            }
            // A hotDegree of 1 shows the up icon, 2 the down icon and 3 the balance icon; any
            // other value hides the icon.
            when (item.hotDegree) {
                1 -> {
                    degreeIv.setImageResource(R.drawable.hot_brand_up)
                    degreeIv.show()
                }
                2 -> {
                    degreeIv.setImageResource(R.drawable.hot_brand_down)
                    degreeIv.show()
                }
                3 -> {
                    degreeIv.setImageResource(R.drawable.hot_brand_balance)
                    degreeIv.show()
                }
                else -> {
                    degreeIv.gone()
                }
            }

            // With 5 items, only position 4 hides its divider.
            line.visibility = if (position + 1 ==  items.size) View.GONE else View.VISIBLE

            // Rows whose jumpUrl is null or blank get no new click listener here.
            item.jumpUrl?.takeIf { it.isNotBlank() }?.let {
                root.setOnSafeClickWithDelay {
                    UrlRouter.openUrl(context, item.jumpUrl)
                }
            }
        }
    }

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        context = parent.context
        return BrandViewHolder(
            SearchHotBrandItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
