/*
 * Shows upcoming live items (LiveLaterBean) as rows in a MultiType list. onCreateViewHolder
 * inflates the row, and the holder looks up its six views once. onBindViewHolder then fills in the
 * cover, title, anchor avatar, name and time, and chooses the subscribe button background from
 * isSubscribe. Only taps on the subscribe view reach the optional listener, which gets the
 * holder's current adapter position and the bound item.
 */
package com.MIRIVO.sph.live.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveLaterBean
import com.drakeet.multitype.ItemViewBinder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text

/**
 * 稍后直播 Binder
 */
class LiveLaterBinder(private val listener: OnLaterItemClickListener?) :
    ItemViewBinder<LiveLaterBean, LiveLaterBinder.LiveLaterViewHolder>() {

    /**
     * Gets subscribe-button taps. The position is read when the tap happens, not when the row is
     * bound.
     */
    interface OnLaterItemClickListener {
        fun onItemClick(position: Int, bean: LiveLaterBean)
    }

    /**
     * Runs again for every recycled holder, so every view here is overwritten on each bind.
     */
    override fun onBindViewHolder(holder: LiveLaterViewHolder, item: LiveLaterBean) {
        // 直播封面图
        holder.liveImage.loadRoundCornerImage(item.longPicLarge, UiUtils.dpToPx(3))

        // 直播标题
        holder.liveTitle.text(item.title)

        // 主播头像
        val avatar = item.anchors?.profilePicMedium ?: ""
        // A missing anchor or picture becomes an empty string, so the loader never receives null.
        holder.anchorAvatar.loadCircleImage(avatar)

        // 主播昵称
        holder.anchorName.text(item.anchors?.nickName)

        // 订阅状态
        holder.subscribeView.text("")
        // isSubscribe equal to 0 picks the first drawable. Any other value picks the second
        // drawable.
        holder.subscribeView.setBackDrawableRes(if (item.isSubscribe == 0) com.elravia.lib.chat.R.drawable.round_fb5f5c_corner else R.drawable.corner_0179cd)

        // 直播时间
        holder.liveTime.text(item.liveTimeStr)

        // The position is read inside the lambda, so it reflects moves after binding. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed. A null listener makes the
        // tap do nothing.
        holder.subscribeView.setOnSafeClickWithDelay {
            listener?.onItemClick(holder.bindingAdapterPosition, item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveLaterViewHolder {
        val root = inflater.inflate(R.layout.item_live_home_later, parent, false)
        return LiveLaterViewHolder(root)
    }

    /**
     * Views are looked up once per holder, so repeated binds avoid findViewById.
     */
    class LiveLaterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val liveImage: ImageView = itemView.findViewById(R.id.ivLiveImg)
        val liveTitle: TextView = itemView.findViewById(R.id.tvLiveTitle)
        val anchorAvatar: ImageView = itemView.findViewById(R.id.ivAnchorHead)
        val anchorName: TextView = itemView.findViewById(R.id.tvAnchorName)
        val subscribeView: TextView = itemView.findViewById(R.id.tvLiveSubscribe)
        val liveTime: TextView = itemView.findViewById(R.id.tvLiveTime)
    }
}
