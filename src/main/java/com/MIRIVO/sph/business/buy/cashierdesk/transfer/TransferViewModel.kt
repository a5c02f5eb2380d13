/*
 * Fetches the transfer details for orderId and publishes them through transferLiveData, which
 * TransferActivity observes. The request goes through the shared API transformers. Errors are
 * passed to handleError and shown as a toast, and the subscription is added to the view model's
 * disposables.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import app.event.EventLiveData
import com.MIRIVO.sph.pay.switchmap.DimenUtils
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class TransferViewModel : MvvmViewModel() {
    private val service : DimenUtils by lazy { DimenUtils() }

    /**
     * Must be set before loadTransfer runs; it is sent as it is, even when empty.
     */
    var orderId = ""

    var transferLiveData : EventLiveData<TransferBean> = EventLiveData()
        private set

    fun loadTransfer() {
        service.getTransferInfo(orderId)
            .compose(ApiTransformers.defaultTransformer())
            // Only show the loading view while nothing has been loaded yet
            .compose(ApiTransformers.withLoading(showLoading, silent = transferLiveData.content != null))
            .subscribeWith(object : BaseObserver<TransferBean>(handleError) {
                override fun onSuccess(data: TransferBean) {
                    transferLiveData.postContent(data)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            })
            .addTo(disposables)
    }
}
