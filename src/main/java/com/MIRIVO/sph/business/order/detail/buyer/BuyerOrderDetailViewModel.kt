/*
 * Backs the buyer order detail screen by loading one order and running cancel, complete, delete,
 * address change, rebuy and remind calls through OrderRepository. Each call runs on the IO
 * dispatcher and then hands its response to handleResponse. Results reach the screen through
 * LiveData fields. Cancel, complete, delete and a finished countdown also post
 * "event_refresh_all_buyer_order_list" on LiveEventBus, so buyer order lists reload. The countdown
 * is driven by a Handler that lowers the countdown value once a second until stopCountdown clears
 * it, and hasCompleteBankInfo and sendEvent only work after getOrderDetail has stored a result.
 */
package com.MIRIVO.sph.business.order.detail.buyer

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum
import com.MIRIVO.sph.business.buy.order.OrderRepository
import com.MIRIVO.sph.business.buy.order.OrderState
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.getCurGoodsInfoBean
import com.MIRIVO.sph.business.buy.order.bean.isSelfOrGloveSeller
import com.MIRIVO.sph.business.buy.order.param.ModifyAddressParam
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.order.track.EventBuilder
import com.MIRIVO.sph.order.track.commit
import com.elravia.base.ext.isNotEmpty
import com.elravia.base.ext.orDefault
import com.elravia.base.ext.showToast
import com.elravia.base.ext.toast
import com.elravia.base.repository.bean.BaseResponse
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.customer.SPHCustomer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elravia.base.log.LogUtils

class BuyerOrderDetailViewModel : BaseViewModel() {

    /**
     * Created on first use by startCountdown and set back to null by stopCountdown, so a later
     * start builds a new handler.
     */
    private var countdownHandler: CountdownHandler? = null
    var resumed = false
    var mIsLargePay = false
    var pendingRefresh = false
    private val repository: OrderRepository by lazy { OrderRepository() }

    val orderDetail = MutableLiveData<OrderDetailBean>()
    var loading = MutableLiveData<Boolean>()
        private set
    var addressModified = MutableLiveData<Boolean>()
        private set
    var toSubmitParam = MutableLiveData<ToSubmitParam>()
        private set
    var countdown = MutableLiveData<Long>()
        private set
    var deleting = MutableLiveData<Boolean>()
        private set

    /**
     * Zero or negative input does nothing. For 5000 the first tick runs at once and sets 4000,
     * then 3000, 2000, 1000 and 0 follow a second apart, and one second after 0 the value becomes
     * -1000 and the refresh event is posted.
     */
    fun startCountdown(countdownMs: Long) {
        if (countdownMs <= 0) return
        if (countdownHandler == null) {
            countdownHandler = CountdownHandler(WeakReference(countdown))
        }
        // Drops any pending tick, so restarting does not leave two message chains counting down
        // together.
        countdownHandler?.removeCallbacksAndMessages(null)
        countdown.value = countdownMs
        countdownHandler?.sendEmptyMessage(0)
    }

    /**
     * Removes queued ticks, so the countdown value stays where it was and no expiry refresh is
     * posted.
     */
    fun stopCountdown() {
        countdownHandler?.removeCallbacksAndMessages(null)
        countdownHandler = null
    }

    fun cancelOrder(orderId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.cancelOrder(orderId)
            }
            handleResponse(result, {
                // The countdown is stopped once cancelling succeeds, so its expiry cannot post a
                // second refresh later.
                stopCountdown()
                LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
            }, {
                toast(result.msg)
                LogUtils.logError(result.msg)
            })
        }
    }

    fun completeOrder(orderId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.finishOrder(orderId)
            }
            handleResponse(result, {
                LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
            }, {
                toast(result.msg)
                LogUtils.logError(result.msg)
            })
        }
    }

    fun deleteOrder(orderId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.deleteOrder(orderId)
            }
            handleResponse(result, {
                // The delete outcome goes through deleting: true only after the server accepts,
                // false with a toast otherwise.
                deleting.value = true
                LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
            }, {
                deleting.value = false
                toast(result.msg)
                LogUtils.logError(result.msg)
            })
        }
    }

    fun getOrderDetail(orderId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.getOrderDetail(orderId)
            }
            handleResponse(result, {
                // The value is stored before sendEvent because sendEvent reads orderDetail.value
                // and sends nothing while it is null.
                orderDetail.value = result.data
                sendEvent("OrderExposure")
            }, {
                // Uses the built-in error text when the response carries no message.
                showToast(result.msg.orDefault("请求发生错误"))
                LogUtils.logError(result.msg)
            })
        }
    }

    /**
     * True only when a detail is loaded, the pay way code equals the bank code, and account,
     * accountNo and bankName are all non-empty; any missing piece gives false.
     */
    fun hasCompleteBankInfo(): Boolean {
        with(orderDetail.value) {
            if (this == null) {
                return false
            }
            if (payWayCode != PayItemEnum.BANK.payCode) {
                return false
            }
            if (!account.isNotEmpty() || !accountNo.isNotEmpty() || !bankName.isNotEmpty()) {
                return false
            }
            return true
        }
    }

    fun modifyAddress(orderId: String, addressId: String) {
        launch {
            val param = ModifyAddressParam(orderId, addressId)
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.modifyAddress(param)
            }
            handleResponse(result, {
                addressModified.value = true
            }, {
                // Failure sets false and logs, but unlike the other actions shows no toast.
                addressModified.value = false
                LogUtils.logError(result.msg)
            })
        }
    }

    fun reBuyOrder(orderId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.reBuyOrder(orderId)
            }
            handleResponse(result, {
                // The rebuy result goes out as a ToSubmitParam for the screen to observe.
                toSubmitParam.value = result.data
            }, {
                toast(result.msg)
                LogUtils.logError(result.msg)
            })
        }
    }

    /**
     * 报备用户采购数据
     */
    fun reportOrderPurchase(orderBean: OrderDetailBean) {
        // Orders waiting for seller delivery that are not self or glove seller orders get a remind
        // request. On success loading becomes true, and on failure it becomes false and a toast is
        // shown.
        if (orderBean.state == OrderState.WAIT_SELLER_DELIVERY.state && !orderBean.isSelfOrGloveSeller()) {
            launch {
                val remindOrderResult = withContext(Dispatchers.IO) {
                    return@withContext repository.remindOrder(orderBean.orderId.toString())
                }
                handleResponse(remindOrderResult, {
                    loading.value = true
                }, {
                    loading.value = false
                    toast(remindOrderResult.msg)
                    LogUtils.logError(remindOrderResult.msg)
                })
            }
        } else {
            // Other orders are reported to SPHCustomer only when getCurGoodsInfoBean is non-null,
            // and the report uses the first goods of the first goodsInfo entry. Nothing is sent if
            // either list is null or empty.
            orderBean.getCurGoodsInfoBean()?.let {
                orderBean.goodsInfo?.get(0)?.goods?.get(0)?.run {
                    // 订单商品
                    SPHCustomer.params()
                        .goodsId(goodsId)
                        .goodsPrice(salePrice)
                        .goodsName(goodsName)
                        .goodsThumb(goodsThumb)
                        .orderId(orderBean.orderId.toString())
                        .orderState(orderBean.stateName)
                        .createTime(orderBean.createTime)
                        .payFee(orderBean.payFee.toString())
                        .send()
                }
            }
        }
    }


    /**
     * 发送订单详情相关事件
     */
    private fun sendEvent(eventName: String) {
        orderDetail.value?.let {
            EventBuilder.buildEvent(eventName, it, BuyerOrderDetailActivity::class.java).commit()
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates it, here the caller of
     * startCountdown. The LiveData is held weakly, so once it is collected, ticks stop with no
     * error.
     */
    class CountdownHandler(private val liveData: WeakReference<MutableLiveData<Long>>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            liveData.get()?.let { data ->
                val countdownMs = data.value ?: 0L
                if (countdownMs > 0) {
                    data.value = countdownMs - 1000
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    // Expiry sets -1000 and schedules no further message, so ticking stops until
                    // startCountdown is called again.
                    data.value = -1000L
                    LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
                }
            }
        }
    }

    companion object
}
