/*
 * Drives one coupon list row by switching the visibility of its tag, buttons, shop name and
 * selection mark to match a state, and binds the usage note in a collapsed and an expanded form.
 * Each state method sets only the views it names, so calling one after another leaves the rest as
 * the earlier call set them; showReceivedState returns the binding so the go-shop methods can
 * chain onto it.
 */
package com.MIRIVO.sph.coupon.view

import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elravia.base.ext.estimateLineCount

import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.maxLines
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.util.AppUtils

class CouponViewHolder(private val itemBinding: RecycleCouponItemBinding) :
    BaseViewHolder(itemBinding.root) {

    fun showUnclaimedState() {
        itemBinding.run {
            ivCouponReceivedTag.show()
            btnReceiveCoupon.show()
            btnGoShop.gone()
            tvShopName.gone()
            ivSelect.gone()
        }
    }

    fun showReceivedState(): RecycleCouponItemBinding {
        return itemBinding.apply {
            tvShopName.show()
            ivCouponReceivedTag.gone()
            btnReceiveCoupon.gone()
        }
    }

    /**
     * Applies the received layout, then makes the go-shop button visible.
     */
    fun hideGoShopButton() {
        showReceivedState().btnGoShop.show()
    }
    /**
     * Applies the received layout, then hides the go-shop button.
     */
    fun showGoShopButton() {
        showReceivedState().btnGoShop.gone()
    }

    fun showSelectedState() {
        itemBinding.run {
            ivSelect.show()
            tvShopName.show()
            btnGoShop.gone()
            ivCouponReceivedTag.gone()
            btnReceiveCoupon.gone()
        }
    }
    fun getItemBinding(): RecycleCouponItemBinding = itemBinding

    fun showCouponStyle() {
        itemBinding.run {
            llCouponsLeft.setBackDrawableRes(R.drawable.shape_coupon_bg)
            tvShopName.show()
            ivSelect.gone()
            ivCouponReceivedTag.gone()
            btnReceiveCoupon.gone()
            btnGoShop.gone()
        }
    }

    fun bindUseExplain(useExplain: String?) {
        // A null note removes the whole note area: text, expand icon and dotted divider.
        if (useExplain == null) {
            itemBinding.tvUseExplain.gone()
            itemBinding.ivExpandable.gone()
            itemBinding.vDotLine.gone()
        } else {
            // Only a newline after the first character counts; a note starting with a newline
            // gives index 0 and falls through to the line-count check.
            val index = useExplain.indexOf("\n")
            // Holds what estimateLineCount gives for the note at the view's text size over the
            // screen width less 80dp; a value above 1 collapses the note to one line with the
            // expand icon.
            val oneLineMaxWords =
                useExplain.estimateLineCount(
                    itemBinding.tvUseExplain.textSize,
                    AppUtils.screenWidth - 80.dpToPx()
                )
            itemBinding.vDotLine.show()
            itemBinding.tvUseExplain.show()
            if (index > 0) {
                // For "Full refund\nOnly today" the index is 11, so "Full refund" shows alone with
                // the expand icon.
                itemBinding.tvUseExplain.text = useExplain.substring(0, index)
                itemBinding.tvUseExplain.maxLines(1)
                itemBinding.ivExpandable.show()
            } else if (oneLineMaxWords > 1) {
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(1)
                itemBinding.ivExpandable.show()
            } else {
                itemBinding.tvUseExplain.show()
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(Int.MAX_VALUE)
                itemBinding.ivExpandable.gone()
            }
            // a click expands the text to its full length
            itemBinding.tvUseExplain.setOnSafeClickWithDelay {
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(Int.MAX_VALUE)
                itemBinding.ivExpandable.gone()
            }
        }
    }
}
