/*
 * Configures SmartRefreshLayout's ClassicsFooter for load-more: centered content, grey accent
 * colour, a 20-unit icon with a 5-unit right margin, no finish delay, and Chinese text shown only
 * while loading and when no more data remains.
 */
package com.elravia.base.ui.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.elravia.base.R
import com.elravia.base.ext.getColorCompat

class CommonRefreshFooter constructor(
        context: Context, set: AttributeSet? = null
) : ClassicsFooter(context, set) {

    init {
        gravity = Gravity.CENTER
        setAccentColor(R.color.color_999999.getColorCompat())
        setDrawableMarginRight(5f)
        setDrawableSize(20f)
        // A zero finish duration lets the footer close at once when loading completes.
        setFinishDuration(0)
        mTextLoading = "加载中..."
        mTextPulling = ""
        mTextRelease = ""
        mTextRefreshing = "加载中..."
        mTextFinish = ""
        mTextFailed = ""
        mTextNothing = "没有更多了"
        setTextSizeTitle(2,14F)
    }
}
