/*
 * Shows a paged, two-column staggered list of recommended goods for the "mine" screen, fed by
 * RecommendListViewModel. Every request goes through viewModel.loadGoodsList with the current
 * pageIndex. Results arrive on firstPageLiveData, pass an empty-first-page check and reach
 * onGoodsListLoaded, which replaces or appends the adapter data, advances pageIndex and sets
 * hasMore. Whether more pages can load is posted on the "userEnableLoadMore" event bus channel, so
 * code outside this fragment can react. refreshLayout is stored only by onRefresh or
 * refreshFromStart, so refreshData does nothing until one of them has run.
 */
package com.MIRIVO.sph.business.user.mine

import app.event.LambdaObserver
import android.os.Bundle
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.main.index.goodslist.BaseGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.floatPadding

class MineGuessYouLikeFragment : BaseGoodsListFragment<RecommendListViewModel>() {

	/**
	 * newInstance stores the title under the "title" key, which loadData reads back, falling back
	 * to "买家" when it is absent.
	 */
	companion object Factory {
		fun newInstance(title: String): MineGuessYouLikeFragment {
			val fragment = MineGuessYouLikeFragment()
			val bundle = Bundle()
			bundle.putString("title", title)
			fragment.arguments = bundle
			return fragment
		}
	}

	/**
	 * Item binder for GoodsSimpleBean rows. It is created in initView and receives the tracking
	 * data in onGoodsListLoaded, so it is null before initView runs.
	 */
	private var goodsClickAdapter: LookedGoodsAdapter.LookedGoodsHolder? = null
	private val goodsAdapter = LookedGoodsAdapter()

	/**
	 * Handles one page of results. Example: page 1 arrives with totalPage 3, so hasMore becomes
	 * true and pageIndex becomes 2; when page 3 arrives, 3 >= 3, so hasMore turns false and a
	 * ListEnd event is sent.
	 */
	private fun onGoodsListLoaded(goodsListBean: GoodsListBean) {
		// Missing tracking data is replaced by a new object, so the page name, tab name and
		// default scene id are still set.
		val scGoodsData = goodsListBean.scGoodsData ?: ScGoodsData()
		goodsClickAdapter?.run {
			scGoodsData.pageName = title
			scGoodsData.tabName = title
			if (scGoodsData.sceneId.isNullOrEmpty()) {
				scGoodsData.sceneId = "guessYouLike"
			}
			setGoodsData(scGoodsData)
		}
		if (pageIndex == 1) {//第一页
			refreshLayout?.finishRefresh()
			if (goodsListBean.goodsList.isNullOrEmpty()) {//空数据
				LiveEventBus.get().with("userEnableLoadMore").post(true)
				showEmptyList()
				goodsAdapter.setList(ArrayList())
			} else {//不是空数据
				// When totalPage is 1 or 0, pageIndex 1 is already >= totalPage, so load-more
				// closes after the first page.
				if (pageIndex >= goodsListBean.totalPage) {//只有一页数据
					hasMore = false
					LiveEventBus.get().with("userEnableLoadMore").post(false)
				} else {
					hasMore = true
					pageIndex++
					resetLoadMore()
				}
				goodsAdapter.setList(goodsListBean.goodsList)
			}
		} else {//其中一页
			refreshLayout?.finishLoadMore()
			// A null or empty later page adds nothing, but the last-page check below still runs.
			goodsListBean.goodsList?.takeIf { it.isNotEmpty() }?.let {
				goodsAdapter.addData(it)
			}
			if (pageIndex >= goodsListBean.totalPage) {//已经到最后一页
				hasMore = false
				LiveEventBus.get().with("userEnableLoadMore").post(false)
				val hitBuilder = CustomHitBuilder("ListEnd")
				hitBuilder.setEventPage(String.format("%s-%s", "首页-推荐", title))
				hitBuilder.setProperty("pageName", String.format("%s-%s", "首页-推荐", title))
				// itemCount counts every item shown so far across all pages, not just this page.
				hitBuilder.setProperty("listCount", goodsAdapter.itemCount.toString())
				hitBuilder.setProperty("listPageCount", pageIndex.toString())
				AnalyticsTracker.send(hitBuilder)
			} else {
				hasMore = true
				pageIndex++
				resetLoadMore()
			}
		}
		// Brings the list's no-more-data footer in line with hasMore after either branch.
		recyclerView.setNoMoreData(!hasMore)
	}

	/**
	 * Reopens load-more both on the event bus and in the list itself.
	 */
	private fun resetLoadMore() {
		LiveEventBus.get().with("userEnableLoadMore").post(true)
		recyclerView.setNoMoreData(false)
	}

	/**
	 * Binds the adapter with a 2-column vertical staggered grid and reads the title. pageTag
	 * copies the title and is passed as the source when a detail page opens.
	 */
	override fun loadData() {
		recyclerView.also {
			it.floatPadding(0f, 9f, 4.5f, 4.5f)
			it.bindAdapter(goodsAdapter, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
			it.scrollToPosition(0)
		}
		title = arguments?.getString("title") ?: "买家"
		pageTag = title
	}

	override fun initView() {
		super.initView()
		goodsClickAdapter = LookedGoodsAdapter.LookedGoodsHolder(object : LookedGoodsAdapter.GoodsClickListener {
			override fun onGoodsClick(bean: GoodsSimpleBean, position: Int) {
				if (null != bean) {
					// expId is read from the view model's scGoodsData, not from the copy given to
					// the holder.
					TradeRouter.openSecondHandDetailWithParams(bean.goodsSafetyId, pageTag,
							RecommendGoodsListFragment::class.simpleName, position,
							expId = viewModel.scGoodsData?.expId)
				}
			}
		})
		// The !! relies on the assignment just above. Without this binder the adapter has no
		// layout for GoodsSimpleBean items.
		goodsAdapter.addItemBinder(GoodsSimpleBean::class.java, goodsClickAdapter!!)

		recyclerView.setNestedScrollingEnabled(false)
		recyclerView.setFocusable(false)
		recyclerView.setHasFixedSize(false)
	}

	override fun lazyLoad() {
		viewModel.loadGoodsList(pageIndex, "我的")
	}

	override fun observeErrors() {
		super.observeErrors()
		viewModel.run {
			// On page 1 an empty list shows the empty state and returns early, so
			// onGoodsListLoaded never runs and pageIndex stays unchanged.
			firstPageLiveData.observe(this@MineGuessYouLikeFragment, LambdaObserver { goodsListBean: GoodsListBean ->
				if (pageIndex == 1) {
					if (goodsListBean.goodsList.isNullOrEmpty()) {
						showEmptyList()
						return@LambdaObserver
					}
				}
				onGoodsListLoaded(goodsListBean)
			})
			// On error, only the spinner that is running is stopped. pageIndex is not advanced, so
			// the next request asks for the same page again.
			errorLiveData2.observe(this@MineGuessYouLikeFragment, LambdaObserver { error: Boolean ->
				if (error == true) {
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
	 * Pull-to-refresh sends a request only after the lazy load has happened, and it uses pageIndex
	 * as it stands.
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		this.refreshLayout = refreshLayout
		if (isLazyLoaded()) {
			viewModel.loadGoodsList(pageIndex, "我的")
		}
	}

	override fun canLoadMore(): Boolean {
		return hasMore
	}

	/**
	 * Restarts from page 1, but only once a refreshLayout has been stored.
	 */
	fun refreshData() {
		if (refreshLayout != null) {
			pageIndex = 1
			viewModel.loadGoodsList(pageIndex, "我的")
		}
	}

	/**
	 * Stores the layout so the result handler can finish its refresh animation.
	 */
	fun refreshFromStart(refreshLayout: RefreshLayout) {
		this.refreshLayout = refreshLayout
		pageIndex = 1
		viewModel.loadGoodsList(pageIndex, "我的")
	}

	/**
	 * Clears the items, closes load-more both locally and on the bus, and stops both spinners.
	 */
	fun showEmptyList() {
		goodsAdapter.setList(ArrayList())
		hasMore = false
		refreshLayout?.finishLoadMore()
		refreshLayout?.finishRefresh()
		LiveEventBus.get().with("userEnableLoadMore").post(false)
	}

	/**
	 * Sends a page view each time the fragment becomes visible, but only after loadData has set a
	 * non-empty title.
	 */
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (isVisibleToUser) {
			if (title.isNotEmpty()) {
				AnalyticsTracker.buildAndSendPageView("$title-猜你喜欢",
						pagePath = ClassNames.qualifiedName(MineGuessYouLikeFragment::class.java))
			}
		}
	}

	override fun reportStart() {

	}

}
