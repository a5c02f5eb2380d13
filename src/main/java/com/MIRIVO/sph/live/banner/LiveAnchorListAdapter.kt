/*
 * Binds a list row carrying anchors to a paged BannerView. The anchors are split into pages of
 * four, and each page goes to a LiveAnchorHolder that shares this adapter's page name.
 * onCreateViewHolder inflates the row and caches the banner and its enclosing LinearLayout.
 * onBindViewHolder either collapses the row when there are no anchors, or restores it, sizes the
 * banner and sets the pages. Because rows are recycled, visibility and height are reset on every
 * bind.
 */
package com.MIRIVO.sph.live.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveAnchorBean
import com.MIRIVO.sph.business.live.api.bean.LiveAnchorBeanList
import com.MIRIVO.sph.widget.banner.BannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.drakeet.multitype.ItemViewBinder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.garrolia.basekit.utils.ScreenUtils

class LiveAnchorListAdapter(val pageName: String) : ItemViewBinder<LiveAnchorBeanList, LiveAnchorListAdapter.AnchorListViewHolder>() {

    companion object

    // Splits the anchors into pages of four
    private fun dealDataBeans(dataBean: LiveAnchorBeanList): List<List<LiveAnchorBean>> {
        val dealList = mutableListOf<List<LiveAnchorBean>>()
        // Null or empty input yields an empty page list. onBindViewHolder returns before calling
        // this in that case.
        if (dataBean.anchorsList == null || dataBean.anchorsList.isEmpty()) return dealList
        val dataList = dataBean.anchorsList
        // Four or fewer anchors form a single page holding the original list.
        if (dataList.size <= 4) {
            dealList.add(dataList)
        } else {
            // The page count is a ceiling division. For 10 anchors, 10/4 = 2, plus 1 for the
            // remainder, gives 3 pages.
            val needLen = if (dataList.size % 4 == 0) { dataList.size.div(4) } else { dataList.size.div(4) + 1 }
            for (i in 0 until needLen) {
                // Every page except the last takes exactly four anchors, and the last takes the
                // rest. For 10 anchors the pages are 0-3, 4-7 and 8-9. subList returns views onto
                // the original list, not copies.
                dealList.add(if (i < needLen - 1) { dataList.subList(i * 4, (i + 1) * 4) } else { dataList.subList(i * 4, dataList.size) })
            }
        }

        return dealList
    }

    override fun onBindViewHolder(holder: AnchorListViewHolder, item: LiveAnchorBeanList) {
        if (item.anchorsList == null || item.anchorsList.isEmpty()) {
            val lp = holder.anchorList.layoutParams as RecyclerView.LayoutParams
            // The height is set to 10 dp before the row is hidden with gone().
            lp.height = UiUtils.dpToPx(10)
            holder.anchorList.layoutParams = lp
            holder.anchorList.gone()
            return
        }
        // Undoes an earlier empty bind on this recycled row by showing it again and returning its
        // height to WRAP_CONTENT.
        holder.anchorList.show()
        val lpAnchorList = holder.anchorList.layoutParams as RecyclerView.LayoutParams
        lpAnchorList.height = RecyclerView.LayoutParams.WRAP_CONTENT
        holder.anchorList.layoutParams = lpAnchorList

        val dealData = dealDataBeans(item)

        holder.banner.updateLayoutParams {
            // The banner height is 34% of the screen width, so 1080 px gives 367 px.
            // updateLayoutParams keeps the existing params type.
            height = (ScreenUtils.getScreenWidth() * 0.34).toInt()
        }

        // Auto-loop is not set here, unlike the ad list adapter, which enables it when there is
        // more than one page.
        holder.banner.isIndicatorVisible = true
        holder.banner.setPages(
            dealData,
            object : BannerHolderCreator<List<LiveAnchorBean>, LiveAnchorHolder> {
                override fun onCreateBannerHolder(): LiveAnchorHolder {
                    return LiveAnchorHolder(pageName)
                }
            })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AnchorListViewHolder {
        val rootView = inflater.inflate(R.layout.business_live_item_recycler_home_anchor, parent, false)
        return AnchorListViewHolder(rootView)
    }

    class AnchorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: BannerView<List<LiveAnchorBean>> = itemView.findViewById(R.id.view_banner)
        val anchorList: LinearLayout = itemView.findViewById(R.id.llAnchorList)
    }
}
