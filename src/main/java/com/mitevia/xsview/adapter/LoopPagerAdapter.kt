/*
 * Supplies ViewPager pages from a list and can make swiping seem endless by reporting far more
 * pages than there are items. getCount multiplies the list size when looping. instantiateItem maps
 * each pager position back to a list index with a modulo, inflates a new view from the binder's
 * layout, binds it and adds it to the container. destroyItem later removes that same view.
 */
package com.mitevia.xsview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

open class LoopPagerAdapter<T>(
    private val list: MutableList<T>,
    private val itemBinder: ItemBinder<T>,
    private val loop: Boolean
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        if (loop) {
            // A single item is not repeated, so looping one page reports a count of 1.
            if (list.size == 1)
                return list.size

            // Repeat the items so the pager can keep scrolling while looping
            return list.size * 2000
        } else {
            return list.size
        }
    }

    private var inflater: LayoutInflater? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Example: with 3 items, position 4001 gives 4001 % 3 = 2, so list item 2 is shown.
        val realPosition = position % realCount
        // Kotlin's % keeps the sign of the dividend, so a negative result is shifted back into 0
        // until size.
        val listPosition = if (realPosition < 0) {
            realPosition + list.size
        } else {
            realPosition
        }
        val view = createView(container, listPosition)
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    /**
     * The view itself is the page key returned by instantiateItem, so a plain equality check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    private fun createView(container: ViewGroup, position: Int): View {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.context)
        }
        // The layout resource id comes from getLayoutId() of the binder.
        val itemView = inflater!!.inflate(itemBinder.getLayoutId(), null)
        itemBinder.bindView(itemView, position, list[position])
        return itemView
    }

    val realCount: Int
        get() = list.size
}
