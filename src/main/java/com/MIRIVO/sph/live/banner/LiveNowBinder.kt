/*
 * Shows items that are live now as cards. Each card has a cover sized to almost the full screen
 * height, a title, a view count, a row of goods thumbnails and the anchor's details. The goods row
 * is cleared and rebuilt on every bind because holders are recycled. Tapping a card logs a
 * live_click analytics event. The event's position fields come from casting the host adapter to
 * LiveHomeAdapter (advCount, nowCount). The tap then sends a separate live-click hit tagged with
 * pageName and opens LiveActivity for the live id.
 */
package com.MIRIVO.sph.live.banner

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveNowBean
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.drakeet.multitype.ItemViewBinder
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.tracking.AnalyticsTracker as HitReporter
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.createWrapParams
import com.elravia.base.ui.extensions.defaultWrapParams
import com.elravia.base.ui.extensions.fill
import com.elravia.base.ui.extensions.gravityCenter
import com.elravia.base.ui.extensions.loadImage
import com.MIRIVO.sph.live.adapter.LiveHomeAdapter
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.marginRight
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setBold
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.size
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColorWhite
import com.elravia.base.ui.extensions.textSizeNormal
import com.elravia.base.ui.view.view
import com.elravia.base.ui.view.frame
import com.elravia.base.ui.view.imageView
import com.elravia.base.ui.view.textView
import com.garrolia.basekit.utils.ScreenUtils

/**
 * 正在直播 Binder
 */
class LiveNowBinder(private val pageName: String) :
    ItemViewBinder<LiveNowBean, LiveNowBinder.LiveNowViewHolder>() {

    override fun onBindViewHolder(
        holder: LiveNowViewHolder,
        item: LiveNowBean
    ) {
        bindLiveCard(holder, item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveNowViewHolder {
        val root = inflater.inflate(R.layout.item_live_home_now, parent, false)
        return LiveNowViewHolder(root)
    }

    /* ---------------- internal ---------------- */

    private fun bindLiveCard(holder: LiveNowViewHolder, bean: LiveNowBean) {
        // setLp casts the cover's layoutParams to RelativeLayout.LayoutParams, so its parent in
        // item_live_home_now must be a RelativeLayout.
        setLp(holder.liveImage)

        holder.liveImage.loadImage(bean.longPicLarge)
        holder.liveTitle.text(bean.title)
        holder.watchNum.text(bean.browseNum.toString())

        // Drops the tiles from the previous bind. Without this, a recycled card would stack old
        // and new tiles.
        holder.goodsContainer.removeAllViews()

        // Adds one 55x55 tile per list entry, so five entries give five tiles. A null entry gets
        // an empty URL. The total count is passed each time, but only the tile at index 3 displays
        // it.
        bean.liveGoodsList?.forEachIndexed { index, goods ->
            addGoodsItem(
                holder.goodsContainer,
                goods?.longGoodsThumb ?: "",
                bean.liveGoodsCount.toString(),
                index
            )
        }

        // With 2 goods, the row shows 2 thumbnails plus a count tile. With 4 or more, no extra
        // tile is added, and the fourth thumbnail carries the count instead. A null list counts as
        // 0, which leaves only the count tile.
        if ((bean.liveGoodsList?.size ?: 0) < 4) {
            addMoreGoodsItem(holder.goodsContainer, bean.liveGoodsCount.toString())
        }

        // The avatar and name are set only when anchors is non-null.
        bean.anchors?.let { anchor ->
            holder.anchorAvatar.loadImage(anchor.profilePicMedium ?: "")
            holder.anchorName.text(anchor.nickName)
        }

        holder.itemView.setOnSafeClickWithDelay {
            Log.e("", adapterItems.size.toString())
            val map = JsonBuilder()
            map.putString("live_id", bean.id.toString())
            map.putString("live_name", bean.title.toString())
            map.putString("seller_id", bean.anchors?.id.toString())
            map.putString("seller_name", bean.anchors?.nickName.toString())
            map.putString("current_goods_num", bean.liveGoodsCount.toString())
            map.putString("current_visitor_num", bean.browseNum.toString())
            map.putString("live_status", "1")
            // Converts the adapter position into a rank among live items by subtracting the ad
            // rows. For example, position 5 with advCount 2 gives "3". The cast requires this
            // binder to be registered on a LiveHomeAdapter.
            map.putString("function_sort_id", (holder.bindingAdapterPosition - (adapter as LiveHomeAdapter).advCount).toString())
            map.putString("function_total", (adapter as LiveHomeAdapter).nowCount.toString())
            AnalyticsTracker.onEventWithJson("live_click", map)
            // Runs after the analytics event and before LiveActivity opens, so both reports go out
            // before navigation.
            reportLiveClick(bean)
            LiveActivity.launch(it.context, bean.id)
        }
    }

    /**
     * Packs the page name from the constructor with the item's id, title and state into the click
     * hit. The button name is fixed.
     */
    private fun reportLiveClick(item: LiveNowBean) {
        HitReporter.trackLiveClick(
            HitLiveClickInfo().apply {
                this.pageName = this@LiveNowBinder.pageName
                this.liveID = item.id
                this.liveTitle = item.title
                this.liveState = item.state.toString()
                this.btnName = "直播列表页进行中直播"
            })
    }


    /* ---------------- view creation ---------------- */

    private fun addMoreGoodsItem(layout: LinearLayout, count: String) {
        // Draws two layers in one 55x55 frame: a rounded white background, then a centered bold
        // white count text on top, since later children draw above earlier ones.
        layout.frame(defaultWrapParams().marginRight(10).size(55, 55)) {
            view(createWrapParams().fill()) {
                setBackDrawableRes(cn.udesk.R.drawable.white_round_bg)
            }

            textView(createWrapParams().fill()) {
                gravityCenter()
                setBackDrawableRes(R.drawable.shape_bg_btn_fb5f5c)
                text("${count}")
                textColorWhite()
                setBold(true)
                textSizeNormal()
            }
        }
    }

    /**
     * Sets only the height, leaving the width as the layout defines it. For example, a 2000px
     * screen at density 3 gives 2000 - 90 = 1910px.
     */
    private fun setLp(view: View) {
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        lp.height = ScreenUtils.getScreenHeight() - UiUtils.dpToPx(30)
        view.layoutParams = lp
    }

    private fun addGoodsItem(
        layout: LinearLayout, thumbUrl: String, count: String, index: Int
    ) {
        layout.frame(defaultWrapParams().marginRight(10).size(55, 55)) {

            imageView(createWrapParams().size(55, 55)) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadRoundCornerImage(thumbUrl, UiUtils.dpToPx(3))
            }
            // Only the fourth thumbnail (index 3) gets the count overlay on top of its image.
            if (index == 3) {
                textView(createWrapParams().fill()) {
                    gravityCenter()
                    setBackDrawableRes(R.drawable.shape_bg_btn_fb5f5c)
                    text("${count}")
                    textColorWhite()
                    setBold(true)
                    textSizeNormal()
                }
            }
        }

    }

    /* ---------------- ViewHolder ---------------- */

    class LiveNowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder. goodsContainer is the LinearLayout that
         * bindLiveCard clears and refills with tiles.
         */
        val liveImage: ImageView = itemView.findViewById(R.id.ivLiveImg)
        val liveTitle: TextView = itemView.findViewById(R.id.tvLiveTitle)
        val goodsContainer: LinearLayout = itemView.findViewById(R.id.ll_live_goods)
        val watchNum: TextView = itemView.findViewById(R.id.tv_live_watch_num)
        val anchorAvatar: ImageView = itemView.findViewById(R.id.ivAnchorHead)
        val anchorName: TextView = itemView.findViewById(R.id.tvAnchorName)
    }
}
