/*
 * Click action for the back-to-top button: smooth-scrolls the detail list to its first item. It
 * then hides the button and makes the toolbar background transparent, the state
 * DetailScrollListener shows at the top.
 */
package com.MIRIVO.sph.business.buy.detail

import androidx.appcompat.widget.AppCompatImageView
import com.MIRIVO.sph.databinding.NewGoodsDetailActivityBinding

class ScrollToTopAction(private val binding: NewGoodsDetailActivityBinding) : Function1<AppCompatImageView, Unit> {
    override fun invoke(p1: AppCompatImageView) {
        binding.detailRv.smoothScrollToPosition(0)
        binding.btnTop.alpha = 0F
        binding.toolbar.background.alpha = 0
    }
}
