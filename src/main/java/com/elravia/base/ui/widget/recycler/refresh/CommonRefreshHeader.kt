/*
 * Custom pull-to-refresh header for SmartRefreshLayout, built as a LinearLayout that inflates its
 * own view binding and returns itself from getView. The layout drives it two ways: onMoving scales
 * the animated image with pull progress, and onStateChanged swaps the Chinese prompt and starts or
 * resets the image animation. Most other RefreshHeader callbacks are empty, and the header moves
 * with the content instead of staying fixed.
 */
package com.elravia.base.ui.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.elravia.base.databinding.ViewCommonRefreshHeaderBinding
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.extensions.floatDpToPx

class CommonRefreshHeader constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr), RefreshHeader {

    /**
     * attachToParent is true, so the inflated views become children of this LinearLayout itself.
     */
    private val binding = ViewCommonRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returning 0 asks SmartRefreshLayout for no extra delay before collapsing, so the finished
     * state is not held on screen.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refresh: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        val text = binding.refreshText

        when (newState) {
            RefreshState.PullDownToRefresh -> {
                text.text = "下拉刷新"
            }

            RefreshState.Refreshing -> {
                text.text = "刷新中"
                binding.refreshImage.playAnimation()
            }

            RefreshState.ReleaseToRefresh -> {
                text.text = "松开刷新"
            }

            // Setting progress to 0 before cancelling leaves the image on its first frame for the
            // next pull; the text keeps its last value until the next PullDownToRefresh.
            RefreshState.RefreshFinish -> {
                binding.refreshImage.apply {
                    progress = 0f
                }.cancelAnimation()
            }

            else -> {

            }
        }

    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refresh: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /**
     * Translate makes the header slide down together with the content while it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /** The header opens only by pulling (SmartRefreshLayout 3 asks every component). */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false


    override fun onMoving(
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            height: Int,
            maxDragHeight: Int
    ) {
        val image = binding.refreshImage
        val lp = image.layoutParams
        //计算图片大小
        val baseSize = 40f
        // With valueIfTrueOr returning its first argument when the receiver is true, the nested
        // calls clamp percent into 0.7..1: 0.5 becomes 0.7, 0.85 stays, 1.4 becomes 1.
        val realPercent = (percent < 0.7f).valueIfTrueOr(0.7f, (percent > 1f).valueIfTrueOr(1f, percent))

        // The size is in dp: 0.7 gives 28, 0.85 gives 34, 1 gives 40, each then converted to
        // pixels.
        val size = realPercent * baseSize
        lp.width = size.floatDpToPx()
        lp.height = size.floatDpToPx()

        // Reassigning layoutParams, even the same object, requests a new layout so the size change
        // shows during the drag.
        binding.refreshImage.layoutParams = lp
    }
}
