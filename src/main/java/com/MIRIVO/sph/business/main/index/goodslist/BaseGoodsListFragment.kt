/*
 * Base for paged goods-list fragments. It binds the recycler and empty views from one shared
 * layout and keeps the paging state that subclasses advance. On a load error it turns paging off,
 * posts false on the "enableLoadMore" bus channel and closes any refresh or load-more animation.
 */
package com.MIRIVO.sph.business.main.index.goodslist

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LiveEventBus
import com.MIRIVO.sph.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.ui.fragment.LazyStateFragment
import com.elravia.base.ui.widget.recycler.CommonRecyclerView
import com.elravia.base.viewmodel.BaseViewModel

abstract class BaseGoodsListFragment<VM : BaseViewModel> : LazyStateFragment<VM>(), GoodsListCallback {

    protected var refreshLayout: RefreshLayout? = null
    protected lateinit var recyclerView: CommonRecyclerView
    protected var emptyView: TextView? = null
    /**
     * Next page to request, starting at 1. Subclasses increment it after each page that is not the
     * last.
     */
    protected var pageIndex = 1
    protected var hasMore = true

    var title: String = ""

    override fun initView() {
        recyclerView = findView(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(16)
        emptyView = findView(R.id.emptyView)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        hasMore = false
        LiveEventBus.get().with("enableLoadMore").post(false)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun useStateLayout(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.fragment_common_goods_list

    override fun onSaveInstanceState(outState: Bundle) {
        //do nothing
    }

}
