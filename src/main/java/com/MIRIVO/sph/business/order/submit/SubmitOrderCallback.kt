/*
 * Relays the submit result to the view model. Success is posted to submitResult, while a failure
 * posts submitFailed and shows a toast unless its code is 100, which is passed over silently.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.elravia.base.ext.orDefault
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

import app.event.EventLiveData

class SubmitOrderCallback(handleError: EventLiveData<Exception>, private val viewModel: OrderSubmitViewModel, private val verifyCode: String) : BaseObserver<SubmitOrderBean>(handleError) {

    override fun onSuccess(result: SubmitOrderBean) {
        viewModel.submitResult.postContent(result)
    }

    override fun onFailure(e: XsException) {
        if (e.code != 100) {
            viewModel.submitFailed.postContent(true)
            viewModel.showToast(e.msg.orDefault("提交订单发生错误"))
        }
    }

}
