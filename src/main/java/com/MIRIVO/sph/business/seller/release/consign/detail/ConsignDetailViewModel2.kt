/*
 * Runs two consignment requests through the repository: cancelling an express order and loading a
 * shipment's delivery state. Both requests use the default transformer and a loading wrapper. A
 * successful result is posted to a one-shot event LiveData for the view to observe. Each
 * subscription is added to disposables, so it ends with the ViewModel. BaseObserver receives
 * handleError, and both onFailure bodies are empty.
 */
package com.MIRIVO.sph.business.seller.release.consign.detail

import app.event.EventLiveData
import com.MIRIVO.sph.seller.consign.api.ConsignRepository
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import io.reactivex.rxkotlin.addTo

class ConsignDetailViewModel2 : MvvmViewModel() {

    /**
     * Built on the first call to submit or loadDeliveryState, not when the ViewModel is
     * constructed.
     */
    private val repository by lazy {
        ConsignRepository()
    }

    val deliveryStateLive = EventLiveData<SendDeliveryStateEntity.SendDeliveryStateBean>()
    val submitSuccessLive = EventLiveData<Boolean>()

    // Skipped when there is no activity number or when the flag is explicitly 0
    fun submit(activityNo: String?, logisticsCenterCanSend: Int?) {
        // Only the exact value 0 blocks the call; a flag of 1, for example, is sent as the string
        // "1".
        if (activityNo.isNullOrEmpty() || logisticsCenterCanSend == 0) {
            return
        }
        repository.cancelExpress(activityNo, logisticsCenterCanSend.toString())
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<Any>(handleError) {
                override fun onSuccess(result: Any) {
                    // Only success posts an event; a failed request never posts false here.
                    submitSuccessLive.postContent(true)
                }

                override fun onFailure(e: XsException) {
                }
            }).addTo(disposables)
    }

    fun loadDeliveryState(sendGoodsNo: String?) {
        // A null or empty shipment number makes no request and posts nothing.
        if (sendGoodsNo.isNullOrEmpty()) {
            return
        }
        repository.getSendDeliveryState(sendGoodsNo).compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<SendDeliveryStateEntity.SendDeliveryStateBean>(handleError) {
                override fun onSuccess(result: SendDeliveryStateEntity.SendDeliveryStateBean) {
                    // The whole bean is posted unchanged for the observer to render.
                    deliveryStateLive.postContent(result)
                }

                override fun onFailure(e: XsException) {
                }
            }).addTo(disposables)
    }
}
