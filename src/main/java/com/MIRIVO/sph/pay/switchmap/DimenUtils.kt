/*
 * Loads the bank-transfer instructions of one order. DimenUtils wraps the order id in a GetParam,
 * and TransferService sends it as the query of a GET to /userOrder/transferInfo. The result is a
 * TransferBean inside a BaseResponse Observable.
 */
package com.MIRIVO.sph.pay.switchmap

import com.MIRIVO.sph.business.buy.cashierdesk.transfer.TransferBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The bank-transfer instructions of one order (accounts, steps, notice).
 */
class DimenUtils {

    /**
     * Created on the first call of getTransferInfo and reused after that.
     */
    private val service by lazy { RetrofitClient2.createServiceWithSecondaryClient(TransferService::class.java) }

    fun getTransferInfo(orderId: String): Observable<BaseResponse<TransferBean>> =
        service.getTransferInfo(GetParam().add("orderId", orderId).build())
}

interface TransferService {
    @GET("/userOrder/transferInfo")
    fun getTransferInfo(@QueryMap param: GetParam): Observable<BaseResponse<TransferBean>>
}
