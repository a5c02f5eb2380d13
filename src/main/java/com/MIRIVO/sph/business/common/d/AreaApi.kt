/*
 * Declares one Retrofit call to AMap's district endpoint. Its absolute URL overrides the base URL,
 * and the map's entries become query parameters.
 */
package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.bean.GaoDeAreaBean

import io.reactivex.Observable

import java.util.TreeMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AreaApi {
    /**
     * 高德地图的请求接口
     */

    @GET("https://restapi.amap.com/v3/config/district")
    fun queryDistrict(
        @QueryMap param: TreeMap<String, Any>
    ): Observable<GaoDeAreaBean>
}
