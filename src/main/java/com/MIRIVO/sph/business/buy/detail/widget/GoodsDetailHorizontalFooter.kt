package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.MIRIVO.sph.databinding.GoodsDetailHorizontalFooterBinding
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class GoodsDetailHorizontalFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalFooter(context, attributeSet) {
    lateinit var mBinding: GoodsDetailHorizontalFooterBinding
    private var refreshKernel: RefreshKernel? = null

    init {
        initBinding()
    }

    /**
     * The kernel is kept so that onStartAnimator can force the layout's state later; that does nothing until
     * this has run.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, height, maxDragHeight)
        this.refreshKernel = kernel
        refreshKernel!!.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Once the drag passes the release point, the arrow flips and the text prompts the
            // user to release; the load listener then opens the brand page.
            RefreshState.ReleaseToLoad -> {
                mBinding.footerIcon.animate().rotation(180F)
                mBinding.footerTitle.text = "释放查看全部推荐"
            }

            // The loading states leave the arrow and text as they are, which avoids a flicker
            // during the immediate finish in onStartAnimator.
            RefreshState.LoadFinish, RefreshState.Loading, RefreshState.LoadReleased -> {
            }

            else -> {
                mBinding.footerIcon.animate().rotation(0F)
                mBinding.footerTitle.text = "滑动查看全部推荐"
            }
        }
    }

    /**
     * Setting None and then LoadFinish ends the load at once, so the footer snaps back rather than
     * waiting for a finish call that never comes.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Finish right away so the footer never stays in a loading state
        refreshKernel?.let {
            it.setState(RefreshState.None)
            it.setState(RefreshState.LoadFinish)
        }
    }

    fun initBinding() {
        mBinding = GoodsDetailHorizontalFooterBinding.inflate(LayoutInflater.from(context), this)
    }
}
