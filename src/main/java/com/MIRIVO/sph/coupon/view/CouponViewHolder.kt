package com.MIRIVO.sph.coupon.view

import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elravia.base.ext.StringExt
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
            show(ivCouponReceivedTag)
            show(btnReceiveCoupon)
            gone(btnGoShop)
            gone(tvShopName)
            gone(ivSelect)
        }
    }

    /**
     * Returns the binding so callers can change further views after the received-state views are
     * set.
     */
    fun showReceivedState(): RecycleCouponItemBinding {
        return itemBinding.apply {
            show(tvShopName)
            gone(ivCouponReceivedTag)
            gone(btnReceiveCoupon)
        }
    }

    /**
     * This calls show, so btnGoShop becomes visible despite the method name.
     */
    fun hideGoShopButton() {
        show(showReceivedState().btnGoShop)
    }
    /**
     * This calls gone, so btnGoShop is hidden despite the method name.
     */
    fun showGoShopButton() {
        gone(showReceivedState().btnGoShop)
    }

    fun showSelectedState() {
        itemBinding.run {
            show(ivSelect)
            show(tvShopName)
            gone(btnGoShop)
            gone(ivCouponReceivedTag)
            gone(btnReceiveCoupon)
        }
    }
    fun getBinding(): RecycleCouponItemBinding = itemBinding

    /**
     * Resets the background and hides every state-specific control except the shop name.
     */
    fun showCouponStyle() {
        itemBinding.run {
            setBackDrawableRes(llCouponsLeft, R.drawable.shape_coupon_bg)
            show(tvShopName)
            gone(ivSelect)
            gone(ivCouponReceivedTag)
            gone(btnReceiveCoupon)
            gone(btnGoShop)
        }
    }

    /**
     * A null text hides the explanation, the expand icon and the dotted line together.
     */
    fun bindUseExplain(useExplain: String?) {
        if (useExplain == null) {
            gone(itemBinding.tvUseExplain)
            gone(itemBinding.ivExpandable)
            gone(itemBinding.vDotLine)
        } else {
            // A newline at position 0 gives index 0, which does not count as multi-line below.
            val index = useExplain.indexOf("\n")
            val oneLineMaxWords =
                StringExt.fitCharCount(
                    useExplain,
                    itemBinding.tvUseExplain.textSize,
                    AppUtils.getScreenWidth() - 80.dpToPx
                )
            show(itemBinding.vDotLine)
            show(itemBinding.tvUseExplain)
            // Multi-line text shows only its first line and offers the expand icon.
            if (index > 0) {
                itemBinding.tvUseExplain.text = useExplain.substring(0, index)
                itemBinding.tvUseExplain.maxLines(1)
                show(itemBinding.ivExpandable)
            } else if (oneLineMaxWords > 1) {
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(1)
                show(itemBinding.ivExpandable)
            } else {
                show(itemBinding.tvUseExplain)
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(Int.MAX_VALUE)
                gone(itemBinding.ivExpandable)
            }
            // a click expands the text to its full length
            itemBinding.tvUseExplain.setOnSafeClickWithDelay {
                itemBinding.tvUseExplain.text = useExplain
                itemBinding.tvUseExplain.maxLines(Int.MAX_VALUE)
                gone(itemBinding.ivExpandable)
            }
        }
    }
}
