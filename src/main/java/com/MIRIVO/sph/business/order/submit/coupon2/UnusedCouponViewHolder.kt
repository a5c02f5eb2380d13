/*
 * Wraps the binding of the trailing no-coupon row and hides its new-price info block when the
 * holder is created.
 */
package com.MIRIVO.sph.business.order.submit.coupon2

import androidx.recyclerview.widget.RecyclerView

import com.MIRIVO.sph.databinding.ItemCouponNewpriceInfoBinding
import com.MIRIVO.sph.databinding.ItemCouponUnusedBinding
import com.elravia.base.ui.extensions.gone

/**
 * <pre>
 *      note:   不使用优惠券UnusedBinding封装
 * </pre>
 */
internal class UnusedCouponViewHolder(itemUnusedBinding: ItemCouponUnusedBinding) :
    RecyclerView.ViewHolder(itemUnusedBinding.root) {
    val unusedBinding: ItemCouponUnusedBinding = itemUnusedBinding

    init {
        // Binds the same root again to reach llNewsPriceInfo and hide it.
        ItemCouponNewpriceInfoBinding.bind(itemUnusedBinding.root).llNewsPriceInfo.gone()
    }
}
