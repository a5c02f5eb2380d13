/*
 * Fetches one page of goods similar to a given goods from /goods/alikeRecommend. AlikeApi puts the
 * goods id, page index, page size and strategy id into a GetParam, and AlikeService sends its
 * entries as the query of a GET. The answer comes back as an Observable of the parsed bean.
 */
package com.MIRIVO.sph.pay.switchmap

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.bean.AlikeRecommendGoodsBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Pages of goods similar to one goods; strategyId carries on the strategy of the previous page.
 */
class AlikeApi {

    /**
     * Built on first use and reused afterwards. Kotlin's default lazy creates it only once, even
     * when several threads call at the same time.
     */
    private val service by lazy { RetrofitClient2.createServiceWithSecondaryClient(AlikeService::class.java) }

    /**
     * Page index and size are passed as the strings given. strategyId is the only parameter that
     * may be null, and it goes in through addParam rather than add.
     */
    fun fetchRecommend(goodsId: String, pageIndex: String, pageSize: String, strategyId: String?): Observable<BaseResponse<AlikeRecommendGoodsBean>> =
        service.fetchRecommend(GetParam().add("goodsId", goodsId).add("pageIndex", pageIndex).add("pageSize", pageSize)
            .addParam("strategyId", strategyId).build())
}

interface AlikeService {
    @GET("/goods/alikeRecommend")
    fun fetchRecommend(@QueryMap param: GetParam): Observable<BaseResponse<AlikeRecommendGoodsBean>>
}
