/*
 * Retrofit interface for order endpoints, where every method is a suspend function returning a
 * BaseResponse that wraps its payload type. The GET calls send the GetParam map as query
 * parameters. The cancel, finish, delete, toBuy, toPay and updateStatus calls post the same map as
 * form fields, which is why they need @FormUrlEncoded. modifyAddress is the only call that posts a
 * raw RequestBody.
 */
package com.MIRIVO.sph.business.buy.order

import com.MIRIVO.sph.bean.PayResultInfoBean
import com.MIRIVO.sph.business.buy.bean.CashierBean
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.OrderListBean
import com.MIRIVO.sph.business.buy.order.bean.PayInfoBean
import com.MIRIVO.sph.business.buy.order.bean.PaySuccessDetailBean
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.repository.bean.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface OrderApi {

    @GET("/userOrder/list")
    suspend fun getOrderList(@QueryMap paramMap: GetParam): BaseResponse<OrderListBean>

    @GET("/userOrder/detail")
    suspend fun getOrderDetail(@QueryMap paramMap: GetParam): BaseResponse<OrderDetailBean>

    @GET("/order/paySuccess/detail")
    suspend fun getPaySuccessDetail(@QueryMap paramMap: GetParam): BaseResponse<PaySuccessDetailBean>

    /**
     * Typed Any, so callers only get the BaseResponse wrapper, with no typed payload.
     */
    @FormUrlEncoded
    @POST("/order/nopay/cancel")
    suspend fun cancelUnpaidOrder(@FieldMap paramMap: GetParam): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/order/buyer/finish")
    suspend fun finishOrder(@FieldMap paramMap: GetParam): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/order/del")
    suspend fun deleteOrder(@FieldMap paramMap: GetParam): BaseResponse<Any>

    @GET("/userOrder/payDetail")
    suspend fun getPayDetail(@QueryMap paramMap: GetParam): BaseResponse<CashierBean>

    /**
     * Takes a body the caller has already built instead of GetParam, and answers with
     * ToSubmitParam, the same type toBuy returns.
     */
    @POST("/v7/order/modify/address")
    suspend fun modifyAddress(@Body requestBody: RequestBody): BaseResponse<ToSubmitParam>

    @FormUrlEncoded
    @POST("/v3Order/toBuy")
    suspend fun toBuy(@FieldMap paramMap: GetParam): BaseResponse<ToSubmitParam>

    /**
     * The parameter is named params, unlike the others, but Retrofit ignores Kotlin parameter
     * names, so this changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("/order/topay")
    suspend fun toPay(@FieldMap params: GetParam): BaseResponse<PayInfoBean>

    @FormUrlEncoded
    @POST("/v3Order/updateStatus")
    suspend fun updateStatus(@FieldMap paramMap: GetParam): BaseResponse<Any>

    /**
     * Returns a PayResultInfoBean for whatever the query map identifies.
     */
    @GET("/user/order/isPay")
    suspend fun isPaid(@QueryMap paramMap: GetParam): BaseResponse<PayResultInfoBean>
}
