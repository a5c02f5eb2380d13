/*
 * Retrofit declaration of the home index request: a GET to /index/app/v9 with the GetParam map as
 * query parameters, emitting a wrapped AppIndexBean.
 */
package com.MIRIVO.sph.business.main.index

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.main.index.bean.AppIndexBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IndexApi {

    @GET("/index/app/v9")
    fun getIndexApp(@QueryMap param: GetParam): Observable<BaseResponse<AppIndexBean>>

}
