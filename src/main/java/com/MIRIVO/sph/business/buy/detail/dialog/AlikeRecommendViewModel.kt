/*
 * Fetches pages of similar-goods recommendations, 20 items per request, and posts each successful
 * response to recommendResult for AlikeRecommendDialog. loadRecommend serves the first page: it
 * shows loading, passes handleError to the observer, and sends no strategy id. loadMoreRecommend
 * shows no loading, forwards the previous strategyId, and logs a pull-up event with whether the
 * page had items. Both add their subscriptions to disposables. releaseResources calls onCleared
 * directly from the dialog's onDestroyView.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import app.event.EventLiveData
import com.MIRIVO.sph.business.common.bean.AlikeRecommendGoodsBean
import com.MIRIVO.sph.pay.switchmap.AlikeApi
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class AlikeRecommendViewModel : MvvmViewModel() {

    /**
     * The API object is created on the first request and then reused.
     */
    private val apiLazy by lazy { AlikeApi() }

    private val alikeApi: AlikeApi
        get() = apiLazy

    /**
     * Results are delivered with postContent, so both loads share one observer in the dialog.
     */
    val recommendResult = EventLiveData<AlikeRecommendGoodsBean>()

    fun loadRecommend(goodsId: String, pageIndex: String) {
        // The strategy id is always null for the first page.
        alikeApi.fetchRecommend(goodsId, pageIndex, "20", null)
                .compose(ApiTransformers.defaultTransformer())
                .compose(ApiTransformers.withLoading(showLoading))
                .subscribeWith(object : BaseObserver<AlikeRecommendGoodsBean>(handleError) {
                    override fun onSuccess(it: AlikeRecommendGoodsBean) {
                        recommendResult.postContent(it)
                    }

                    override fun onFailure(exception: XsException) {
                        showToast(exception.msg)
                    }
                })
                .addTo(disposables)

    }

    /**
     * 加载更多的时候，不显示loading，不统一处理异常
     */
    fun loadMoreRecommend(goodsId: String, pageIndex: String, strategyId: String?) {
        alikeApi.fetchRecommend(goodsId, pageIndex, "20", strategyId)
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(object : BaseObserver<AlikeRecommendGoodsBean>() {
                    override fun onSuccess(it: AlikeRecommendGoodsBean) {
                        recommendResult.postContent(it)
                        // hasMore is true only for a non-null, non-empty list, logged as 1;
                        // otherwise 0.
                        val hasMore = it.recommendList?.isNotEmpty() == true
                        AnalyticsTracker.onEventWithJson("all_similar_pull_up", JsonBuilder().apply {
                            putInt("has_more", if (hasMore) 1 else 0)
                        })
                    }

                    override fun onFailure(exception: XsException) {
                        showToast(exception.msg)
                        // A failed load-more is logged as has_more 0, the same as an empty page.
                        AnalyticsTracker.onEventWithJson("all_similar_pull_up", JsonBuilder().apply {
                            putInt("has_more", 0)
                        })
                    }
                })
                .addTo(disposables)
    }

    /**
     * Calls onCleared directly from the dialog's onDestroyView, so it need not wait for the view
     * model to be discarded.
     */
    fun releaseResources() {
        onCleared()
    }
}
