/*
 * Backs a cashier screen: it loads the order's cashier detail, runs a one-second countdown,
 * fetches payment info, hands it to the matching payment channel and, when asked, polls whether
 * the order is paid. Results reach the screen only through LiveData fields, and payResultLiveData
 * follows one rule throughout: an order id means success and an empty string means failure, cancel
 * or still unpaid. Callers must set payWayId and payWayCode before toPay, because that request
 * reads them and its failure branch may rewrite payWayCode. payCheckCount is shared by checkIsPay,
 * handlePayUnpaid and handlePaySuccess, and both handlers reset it to zero.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.bean.PayResultInfoBean
import com.MIRIVO.sph.business.buy.bean.CashierBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum
import com.MIRIVO.sph.business.buy.cashierdesk.transfer.TransferActivity
import com.MIRIVO.sph.business.buy.order.OrderRepository
import com.MIRIVO.sph.business.buy.order.bean.PayInfoBean
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.pay.switchmap.PayLauncher
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.elravia.base.ext.showToast
import com.elravia.base.log.LogUtils
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.util.AppUtils
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.lib.pay.alipay.AlipayCallback
import com.elravia.lib.pay.alipay.AlipayChecker
import com.elravia.lib.pay.wxpay.WxPayCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

open class BaseCashierDeskViewModel : BaseViewModel() {

    private val orderService: OrderRepository by lazy { OrderRepository() }

    val cashierLiveData = MutableLiveData<CashierBean>()

    private var countdownHandler: CountdownHandler? = null

    /**
     * 订单详情
     */
    fun getOrderDetail(orderID: String) {
        launch {
            // The request runs on the IO dispatcher and the result is handled back in the launch
            // scope, so the LiveData is set directly. A failed response is only logged, and
            // cashierLiveData keeps its old value.
            val res = withContext(Dispatchers.IO) { orderService.getCashierDetail(orderID) }
            handleResponse(res, {
                cashierLiveData.value = res.data as CashierBean?
            }, {
                timber.log.Timber.e(res.msg)
            })
        }
    }

    val countdownLiveData = MutableLiveData<Long>()

    var payStarted: Boolean = false

    /**
     * 开始定时任务
     */
    fun startCountdown(restTime: Long) {
        // The handler is created once and reused. Handler() binds to the Looper of the calling
        // thread, and the handler sets LiveData.value, which LiveData accepts only on the main
        // thread, so this must be called from the main thread.
        if (countdownHandler == null) {
            countdownHandler = CountdownHandler(WeakReference(countdownLiveData))
        }
        countdownHandler?.apply {
            countdownLiveData.value = restTime
            // Pending ticks are removed first so a second call restarts the countdown instead of
            // running two tick chains.
            removeCallbacksAndMessages(null)
            sendEmptyMessage(0)
        }
    }

    fun stopCountdown() {
        // postValue is used because it may run off the main thread. -1000 is the same value the
        // handler writes when the countdown ends; with no countdown started (an order not payable
        // on load) there is none to end, and bindCashier shows its own dialog.
        if (countdownHandler != null) countdownLiveData.postValue(-1000)
        countdownHandler?.removeCallbacksAndMessages(null)
        countdownHandler = null
    }


    /**
     * Holds the LiveData only through a WeakReference, so a pending delayed message does not keep
     * it alive; if it has been collected, the tick does nothing and the chain ends.
     */
    private class CountdownHandler(private val liveData: WeakReference<MutableLiveData<Long>>) : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            liveData.get()?.apply {
                // A null value counts as zero and ends the countdown at once. Example with 3000:
                // the first tick runs at once and gives 2000, then 1000 and 0 at one-second
                // intervals, and the next tick writes -1000 and stops rescheduling.
                val countDown: Long = value ?: 0
                if (countDown > 0) {
                    value = countDown - 1000
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    value = -1000
                }
            }
        }
    }

    /**
     * 支付相关
     */
    var payCheckCount = 0L

    /**
     * 支付相关的直接去拿
     */
    val payInfoLiveData = MutableLiveData<PayInfoBean>()
    fun toPay(shopOrderId: String) {
        launch {
            // The request is built from the payWayCode and payWayId properties as they are at call
            // time.
            val res = withContext(Dispatchers.IO) { orderService.toPay(shopOrderId, payWayCode, payWayId, "") }
            handleResponse(res, {
                // Even on the success branch, a code other than 0 is treated as an error: a toast
                // is shown and nothing is published. A null body is replaced with an empty
                // PayInfoBean, so observers always receive a non-null value here.
                if (res.code != 0) {
                    showToast(res.msg)
                    return@handleResponse
                }
                payInfoLiveData.value = res.data as PayInfoBean?
                    ?: PayInfoBean()
            }, {
                // On the failure branch, only code 1 goes on. For YEEZFB and YEEWX it swaps
                // payWayCode for a fixed code before publishing, so later reads of payWayCode,
                // including the analytics events, see the swapped value. Unlike the success
                // branch, a null body is published as null.
                if (res.code != 1) {
                    showToast(res.msg)
                    LogUtils.logError(res.msg)
                    return@handleResponse
                }
                if (PayItemEnum.findByCode(payWayCode) ==
                    PayItemEnum.YEEZFB
                ) payWayCode = "1012"
                else if (PayItemEnum.findByCode(payWayCode) ==
                    PayItemEnum.YEEWX
                ) payWayCode = "1013"
                payInfoLiveData.value = res.data as PayInfoBean?
            })
        }
    }

    /**
     * 支付结果
     */
    val payResultLiveData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun checkIsPay(orderId: String) {
        // The delay grows with payCheckCount: the first check runs after 0 seconds and the retry
        // after 2 seconds. The subscription is added to disposables.
        Observable.just("checkIsPay")
            .delay(payCheckCount * 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> {
                requestIsPay(orderId)
            }).addTo(disposables)
    }

    private fun requestIsPay(orderId: String) {
        launch {
            val res = withContext(Dispatchers.IO) { orderService.getIsPay(orderId) }
            handleResponse(res, {
                // The order counts as paid only if the response succeeds and isPay equals 1. Any
                // other result, including a failed request, goes through the unpaid path.
                if (res.isSuccess() && (res.data as PayResultInfoBean?)?.isPay == 1) {
                    handlePaySuccess(orderId)
                } else {
                    handlePayUnpaid(orderId)
                }
            }, {
                timber.log.Timber.e(res.msg)
                handlePayUnpaid(orderId)
            })

        }
    }

    private fun handlePayUnpaid(orderId: String) {
        // The counter is incremented before the comparison, so at most two checks run. The first
        // unpaid result makes it 1 and schedules a retry. The second makes it 2 and reports
        // failure.
        if (++payCheckCount < 2) {
            checkIsPay(orderId)
        } else {
            // Failure is reported as an empty string. The order detail is then reloaded so the
            // screen reflects the order's current state.
            payResultLiveData.value = ""

            getOrderDetail(orderId)
            AnalyticsTracker
                .send(
                    CustomHitBuilder("PayResult").setProperty(
                        "result",
                        "0"
                    )
                )

            com.elravia.base.analytics.AnalyticsTracker.onEventWithJson(
                "payment_result", JsonBuilder().apply {
                    putString("order_id", orderId)
                    putFloat("pay_fee", cashierLiveData.value?.needFee?.toFloat())
                    putString("pay_way_code", payWayCode)
                    putString("result", "0")
                }
            )
            // The counter is reset so a later checkIsPay starts again with no delay.
            payCheckCount = 0
        }
    }

    private fun handlePaySuccess(orderId: String) {
        AnalyticsTracker
            .send(
                CustomHitBuilder("PayResult").setProperty(
                    "result",
                    "1"
                )
            )

        com.elravia.base.analytics.AnalyticsTracker.onEventWithJson(
            "payment_result", JsonBuilder().apply {
                putString("order_id", orderId)
                putFloat("pay_fee", cashierLiveData.value?.needFee?.toFloat())
                putString("pay_way_code", payWayCode)
                putString("result", "1")
            }
        )

        // Success publishes the order id, which matches the success value that the SDK callbacks
        // in startPayment publish.
        payResultLiveData.value = orderId
        payCheckCount = 0
    }

    /**
     * 重新购买
     */
    val submitParamLiveData = MutableLiveData<ToSubmitParam>()
    fun reBuyOrder(orderId: String) {
        launch {
            val res = withContext(Dispatchers.IO) { orderService.reBuyOrder(orderId) }
            handleResponse(res, {
                // On success, the submit parameters for buying again are published. On failure,
                // the message is shown and logged, and nothing is published.
                submitParamLiveData.value = res.data as ToSubmitParam?
            }, {
                showToast(res.msg)
                timber.log.Timber.e(res.msg)
            })
        }
    }

    /**
     * 判断参数 和开始支付
     */
    var payWayId = ""
    /**
     * Besides being set by callers, this is read by toPay and the analytics events and may be
     * overwritten by toPay's failure branch.
     */
    var payWayCode = ""
    var payToken: String? = ""
    var payAmount = 0.0

    /**
     * The parameter payWayId shadows the property of the same name, and the channel is chosen from
     * this parameter. Unmatched codes do nothing.
     */
    fun startPayment(activity: BaseCashierDeskActivity, payWayId: String, payInfo: PayInfoBean) {
        when (PayItemEnum.findByCode(payWayId)) {
            PayItemEnum.WX -> {
                // WX, ZFB and HBFQ need payInfo.result. If it is null, no payment starts and no
                // result is published.
                payInfo.result?.apply {
                    PayLauncher.payWx(this, activity, object : WxPayCallback {
                        override fun onSuccess() {
                            payResultLiveData.value = payInfo.orderId.toString()
                        }

                        override fun onError(message: String) {
                            payResultLiveData.value = ""
                        }

                        override fun onCancel() {
                            payResultLiveData.value = ""
                        }

                        override fun onComplete() {}
                    })
                }

            }
            PayItemEnum.YEEWX -> {
                val wxApi: IWXAPI? = AppUtils.getWxApi()
                // The install check blocks only when the API object exists and reports WeChat
                // missing. A null API goes on to the payment.
                if (wxApi != null && !wxApi.isWXAppInstalled) {
                    showToast("请先安装微信，再使用微信支付")
                } else {
                    payToken?.let {
                        // YEEWX and YEEZFB set payStarted before launching. They publish no result
                        // here, and nothing starts if payToken is null.
                        payStarted = true
                        PayLauncher.payYeeWx(activity, it)
                    }
                }
            }
            PayItemEnum.ZFB, PayItemEnum.HBFQ -> {
                payInfo.result?.apply {
                    PayLauncher.payZfb(activity, this, object : AlipayCallback {
                        override fun onSuccess() {
                            payResultLiveData.value = payInfo.orderId.toString()
                        }

                        override fun onError(message: String) {
                            payResultLiveData.value = ""
                        }

                        override fun onCancel() {
                            payResultLiveData.value = ""
                        }

                        override fun onComplete() {}
                    })
                }
            }
            PayItemEnum.YEEZFB -> {
                // Unlike the YEEWX branch, this check does not depend on a nullable API object.
                if (!AlipayChecker.isInstalled(activity)) {
                    showToast("请先安装支付宝，再使用支付宝支付")
                } else {
                    payToken?.let {
                        payStarted = true
                        PayLauncher.payYeeZfb(activity, it)
                    }
                }
            }
            PayItemEnum.BANK -> {
                navigateToTransfer(activity, payInfo)
            }
            else -> {}
        }
    }


    /**
     * The order id is passed as a string under key_order_id, and the cashier activity is finished,
     * so going back does not return to it.
     */
    private fun navigateToTransfer(activity: BaseCashierDeskActivity, payInfo: PayInfoBean) {
        val intent = Intent(activity, TransferActivity::class.java)
        intent.putExtra("key_order_id", payInfo.orderId.toString())
        activity.startActivity(intent)
        activity.finish()
    }

}
