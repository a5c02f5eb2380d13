/*
 * Renders coupon rows in a recycler list and reports claim taps. CouponAdapter is a
 * RecyclerAdapter shell. Its nested CouponItemProvider inflates a CouponViewHolder for each row,
 * and convert resets the holder to its unclaimed state. The private bind then fills the amount,
 * labels, title, validity text and claim button from a QuanBean.BonusBean, and the use explanation
 * is bound last. A claim tap passes the bonus id and row position to the optional listener.
 */
package com.MIRIVO.sph.business.order.shop.coupon

import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.QuanBean
import com.MIRIVO.sph.business.buy.detail.dialog.OnItemSelectListener
import com.MIRIVO.sph.coupon.view.CouponViewHolder
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter

class CouponAdapter : RecyclerAdapter() {

    /**
     * With a null listener, claim taps are ignored.
     */
    class CouponItemProvider(val listener:OnItemSelectListener?) : BaseItemBinder<QuanBean.BonusBean,CouponViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            // The binding is inflated without a parent view, so the root's XML layout params are
            // not resolved against the RecyclerView.
            val inflate = RecycleCouponItemBinding.inflate(LayoutInflater.from(parent.context))
            return CouponViewHolder(inflate)
        }

        override fun convert(helper: CouponViewHolder, data: QuanBean.BonusBean) {

            // Runs before bind, so every value bind sets wins over this reset for the row.
            helper.showUnclaimedState()

            helper.getItemBinding().run {

                helper.showUnclaimedState()

                // The position is read here, once per bind, and captured by the click handler
                // below.
                bind(this,data,helper.adapterPosition)

                helper.bindUseExplain(data.useExplain)
            }


        }


        private fun bind(binding: RecycleCouponItemBinding, itemBean: QuanBean.BonusBean,position: Int){
            // For example, a bonusMoney of "20" shows "¥" at 15dp followed by "20" at 25dp.
            binding.tvCouponMoney.text = SpanBuilder("¥", AbsoluteSizeSpan(15.dpToPx())).appendSpan(text = itemBean.bonusMoney,span = AbsoluteSizeSpan(25.dpToPx()))

            binding.tvCouponMinMoney.text(itemBean.couponFlag)

            binding.tvCouponType.text(itemBean.modeName())

            // This is the default badge style; the branch below replaces its background and text
            // colour for one mode name.
            binding.tvCouponType.setBackDrawableRes(R.drawable.round_fb5f5c_corner_3dp)
            binding.tvCouponType.textColor(getColorCompat(cn.udesk.R.color.c_fb5f5c))

            if (itemBean.modeName() == "平台") {
                binding.tvCouponType.setBackDrawableRes(com.elravia.lib.chat.R.drawable.round_fb5f5c_corner)
                binding.tvCouponType.textColor(getColorCompat(R.color.white))
            }

            // Type name and brand name, comma-separated when both are present
            binding.tvTitle.text = SpanBuilder().apply {
                if (!itemBean.bonusTypeName.isNullOrBlank()) {
                    append(itemBean.bonusTypeName)
                }
                if (!itemBean.brandName.isNullOrBlank()) {
                    // The builder is still blank only when no type name was appended, so the comma
                    // appears only between two names, e.g. "A,B".
                    if (!isBlank()) {
                        append(",")
                    }
                    append(itemBean.brandName)
                }
            }

            // Without a full date range, show the validity period counted from the claim date
            binding.tvTime.text((itemBean.startTimeStr.isNullOrBlank() || itemBean.endTimeStr.isNullOrBlank()).valueIfTrueOr(
                (itemBean.validDays > 0).valueIfTrueOr("自领取日起有效期${itemBean.validDays}天",""),
                itemBean.startTimeStr + "至" + itemBean.endTimeStr))


            // Only received == 0 enables the button. Any other value, such as 2, hides this tag
            // but still shows the claimed text and the grey, disabled button.
            binding.ivCouponReceivedTag.setVisible(itemBean.received == 1)

            binding.btnReceiveCoupon.text(((itemBean.received == 0).valueIfTrueOr(
                "点击领取",
                "已领取")))


            binding.btnReceiveCoupon.textColor((itemBean.received == 0).valueIfTrueOr(ColorPalette.white,ColorPalette.card))

            binding.btnReceiveCoupon.setBackDrawableRes((itemBean.received == 0).valueIfTrueOr(
                com.elravia.lib.chat.R.drawable.round_fb5f5c_corner,
                R.drawable.round_b6b6b6_corner))

            binding.btnReceiveCoupon.isEnabled = itemBean.received == 0

            binding.btnReceiveCoupon.setOnSafeClickWithDelay{
                // The captured position can be stale if rows move without a rebind.
                listener?.onItemSelected(itemBean.bonusId, position)
            }
        }

    }
}
