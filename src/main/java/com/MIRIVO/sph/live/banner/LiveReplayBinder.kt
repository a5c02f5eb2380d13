/*
 * Binds replay entries of the live home list to card views: each bind sets the card's margins from
 * the item's index parity, fills cover, view count, title, anchor avatar, anchor name and time,
 * and installs a click handler. A click sends a JSON "live_click" event through one tracker and a
 * HitLiveClickInfo through another, then opens LiveActivity with the item id. The click's sort id
 * is computed from the section counts of the owning LiveHomeAdapter, so this binder has to be
 * registered on that adapter type.
 */
package com.MIRIVO.sph.live.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveReplayBean
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.drakeet.multitype.ItemViewBinder
import com.MIRIVO.sph.live.adapter.LiveHomeAdapter
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.marginLeft
import com.elravia.base.ui.extensions.marginRight
import com.elravia.base.ui.extensions.marginTop
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.tracking.AnalyticsTracker as HitTracker
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.dp
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ext.abbreviateNumber
import com.elravia.base.ui.extensions.loadRoundCornerImage

/**
 * pageName is stored only to be copied into the HitLiveClickInfo sent on every click.
 */
class LiveReplayBinder(private val pageName:String) : ItemViewBinder<LiveReplayBean, LiveReplayBinder.ReplayViewHolder>() {

    class ReplayViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView = itemView.findViewById(R.id.ivLiveImg)

        val watchNum: TextView = itemView.findViewById(R.id.tv_live_watch_num)

        val title: TextView = itemView.findViewById(R.id.tvLiveTitle)

        val avatar: ImageView = itemView.findViewById(R.id.ivAnchorHead)

        val anchorName: TextView = itemView.findViewById(R.id.tvAnchorName)

        val timeText = itemView.findViewById<TextView>(R.id.tvLiveTime)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ReplayViewHolder {
        val root = inflater.inflate(R.layout.item_live_home_replay, parent, false)
        return ReplayViewHolder(root)
    }

    override fun onBindViewHolder(holder: ReplayViewHolder, item: LiveReplayBean) {
        // The cast assumes the item view already has RecyclerView.LayoutParams, which inflating
        // with the parent below provides.
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        lp.marginTop(6)
        // The parity of item.index picks between 3 and 12, and the right-margin call takes the two
        // values in swapped order, so one side always gets 3 and the other 12.
        lp.marginLeft(valueIfTrueOr(item.index % 2 == 1, 3, 12))
        lp.marginRight(valueIfTrueOr(item.index % 2 == 1, 12, 3))
        // Assigning the params back makes the view take the changed margins on its next layout.
        holder.itemView.layoutParams = lp

        holder.coverImage.loadRoundCornerImage(path = item.longPicLarge, topLeft = 3.dpToPx(), topRight = 3.dpToPx())
        holder.watchNum.text(abbreviateNumber(item.browseNum.toString()) + " 观看")
        holder.title.text(item.title)
        // Without an anchor, an empty path is passed to the image loader.
        holder.avatar.loadCircleImage(item.anchors?.profilePicMedium ?: "")
        holder.anchorName.text(item.anchors?.nickName)
        holder.timeText.text(item.liveTimeStr)

        // The listener is replaced on every bind and captures the item and holder of that bind.
        holder.itemView.setOnSafeClickWithDelay {

            AnalyticsTracker.onEventWithJson("live_click", JsonBuilder().apply {
                putString("live_id", item.id.toString())
                putString("live_name", item.title.toString())
                // When anchors is null, the nullable toString sends the literal text "null"
                // instead of an id or name.
                putString("seller_id", item.anchors?.id.toString())
                putString("seller_name", item.anchors?.nickName.toString())
                putString("current_goods_num", item.liveGoodsCount.toString())
                putString("current_visitor_num", item.browseNum.toString())
                // This value is fixed for every item from this binder, whereas onEndedLiveClick
                // sends item.state.
                putString("live_status", "3")
                // The position inside the replay section is the adapter position minus the rows of
                // the earlier sections: with position 10 and adv, now, later and anchor counts of
                // 1, 2, 3 and 1, the value is 3. The cast throws if the binder is used with
                // another adapter.
                putString("function_sort_id", "${(adapter as LiveHomeAdapter).let { holder.bindingAdapterPosition - it.advCount - it.nowCount - it.laterCount - it.anchorCount }}")
                putString("function_total", "${(adapter as LiveHomeAdapter).replayCount}")
            })
            // Both tracking calls run before the activity launch.
            onEndedLiveClick(item)
            LiveActivity.launch(it.context, item.id)
        }
    }

    private fun onEndedLiveClick(item: LiveReplayBean) {
        val info = HitLiveClickInfo().apply {
            pageName = this@LiveReplayBinder.pageName
            liveID = item.id
            liveTitle = item.title
            liveState = "${item.state}"
            btnName = "直播列表页已结束直播"
        }
        HitTracker.trackLiveClick(info)
    }

}
