/*
 * Shows seller coupons in a list. createItemViewHolder inflates one coupon row per item and
 * attaches a click callback, which reports the clicked position and its entry from items to the
 * base adapter's listener. CouponViewHolder.bind sets the row background from the received flag,
 * fills in the amount and condition text, and shows a trailing spacer only on the last row. The
 * click lookup and the last-row check both read the same items list, so it has to match what the
 * adapter is showing.
 */
package com.MIRIVO.sph.business.seller.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.seller.main.bean.SellerMainEntity
import com.mitevia.xsutil.recycler.BaseListAdapter
import com.mitevia.xsutil.recycler.BaseViewHolder2

class SellerCouponAdapter(val items: MutableList<SellerMainEntity.CouponsBean.BonusBean>) :
    BaseListAdapter<SellerMainEntity.CouponsBean.BonusBean>(items) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2<SellerMainEntity.CouponsBean.BonusBean> {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_seller_main_coupon, parent, false)
        // The listener is optional; if none is set, a tap does nothing.
        return CouponViewHolder(inflate).listen { pos, _ -> listener?.onResult(pos, items[pos]) }
    }

    inner class CouponViewHolder(private val view: View) : BaseViewHolder2<SellerMainEntity.CouponsBean.BonusBean>(view) {
        override fun bind(item: SellerMainEntity.CouponsBean.BonusBean) {
            // A value of exactly 1 selects the first drawable; any other value, including 0,
            // selects the other.
            if (item.received == 1) {
                view.findViewById<RelativeLayout>(R.id.rl_item_seller_main_coupon)
                    .setBackgroundResource(R.drawable.shape_7dp_eaeaea)
            } else {
                view.findViewById<RelativeLayout>(R.id.rl_item_seller_main_coupon)
                    .setBackgroundResource(R.drawable.shape_7dp_fff100)
            }
            val value: TextView = view.findViewById(R.id.tv_item_seller_main_coupon_value)
            value.text = item.bonusMoney.toString()
            val condition: TextView = view.findViewById(R.id.tv_item_seller_main_coupon_condition)
            condition.text = item.couponFlag
            // With three items only position 2 shows the spacer; every other row sets it to GONE
            // so it takes no space.
            if (position == items.size - 1) {
                view.findViewById<View>(R.id.v_item_seller_main_coupon_condition_space).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<View>(R.id.v_item_seller_main_coupon_condition_space).visibility =
                    View.GONE
            }
        }
    }
}
