/*
 * Shows a bottom sheet of share targets built from whatever ShareBuilder.instance holds when the
 * view is bound. bindView copies the builder's share info and click listener into fields. It then
 * wires each supported channel row to close the sheet, start ProcessShareActivity with the
 * matching listener, and report the click with the stored share info and channel type. If WeChat
 * is not installed, both WeChat rows are hidden. If the builder instance is null, only Cancel gets
 * an action.
 */
package com.garrolia.basekit.share.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elravia.base.databinding.LayoutBottomShareBinding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.widget.BaseBottomDialog
import com.garrolia.basekit.share.activity.ProcessShareActivity
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.share.builder.ShareBuilder
import com.garrolia.basekit.share.listener.IShareBtnClickListener
import com.garrolia.basekit.utils.NetworkUtils

class ShareDialog : BaseBottomDialog<LayoutBottomShareBinding>() {

    /**
     * Set in bindView from the builder and handed to the click callback. It stays null when no
     * builder instance exists.
     */
    private var shareInfo: ShareInfoBean? = null
    private var shareBtnClickListener: IShareBtnClickListener? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBottomShareBinding {
        return LayoutBottomShareBinding.inflate(inflater, container, false)
    }


    override fun bindView(vb: LayoutBottomShareBinding) {
        vb.tvCancel.setOnSafeClickWithDelay {
            dismiss()
        }
        vb.rlContent.setOnSafeClickWithDelay {
            // intentionally empty
        }

        // This check runs before the listener loop, which can still attach click handlers to these
        // rows; it only changes their visibility.
        if (!NetworkUtils.isWXAppInstalled()) {
            vb.llWxSession.gone()
            vb.llWxTimeline.gone()
        }
        // Rows with no matching listener keep no share action, so tapping them does nothing.
        ShareBuilder.instance?.let {
            val shareActionLists = it.listeners
            shareInfo = it.shareInfo
            shareBtnClickListener = it.clickListener

            // The WeChat, Moments and Weibo channels map to WeChat session, WeChat timeline and the
            // llQq row (which shows Weibo); other types are ignored, and a later listener of the
            // same type replaces the earlier handler.
            shareActionLists.forEach { listener ->
                when (listener.getShareType()) {
                    ShareInfoBean.CHANNEL_WECHAT -> {
                        vb.llWxSession.setOnSafeClickWithDelay {
                            // The sheet is closed first, then the share activity is started with
                            // this channel's listener.
                            dismiss()
                            ProcessShareActivity.start(context, listener)
                            // Runs after the share activity is started, and only if the builder
                            // supplied a click listener. shareInfo may be null here.
                            shareBtnClickListener?.onShareBtnOnClickListener(shareInfo, listener.getShareType())
                        }
                    }
                    ShareInfoBean.CHANNEL_CIRCLE -> {
                        vb.llWxTimeline.setOnSafeClickWithDelay {
                            dismiss()
                            ProcessShareActivity.start(context, listener)
                            shareBtnClickListener?.onShareBtnOnClickListener(shareInfo, listener.getShareType())
                        }
                    }
                    ShareInfoBean.CHANNEL_WEIBO -> {
                        vb.llQq.setOnSafeClickWithDelay {
                            dismiss()
                            ProcessShareActivity.start(context, listener)
                            shareBtnClickListener?.onShareBtnOnClickListener(shareInfo, listener.getShareType())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
