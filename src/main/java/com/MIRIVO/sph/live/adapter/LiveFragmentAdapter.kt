/*
 * Feeds ViewPager2 a list of fragment instances built by the caller, and setFragments replaces
 * that list wholesale. Item ids come from each instance's identity hash, so containsItem lets the
 * pager drop fragments that are no longer in the list.
 */
package com.MIRIVO.sph.live.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.MIRIVO.sph.business.live.ui.LiveBlankFragment

/**
 * 注意此FragmentStateAdapter, createFragment返回的是由外部提前创建好的Fragment实例
 */
class LiveFragmentAdapter(private val fragment: Fragment): FragmentStateAdapter(fragment) {
    private val fragments = mutableListOf<Fragment>()

    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past the end of the list fall back to a blank fragment instead of throwing.
        return if(position < fragments.size) fragments[position] else LiveBlankFragment()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragments[position]).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { System.identityHashCode(it).toLong() == itemId }
    }
}
