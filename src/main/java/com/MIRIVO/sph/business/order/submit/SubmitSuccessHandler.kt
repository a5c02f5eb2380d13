/*
 * On a successful submit result, hides the loading state and then hands the bean to the activity
 * to bind its data.
 */
package com.MIRIVO.sph.business.order.submit

import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean

internal class SubmitSuccessHandler(
    private val viewModel: OrderSubmitViewModel,
    private val activity: OrderSubmitActivity,
) : (ToSubmitBean) -> Unit {
    override fun invoke(it: ToSubmitBean) {
        viewModel.dismissLoading()
        activity.invokeBindSubmitData(it)
    }
}
