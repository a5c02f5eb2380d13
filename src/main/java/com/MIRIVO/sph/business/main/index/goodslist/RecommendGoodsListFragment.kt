/*
 * Shows one recommend tab of the home page as a paged, two-column staggered grid of goods fetched
 * through the view model. newInstance stores the tab arguments, and loadData reads them, sets the
 * page tag and wires the adapter and item clicks. lazyLoad or a retry asks for page 1, and
 * onRefresh asks for the current pageIndex. Results arrive through moreLiveData and go to
 * renderGoodsList, which replaces or appends items, advances pageIndex and posts whether load-more
 * is allowed on the "enableLoadMore" event channel. pageIndex and hasMore carry the paging state
 * between these calls.
 */
package com.MIRIVO.sph.business.main.index.goodslist

import android.os.Bundle
import androidx.lifecycle.LiveEventBus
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
import com.elravia.base.ui.extensions.itemPadding

/**网络加载列表
 */
class RecommendGoodsListFragment : BaseGoodsListFragment<RecommendListViewModel>() {
    private var viewCache: java.util.HashMap<Any, Any>? = null
    private val adapter = LookedGoodsAdapter()
    /**
     * Created in loadData; until then it is null and renderGoodsList skips the tracking setup.
     */
    private var goodsAdapterTracker: LookedGoodsAdapter.LookedGoodsHolder? = null
    private var homeConfigId: String = ""
    private var collectionsType: Int = -1

    companion object {
        /**
         * These keys must match the ones loadData reads back.
         */
        fun newInstance(homeConfigId: String, collectionsType: Int, title: String?): RecommendGoodsListFragment {
            return RecommendGoodsListFragment().apply {
                arguments = Bundle().apply {
                    putString("homeConfigId", homeConfigId)
                    putInt("collectionsType", collectionsType)
                    putString("title", title)
                }
            }
        }
    }

    private fun renderGoodsList(goodsListBean: GoodsListBean) {
        goodsAdapterTracker?.apply {
            // For a title "Phones" the page name becomes "首页-推荐-Phones".
            val data = ScGoodsData().apply { pageName = String.format("%s-%s", "首页-推荐", title) }
            data.tabName = title
            setGoodsData(data)
        }

        // pageIndex is still the page that was just requested, because it only advances after a
        // response arrives.
        when (pageIndex) {
            1 -> {
                refreshLayout?.finishRefresh()
                adapter.setList(
                    if (goodsListBean.goodsList.isNullOrEmpty()) {
                        LiveEventBus.get().with("enableLoadMore").post(true)
                        finishRefresh()
                        ArrayList()
                    } else {
                        // With totalPage 3, page 1 advances pageIndex to 2 and keeps hasMore true;
                        // with totalPage 1 there are no more pages.
                        hasMore = if (pageIndex >= goodsListBean.totalPage) {
                            LiveEventBus.get().with("enableLoadMore").post(false)
                            recyclerView.showNoMoreData()
                            false
                        } else {
                            pageIndex += 1
                            LiveEventBus.get().with("enableLoadMore").post(true)
                            recyclerView.setNoMoreData(false)
                            true
                        }
                        goodsListBean.goodsList
                    }
                )
            }
            else -> {
                refreshLayout?.finishLoadMore()
                // A null or empty page adds nothing, but the totalPage check below still runs.
                goodsListBean.goodsList?.takeIf { it.isNotEmpty() }?.also { adapter.addData(it) }
                // On the last page, ListEnd is sent with the adapter's item count and the final
                // page number.
                if (pageIndex >= goodsListBean.totalPage) {
                    LiveEventBus.get().with("enableLoadMore").post(false)
                    //列表底
                    AnalyticsTracker.send(
                            CustomHitBuilder("ListEnd").apply {
                                setEventPage(String.format("%s-%s", "首页-推荐", title))
                                setProperty("pageName", String.format("%s-%s", "首页-推荐", title))
                                setProperty("listCount", "${adapter.itemCount}")
                                setProperty("listPageCount", "$pageIndex")
                            })
                    recyclerView.showNoMoreData()
                    hasMore = false
                } else {
                    pageIndex += 1
                    LiveEventBus.get().with("enableLoadMore").post(true)
                    recyclerView.setNoMoreData(false)
                    hasMore = true
                }
            }
        }
        // Keeps the footer in line with hasMore on every path, including the empty first page.
        recyclerView.setNoMoreData(!hasMore)
    }

    override fun loadData() {
        // When arguments exist but lack the key, Bundle.getInt gives 0, so -1 is used only when
        // arguments is null.
        homeConfigId = arguments?.getString("homeConfigId") ?: ""
        collectionsType = arguments?.getInt("collectionsType") ?: -1
        title = arguments?.getString("title") ?: ""
        // An empty title leaves pageTag at the value it had before.
        if (title.isNotEmpty()) {
            pageTag = String.format("%s-%s", "首页-推荐", title)
        }
        recyclerView.itemPadding(0, 6, 3, 3)
        // A click opens the detail page, passing pageTag as the refer value and the clicked
        // position.
        goodsAdapterTracker = LookedGoodsAdapter.LookedGoodsHolder(object : LookedGoodsAdapter.GoodsClickListener {
            override fun onGoodsClick(bean: GoodsSimpleBean, i: Int) {
                bean?.let {
                    TradeRouter.openSecondHandDetailWithParams(
                            goodsSafetyId = it.goodsSafetyId,
                            refer = pageTag,
                            clickLikeBeforeClassName = RecommendGoodsListFragment::class.simpleName,
                            goodsListClickIndex = i,
                            expId = viewModel.scGoodsData?.expId)
                }
            }
        })
        adapter.addItemBinder(GoodsSimpleBean::class.java, goodsAdapterTracker!!)
        recyclerView.bindAdapter(adapter, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerView.scrollToPosition(0)
    }

    override fun lazyLoad() {
        // Resetting makes renderGoodsList treat the response as the first page.
        pageIndex = 1
        viewModel.loadHomeTabGoodsList(homeConfigId, collectionsType, pageIndex)
    }

    override fun onStateLayoutRetry() {
        pageIndex = 1
        // lazyLoad also sets pageIndex to 1 before loading.
        lazyLoad()
    }

    override fun observeErrors() {
        super.observeErrors()
        // An empty first page only ends the refresh and keeps the existing items, whereas
        // renderGoodsList would clear them.
        viewModel.moreLiveData.observe(this@RecommendGoodsListFragment, LambdaObserver<GoodsListBean> {
            when (pageIndex) {
                1 -> {
                    when (it.goodsList.isNullOrEmpty()) {
                        true -> finishRefresh()
                        else -> renderGoodsList(it)
                    }
                }
                else -> renderGoodsList(it)
            }
        })
    }

    /*******************************下拉加载*******************************/
    //加载下一页
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stored so that renderGoodsList and finishRefresh can stop this layout's animation.
        this.refreshLayout = refreshLayout
        // After a successful page, pageIndex already points at the next page, so this loads the
        // next page rather than page 1.
        viewModel.loadHomeTabGoodsList(homeConfigId, collectionsType, pageIndex)
    }

    override fun canLoadMore(): Boolean {
        // False after the last page, or after finishRefresh runs on an empty first page.
        return hasMore
    }

    /**
     * 结束下拉刷新动画
     */
    fun finishRefresh() {
        // Setting hasMore to false makes canLoadMore refuse further pages until a later response
        // sets it again.
        hasMore = false
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }

    /**
     * 清除内存缓存
     */
    fun clearCache() {
        viewCache?.clear()
    }

    //每次都要清除对象
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is destroyed, so the cache does not outlive the view.
        clearCache()
    }
}
