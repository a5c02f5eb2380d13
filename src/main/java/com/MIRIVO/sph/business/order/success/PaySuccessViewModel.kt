/*
 * Fetches the payment-success detail for one order on Dispatchers.IO and publishes it to
 * detailLiveData, which PaySuccessActivity observes. On success the value is set before the
 * exposure event is sent, because reportExposure reads it back from the LiveData. On failure only
 * the response message is logged, so observers get no update.
 */
package com.MIRIVO.sph.business.order.success

import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.buy.order.OrderRepository
import com.MIRIVO.sph.business.buy.order.bean.PaySuccessDetailBean
import com.MIRIVO.sph.order.track.EventBuilder
import com.elravia.base.log.LogUtils
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaySuccessViewModel : BaseViewModel() {

    private val repository by lazy { OrderRepository() }
    val detailLiveData = MutableLiveData<PaySuccessDetailBean>()

    fun getPaySuccessDetail(orderId: String) {
        launch {
            // 获取支付成功页详情
            val response = withContext(Dispatchers.IO) {
                repository.getPaySuccessDetail(orderId)
            }
            handleResponse(response, {
                // Must come before reportExposure, which reads this value.
                detailLiveData.value = response.data
                // 支付成功页曝光
                reportExposure()
            }, {
                LogUtils.logError(response.msg)
            })
        }
    }

    /** 支付成功页曝光埋点 */
    private fun reportExposure() {
        // A null value or detail sends no event.
        val data = detailLiveData.value?.detail ?: return
        EventBuilder.buildEvent("OrderExposure", data, PaySuccessActivity::class.java)
    }

}
