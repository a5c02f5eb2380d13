/*
 * Forwards each call to DeliveryApi without changes, passing the caller's GetParam through and
 * returning the API's Observable, so callers must build all parameters themselves.
 */
package com.MIRIVO.sph.seller.delivery.api

import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.sendgoods.entity.ExpreeEntity
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import com.valtetor.user.entity.UserStatusBean
import io.reactivex.Observable

class DeliveryRepository {
    /**
     * Created through the secondary Retrofit client on first use and then reused for every call on
     * this instance. Kotlin's default lazy is synchronised, so concurrent first calls still share
     * one service.
     */
    private val api: DeliveryApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(DeliveryApi::class.java)
    }

    fun getSendDeliveryState(param: GetParam):Observable<BaseResponse<SendDeliveryStateEntity.SendDeliveryStateBean>> {
        return api.getSendDeliveryState(param)
    }

    fun getUserStatus(param: GetParam):Observable<BaseResponse<UserStatusBean>> {
        return api.getUserStatus(param)
    }

    fun getKdNiaoInfo(param: GetParam): Observable<BaseResponse<ExpreeEntity>> {
        return api.getKdNiaoInfo(param)
    }

    fun sendDelivery(param: GetParam): Observable<BaseResponse<Any>> {
        return api.sendDelivery(param)
    }

    fun addExpressBooking(param: GetParam): Observable<BaseResponse<Any>> {
        return api.addExpressBooking(param)
    }
}
