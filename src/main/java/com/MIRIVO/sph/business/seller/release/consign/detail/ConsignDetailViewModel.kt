/*
 * Loads a consignment booking's detail and delivery state, cancels bookings and submits an agreed
 * to-hand price. Each request is an Rx call on ConsignRepository passed through the default and
 * loading transformers and added to disposables, so it ends with the view model. Results reach the
 * UI as EventLiveData content; failures post nothing, and only loadBookingDetail toasts, closing
 * the view on code 1001. The price field is seeded from the first goods' suggested to-hand price
 * when the detail arrives, and modifyPrice and checkPriceRange read it, so loadBookingDetail
 * should succeed before they are used.
 */
package com.MIRIVO.sph.business.seller.release.consign.detail

import app.event.EventLiveData
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignBookingDetailBean
import com.MIRIVO.sph.seller.consign.api.ConsignRepository
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import io.reactivex.rxkotlin.addTo

class ConsignDetailViewModel : MvvmViewModel() {
    /**
     * Built lazily, so the repository is created only when the first request is made.
     */
    private val repository: ConsignRepository by lazy {
        ConsignRepository()
    }

    private val bookingDetail = EventLiveData<ConsignBookingDetailBean>()
    private val deliveryState = EventLiveData<SendDeliveryStateEntity.SendDeliveryStateBean>()
    private val resultData = EventLiveData<Any>()
    private val suggestPrice = EventLiveData<Int>()
    /**
     * To-hand price kept as text; it stays "0" until a detail with goods arrives, and modifyPrice
     * will not send while it is "0".
     */
    var price = "0"

    /**
     * Reads the goodsId of the first goods entry in the latest detail, falling back to "-1" when
     * there is no detail, no goods or no id.
     */
    fun getGoodsId(): String {
        return bookingDetail.content?.goodsList?.getOrNull(0)?.goodsId ?: "-1"
    }

    fun getBookingDetailLiveData(): EventLiveData<ConsignBookingDetailBean> {
        return bookingDetail
    }

    fun getSuggestPriceLiveData():EventLiveData<Int>{
        return suggestPrice
    }

    fun getDeliveryStateLiveData(): EventLiveData<SendDeliveryStateEntity.SendDeliveryStateBean> {
        return deliveryState
    }

    fun getResultLiveData(): EventLiveData<Any> {
        return resultData
    }

    fun cancelBooking(bookingOrder: String?,) {
        // A null or empty order skips the request; on success the raw response is posted to
        // resultData.
        if (bookingOrder.isNullOrEmpty()) return
        repository.cancelBooking(bookingOrder)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any) {
                    resultData.postContent(data)
                }

                override fun onFailure(e: XsException) {
                }
            }).addTo(disposables)
    }

    fun openBookingList() {
        BaseRnModule.Companion.emitEvent("consignBookingListPage")
    }

    fun modifyPrice(price: Int) {
        val goodsCode = bookingDetail.content?.goodsList?.getOrNull(0)?.goodsCode
        // With no goods code or an unseeded price, the range hint toast is shown and no request is
        // made.
        if (goodsCode.isNullOrEmpty() || this.price == "0") {
            showToast("请在价格区间内修改价格")
            return
        }
        // Sends the new price together with the stored this.price; on success the price argument,
        // not the response, is posted to suggestPrice.
        repository.agreePrice(goodsCode, price,this.price)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any) {
                    suggestPrice.postContent(price)
                }

                override fun onFailure(e: XsException) {
                }
            }).addTo(disposables)
    }

    fun loadDeliveryState(bizId: String?) {
        // A null or empty bizId skips the request; on success the state goes to deliveryState.
        if (bizId.isNullOrEmpty()) return
        repository.getSendDeliveryState(bizId)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<SendDeliveryStateEntity.SendDeliveryStateBean>() {
                override fun onSuccess(data: SendDeliveryStateEntity.SendDeliveryStateBean) {
                    deliveryState.postContent(data)
                }

                override fun onFailure(e: XsException) {
                }
            }).addTo(disposables)
    }

    /**
     * 到手价不在商品价格区间内时提示并返回 true
     */
    fun checkPriceRange(price:String = this.price):Boolean{
        // Compares against the first goods' bounds, both inclusive and both 0 when there are no
        // goods. Example: min 100, max 500, price "600" is above 500, so it toasts and returns
        // true; "300" returns false.
        val goods = bookingDetail.content?.goodsList?.getOrNull(0)
        val toHandPrice = price.toIntOrDefault(0)
        val minCheckPrice = goods?.minCheckPrice ?:0
        val maxCheckPrice = goods?.maxCheckPrice ?:0
        if (toHandPrice < minCheckPrice || toHandPrice > maxCheckPrice){
            showToast(String.format("到手价应该在¥%s-¥%s之间",goods?.minCheckPrice,goods?.maxCheckPrice))
            return true
        }
        return false
    }

    fun loadBookingDetail(bizId: String?, type:String?) {
        if (bizId.isNullOrEmpty()) {
            return
        }
        // A null or empty type is sent as "0".
        repository.getConsignBookingDetail(bizId, type.takeIf { !it.isNullOrEmpty() } ?: "0")
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<ConsignBookingDetailBean>() {
                override fun onSuccess(data: ConsignBookingDetailBean) {
                    val goodsList = data.goodsList
                    if (!goodsList.isNullOrEmpty()) {
                        // Seeds price from the first entry's suggested to-hand price, using 0 when
                        // it or the entry is null; an empty or null list keeps the previous price.
                        price = (goodsList[0]?.suggestToHandPrice ?: 0).toString()
                    }
                    bookingDetail.postContent(data)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                    // Error code 1001 also closes the view; other codes only show the message.
                    if (e.code == 1001) {
                        finishView()
                    }
                }
            }).addTo(disposables)
    }
}
