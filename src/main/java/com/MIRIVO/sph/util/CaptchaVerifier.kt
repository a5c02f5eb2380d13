/*
 * Shows a captcha dialog and routes its JSON verdict to a caller-supplied listener. show stores
 * the activity and callback, dismisses any earlier dialog, builds a new one that reports back
 * through verifyListener, and returns this for chaining. The verdict arrives in
 * handleVerifyResult, which reads the ret code, forwards ticket and randstr only on success, shows
 * a toast otherwise, and logs the outcome. Each show call overwrites activity and callback, so a
 * result goes to whichever callback was set most recently.
 */
package com.MIRIVO.sph.util

import android.app.Activity
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import com.elravia.lib.chat.nim.uikit.common.ToastHelper
import com.elravia.lib.chat.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog
import java.net.URLEncoder
import org.json.JSONObject

class CaptchaVerifier {
    /**
     * Held as a field so every dialog built by show reports through the same handler.
     */
    private val verifyListener: TCaptchaVerifyListener = object : TCaptchaVerifyListener {
        override fun onVerifyCallback(jsonObject: JSONObject) {
            handleVerifyResult(jsonObject)
        }
    }

    private var activity: Activity? = null
    private var callback: OnStringPairListener? = null
    private var dialog: TCaptchaDialog? = null

    fun show(activity: Activity, callBack: OnStringPairListener): CaptchaVerifier {
        this.activity = activity
        this.callback = callBack
        try {
            dialog?.dismiss()
            val d = TCaptchaDialog(
                activity,
                true,
                CaptchaCancelListener,
                "YOUR_CAPTCHA_APP_ID",
                verifyListener,
                URLEncoder.encode(JSONObject().toString(), "utf-8")
            )
            dialog = d
            d.show()
            // Applied after show, so from then on the back key cannot close the dialog without a
            // verdict.
            dialog?.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 处理验证码回调结果
     */
    private fun handleVerifyResult(jsonObject: JSONObject) {
        // 从TCaptcha返回的jsonObject，获取相应的验证信息
        try {
            // Code 0 is success and -1001 is a load error; any other value is treated as closed or
            // failed.
            val msg = when (jsonObject.getInt("ret")) {
                0 -> {
                    val msg = String.format("验证成功:%s", jsonObject.toString())
                    val ticket = jsonObject["ticket"].toString()
                    val randStr = jsonObject["randstr"].toString()
                    // Only this branch reaches the callback; failures give the caller no
                    // notification, just a toast.
                    callback?.onResult(ticket, randStr)
                    msg
                }
                -1001 -> {
                    ToastHelper.showToast(activity, "验证失败，请重新点击验证")
                    String.format("验证码加载错误:%s", jsonObject.toString())
                }
                else -> {
                    ToastHelper.showToast(activity, "验证失败，请重新点击验证")
                    String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString())
                }
            }
            AbsNimLog.d("captcha_log", msg)
        } catch (e: Exception) {
            // A missing ret, ticket or randstr key throws and lands here, so neither the callback
            // nor the log runs.
            e.printStackTrace()
        }
    }
}
