/*
 * Renders a recommendation-page row whose header and list send the user to the live home page. The
 * row holds a horizontal list of live entries. bind fills the header from the LiveInfo and sets up
 * the nested RecyclerView once per holder. After that it swaps only the list, padded with plain
 * Any placeholders. Two inner binders share one item layout: LiveItemAdapter draws a Live using
 * its state code, and PlaceholderLiveAdapter draws a fixed placeholder image. Clicks on a real
 * entry either send the tracking event and open the room by id, or go to the live home page.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.LayoutRvItemRecommendLiveGroupItemBinding
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.MIRIVO.sph.business.live.ui.LiveHomeFragment
import com.MIRIVO.sph.business.main.index.bean.Live
import com.MIRIVO.sph.business.main.index.bean.LiveInfo
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.analytics.bean.HitLiveInfo
import com.elravia.base.ext.abbreviateNumber
import com.elravia.base.ext.getColorCompat
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.marginLeft
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setBold
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.widget.recycler.CommonRecyclerView
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager
import com.mitevia.xsview.pager.item.InflatingViewHolder

class LiveGroupHolder(view: ViewGroup) : InflatingViewHolder<LiveInfo>(R.layout.rv_item_recommend_live_group , view) {

    /**
     * Writes the page name and the live's id, state, and title into the given info object in
     * place, then sends it. Its only caller passes a fresh HitLiveClickInfo, so no earlier values
     * carry over.
     */
    private fun fillAndTrackLive(info: HitLiveInfo, live: Live) {
        AnalyticsTracker.trackLiveInfo(
            info.apply {
                pageName = "首页-推荐"
                liveID = live.id
                liveState = live.state.toString()
                liveTitle = live.title
            }
        )
    }

    override fun bind(item: LiveInfo, position: Int) {
        val contentView = itemView.findViewById<FrameLayout>(R.id.contentView)
        val tvMoreClick = itemView.findViewById<TextView>(R.id.tvMoreClick)
        val ivBgTitle = itemView.findViewById<ImageView>(R.id.ivBgTitle)
        tvMoreClick.text(item.subTitle)

        // The title field is loaded as an image into ivBgTitle, not shown as text. A null or blank
        // value skips the load.
        item.title?.takeIf { !it.isNullOrBlank() }?.let {
            ivBgTitle.loadImage(it, placeholder = -1)
        }

        contentView.setOnSafeClickWithDelay {
            LiveHomeFragment.launch(it.context)
        }

        val recyclerView = itemView.findViewById<CommonRecyclerView>(R.id.recyclerView)

        // bind runs on every reuse of this holder, so the padding is added only while no
        // decoration is attached. Without this check the spacing would stack on each rebind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.itemPadding(0,0,0,10)
        }
        // The adapter, both binders and the horizontal layout manager are created only the first
        // time. Later binds reuse them and only replace the list.
        if (recyclerView.adapter == null) {
            val adapter = RecyclerAdapter()
            val groupItemAdapter = LiveItemAdapter()
            // Each Live goes to LiveItemAdapter. The padding entries are bare Any instances, so
            // they go to the binder registered for Any::class.java.
            adapter.addItemBinder(Live::class.java, groupItemAdapter)
            adapter.addItemBinder(Any::class.java, PlaceholderLiveAdapter())
            recyclerView.layoutManager = XsLinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }

        // Example: a list of 1 gives itemSize 1, and the loop below adds 2 placeholders, making 3
        // entries. A null list adds 3. A list of 5 is shown as is, with no padding.
        val itemSize = item.liveList?.size ?: 0

        val arrayList = ArrayList<Any>()
        item.liveList?.let { arrayList.addAll(it) }

        // pad the row to three entries with placeholders
        if (itemSize < 3) {
            for (i in 1..(3 - itemSize)) {
                arrayList.add(Any())
            }
        }

        (recyclerView.adapter as RecyclerAdapter).setList(arrayList)
    }


    /**
     * Ignores its data and hides the anchor, state, count/time, ivFore and title views, leaving
     * only the rounded placeholder image. A tap opens the live home page.
     */
    inner class PlaceholderLiveAdapter :
            QuickViewBindingItemBinder<Any, LayoutRvItemRecommendLiveGroupItemBinding>() {
        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutRvItemRecommendLiveGroupItemBinding {
            return LayoutRvItemRecommendLiveGroupItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
            )
        }

        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutRvItemRecommendLiveGroupItemBinding>, data: Any) {
            val binding = holder.viewBinding
            binding.rlAnchor.gone()
            binding.rlState.gone()
            binding.tvLiveWatchOrTime.gone()
            binding.ivFore.gone()

            binding.ivLiveImg.loadRoundCornerImage(R.drawable.live_placeholder, UiUtils.dpToPx(3))

            binding.tvLiveTitle.gone()

            holder.itemView.setOnSafeClickWithDelay {
                LiveHomeFragment.launch(it.context)
            }
        }

    }


    /**
     * Binds one Live, choosing its badge, count or start-time text and left margin by data.state.
     * State codes other than 1, 2 and 3 match no branch.
     */
    inner class LiveItemAdapter :
            QuickViewBindingItemBinder<Live, LayoutRvItemRecommendLiveGroupItemBinding>() {
        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutRvItemRecommendLiveGroupItemBinding {
            return LayoutRvItemRecommendLiveGroupItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
            )
        }

        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutRvItemRecommendLiveGroupItemBinding>, data: Live) {
            val binding = holder.viewBinding
            // Only state 2 shows the image badge (flLiveIng/ivLiveIng) in place of the tvLiveState
            // text badge.
            binding.tvLiveState.setVisible(data.state != 2)
            binding.flLiveIng.setVisible(data.state == 2)
            binding.ivLiveIng.setVisible(data.state == 2)
            // The text and margin are reset before the when. Without the reset, a recycled view
            // could keep another entry's text or offset when this entry has no start time or view
            // count.
            binding.tvLiveWatchOrTime.text("")
            binding.tvLiveWatchOrTime.updateLayoutParams<RelativeLayout.LayoutParams> {
                marginLeft(0)
            }
            when (data.state) {
                1 -> {
                    // Example: startTimeStr "20:00" shows "20:00" followed by the fixed suffix,
                    // with a margin of 35. An empty value leaves the line blank with margin 0.
                    if (!data.startTimeStr.isNullOrEmpty()) {
                        binding.tvLiveWatchOrTime.updateLayoutParams<RelativeLayout.LayoutParams> {
                            marginLeft(35)
                        }
                        binding.tvLiveWatchOrTime.text(data.startTimeStr + "开播")
                    }
                    binding.tvLiveState.run {
                        textColor(R.color.color_FF9710.getColorCompat())
                        setBackDrawableRes(R.drawable.ic_live_start_reversed_strike)
                        setBold(true)
                        text("预告")
                    }
                }
                2 -> {
                    // browseNum is a string, checked non-empty before the !!, and shortened by
                    // abbreviateNumber before the suffix is added. Here the margin is 20, against
                    // 35 in the other branches.
                    if (!data.browseNum.isNullOrEmpty()) {
                        binding.tvLiveWatchOrTime.updateLayoutParams<RelativeLayout.LayoutParams> {
                            marginLeft(20)
                        }
                        binding.tvLiveWatchOrTime.text(abbreviateNumber(data.browseNum!!) + "观看")
                    }
                    binding.ivLiveIng.loadImage(R.drawable.ic_live_ing_youka, placeholder = -1)
                }
                3 -> {
                    if (!data.browseNum.isNullOrEmpty()) {
                        binding.tvLiveWatchOrTime.updateLayoutParams<RelativeLayout.LayoutParams> {
                            marginLeft(35)
                        }
                        binding.tvLiveWatchOrTime.text(abbreviateNumber(data.browseNum!!) + "观看")
                    }
                    binding.tvLiveState.run {
                        textColor(cn.udesk.R.color.color_333333.getColorCompat())
                        setBackDrawableRes(R.drawable.ic_live_replay_reversed_strike)
                        setBold(true)
                        text("回放")
                    }
                }
            }
            // The cover uses longPicLarge with 3dp rounded corners.
            binding.ivLiveImg.loadRoundCornerImage(data.longPicLarge?:"", UiUtils.dpToPx(3))
            binding.ivAnchor.loadCircleImage(data.anchorsHeadImg)
            binding.tvAnchorName.text(data.anchorsName)
            binding.tvLiveTitle.text(data.title)

            // lives with a start time open the live home page instead of the live room
            holder.itemView.setOnSafeClickWithDelay {
                // The tracking event is sent only on this path, the one that opens LiveActivity
                // with the live's id.
                if (data.startTimeStr.isNullOrEmpty()) {
                    fillAndTrackLive(HitLiveClickInfo(), data)
                    LiveActivity.launch(it.context, data.id)
                } else {
                    LiveHomeFragment.launch(it.context)
                }
            }
        }

    }


}
