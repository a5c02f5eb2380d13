/*
 * Binds a list of banners to one pager widget: the first banner's height-to-width ratio sizes the
 * widget against the screen width, auto-loop is on only when there is more than one page, and the
 * nested creator gives the widget a new page holder on each call.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.ViewGroup
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.index.bean.IndexBanner
import com.MIRIVO.sph.widget.banner.BannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.elravia.base.ext.*
import com.elravia.base.ui.extensions.*
import com.garrolia.basekit.utils.ScreenUtils
import com.mitevia.xsview.pager.item.InflatingViewHolder
import kotlin.math.roundToInt

class BannerViewHolder(parent: ViewGroup) : InflatingViewHolder<List<IndexBanner>>(R.layout.item_index_banner_view, parent) {

    override fun bind(item: List<IndexBanner>, index: Int) {
        val bannerView = itemView.findViewById<BannerView<IndexBanner>>(R.id.view_banner)
        var height = (ScreenUtils.getScreenWidth() * 0.328).toInt()
        if (item.isNotEmpty()) {
            // A ratio that does not parse, or is zero or negative, keeps the default; with a 1080
            // px screen, "0.5" gives 540 px and the default gives 354 px.
            val radio = item[0].heightWidthRatio.toDoubleOrNull() ?: 0.0
            if (radio > 0) {
                height = (ScreenUtils.getScreenWidth() * radio).roundToInt()
            }
        }
        bannerView.layoutParams = bannerView.layoutParams.apply { heightPx(height) }
        bannerView.setAutoLoop(item.size > 1)
        bannerView.setIndicatorVisible(true)
        bannerView.setPages(item, BannerCreator())
    }

    class BannerCreator : BannerHolderCreator<IndexBanner, IndexBannerHolder> {
        override fun onCreateBannerHolder(): IndexBannerHolder {
            return IndexBannerHolder()
        }
    }
}
