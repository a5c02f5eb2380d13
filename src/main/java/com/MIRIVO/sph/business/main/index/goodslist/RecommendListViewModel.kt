/*
 * Loads goods-list pages for the home feeds through CommonRepository and hands the results to the
 * fragment as one-shot events. Each request first sends a GoodsListRequest analytics hit with a
 * fresh request id and this view model's fixed page id. It then runs the repository call through
 * the default transformer and adds the subscription to disposables. Successful responses also
 * update scGoodsData, which the fragment reads for the experiment id.
 */
package com.MIRIVO.sph.business.main.index.goodslist

import app.event.EventLiveData
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.d.CommonRepository
import com.elravia.base.ext.showError
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.viewmodel.BaseViewModel
import java.util.UUID

class RecommendListViewModel : BaseViewModel() {

    /**
     * The repository is created on first use.
     */
    private val service by lazy { CommonRepository() }

    val firstPageLiveData = EventLiveData<GoodsListBean>()

    val moreLiveData = EventLiveData<GoodsListBean>()
    var scGoodsData: ScGoodsData? = null

    val errorLiveData2 = EventLiveData<Boolean>()
    /**
     * Generated once per view model, so every request from this instance shares one page id while
     * requestId changes with each call.
     */
    private val currentPageId = UUID.randomUUID().toString()

    /**
     * Type defaults to "1". On success it posts the result to firstPageLiveData and false to
     * errorLiveData2; on failure it shows the message and posts true.
     */
    fun loadGoodsList(pageIndex: Int, pageName: String = "", type: String = "1") {
        val requestId = UUID.randomUUID().toString()
        AnalyticsTracker.send(
            CustomHitBuilder("GoodsListRequest")
                .setProperty("pageName", pageName)
                .setProperty("currentPageId", currentPageId)
                .setProperty("requestId", requestId)
                .setProperty("pageIndex", pageIndex.toString())
        )
        service.loadGoodsList(type, pageIndex, currentPageId = currentPageId, requestId = requestId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<GoodsListBean>() {
                override fun onSuccess(result: GoodsListBean) {
                    scGoodsData = result.scGoodsData
                    firstPageLiveData.postContent(result)
                    errorLiveData2.postContent(false)
                }

                override fun onFailure(e: XsException) {
                    showError(msg = e.msg)
                    errorLiveData2.postContent(true)
                }
            })
            .addTo(disposables)
    }

    /**
     * Sends type "2" with the config id and the collections type as a string. Results go to
     * moreLiveData, and a failure only shows the message.
     */
    fun loadHomeTabGoodsList(homeConfigId: String, collectionsType: Int, pageIndex: Int) {
        val requestId = UUID.randomUUID().toString()
        AnalyticsTracker.send(
            CustomHitBuilder("GoodsListRequest")
                .setProperty("pageName", "首页中部标签列表页")
                .setProperty("currentPageId", currentPageId)
                .setProperty("requestId", requestId)
                .setProperty("pageIndex", pageIndex.toString())

        )
        service.loadGoodsList(
            "2",
            pageIndex,
            homeConfigId = homeConfigId,
            collectionsType = collectionsType.toString(),
            currentPageId = currentPageId,
            requestId = requestId,
        )
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<GoodsListBean>() {
                override fun onSuccess(result: GoodsListBean) {
                    scGoodsData = result.scGoodsData
                    moreLiveData.postContent(result)
                }

                override fun onFailure(e: XsException) {
                    showError(msg = e.msg)
                }
            })
            .addTo(disposables)
    }

}
