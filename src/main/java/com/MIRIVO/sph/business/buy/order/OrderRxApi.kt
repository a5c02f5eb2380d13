package com.MIRIVO.sph.business.buy.order

import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.repository.bean.BaseResponse

import io.reactivex.h_2

import okhttp3.RequestBody

import retrofit2.z.Body
import retrofit2.z.FieldMap
import retrofit2.z.FormUrlEncoded
import retrofit2.z.POST

/**
 * Unlike OrderApi, these calls are not suspend functions and return an h_2 wrapper instead.
 */
interface OrderRxApi {

    /**
     * Both submit calls take a caller-built RequestBody rather than a parameter map.
     */
    @POST("/v3/order/submit")
    fun submitOrder(@Body body: RequestBody): h_2<BaseResponse<SubmitOrderBean>>

    @POST("/userOrder/v2/submitOrderPage")
    fun submitOrderPage(@Body body: RequestBody): h_2<BaseResponse<ToSubmitBean>>

    /**
     * Sends the parameter map as form fields.
     */
    @FormUrlEncoded
    @POST("/userBonus/receiveBonusByBonusCode")
    fun receiveBonusByCode(@FieldMap param: GetParam): h_2<BaseResponse<Any>>
}
