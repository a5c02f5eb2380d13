package com.MIRIVO.sph.pay.switchmap

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.MIRIVO.sph.business.buy.order.bean.PayResultBean
import com.alipay.sdk.app.PayTask
import com.elravia.base.util.AppUtils
import com.elravia.lib.pay.alipay.AlipayCallback
import com.elravia.lib.pay.base.PayResult
import com.elravia.lib.pay.wxpay.WxPayCallback
import com.elravia.lib.pay.wxpay.WxPayListener
import com.elravia.lib.pay.wxpay.util.WxPayUtil
import com.garrolia.basekit.utils.UrlRouter
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Hands a payment that the server prepared (/order/topay) to the payment app: WeChat through the
 * open SDK, Alipay through PayTask, and the Yee channels through their pay url.
 */
object PayLauncher {

    fun payWx(payInfo: PayResultBean, activity: Activity, callback: WxPayCallback) {
        val api = AppUtils.getWxApi()
        // Without WeChat nothing is sent. The callback still gets onError then onComplete, the
        // same ending pair as any other outcome.
        if (!api.isWXAppInstalled) {
            callback.onError("请先安装微信，再使用微信支付")
            callback.onComplete()
            return
        }
        // The WeChat result comes back to the listener, which serves this one payment.
        WxPayUtil.setListener(object : WxPayListener {
            override fun onSuccess() = callback.onSuccess()
            override fun onFailed(errorMsg: String) = callback.onError(errorMsg)
            override fun onCancel() = callback.onCancel()
            override fun onComplete() = callback.onComplete()
            override fun onChanged(result: PayResult?) = WxPayListener.WxPayListenerHelper.dispatch(this, result)
        })
        if (!sendWxPayReq(payInfo)) {
            // Cleared when WeChat refused the request, so no late answer reaches this callback.
            WxPayUtil.setListener(null)
            callback.onError("微信支付调起失败")
            callback.onComplete()
        }
    }

    /**
     * PayTask blocks until Alipay answers, so it runs off the main thread; the answer comes back
     * on the main thread. 9000 is paid, 6001 cancelled by the user, anything else an error.
     */
    fun payZfb(activity: Activity, payInfo: PayResultBean, callback: AlipayCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = alipay(activity, payInfo.payInfo)
            main.post {
                // A null result or one without resultStatus counts as an error, with an empty
                // memo.
                when (result?.get("resultStatus")) {
                    "9000" -> callback.onSuccess()
                    "6001" -> callback.onCancel()
                    else -> callback.onError(result?.get("memo").orEmpty())
                }
                // onComplete always follows the outcome, whichever it was.
                callback.onComplete()
            }
        }.start()
    }

    /** Sends WeChat the pay request the server prepared; false when WeChat did not take it. */
    fun sendWxPayReq(payInfo: PayResultBean): Boolean = sendWxPayReq(payInfo.appid, payInfo.partnerid,
        payInfo.prepayid, payInfo.packageInfo, payInfo.noncestr, payInfo.timestamp, payInfo.sign)

    @JvmStatic
    fun sendWxPayReq(appId: String?, partnerId: String?, prepayId: String?, packageValue: String?,
                     nonceStr: String?, timeStamp: String?, sign: String?): Boolean {
        val req = PayReq().also {
            it.appId = appId
            it.partnerId = partnerId
            it.prepayId = prepayId
            it.packageValue = packageValue
            it.nonceStr = nonceStr
            it.timeStamp = timeStamp
            it.sign = sign
        }
        return AppUtils.getWxApi().sendReq(req)
    }

    /** Hands Alipay the order string and waits for its answer, so never on the main thread. */
    fun alipay(activity: Activity, orderInfo: String?): Map<String, String>? = PayTask(activity).payV2(orderInfo, true)

    fun payYeeWx(activity: Activity, payUrl: String) {
        // The Yee channels only open the server's pay url; nothing reports the outcome here.
        UrlRouter.openUrl(activity, payUrl)
    }

    fun payYeeZfb(activity: Activity, payUrl: String) {
        UrlRouter.openUrl(activity, payUrl)
    }
}
