/*
 * Handles the order page response by filling the view model's goods JSON and sale total, then the
 * discounts, then the red bag ids, before posting it. exchanged is cleared last because
 * applyOrderData reads it. A failure only shows a toast.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.elravia.base.ext.orDefault
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

import app.event.EventLiveData

class ToSubmitCallback(
    handleError: EventLiveData<Exception>,
    private val viewModel: OrderSubmitViewModel
) : BaseObserver<ToSubmitBean>(handleError) {

    override fun onSuccess(result: ToSubmitBean) {
        viewModel.sumGoodsSalePrice(result)
        viewModel.applyOrderData(result)
        viewModel.syncRedPackets(result)

        viewModel.toSubmitResult.postContent(result)
        viewModel.exchanged = false
    }

    override fun onFailure(e: XsException) {
        viewModel.showToast(e.msg.orDefault("获取订单信息发生错误"))
    }
}
