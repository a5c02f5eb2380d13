/*
 * Shows a two-column staggered list of goods similar to goodsId, loaded page by page through
 * AlikeRecommendViewModel. The first page is requested on first load or retry, and later pages on
 * pull-up load-more; every response comes back through recommendResult, which observeData hands to
 * renderRecommend. pageIndex is shared state: it is sent with each request and advances only when
 * a page comes back non-empty. The strategyId from each response is forwarded with the next
 * load-more request. renderRecommend relies on the lateinit refresh layout and end label that
 * initView assigns.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event.LambdaObserver
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter
import com.MIRIVO.sph.business.common.bean.AlikeRecommendGoodsBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.databinding.GoodsDetailAlikeReocmmendDialogBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.floatPadding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show

class AlikeRecommendDialog : BaseBindingDialog<GoodsDetailAlikeReocmmendDialogBinding, AlikeRecommendViewModel>() {

    var goodsId: String? = ""
    var tipTitle = ""
    /**
     * Page number to request next; it starts at 1 and also decides in renderRecommend whether a
     * response is handled as the first page or as an appended page.
     */
    private var pageIndex = 1
    /**
     * Set from strategyIdAndStart on every response and passed only to load-more requests;
     * first-page loads clear it.
     */
    var strategyId: String? = null

    private val alikeAdapter = LookedGoodsAdapter()
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private var itemBinder: LookedGoodsAdapter.LookedGoodsHolder? = null
    private lateinit var mTvLoadEnd: AppCompatTextView

    companion object {
        fun create(): AlikeRecommendDialog {
            return AlikeRecommendDialog()
        }
    }

    override fun initData(bundle: Bundle) {}

    /**
     * Requests nothing when goodsId is null; otherwise asks for page pageIndex, which is 1 on a
     * fresh dialog.
     */
    override fun onFirstLoad() {
        strategyId = null
        goodsId?.let {
            viewModel.loadRecommend(it, "$pageIndex")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.releaseResources()
        clearViewCache()
    }

    /**
     * While pageIndex is 1 the response replaces the list, otherwise it is appended. Example: a
     * first page of 20 items sets the list and moves pageIndex to 2; if the next load-more returns
     * an empty list, loading more is disabled, the end label shows and pageIndex stays 2.
     */
    private fun renderRecommend(alikeRecommendBean: AlikeRecommendGoodsBean) {
        if (pageIndex == 1) {
            //第一页，有值显示，大于1页，才显示置底
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
            val recommendList = alikeRecommendBean.recommendList
            if (recommendList.isNullOrEmpty()) {
                //为空，直接结束刷新
                mRefreshLayout.setEnableLoadMore(true)
                mTvLoadEnd.gone()
                alikeAdapter.setList(ArrayList())
            } else {
                //渲染View
                pageIndex += 1
                mRefreshLayout.setEnableLoadMore(true)
                mTvLoadEnd.gone()
                alikeAdapter.setList(recommendList)
            }
        } else {
            mRefreshLayout.finishLoadMore()
            val recommendList = alikeRecommendBean.recommendList
            if (recommendList.isNullOrEmpty()) {
                // An empty later page ends paging: load-more stays off until a non-empty page
                // re-enables it.
                mRefreshLayout.setEnableLoadMore(false)
                mTvLoadEnd.show()
            } else {
                alikeAdapter.addData(recommendList)
                // Advanced only after appending, so a failed or empty page is requested again with
                // the same number.
                pageIndex += 1
                mRefreshLayout.setEnableLoadMore(true)
                mTvLoadEnd.gone()
            }
        }
    }

    override fun initView() {
        mBinding.tvTipTitle.text = tipTitle
        mBinding.ivClose.setOnSafeClickWithDelay { dismiss() }
        mRefreshLayout = mBinding.refreshLayout
        mTvLoadEnd = mBinding.tvLoadEnd
        itemBinder = LookedGoodsAdapter.LookedGoodsHolder(AlikeGoodsItemClickListener())
        // Registers the holder for GoodsSimpleBean items; the !! cannot fail because itemBinder
        // was assigned on the line above.
        alikeAdapter.addItemBinder(GoodsSimpleBean::class.java, itemBinder!!)
        mBinding.rvAlikeRecommendList.bindAdapter(alikeAdapter, StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL))
        mBinding.rvAlikeRecommendList.floatPadding(0f, 9f,4.5f, 4.5f)
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // With a null goodsId no request is made.
                goodsId?.run {
                    viewModel.loadMoreRecommend(this,"$pageIndex", strategyId)
                }
            }
        })
        // The empty listener makes the content area clickable, so taps on it are consumed there
        // instead of reaching the views behind it.
        mBinding.alikeDialogContentLayout.setOnSafeClickWithDelay { }
    }

    /**
     * Opens the detail page by the bean's goodsSafetyId and logs the click with its goodsId
     * embedded in a JSON string under "__items".
     */
    class AlikeGoodsItemClickListener : LookedGoodsAdapter.GoodsClickListener {
        override fun onGoodsClick(bean: GoodsSimpleBean, position: Int) {
            bean?.run {
                TradeRouter.openSecondHandDetailWithParams(goodsSafetyId)
                AnalyticsTracker.onEventWithJson("all_similar_goods_click", JsonBuilder().apply {
                    putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                })
            }
        }
    }

    /**
     * Same as onFirstLoad, but it reuses the current pageIndex rather than resetting it.
     */
    override fun onRetry() {
        strategyId = null
        goodsId?.run {
            viewModel.loadRecommend(this, "$pageIndex")
        }
    }

    override fun observeData() {
        // strategyId is stored before rendering so any load-more triggered afterwards sends the
        // latest value.
        viewModel.recommendResult.observe(this, LambdaObserver {
            strategyId = it.strategyIdAndStart
            renderRecommend(it)
        })
    }

    //  -----viewCache start-----
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Empties viewCache only when it exists and has entries; onDestroyView calls this after
     * releasing the view model.
     */
    override fun clearViewCache() {
        if (viewCache != null && viewCache!!.isNotEmpty()) {
            viewCache!!.clear()
        }
    }
    //  -----viewCache ends-----
}
