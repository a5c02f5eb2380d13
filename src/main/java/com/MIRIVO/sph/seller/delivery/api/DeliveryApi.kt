/*
 * Declares the Retrofit endpoints for the seller shipping flow: a user status check, a courier
 * lookup by tracking number, sending a shipment, reading shipment state and adding a default
 * courier booking. Reads are GET calls that put the GetParam entries in the query string. Writes
 * are form-encoded POST calls that put the same kind of map in the body. Each call returns an
 * Observable of the server's BaseResponse.
 */
package com.MIRIVO.sph.seller.delivery.api

import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.sendgoods.entity.ExpreeEntity
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import com.valtetor.user.entity.UserStatusBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DeliveryApi {

    @GET("/user/statusCheck")
    fun getUserStatus(@QueryMap paramMap: GetParam): Observable<BaseResponse<UserStatusBean>>

    /**
     * 根据物流单号获取物流公司信息
     */
    @FormUrlEncoded
    @POST("/delivery/getKdNiaoInfo")
    fun getKdNiaoInfo(@FieldMap paramMap: GetParam): Observable<BaseResponse<ExpreeEntity>>

    /**
     * （独立商）发货
     */
    @FormUrlEncoded
    @POST("/xinshang/v2/goods/vest/sendDelivery")
    fun sendDelivery(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * （独立商）获取发货状态
     */
    @GET("/xinshang/v2/goods/vest/booking/getSendDeliveryState")
    fun getSendDeliveryState(@QueryMap paramMap: GetParam): Observable<BaseResponse<SendDeliveryStateEntity.SendDeliveryStateBean>>

    /**
     * （独立商）发货流程 - 默认添加快递
     */
    @FormUrlEncoded
    @POST("/v2/gloves/booking/addExpressBooking")
    fun addExpressBooking(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>
}
