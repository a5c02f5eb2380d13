/*
 * Retrofit calls for submitting an order, loading the submit-order page and redeeming a bonus
 * code. Each returns an RxJava Observable of BaseResponse, which sends no request until it is
 * subscribed.
 */
package com.MIRIVO.sph.business.buy.order

import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.repository.bean.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Unlike OrderApi, these calls are not suspend functions and return an Observable instead.
 */
interface OrderRxApi {

    @POST("/v3/order/submit")
    fun submitOrder(@Body body: RequestBody): Observable<BaseResponse<SubmitOrderBean>>

    @POST("/userOrder/v2/submitOrderPage")
    fun submitOrderPage(@Body body: RequestBody): Observable<BaseResponse<ToSubmitBean>>

    /**
     * Only this call sends GetParam as form fields; the other two post a raw RequestBody.
     */
    @FormUrlEncoded
    @POST("/userBonus/receiveBonusByBonusCode")
    fun receiveBonusByCode(@FieldMap param: GetParam): Observable<BaseResponse<Any>>
}
