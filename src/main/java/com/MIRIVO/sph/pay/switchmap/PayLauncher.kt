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
        val req = PayReq().apply {
            appId = payInfo.appid
            partnerId = payInfo.partnerid
            prepayId = payInfo.prepayid
            packageValue = payInfo.packageInfo
            nonceStr = payInfo.noncestr
            timeStamp = payInfo.timestamp
            sign = payInfo.sign
        }
        if (!api.sendReq(req)) {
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
            val result = PayTask(activity).payV2(payInfo.payInfo, true)
            main.post {
                when (result?.get("resultStatus")) {
                    "9000" -> callback.onSuccess()
                    "6001" -> callback.onCancel()
                    else -> callback.onError(result?.get("memo").orEmpty())
                }
                callback.onComplete()
            }
        }.start()
    }

    fun payYeeWx(activity: Activity, payUrl: String) {
        UrlRouter.openUrl(activity, payUrl)
    }

    fun payYeeZfb(activity: Activity, payUrl: String) {
        UrlRouter.openUrl(activity, payUrl)
    }
}
