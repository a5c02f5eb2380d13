/*
 * Pages like FragmentAdapter, but on FragmentStatePagerAdapter, which saves and removes fragments
 * that leave the window. Only the current page is resumed.
 */
package com.elravia.base.f.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elravia.base.ext.valueIfTrue

open class StatefulFragmentAdapter(
    fragmentManager: FragmentManager,
    private var fragments: MutableList<Fragment>,
    private val titles: MutableList<String>?
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String? {
        // getOrNull yields null when titles is null or shorter than the fragment list.
        return ((titles?.size ?: 0) > position) valueIfTrue titles?.getOrNull(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
