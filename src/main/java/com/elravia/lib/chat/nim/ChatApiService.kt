/*
 * Declares the Retrofit endpoints for chat sessions, goods cards, read receipts and stock checks.
 * ChatRepository builds the parameters and calls these methods, and each one returns an RxJava
 * Observable wrapping a BaseResponse.
 */
package com.elravia.lib.chat.nim

import com.elravia.base.net.GetParam
import com.elravia.base.net.JsonRequestBody
import com.elravia.base.repository.bean.BaseResponse
import com.elravia.lib.chat.nim.model.GoodsSimpleBean
import com.elravia.lib.chat.nim.model.GoodsStockStatus
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ChatApiService {

    @GET("/yunxin/im/p2p/check")
    fun startSession(@QueryMap paramMap: GetParam): Observable<BaseResponse<Any?>>

    @GET("/getGoodsSampleInfo")
    fun getGoodsSampleInfo(@QueryMap paramMap: GetParam): Observable<BaseResponse<GoodsSimpleBean>>

    @POST("/yunxin/im/messageHaveRead")
    fun postMessageHaveRead(@Body param: JsonRequestBody): Observable<BaseResponse<Any?>>

    @GET("/xsgoods/stock/goodsStatus")
    fun getGoodsStockStatus(@QueryMap paramMap: GetParam): Observable<BaseResponse<GoodsStockStatus>>

    /**
     * This is a form-encoded POST, so the GetParam map is sent as form fields in the body rather
     * than as query parameters like the GET methods here.
     */
    @FormUrlEncoded
    @POST("/xsgoods/stock/confirm")
    fun confirmStockStatus(@FieldMap param: GetParam): Observable<BaseResponse<GoodsStockStatus>>

}
