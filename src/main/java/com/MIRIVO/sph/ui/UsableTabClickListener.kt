/*
 * Clicking the usable-coupons tab moves the pager back to page 0, the usable-coupons page.
 */
package com.MIRIVO.sph.ui

import android.widget.TextView
import com.MIRIVO.sph.databinding.ActivityOrderBonusBinding

internal class UsableTabClickListener(
    private val binding: ActivityOrderBonusBinding
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        binding.vpData.setCurrentItem(0)
    }
}
