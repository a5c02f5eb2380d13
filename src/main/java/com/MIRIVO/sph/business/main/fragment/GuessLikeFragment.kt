/*
 * Shows a two-column staggered list of recommended goods on the shopping cart page, fetched page
 * by page through RecommendListViewModel. lazyLoad, onRefresh and onPullRefresh all call
 * loadGoodsList with the current pageIndex, and the first-page observer hands each result to
 * updateGoodsList. That method replaces the list on page 1 or appends otherwise, and advances
 * pageIndex while pages remain. It also posts to the "shoppingCartEnableLoadMore" bus key, which
 * the host observes to switch its load-more on or off. The RefreshLayout is passed in by the
 * caller, kept here, and finished once data or an error arrives.
 */
package com.MIRIVO.sph.business.main.fragment

import android.os.Bundle
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event.LambdaObserver
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.main.index.goodslist.BaseGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.ui.extensions.floatPadding

class GuessLikeFragment : BaseGoodsListFragment<RecommendListViewModel>() {

    companion object {
        /**
         * The title is stored under "title"; loadData reads it back into pageTag, which is sent as
         * the source tag when a goods detail is opened.
         */
        fun newInstance(title: String): GuessLikeFragment {
            val fragment = GuessLikeFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val goodsAdapter = LookedGoodsAdapter()
    /**
     * Created in initView; until then the ?. call in updateGoodsList skips setting goods data.
     */
    private var goodsBinder: LookedGoodsAdapter.LookedGoodsHolder? = null

    private fun updateGoodsList(goodsListBean: GoodsListBean) {
        // A missing scGoodsData becomes a fresh ScGoodsData, so the binder always gets tracking
        // data with pageName and tabName set.
        val tmpData = goodsListBean.scGoodsData ?: ScGoodsData()
        goodsBinder?.setGoodsData(tmpData.apply {
            pageName = this@GuessLikeFragment.title
            tabName = "猜你喜欢列表"
            // A server-sent sceneId is kept; the fallback applies only when it is null or empty.
            sceneId = if (sceneId.isNullOrEmpty()) "guessYouLike" else sceneId
        })
        // Page 1 replaces the list and ends the refresh; any other page appends and ends the
        // load-more. For example, with totalPage 3 and pageIndex 1, the list is set, pageIndex
        // becomes 2 and hasMore is true. On page 3 pageIndex stays 3 and hasMore turns false.
        when (pageIndex) {
            1 -> {
                // 刷新完成
                refreshLayout?.finishRefresh()
                val tmpList = goodsListBean.goodsList
                // A null or empty first page clears the list through showEmptyState instead of
                // paging.
                goodsAdapter.setList(if (tmpList.isNullOrEmpty()) {
                    LiveEventBus.get().with("shoppingCartEnableLoadMore").post(true)
                    showEmptyState()
                    ArrayList()
                } else {
                    // pageIndex grows only while below totalPage, so it always names the next page
                    // to request.
                    hasMore = if (pageIndex >= goodsListBean.totalPage) {
                        LiveEventBus.get().with("shoppingCartEnableLoadMore").post(false)
                        false
                    } else {
                        pageIndex++
                        enableLoadMore()
                        true
                    }
                    goodsListBean.goodsList
                })
            }
            else -> {
                // 加载更多完成
                refreshLayout?.finishLoadMore()
                // A null or empty page appends nothing, but hasMore is still recomputed from
                // totalPage.
                goodsListBean.goodsList?.let {
                    if (it.isNullOrEmpty().not()) goodsAdapter.addData(it)
                }
                hasMore = if (pageIndex >= goodsListBean.totalPage) {
                    LiveEventBus.get().with("shoppingCartEnableLoadMore").post(false)
                    false
                } else {
                    pageIndex++
                    enableLoadMore()
                    true
                }
            }
        }
        // The list footer's no-more state follows hasMore after either branch.
        recyclerView.setNoMoreData(!hasMore)
    }

    /**
     * Tells the host to allow load-more and clears the list's no-more flag.
     */
    private fun GuessLikeFragment.enableLoadMore() {
        LiveEventBus.get().with("shoppingCartEnableLoadMore").post(true)
        recyclerView.setNoMoreData(false)
    }

    override fun loadData() {
        recyclerView.floatPadding(0f, 9f, 4.5f, 4.5f)
        // Two vertical columns; items of different heights are staggered.
        recyclerView.bindAdapter(goodsAdapter, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerView.scrollToPosition(0)
        // Missing arguments give an empty pageTag. title is the pageName written into the goods
        // data in updateGoodsList.
        pageTag = arguments?.getString("title") ?: ""
        title = "购物车页"
    }

    override fun initView() {
        super.initView()
        // A click opens the goods detail with the item's goodsSafetyId, its list position and the
        // expId from the view model's scGoodsData.
        goodsBinder = LookedGoodsAdapter.LookedGoodsHolder(object : LookedGoodsAdapter.GoodsClickListener {
            override fun onGoodsClick(bean: GoodsSimpleBean, position: Int) {
                bean?.let { it ->
                    TradeRouter.openSecondHandDetailWithParams(
                            it.goodsSafetyId,
                            pageTag,
                            RecommendGoodsListFragment::class.simpleName,
                            position,
                            null,
                            viewModel.scGoodsData?.expId,
                            null,
                            null,
                            false
                    )
                }
            }
        })
        // Safe to unwrap, since goodsBinder was assigned on the line above.
        goodsAdapter.addItemBinder(GoodsSimpleBean::class.java, goodsBinder!!)

        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setFocusable(false)
        // The list's size changes as pages are appended, so it is not treated as fixed.
        recyclerView.setHasFixedSize(false)
    }

    override fun lazyLoad() {
        viewModel.loadGoodsList(pageIndex,"购物车页","4")
    }

    override fun observeErrors() {
        super.observeErrors()
        viewModel.apply {
            // An empty first page goes straight to the empty state and skips updateGoodsList.
            firstPageLiveData.observe(this@GuessLikeFragment, LambdaObserver<GoodsListBean> { listBean ->
                if (this@GuessLikeFragment.pageIndex == 1 && listBean.goodsList.isNullOrEmpty()) {
                    showEmptyState(); return@LambdaObserver
                }
                updateGoodsList(listBean)
            })
            // On error, whichever of the two refresh-layout states (loading, refreshing) is on is
            // ended, so the indicator does not spin forever.
            errorLiveData2.observe(this@GuessLikeFragment, LambdaObserver<Boolean> { state ->
                if (state) {
                    if (refreshLayout?.isLoading == true) {
                        refreshLayout?.finishLoadMore()
                    }
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                }
            })

        }
    }

    /**
     * 加载更多回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The layout is kept so updateGoodsList can finish it. pageIndex already points at the
        // next page, as advanced by updateGoodsList.
        this.refreshLayout = refreshLayout
        if (hasViewModel()) {
            viewModel.loadGoodsList(pageIndex,"购物车页","4")
        }
    }

    override fun canLoadMore() = hasMore

    /**
     * Resets to page 1, so the result replaces the list instead of appending.
     */
    fun onPullRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        pageIndex = 1
        viewModel.loadGoodsList(pageIndex,"购物车页","4")
    }

    /**
     * Clears the list, stops paging, ends both indicators and tells the host to disable load-more.
     */
    fun showEmptyState() {
        goodsAdapter.setList(ArrayList())
        hasMore = false
        refreshLayout?.also {
            it.finishLoadMore()
            it.finishRefresh()
        }
        LiveEventBus.get().with("shoppingCartEnableLoadMore").post(false)
    }

    private var viewCache: HashMap<Any, Any>? = null

    fun clearCache()
    {
        viewCache?.clear()
    }

    override fun reportStart() {
    }

    /**
     * The view cache is emptied once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
