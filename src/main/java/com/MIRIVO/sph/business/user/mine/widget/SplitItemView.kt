package com.MIRIVO.sph.business.user.mine.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.databinding.SplitItemLayoutBinding
import com.garrolia.basekit.utils.UrlRouter

/**
 * One figure of the My page's header row (value over title, a line before it); tapping it opens
 * its link.
 */
class SplitItemView(context: Context) : LinearLayout(context) {

    private val binding = SplitItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Zero width with weight 1 gives every figure an equal share of the row; the weight only
        // takes effect in a horizontal LinearLayout parent.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    fun bind(bean: MineInfoBean.ContentBean.SplitTipListBean, type: String?) {
        binding.valueTv.text = bean.value
        binding.titleTv.text = bean.title
        // Each bind replaces the listener, so a reused view opens the link of the bean it was last
        // bound to.
        setOnClickListener { UrlRouter.openUrl(context, bean.jumpUrl) }
    }

    fun hideSplitLine() {
        binding.splitLine.visibility = View.GONE
    }
}
