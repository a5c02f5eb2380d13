/*
 * Drives two scroll effects on the detail list. While the list is moving, the adapter is in
 * placeholder mode; when it stops, every item is rebound with real content. The toolbar fades in
 * as the first item scrolls away: it stays partly transparent with white icons until half that
 * item's height is gone. After that it is opaque with black icons, and the back-to-top button
 * becomes visible.
 */
package com.MIRIVO.sph.business.buy.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.NewGoodsDetailActivityBinding
import com.elravia.base.ext.getDrawableCompat

class DetailScrollListener(private val binding: NewGoodsDetailActivityBinding, private val activity: GoodsDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //滚动停止后刷新列表
            activity.adapter.placeholder = false
            // Placeholder mode is cleared only here, and the whole list is rebound so items drawn
            // during the scroll get their real content; entering placeholder mode triggers no
            // rebind.
            activity.adapter.notifyDataSetChanged()
        } else {
            //滚动过程中显示占位符
            activity.adapter.placeholder = true
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = binding.detailRv.layoutManager as StaggeredGridLayoutManager
        // The array has one slot per span, matching the two-column layout the activity sets; index
        // 0 is the first span's topmost visible item.
        val firstPositions = layoutManager.findFirstVisibleItemPositions(IntArray(2))
        //获取到最前面的那个下标
        val position = firstPositions[0]
        if (position == 0) {
            // If the first item's view is not laid out, findViewByPosition gives null and the
            // toolbar is left as it was.
            val firstView = layoutManager.findViewByPosition(position)
            firstView?.let {
                // Example: a first item 800 px tall gives total 400; scrolled up by 100 px its top
                // is -100, so alpha is 100 and the toolbar alpha becomes 255 * 100 / 400 = 63.
                val total = it.height / 2
                val alpha = -it.top
                if (alpha < total) {
                    binding.toolbar.background.alpha = 255 * alpha / total
                    binding.toolbar.navigationIcon = R.drawable.ic_nav_back_white.getDrawableCompat()
                    binding.ivShare.setImageResource(R.drawable.ic_share_white)
                    binding.ivMore.setImageResource(R.drawable.ic_detail_more_white)
                    binding.btnTop.alpha = 0f
                } else {
                    binding.toolbar.navigationIcon = cn.udesk.R.drawable.ic_nav_back_black.getDrawableCompat()
                    binding.toolbar.background.alpha = 255
                    binding.ivShare.setImageResource(R.drawable.ic_detail_share_black)
                    binding.ivMore.setImageResource(R.drawable.ic_detail_more_black)
                    binding.btnTop.alpha = 1f
                }
            }
        } else {
            // Any first position other than 0 means the top item is off screen, so the opaque
            // black-icon state is applied without measuring.
            binding.toolbar.navigationIcon = cn.udesk.R.drawable.ic_nav_back_black.getDrawableCompat()
            binding.toolbar.background.alpha = 255
            binding.ivShare.setImageResource(R.drawable.ic_detail_share_black)
            binding.ivMore.setImageResource(R.drawable.ic_detail_more_black)
            binding.btnTop.alpha = 1f
        }

    }
}
