/*
 * Declares the live-streaming Retrofit endpoints: home page, chat room address, anchor follow and
 * detail, live subscription, purchase check, room detail and room goods. All but one are suspend
 * functions that return the BaseResponse directly to coroutine callers. The GET endpoint sends
 * GetParam as a query string, while the form-encoded POSTs send it as body fields.
 */
package com.MIRIVO.sph.live.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.live.api.bean.Anchor
import com.MIRIVO.sph.business.live.api.bean.ChatRoomAddr
import com.MIRIVO.sph.business.live.api.bean.CheckLiveGoodsBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoodsListBean
import com.MIRIVO.sph.business.live.api.bean.LiveHomeBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.elravia.base.repository.bean.BaseResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LiveApi {
    /**
     * 直播间首页数据
     */
    @GET("/elravia/live/livePage/liveHome")
    suspend fun getLiveHome(@QueryMap param: GetParam): BaseResponse<LiveHomeBean>

    /**
     * Not a suspend function: the returned Call sends nothing until the caller executes or
     * enqueues it, and a Call can be run only once.
     */
    @FormUrlEncoded
    @POST("/elravia/live/chatroom/requestaddr")
    fun requestChatRoomAddr(@FieldMap param: GetParam): Call<BaseResponse<ChatRoomAddr>>

    /**
     * Shares its path and signature with followAnchor; the two differ only in name.
     */
    @FormUrlEncoded
    @POST("/elravia/live/anchorsFollowers/follow")
    suspend fun followAnchorResult(@FieldMap param: GetParam): BaseResponse<Any>?

    @FormUrlEncoded
    @POST("/elravia/live/livePage/subscribe")
    suspend fun subscribeLive(@FieldMap param: GetParam): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/elravia/live/anchorsFollowers/follow")
    suspend fun followAnchor(@FieldMap param: GetParam): BaseResponse<Any>?

    /**
     * 检查购买直播商品
     */
    @FormUrlEncoded
    @POST("/elravia/live/liveRoom/checkPurchaseGoods")
    suspend fun checkPurchaseGoods(@FieldMap param: GetParam): BaseResponse<CheckLiveGoodsBean>

    @FormUrlEncoded
    @POST("/elravia/live/liveRoom/detail")
    suspend fun getLiveRoomDetail(@FieldMap param: GetParam): BaseResponse<LiveRoomDetailBean>?

    @FormUrlEncoded
    @POST("/elravia/live/anchorsHomePage/detail")
    suspend fun getAnchorDetail(@FieldMap param: GetParam): BaseResponse<Anchor>?

    @FormUrlEncoded
    @POST("/elravia/live/liveRoom/liveGoods")
    suspend fun getLiveGoods(@FieldMap param: GetParam): BaseResponse<LiveGoodsListBean>
}
