/*
 * Fetches discount info for a single goods id and publishes each successful result on
 * discountLiveData; a failure shows a toast with the error message or a fallback text. A new
 * request does not cancel earlier ones, so several replies can arrive in any order, and the dialog
 * filters them by goods id.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.buy.detail.bean.DiscountInfoBean
import com.MIRIVO.sph.core.api.goods.DiscountApi
import com.elravia.base.ext.orDefault
import com.elravia.base.ext.showToast
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class CombineViewModel : MvvmViewModel() {
    /**
     * DiscountApi is created on first use, which is the first discount request.
     */
    private val apiClient = lazy { DiscountApi() }
    private val api: DiscountApi get() = apiClient.value
    val discountLiveData = MutableLiveData<DiscountInfoBean>()

    fun clearViewModel() {
        // Lets the dialog trigger onCleared itself when its view is destroyed.
        super.onCleared()
    }

    fun requestDiscount(goodsId: String) {
        api.getDiscountInfo(goodsId)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<DiscountInfoBean>() {
                override fun onSuccess(result: DiscountInfoBean) {
                    discountLiveData.value = result
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg.orDefault("请求发生错误"))
                }
            })
            .addTo(disposables)
    }
}
