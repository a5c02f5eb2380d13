/*
 * Loads a goods item's preferential info and claims coupons, publishing results through two
 * EventLiveData fields for a view to observe. loadPreferential runs only for a logged-in user with
 * a non-null goodsId, shows loading, and posts the bean to preferentialResult, while failures only
 * toast. receiveCoupon shows no loading and posts to receiveResult the caller's index on success
 * or -1 on failure, so the observer can tell which coupon changed.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import app.event.EventLiveData
import com.MIRIVO.sph.business.buy.goods.bean.GoodsPreferentialBean
import com.MIRIVO.sph.navigation.UserSession
import com.MIRIVO.sph.core.api.goods.DiscountApi
import com.elravia.base.ext.orDefault
import com.elravia.base.ext.toast
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class GoodsPreferentialViewModel : MvvmViewModel() {
    private val repository by lazy { DiscountApi() }

    private val preferentialApi: DiscountApi
        get() = repository
    val preferentialResult = EventLiveData<GoodsPreferentialBean>()
    /**
     * Holds the index of the claimed coupon, or -1 when claiming failed.
     */
    val receiveResult = EventLiveData<Int>()

    fun loadPreferential(goodsId: String?, shopId: String?) {
        // When logged out it returns without a request or any posted result, so observers get
        // nothing.
        if (!UserSession.isLogin()) {
            return
        }
        if (goodsId != null) {
            preferentialApi.getPreferential(shopId, goodsId)
                    .compose(ApiTransformers.defaultTransformer())
                    .compose(ApiTransformers.withLoading(showLoading, null, true))
                    .subscribeWith(object : BaseObserver<GoodsPreferentialBean>() {
                        override fun onSuccess(result: GoodsPreferentialBean) {
                            preferentialResult.postContent(result)
                        }

                        override fun onFailure(exception: XsException) {
                            // Falls back to a fixed error text when the exception carries no
                            // message.
                            toast(exception.msg.orDefault("请求发生错误"))
                        }
                    })
                    .addTo(disposables)
        }
    }

    /**
     * 领取
     */
    fun receiveCoupon(boundId: String, index: Int) {
        // boundId identifies the coupon to claim; index is only echoed back in the result.
        preferentialApi.receive(boundId)
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onFailure(exception: XsException) {
                        receiveResult.postContent(-1)
                        toast("领券失败")
                    }

                    override fun onSuccess(result: Any) {
                        // Success echoes the caller's index, so with index 2 the observer receives
                        // 2.
                        receiveResult.postContent(index)
                        toast("领取成功")
                    }
                })
                .addTo(disposables)
    }
}
