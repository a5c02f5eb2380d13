/*
 * Extends RecyclerView to hold a header view until an adapter is bound, and to add a "no more
 * data" text footer on demand. setHeaderView must come before bindAdapter, because the header is
 * handed to the adapter only during binding. setNoMoreData builds the footer once and afterwards
 * only toggles its visibility, based on how many data items the adapter holds.
 */
package com.elravia.base.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elravia.base.R
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.gravityCenter
import com.elravia.base.ui.extensions.gravityLeftCenter
import com.elravia.base.ui.extensions.generateId
import com.elravia.base.ui.extensions.padBottom
import com.elravia.base.ui.extensions.padTop
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textSizeNormal
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter

open class CommonRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RecyclerView(context, attributeSet, defStyleAttr) {

    private var headerView: View? = null

    private var footerView: View? = null

    private var noMoreView: View? = null

    /**
     * This private field shadows RecyclerView's own adapter. The header, footer and no-more text
     * are all attached through it.
     */
    private var adapter: RecyclerAdapter? = null

    fun setHeaderView(view: View) {
        headerView = view
    }

    fun bindAdapter(adapter: RecyclerAdapter, manager: LayoutManager) {
        layoutManager = manager
        // Only the first adapter is kept. Later calls ignore their argument and reuse it, but they
        // still attach the header and footer again.
        if (this.adapter == null) {
            this.adapter = adapter
        }

        headerView?.let {
            this.adapter?.setHeaderView(it)
        }

        footerView?.let {
            this.adapter?.addFooterView(it)
        }

        super.setAdapter(this.adapter)
    }

    /**
     * 底部文案
     */
    fun setNoMoreData(noMoreData: Boolean) {
        if (noMoreData) {
            if (noMoreView == null) {
                // The size, colour and gravity set in this chain are overridden by the calls
                // below; for example, textSizeSp(14) replaces textSizeNormal.
                noMoreView = TextView(context).generateId().gravityLeftCenter().textSizeNormal().textColorMajor().apply {
                    textSizeSp(14)
                    textColor(R.color.color_999999.getColorCompat())
                    text(R.string.no_more_data.getStringRes())
                    gravityCenter()
                    padTop(10)
                    padBottom(10)
                    // The footer starts hidden; its visibility is decided a few lines below.
                    gone()
                }

                adapter?.addFooterView(noMoreView!!)
            }

            // The footer is shown only when the adapter has at least one data item. A count of 0,
            // or no adapter at all, keeps it hidden, so an empty list never shows it.
            noMoreView?.apply { setVisible((adapter?.getDefItemCount() ?: 0) > 0) }
        } else {
            noMoreView?.apply {
                gone()
            }
        }
    }

    /**
     * 最底部显示没有更多的数据了
     */
    fun showNoMoreData() {
        setNoMoreData(true)
    }

    fun getHeadLayout(): View? {
        // This returns null when no adapter is bound or when the adapter is not a
        // BaseBinderAdapter.
        return (adapter as? BaseBinderAdapter)?.run {
            headerLayout
        }
    }

}
