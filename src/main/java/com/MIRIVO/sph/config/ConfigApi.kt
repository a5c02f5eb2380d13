/*
 * Declares the Retrofit endpoints for app configuration, popup info and global control settings.
 * Each takes its query string from a GetParam map and returns an RxJava Observable wrapping the
 * server's BaseResponse.
 */
package com.MIRIVO.sph.config

import com.MIRIVO.sph.bean.ConfigBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.launch.bean.ConfigDialogBean
import com.MIRIVO.sph.business.launch.bean.GlobalConfigBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ConfigApi {

    @GET("/app/getConfig")
    fun getConfig(@QueryMap params: GetParam): Observable<BaseResponse<ConfigBean>>

    //弹窗
    @GET("/api/common/popInfo")
    fun fetchPopInfo(@QueryMap params: GetParam): Observable<BaseResponse<ConfigDialogBean>>

    //全局控制
    @GET("/app/getGlobalConfig")
    fun getGlobalConfig(@QueryMap params: GetParam): Observable<BaseResponse<GlobalConfigBean>>
}
