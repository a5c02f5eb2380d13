package com.MIRIVO.sph.app.pay

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.business.buy.order.bean.PayResultBean
import com.MIRIVO.sph.pay.switchmap.PayLauncher
import com.elravia.base.util.AppUtils
import com.elravia.lib.pay.alipay.AlipayChecker
import com.garrolia.basekit.utils.ToastUtils

/**
 * Starts a payment the way the pay-way code says (the codes of the cashier desk): 1013 WeChat app,
 * 1012/1201 Alipay app, 8001 Alipay H5, 8002 WeChat H5.
 */
object PaySwitch {
    /** The payment went on in a browser page: its result is not reported back, the page asks for it. */
    const val STATUS_H5 = 99
    const val STATUS_STARTED = 0
    const val STATUS_FAILED = -1

    @JvmStatic
    fun pay(payWay: String, payUrl: String?, payInfo: PayResultBean?, activity: AppCompatActivity): Int {
        when (payWay) {
            "1013" -> {
                // App payments need the pay info; without it nothing starts.
                payInfo ?: return STATUS_FAILED
                val api = AppUtils.getWxApi()
                if (!api.isWXAppInstalled) {
                    ToastUtils.showToast("请先安装微信，再使用微信支付")
                    return STATUS_FAILED
                }
                return if (PayLauncher.sendWxPayReq(payInfo)) STATUS_STARTED else STATUS_FAILED
            }
            "1012", "1201" -> {
                payInfo ?: return STATUS_FAILED
                // Runs on a new thread and returns STATUS_STARTED at once; the Alipay outcome is
                // not returned here.
                Thread { PayLauncher.alipay(activity, payInfo.payInfo) }.start()
                return STATUS_STARTED
            }
            "8001", "8002" -> {
                if (payUrl.isNullOrEmpty()) return STATUS_FAILED
                // Only the Alipay H5 code checks for the Alipay app; WeChat H5 opens the page
                // without a check.
                if (payWay == "8001" && !AlipayChecker.isInstalled(activity)) {
                    ToastUtils.showToast("请先安装支付宝，再使用支付宝支付")
                    return STATUS_FAILED
                }
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
                return STATUS_H5
            }
        }
        // Any other pay-way code fails.
        return STATUS_FAILED
    }
}
