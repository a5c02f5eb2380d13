/*
 * Wraps a refresh layout around a CommonRecyclerView, both inflated from a view binding during
 * init, and maps a Mode value onto the pull-to-refresh and load-more switches. The adapter and
 * header travel down to the inner list through bindAdapter and addHeaderView. Refresh callbacks
 * travel up through wrapped listeners that first hide the list's no-more footer. There are two
 * separate no-more states: the refresh layout's, changed by setLoadMore, and the list footer's,
 * changed by setNoMoreData.
 */
package com.elravia.base.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elravia.base.databinding.RecyclerPullToRefreshBinding
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter

class PullToRefreshRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    lateinit var mViewBinding: RecyclerPullToRefreshBinding

    /**
     * The setter reads mViewBinding, which init assigns before any caller can reach it. The
     * default DISABLED is only a stored value and never runs this setter, so both switches keep
     * the layout's own defaults until mode is assigned.
     */
    var mode: Mode = Mode.DISABLED
        set(value) {
            val startsRefreshLayout = mViewBinding.smartRefreshLayout
            when (value) {
                Mode.BOTH -> {
                    startsRefreshLayout.setEnableRefresh(true)
                    startsRefreshLayout.setEnableLoadMore(true)
                }
                Mode.PULL_FROM_END -> {
                    startsRefreshLayout.setEnableRefresh(false)
                    startsRefreshLayout.setEnableLoadMore(true)
                }
                Mode.PULL_FROM_START -> {
                    startsRefreshLayout.setEnableRefresh(true)
                    startsRefreshLayout.setEnableLoadMore(false)
                }
                else -> {
                    startsRefreshLayout.setEnableRefresh(false)
                    startsRefreshLayout.setEnableLoadMore(false)
                }
            }
            // Clears the no-more-data state that initBinding sets, so a mode that loads more can.
            if (value.showFooterLoadingLayout()) setLoadMore(true)
            field = value
        }

    init {
        initBinding()
    }

    private fun initBinding() {
        mViewBinding = RecyclerPullToRefreshBinding.inflate(LayoutInflater.from(context), this, true)
        // The layout starts in the no-more-data state, so load more stays off until
        // setLoadMore(true) is called or a footer mode is set.
        mViewBinding.smartRefreshLayout.setNoMoreData(true)
    }


    /**
     * 注册头部view
     */
    fun addHeaderView(view: View) {
        mViewBinding.recyclerView.setHeaderView(view)
    }

    /**
     * Ends any pending refresh and load more, and turns the layout back on in case a caller
     * disabled it.
     */
    fun completeRefresh() {
        mViewBinding.smartRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
            isEnabled = true
        }
    }

    /**
     * 绑定adapter的时候 才能够set header view
     */
    fun bindAdapter(adapter: RecyclerAdapter, manager: RecyclerView.LayoutManager) {
        // Call addHeaderView first; otherwise the header never reaches the adapter.
        mViewBinding.recyclerView.bindAdapter(adapter, manager)
    }

    /**
     * 最底部显示没有更多的数据了
     */
    fun showNoMoreData() {
        mViewBinding.recyclerView.showNoMoreData()
    }

    fun getHeadLayout(): View? {
        return mViewBinding.recyclerView.getHeadLayout()
    }

    fun getRecyclerView(): CommonRecyclerView {
        return mViewBinding.recyclerView
    }

    /**
     * 是否显示loadMore
     */
    fun setLoadMore(isLoadMore: Boolean) {
        mViewBinding.smartRefreshLayout.apply {
            if (isLoadMore) {
                resetNoMoreData()
            } else {
                // This also ends any refresh in progress, not only load more.
                finishRefreshWithNoMoreData()
            }
        }
    }

    fun setNoMoreData(noMoreData: Boolean) {
        mViewBinding.recyclerView.setNoMoreData(noMoreData)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(onLoadMoreListener)
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        mViewBinding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The footer is hidden so a reloaded list does not keep the footer from its
                // previous last page.
                mViewBinding.recyclerView.setNoMoreData(false)
                listener?.onRefresh(refreshLayout)
            }
        })
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewBinding.recyclerView.setNoMoreData(false)
                listener?.onRefresh(refreshLayout)
            }

            // Load more is passed through unchanged; only refresh resets the footer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener?.onLoadMore(refreshLayout)
            }
        })
    }

    /**
     * 是否正在刷新
     */
    fun setRefreshing(isRefresh: Boolean) {
        mViewBinding.smartRefreshLayout.apply {
            if (isRefresh) {
                // autoRefresh plays the pull animation and then fires the refresh listener, which
                // also resets the footer.
                autoRefresh()
            } else {
                finishRefresh()
            }
        }
    }

    /**
     * intValue works as a bit mask: 0x1 is start and 0x2 is end, so BOTH is 0x3. The checks below
     * compare identity rather than bits.
     */
    enum class Mode(val intValue: Int) {
        DISABLED(0x0),
        PULL_FROM_START(0x1),
        PULL_FROM_END(0x2),
        BOTH(0x3);

        fun showHeaderLoadingLayout(): Boolean = this == PULL_FROM_START || this == BOTH

        fun showFooterLoadingLayout(): Boolean = this == PULL_FROM_END || this == BOTH

        companion object
    }

}
