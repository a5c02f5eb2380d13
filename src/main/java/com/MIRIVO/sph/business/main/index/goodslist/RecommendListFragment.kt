/*
 * Shows a recommended goods feed in a two-column staggered grid. initView registers the item
 * binder that handles clicks, and loadData sets up the grid and reads the title argument. lazyLoad
 * and onRefresh ask the view model for the current page. Results arrive through firstPageLiveData,
 * and applyGoodsList replaces or extends the list and advances pageIndex while totalPage allows.
 * It also keeps the "enableLoadMore" channel and the recycler's no-more-data state in step with
 * hasMore.
 */
package com.MIRIVO.sph.business.main.index.goodslist

import android.os.Bundle
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event.LambdaObserver
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.floatPadding

class RecommendListFragment : BaseGoodsListFragment<RecommendListViewModel>() {

    private var clickListener: LookedGoodsAdapter.LookedGoodsHolder? = null

    companion object {

        /**
         * Puts the tab title in the arguments; loadData reads it back under the same "title" key.
         */
        fun newInstance(title: String): RecommendListFragment {
            return RecommendListFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }

    private val adapter = LookedGoodsAdapter()


    /**
     * Tags the tracking data with a page name made of the fixed prefix and the tab title, and
     * defaults an empty sceneId to "guessYouLike". This only runs once initView has created
     * clickListener.
     */
    private fun applyGoodsList(goodsListBean: GoodsListBean) {
        val scGoodsData: ScGoodsData = goodsListBean.scGoodsData ?: ScGoodsData()
        clickListener?.apply {
            scGoodsData.pageName = String.format("%s-%s", "首页-推荐", title)
            scGoodsData.tabName = title
            val sceneId = scGoodsData.sceneId
            if (sceneId.isNullOrEmpty()) {
                scGoodsData.sceneId = "guessYouLike"
            }
            setGoodsData(scGoodsData)
        }
        // Page 1 replaces the adapter contents and later pages append. Example: with totalPage 3,
        // page 1 moves pageIndex to 2 with hasMore true, page 2 moves it to 3, and page 3 leaves
        // it at 3 with hasMore false.
        if (pageIndex == 1) {
            refreshLayout?.finishRefresh()
            val list = if (goodsListBean.goodsList.isNullOrEmpty()) {
                LiveEventBus.get().with("enableLoadMore").post(true)
                finishLoading()
                ArrayList<GoodsSimpleBean>()
            } else {
                hasMore = if (pageIndex < goodsListBean.totalPage) {
                    pageIndex += 1
                    resetLoadMore()
                    true
                } else {
                    LiveEventBus.get().with("enableLoadMore").post(false)
                    false
                }
                goodsListBean.goodsList
            }
            adapter.setList(list)
        } else {
            refreshLayout?.finishLoadMore()
            if (goodsListBean.goodsList?.isNotEmpty() == true) {
                adapter.addData(goodsListBean.goodsList!!)
            }
            hasMore = if (pageIndex < goodsListBean.totalPage) {
                pageIndex += 1
                resetLoadMore()
                true
            } else {
                // Last page reached: load-more is switched off, and a ListEnd hit records the item
                // count and the final page index.
                LiveEventBus.get().with("enableLoadMore").post(false)
                AnalyticsTracker.send(
                    CustomHitBuilder("ListEnd").apply {
                        setEventPage(String.format("%s-%s", "首页-推荐", title))
                        setProperty("pageName", String.format("%s-%s", "首页-推荐", title))
                        setProperty("listCount", adapter.itemCount.toString())
                        setProperty("listPageCount", pageIndex.toString())
                    }
                )
                false
            }
        }
        recyclerView.setNoMoreData(!hasMore)
    }

    override fun loadData() {
        recyclerView.floatPadding(0f, 9f, 4.5f, 4.5f)
        recyclerView.bindAdapter(adapter, StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        recyclerView.scrollToPosition(0)
        // pageTag is set only when a title was passed, so an empty title keeps the inherited tag.
        title = arguments?.getString("title") ?: ""
        if(title.isNotEmpty()) {
            pageTag = String.format("%s-%s", "首页-推荐", title)
        }
    }

    override fun initView() {
        super.initView()
        clickListener = LookedGoodsAdapter.LookedGoodsHolder(object : LookedGoodsAdapter.GoodsClickListener {
            override fun onGoodsClick(bean: GoodsSimpleBean, position: Int) {
                bean?.let {
                    TradeRouter.openSecondHandDetailWithParams(
                        it.goodsSafetyId,
                        pageTag,
                        RecommendGoodsListFragment::class.simpleName,
                        position,
                        expId = viewModel.scGoodsData?.expId
                    )
                }
            }
        })
        // The holder serves as the binder for GoodsSimpleBean rows and also receives setGoodsData
        // in applyGoodsList.
        adapter.addItemBinder(GoodsSimpleBean::class.java, clickListener!!)
    }

    override fun lazyLoad() {
        viewModel.loadGoodsList(pageIndex, "首页-推荐")
    }

    override fun observeErrors() {
        super.observeErrors()
        // An empty first page only ends loading and leaves the adapter as it is. Every other
        // response, later pages included, goes to applyGoodsList.
        viewModel.firstPageLiveData.observe(this, LambdaObserver { bean: GoodsListBean ->
            if (pageIndex == 1 && bean.goodsList.isNullOrEmpty()) {
                finishLoading()
                return@LambdaObserver
            }
            applyGoodsList(bean)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stores the layout so that later results can close its indicators, then requests
        // pageIndex as it stands.
        this.refreshLayout = refreshLayout
        if (hasViewModel()) {
            viewModel.loadGoodsList(pageIndex, "首页-推荐")
        }
    }

    override fun canLoadMore() = hasMore

    /**
     * Reopens load-more on the bus and on the recycler after a page that has successors.
     */
    private fun resetLoadMore() {
        LiveEventBus.get().with("enableLoadMore").post(true)
        recyclerView.setNoMoreData(false)
    }

    fun finishLoading() {
        hasMore = false
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }
}
