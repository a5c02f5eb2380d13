/*
 * Clicking the unusable-coupons tab moves the pager to page 1, the unusable-coupons page.
 */
package com.MIRIVO.sph.ui

import android.widget.TextView
import com.MIRIVO.sph.databinding.ActivityOrderBonusBinding

internal class UnusableTabClickListener(
    private val binding: ActivityOrderBonusBinding
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        binding.vpData.setCurrentItem(1)
    }
}
