/*
 * Builds one carousel page of anchor tiles by adding child views in code to the LinearLayout from
 * the layout. Each tile is a circular avatar above a one-line nickname. onBindData adds one tile
 * per anchor, then blank spacer columns for the remaining slots. Tapping a tile sends a JSON event
 * and an anchor-click record, then opens that anchor's screen.
 */
package com.MIRIVO.sph.live.banner

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveAnchorBean
import com.MIRIVO.sph.business.live.ui.LiveAnchorActivity
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.elravia.base.analytics.bean.HitAnchorClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.analytics.AnalyticsTracker as EventTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.defaultWrapParams
import com.elravia.base.ui.extensions.gravityCenter
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.lines
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.marginRight
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.extensions.widthPx
import com.elravia.base.ui.view.imageView
import com.elravia.base.ui.view.linearVer
import com.elravia.base.ui.view.textView
import com.garrolia.basekit.utils.ScreenUtils

/**
 * Shows one page of up to four anchors in a row.
 */
class LiveAnchorHolder(val pageName: String) : BaseBannerHolder<List<LiveAnchorBean>> {
    override fun getHolderResId(): Int = R.layout.business_live_item_item_recycler_anchor

    /**
     * Expects at most four anchors per page, as produced by the list adapter's paging. remain = 4
     * - size, so a page of 3 gets one spacer and a full page gets none.
     */
    override fun onBindData(itemView: View, data: List<LiveAnchorBean>, position: Int) {
        val llTimes: LinearLayout = itemView.findViewById(R.id.ll_anchor)

        data.forEachIndexed { index, bean ->
            bindRealItem(llTimes, bean, index)
        }
        val remain = 4 - data.size
        bindEmptyItem(llTimes, remain)
    }

    private fun bindRealItem(parent: LinearLayout, bean: LiveAnchorBean, index: Int) {
        val textMarginStart = 5
        val spaceW = 15
        // The tile width is 19.8% of the screen width, so 1080 px gives 213 px. The avatar uses
        // this width for both sides, which makes it square.
        val imgWidth = (ScreenUtils.getScreenWidth() * 0.198).toInt()

        parent.linearVer(
            param = defaultWrapParams()
                .widthPx(imgWidth)
                .marginRight(if (index == 3) { 0 } else { spaceW })
        ) {
            imageView(
                param = defaultWrapParams()
                    .heightPx(imgWidth)
                    .widthPx(imgWidth)
                    .marginBottom(textMarginStart),
                block = {
                    loadCircleImage(bean.profilePicMedium ?: "")
                })
            textView(
                param = defaultWrapParams()
                    .widthPx(imgWidth),
                block = {
                    lines(1)
                    ellipsize = TextUtils.TruncateAt.END
                    textSizeSp(14)
                    textColorMajor()
                    gravityCenter()
                    text(bean.nickName)
                })

            // The handler is set on the whole tile column, so a tap on either the avatar or the
            // name triggers it.
            setOnSafeClickWithDelay {
                EventTracker.onEventWithJson(
                    "home_live_anchor", JsonBuilder().apply {
                        putString("anchor_id", bean.id.toString())
                    }
                )
                val info = HitAnchorClickInfo()
                info.pageName = pageName
                info.anchorID = bean.id
                info.anchorNickname = bean.nickName
                AnalyticsTracker.trackAnchorClick(info)
                // Navigation runs after both analytics calls and uses the tapped view's context.
                LiveAnchorActivity.launch(it.context, bean.id)
            }
        }
    }

    // Pads the row with empty slots when the page has fewer than four anchors
    private fun bindEmptyItem(parent: LinearLayout, size: Int) {
        // A zero or negative count, as happens when a page holds four or more anchors, adds
        // nothing.
        if (size <= 0) return
        // Spacers are 18.6% of the screen width with a fixed right margin of 20, and they have no
        // children and no click handler. On a 1080 px wide screen they are 200 px.
        val imgWidth = (ScreenUtils.getScreenWidth() * 0.186).toInt()
        repeat(size) {
            parent.linearVer(
                param = defaultWrapParams()
                    .widthPx(imgWidth)
                    .marginRight(20),
                block = {}
            )
        }
    }
}
