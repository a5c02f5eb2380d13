/*
 * Books a live-sale reminder by POSTing a form to /elravia/live/appointment. AppointmentApi puts
 * goodsId and the nullable liveId into a GetParam, and AppointmentService sends its entries as
 * url-encoded form fields. The response body is left untyped as Any.
 */
package com.MIRIVO.sph.pay.switchmap

import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Books a reminder for the live sale of one goods.
 */
class AppointmentApi {

    /**
     * Created on the first call of appointment and reused for every later one.
     */
    private val service by lazy { RetrofitClient2.createServiceWithSecondaryClient(AppointmentService::class.java) }

    fun appointment(goodsId: String, liveId: String?): Observable<BaseResponse<Any>> =
        service.appointment(GetParam().add("goodsId", goodsId).addParam("liveId", liveId).build())
}

interface AppointmentService {
    @FormUrlEncoded
    @POST("/elravia/live/appointment")
    fun appointment(@FieldMap param: GetParam): Observable<BaseResponse<Any>>
}
