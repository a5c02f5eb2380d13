/*
 * Declares the Retrofit GET for the live room list: GetParam's entries become query parameters,
 * and the wrapped LiveRoomListBean response arrives as an RxJava Observable.
 */
package com.MIRIVO.sph.live.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.live.api.bean.LiveRoomListBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 *
 * 直播的request请求
 *
 */
interface LiveRoomApi {
    @GET("/elravia/live/liveRoom/liveRoomList")
    fun fetchLiveRoomList(@QueryMap geParam: GetParam): Observable<BaseResponse<LiveRoomListBean>>
}
