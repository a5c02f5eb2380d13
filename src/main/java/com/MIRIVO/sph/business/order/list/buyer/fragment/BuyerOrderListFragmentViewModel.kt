/*
 * Loads pages of the buyer's orders into orderList and runs the actions a buyer can take on an
 * order. Each method launches a coroutine, calls the repository on Dispatchers.IO, and passes the
 * response to handleResponse, which runs either the success lambda or the failure lambda. Cancel,
 * delete and complete do not edit orderList. They post a refresh event so that listeners reload
 * the lists. Re-buy publishes its result through toSubmit, and a delivery reminder reports its
 * outcome through loading. Every failure path logs response.msg, and all of them except
 * getOrderList also show it as a toast.
 */
package com.MIRIVO.sph.business.order.list.buyer.fragment

import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.buy.order.OrderRepository
import com.MIRIVO.sph.business.buy.order.OrderState
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.buy.order.bean.OrderListBean
import com.MIRIVO.sph.business.buy.order.bean.isSelfOrGloveSeller
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.elravia.base.ext.toast
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.customer.SPHCustomer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elravia.base.log.LogUtils

class BuyerOrderListFragmentViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never makes a call never builds a repository.
     */
    private val repository by lazy { OrderRepository() }

    /**
     * Set to null when a fetch fails, so observers can tell a failed page from a loaded one.
     */
    val orderList = MutableLiveData<OrderListBean?>()
    val loading = MutableLiveData<Boolean?>()

    /**
     * Filled only by reBuyOrder with the data returned by the repository.
     */
    val toSubmit = MutableLiveData<ToSubmitParam?>()
    fun getOrderList(orderState: Int, pageIndex: Int) {
        launch {
            val response =
                withContext(Dispatchers.IO) { repository.getBuyerOrderList(orderState, pageIndex) }
            handleResponse(response, {
                orderList.value = response.data
            }, {
                // The failure path stays silent for the user: it logs the message but shows no
                // toast.
                orderList.value = null
                LogUtils.logError(response.msg)
            })
        }
    }

    fun cancelOrder(orderId: String) {
        launch {
            val response = withContext(Dispatchers.IO) { repository.cancelOrder(orderId) }
            handleResponse(response, {
                // cancelOrder, deleteOrder and completeOrder all post true under this key, so any
                // subscriber reloads the order lists after each of the three actions.
                LiveEventBus.get().with("event_refresh_all_buyer_order_list")
                    .post(true)
            }, {
                toast(response.msg)
                LogUtils.logError(response.msg)
            })
        }
    }

    fun deleteOrder(orderId: String) {
        launch {
            val response = withContext(Dispatchers.IO) { repository.deleteOrder(orderId) }
            handleResponse(response, {
                LiveEventBus.get().with("event_refresh_all_buyer_order_list")
                    .post(true)
            }, {
                toast(response.msg)
                LogUtils.logError(response.msg)
            })
        }
    }

    fun completeOrder(orderId: String) {
        launch {
            val response = withContext(Dispatchers.IO) { repository.finishOrder(orderId) }
            handleResponse(response, {
                LiveEventBus.get().with("event_refresh_all_buyer_order_list")
                    .post(true)
            }, {
                toast(response.msg)
                LogUtils.logError(response.msg)
            })
        }
    }


    /**
     * 再次下单
     */
    fun reBuyOrder(orderId: String) {
        launch {
            val response = withContext(Dispatchers.IO) { repository.reBuyOrder(orderId) }
            handleResponse(response, {
                toSubmit.value = response.data
            }, {
                toast(response.msg)
                LogUtils.logError(response.msg)
            })
        }
    }


    /**
     * 提醒发货(订单状态为待发货)
     */
    fun contactSeller(orderItemBean: OrderItemBean) {
        //如果为待发货状态，点击按钮，是提醒发货功能
        if (orderItemBean.mainState?.code == OrderState.WAIT_SELLER_DELIVERY.appState && !orderItemBean.isSelfOrGloveSeller()) {
            // This branch runs only when the main state code equals WAIT_SELLER_DELIVERY's
            // appState and isSelfOrGloveSeller() is false. A null mainState makes the comparison
            // false and falls through to the chat branch.
            launch {
                val response =
                    withContext(Dispatchers.IO) { repository.remindOrder(orderItemBean.orderId) }
                handleResponse(response, {
                    // The value is true after a successful reminder and false after a failed one.
                    loading.value = true
                }, {
                    loading.value = false
                    toast(response.msg)
                    LogUtils.logError(response.msg)
                })
            }
        }
        //其他状态，点击按钮，是联系卖家功能
        else {
            // Both checks must pass. For example, a goodsList of [null] is not empty, but its
            // first element is null, so hasGoods is false.
            val hasGoods = !orderItemBean.goodsList.isNullOrEmpty()
            && orderItemBean.goodsList?.get(0) != null
            // This runs on every non-reminder tap, including when hasGoods is false. In that case
            // no product parameters are set and startChat is not called.
            SPHCustomer.toSobot()
            if (hasGoods) {
                // Only the first goods item supplies product details. The order itself supplies
                // the remaining fields.
                SPHCustomer.params()
                    .setArticleId(orderItemBean.goodsList?.get(0)?.goodsId)
                    .setPrice(orderItemBean.goodsList?.get(0)?.salePrice)
                    .setTitle(orderItemBean.goodsList?.get(0)?.goodsName)
                    .setThumbUrl(orderItemBean.goodsList?.get(0)?.goodsThumb)
                    .setProductId(orderItemBean.orderId)
                    .setDetailUrl(orderItemBean.mainState?.name)
                    .setTag(orderItemBean.createTime)
                    .setSellerName(orderItemBean.payFee.toString())
                    .startChat()
            }
        }
    }


}
