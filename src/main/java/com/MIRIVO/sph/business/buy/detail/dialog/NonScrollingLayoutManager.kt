/*
 * Vertical LinearLayoutManager whose canScrollVertically returns false. CouponDetailDialog gives
 * it to its coupon RecyclerView so that the list does not scroll by itself.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.MIRIVO.sph.databinding.GoodsDetailCouponDetailDialogBinding

class NonScrollingLayoutManager(
    context: Context?,
    private val binding: GoodsDetailCouponDetailDialogBinding,
    private val dialog: CouponDetailDialog
) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false

}
