/*
 * Serves a fixed list of buyer order list fragments as pager pages, and takes each page's title
 * from titleList at the same index.
 */
package com.MIRIVO.sph.business.order.list.buyer.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.MIRIVO.sph.business.order.list.buyer.fragment.BuyerOrderListFragment

@Suppress("DEPRECATION")
class BuyerFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<BuyerOrderListFragment>?,
    private val titleList: List<String>
) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    /**
     * A null fragment list gives zero pages; titleList must be at least as long as the fragment
     * list, or getPageTitle goes out of range.
     */
    override fun getCount(): Int = fragments?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence = titleList[position]

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        // 不调用super，页面移出时不做处理
    }

}
