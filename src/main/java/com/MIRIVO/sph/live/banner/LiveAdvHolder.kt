/*
 * Renders one ad page of a banner carousel as an image and handles taps on it. getHolderResId
 * supplies the page layout, onBindData loads the ad picture into it, and onPageClick first records
 * an element-click analytics event, then routes to the ad's link.
 */
package com.MIRIVO.sph.live.banner

import android.view.View
import android.widget.ImageView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveAdvBean
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.garrolia.basekit.utils.UrlRouter
import com.elravia.base.ui.extensions.loadImage

class LiveAdvHolder(val pageName: String) : BaseBannerHolder<LiveAdvBean> {
    override fun getHolderResId(): Int = R.layout.business_live_item_banner_adv
    override fun onBindData(itemView: View, data: LiveAdvBean, position: Int) {
        val ivImg: ImageView = itemView.findViewById(R.id.img)
        ivImg.loadImage(data.picUrl)
    }

    /**
     * The click is tracked before routing. elementPosition carries the page index as text, so page
     * 2 is sent as "2".
     */
    override fun onPageClick(itemView: View, position: Int, data: LiveAdvBean, dates: List<LiveAdvBean>) {

        val info = SensorElementClickInfo().apply {
            pageName = this@LiveAdvHolder.pageName
            elementId = data.advId.toString()
            elementName = data.title
            elementPosition = "$position"
            elementType = "banner"
        }
        AnalyticsTracker.trackElementClick(info)

        UrlRouter.openUrl(itemView.context,data.linkUrl)
    }


}
