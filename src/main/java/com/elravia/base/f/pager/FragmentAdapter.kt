/*
 * Pages a fixed list of fragment instances with optional titles. Only the current page is resumed,
 * so an onResume-driven lazy load runs when a page becomes current.
 */
package com.elravia.base.f.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elravia.base.ext.valueIfTrue

open class FragmentAdapter(
    fragmentManager: FragmentManager,
    private var fragments: MutableList<Fragment>,
    private var titles: MutableList<String>?
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // The id follows the instance, so a replaced list entry gets a new id and fragment tag
        // instead of reusing the old page.
        return fragments[position].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): String? {
        return ((titles?.size ?: 0) > position) valueIfTrue titles?.getOrNull(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }
    
}
