/*
 * Backs a ViewPager of goods-list fragments with one title per page. setData replaces both lists
 * together after removing the old fragments from the FragmentManager. getItemPosition then makes
 * the pager rebuild every page.
 */
package com.MIRIVO.sph.business.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.MIRIVO.sph.business.main.index.goodslist.BaseGoodsListFragment
import com.elravia.base.viewmodel.BaseViewModel

/**
 * The behavior flag 1 is the AndroidX value for resuming only the current fragment.
 */
class HomePagerAdapter(private val fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    var fragments: List<BaseGoodsListFragment<out BaseViewModel>>? = null
        private set

    private val titles = mutableListOf<String>()


    override fun getItem(position: Int): BaseGoodsListFragment<out BaseViewModel> {
        val goodList = fragments?.takeIf {
            it.isNotEmpty() && position < it.size
        }
        // Throws a NullPointerException when fragments is null, empty or too short. With three
        // fragments, position 3 fails takeIf and reaches !!.
        return goodList?.get(position)!!
    }

    fun setData(titleList: List<String>, fragmentList: List<BaseGoodsListFragment<out BaseViewModel>>) {
        titles.clear()
        fragments?.run {
            val tr = fm.beginTransaction()
            forEach {
                tr?.remove(it)
            }
            tr?.commitAllowingStateLoss()
            // Runs the removal at once, so the old fragments are detached before the new list is
            // handed to the pager.
            fm.executePendingTransactions()
            (this as? MutableList)?.clear()
        }
        this.fragments = fragmentList
        this.titles.addAll(titleList)
        notifyDataSetChanged()
    }

    /**
     * The count comes from titles, not fragments, so both lists passed to setData must be the same
     * length or getItem throws.
     */
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]

    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE

    }
}
