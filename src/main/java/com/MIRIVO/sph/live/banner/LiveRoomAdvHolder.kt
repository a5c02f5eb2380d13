/*
 * Shows one ad page in the live-room banner as a rounded-corner image. On a tap it records an
 * element-click event under a fixed page-name string. It then posts the whole ad on the
 * LiveEventBus channel "goUrlForLiveWindow" instead of opening the link itself.
 */
package com.MIRIVO.sph.live.banner

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveEventBus
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.loadRoundCornerImage

class LiveRoomAdvHolder : BaseBannerHolder<LiveRoomAdvBean> {
    override fun getHolderResId(): Int = R.layout.business_live_item_banner_adv
    override fun onBindData(itemView: View, data: LiveRoomAdvBean, position: Int) {
        val ivImg: ImageView = itemView.findViewById(R.id.img)
        // A null image URL skips the load entirely.
        data.imgUrl?.let {
            ivImg.loadRoundCornerImage(it)
        }
    }

    override fun onPageClick(itemView: View, position: Int, data: LiveRoomAdvBean, dates: List<LiveRoomAdvBean>) {
        val info = SensorElementClickInfo().apply {
            pageName = "直播间"
            // Unlike LiveAdvHolder, advId is assigned directly without toString().
            elementId = data.advId
            elementName = data.title
            elementPosition = "$position"
            elementType = "banner"
        }
        AnalyticsTracker.trackElementClick(info)

        // Only ads with a non-empty jumpUrl are posted. Navigation is left to the subscribers of
        // that channel.
        if (!data.jumpUrl.isNullOrEmpty()) {
            LiveEventBus.get().with("goUrlForLiveWindow").post(data)
        }
    }
}
