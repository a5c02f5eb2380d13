/*
 * Declares the two Retrofit GET calls that CommonRepository uses; both take a GetParam as a query
 * map and emit a BaseResponse.
 */
package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.elravia.base.repository.bean.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GoodsApi {

    @GET("/goodsList")
    fun getGoodsList(
        @QueryMap param: GetParam
    ): Observable<BaseResponse<GoodsListBean>>
    /**
     * Its response data is typed only as Any.
     */
    @GET("/sms/verifyCode")
    fun verifyCode(@QueryMap param: GetParam):Observable<BaseResponse<Any>>
}
