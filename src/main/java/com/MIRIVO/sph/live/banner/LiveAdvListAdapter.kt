/*
 * Binds a list row holding a set of ads to a BannerView carousel inside a RecyclerView.
 * onCreateViewHolder inflates the row, and the view holder looks up the banner once.
 * onBindViewHolder then sizes the banner and hands it the ad list with a creator that builds one
 * LiveAdvHolder per page, passing this adapter's page name through for analytics. A null or empty
 * ad list collapses the row to zero height instead of removing it.
 */
package com.MIRIVO.sph.live.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveAdvBeanList
import com.MIRIVO.sph.widget.banner.BannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.drakeet.multitype.ItemViewBinder
import com.garrolia.basekit.utils.ScreenUtils

class LiveAdvListAdapter(val pageName: String) : ItemViewBinder<LiveAdvBeanList, LiveAdvListAdapter.AdvViewHolder>() {

    override fun onBindViewHolder(holder: AdvViewHolder, item: LiveAdvBeanList) {
        val bannerParams = holder.banner.layoutParams as RecyclerView.LayoutParams
        // Rows are recycled, so the height is written on every bind. An empty list sets 0, and a
        // later non-empty bind on the same row restores the computed height.
        if (item.advList == null || item.advList.isEmpty()) {
            bannerParams.height = 0
            holder.banner.layoutParams = bannerParams
            return
        }

        // The banner height is 32.8% of the screen width, so a 1080 px wide screen gives 354 px.
        bannerParams.height = (ScreenUtils.getScreenWidth() * 0.328).toInt()
        holder.banner.layoutParams = bannerParams

        // Auto-looping is on only when there are two or more ads, so a single ad never cycles onto
        // itself.
        holder.banner.setAutoLoop(item.advList.size > 1)
        holder.banner.isIndicatorVisible = true
        holder.banner.setPages(
            item.advList,
            object : BannerHolderCreator<LiveAdvBean, LiveAdvHolder> {
                override fun onCreateBannerHolder(): LiveAdvHolder {
                    return LiveAdvHolder(pageName)
                }
            })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdvViewHolder {
        val rootView = inflater.inflate(R.layout.business_live_item_recycler_recommend_banner, parent, false)
        return AdvViewHolder(rootView)
    }

    class AdvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: BannerView<LiveAdvBean> = itemView.findViewById(R.id.view_banner)
    }
}
