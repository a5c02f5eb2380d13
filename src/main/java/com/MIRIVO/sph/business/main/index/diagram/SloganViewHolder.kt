/*
 * Shows one rounded slogan image and routes a tap to brandConceptLink, reporting an element click
 * first.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.ViewGroup
import android.widget.ImageView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.index.bean.IndexValueList
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.mitevia.xsview.pager.item.InflatingViewHolder
import com.garrolia.basekit.utils.UrlRouter

class SloganViewHolder(parent: ViewGroup) : InflatingViewHolder<IndexValueList>(R.layout.rv_item_slogan , parent) {

    override fun bind(item: IndexValueList, position: Int) {
        // The row starts hidden and is shown only when imgUrl is non-null. A null URL keeps it
        // gone, although the click listener below is still set.
        itemView.gone()
        item.imgUrl?.let {
            itemView.findViewById<ImageView>(R.id.iv_slogan).loadRoundCornerImage(it, UiUtils.dpToPx(3))
            itemView.show()
        }

        itemView.setOnSafeClickWithDelay {
            AnalyticsTracker.trackElementClick(
                SensorElementClickInfo().apply {
                    pageName = "首页-推荐"
                    elementId = item.id.toString()
                    elementName = "价值传递"
                    // Uses the adapter position passed to bind, so the reported position follows
                    // the row's place in the list.
                    elementPosition = position.toString()
                    elementType = "运营区块"
                }
            )
            UrlRouter.openUrl(itemView.context, item.brandConceptLink)
        }
    }


}
