/*
 * Binds a home banner entry to the image view of item_index_banner and handles taps on it. A tap
 * first records an element-click event for the recommended home page, carrying the banner's id,
 * activity name and page position. It then opens the banner's activity link through UrlRouter.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.View
import android.widget.ImageView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.index.bean.IndexBanner
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.loadImage
import com.garrolia.basekit.utils.UrlRouter

class IndexBannerHolder : BaseBannerHolder<IndexBanner> {
    override fun onBindData(itemView: View, data: IndexBanner, position: Int) {
        itemView.findViewById<ImageView>(R.id.iv).apply {
            loadImage(data.imageUrl)
        }
    }

    override fun onPageClick(itemView: View, position: Int, data: IndexBanner, dates: List<IndexBanner>) {
        val info = SensorElementClickInfo().apply {
            pageName = "首页-推荐"
            elementId = data.id.toString()
            // The element name and id come straight from the tapped banner, and the id is sent as
            // a string.
            elementName = data.activityName
            elementPosition = position.toString()
            elementType = "banner"
        }
        AnalyticsTracker.trackElementClick(info)
        UrlRouter.openUrl(itemView.context, data.activityLink)
    }

    override fun getHolderResId(): Int {
        return R.layout.item_index_banner
    }
}
