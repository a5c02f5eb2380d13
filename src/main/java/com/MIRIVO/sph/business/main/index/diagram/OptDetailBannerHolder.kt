/*
 * Builds a vertical stack of full-width banner images, one per OptDetail. Each image's height
 * comes from the screen width and the item's aspect ratio, and a tap opens its link and reports an
 * element click.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.index.bean.OptDetail
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.lib.chat.nim.uikit.common.util.sys.ScreenUtil
import com.mitevia.xsview.pager.item.InflatingViewHolder
import com.garrolia.basekit.utils.UrlRouter

class OptDetailBannerHolder constructor(
        val bannerType: Int,
        parent: ViewGroup,
) : InflatingViewHolder<List<OptDetail>>(R.layout.rv_item_index_value_detail, parent) {

    override fun bind(item: List<OptDetail>, position: Int) {
        val recommendCustomizeLayout = itemView.findViewById<LinearLayout>(R.id.recommendCustomizeLayout)
        // The holder is reused, so old images are removed first. Without this step, each bind
        // would append another set below the previous one.
        recommendCustomizeLayout.removeAllViews()
        val variousRecommendList = item
        variousRecommendList.forEach {detail ->
            ImageView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // This overrides the WRAP_CONTENT height. Example: display width 1080 and
                    // aspectRatio 0.4 give a height of 432 px. FIT_XY then stretches the image to
                    // fill that box.
                    height = (ScreenUtil.getDisplayWidth() * detail.aspectRatio).toInt()
                }
                scaleType = ImageView.ScaleType.FIT_XY
            }.run {
                loadImage(detail.imgUrl)
                setOnSafeClickWithDelay {
                    // The link is opened before the click is tracked. elementPosition comes from
                    // detail.position, not the adapter position.
                    UrlRouter.openUrl(itemView.context, detail.activityLink)
                    AnalyticsTracker.trackElementClick(
                        SensorElementClickInfo().apply {
                            pageName = "首页-推荐"
                            // bannerType 7 marks the lower banner
                            elementType = if (bannerType == 7) "通栏广告-下" else "通栏广告-上"
                            elementName = detail.activityName
                            elementId = detail.id.toString()
                            elementPosition = detail.position.toString()
                        }
                    )

                }
                recommendCustomizeLayout.addView(this)
            }
        }
    }
}
