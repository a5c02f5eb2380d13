/*
 * Renders one advertisement image as a banner page and, when the page is tapped, opens the ad's
 * jump URL and reports an element click. BaseBannerHolder calls onBindData to fill the page from
 * the bean and onPageClick on a tap. Both work only from the bean they are given, so the holder
 * keeps no state between pages.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.view.View
import android.widget.ImageView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.goods.bean.AdvImageBean
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.loadImage
import com.garrolia.basekit.utils.UrlRouter

class AdvImageBannerHolder : BaseBannerHolder<AdvImageBean> {


    override fun getHolderResId() = R.layout.goods_adv_image_banner_item

    override fun onBindData(itemView: View, data: AdvImageBean, position: Int) {
        val advImage = itemView.findViewById<ImageView>(R.id.adv_image)

        // A null imgUrl skips loading, so the image view is left as it is.
        data.imgUrl?.let {
            advImage.loadImage(it)
        }

    }

    override fun onPageClick(
        itemView: View,
        position: Int,
        data: AdvImageBean,
        dates: List<AdvImageBean>
    ) {
        // With a null jumpUrl the tap does nothing. Neither navigation nor the click event
        // happens, so clicks are counted only when a tap navigates.
        data.jumpUrl?.let {
            UrlRouter.openUrl(itemView.context, it)
            AnalyticsTracker.trackElementClick(SensorElementClickInfo().apply {
                pageName = ClassNames.annotationName(GoodsDetailActivity::class.java)
                elementPosition = "商详页广告位"
                elementType = "活动"
                elementName = data.title
                elementId = data.advId
            })
        }

    }
}
