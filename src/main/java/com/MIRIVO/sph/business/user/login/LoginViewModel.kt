/*
 * Runs a phone login screen. Login checks the phone number and code locally, then posts the
 * returned user once through loginResult. Sending a code starts a 60-second resend countdown that
 * is reported through sendCodeResult; a failed send stops it and posts zero. The countdown and
 * both network calls are added to the shared disposables, so they end together with the view
 * model.
 */
package com.MIRIVO.sph.business.user.login

import app.event.EventLiveData
import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.d.GoodsApi
import com.MIRIVO.sph.navigation.UserApi
import com.MIRIVO.sph.util.AppUtils
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.net.XsException
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class LoginViewModel : MvvmViewModel() {

    /**
     * Holds the running countdown on its own, so a restart or reset can cancel just the timer and
     * not the network calls in disposables.
     */
    private var countdownDisposable: Disposable? = null
    private val userApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(UserApi::class.java)
    }
    private val commonApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(GoodsApi::class.java)
    }

    val loginResult = EventLiveData<UserInfoBean>()
    val sendCodeResult = EventLiveData<CountdownState>()

    companion object

    private fun startCountdown(sendType: String) {
        // Cancels any earlier timer first, so two countdowns never post interleaved seconds.
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Ticks once per second from 60 down to 0
        countdownDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext {
                // intervalRange emits 0 through 60, so leftSeconds runs 60, 59 … 0; for example,
                // tick 15 posts 45.
                val leftSeconds = 60L - it
                sendCodeResult.postContent(CountdownState(sendType, leftSeconds))
            }.doOnComplete {
                // The last tick has already posted 0, so observers see zero twice on normal
                // completion.
                sendCodeResult.postContent(CountdownState(sendType, 0L))
            }.doOnError {
                // An error also posts 0, so the screen is not left locked mid-countdown.
                sendCodeResult.postContent(CountdownState(sendType, 0L))
                timber.log.Timber.e(it.message.toString())
            }.subscribe().addTo(disposables)
    }

    /**
     * Stops the timer and posts 0 at once; sendCode calls this when the request fails.
     */
    fun resetCountdown(sendType: String) {
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        sendCodeResult.postContent(CountdownState(sendType, 0L))
    }

    fun login(account: String, password: String, jpushId: String) {
        // Checks run in order, and the first failure shows a toast and sends no request; the
        // empty-password check asks for a verification code.
        if (AppUtils.isInvalidPhone(account)) {
            showToast("请输入正确的手机号")
            return
        }
        if (password.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        val httpParams = GetParam().add("account", account)
            .add("password", password)
            .add("loginType", 1)
            .add("jpushId", jpushId).build()
        // The loading indicator is tied to this request, and a success is delivered once as an
        // event.
        userApi.login(httpParams)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(result: UserInfoBean) {
                    loginResult.postContent(result)
                }

                override fun onFailure(e: XsException) {
                    // Falls back to a generic failure toast when the server message is null or
                    // empty.
                    if (e.msg.isNullOrEmpty()) {
                        showToast("登录失败")
                    } else {
                        showToast(e.msg)
                    }
                }

                override fun onFinish() {}
            }).addTo(disposables)
    }

    fun sendCode(account: String, sendType: String, ticket: String, randStr: String) {
        // The countdown starts before the request so resending locks at once; onFailure undoes it.
        startCountdown(sendType)
        commonApi.verifyCode(
            GetParam().add("mobile", account).add("type", "1").add("sendType", sendType)
                .add("ticket", ticket).addParam("randstr", randStr)
        )
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                // Success posts nothing, so the running countdown is the only feedback.
                override fun onSuccess(result: Any) {

                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                    resetCountdown(sendType)
                }
            }).addTo(disposables)
    }

    /**
     * Countdown value tagged with the send type; 0 is posted on completion, error and reset.
     */
    inner class CountdownState(
        val sendType: String,
        val remainingSeconds: Long
    )

}
