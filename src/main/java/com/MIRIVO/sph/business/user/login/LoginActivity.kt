/*
 * Runs the SMS or voice code login screen. Sending a code needs three checks to pass: no countdown
 * may be running, the phone number must be valid and the network must be up. The captcha must then
 * pass, after which the view model is asked to send and streams countdown states back to
 * updateCountDown. Login requires the privacy checkbox and passes the phone, the code and the push
 * registration ID to the view model. A successful UserInfoBean is handed to LoginManager and
 * reported to two analytics trackers, then the page closes. Back, close and login success all
 * leave through exitPage.
 */
package com.MIRIVO.sph.business.user.login

import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.event.LambdaObserver
import cn.jpush.android.api.JPushInterface
import cn.udesk.R
import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.databinding.ActivityLoginBinding
import com.MIRIVO.sph.util.AppUtils
import com.MIRIVO.sph.util.CaptchaVerifier
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.showToast
import com.elravia.base.net.ServerUrls
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.utils.NetworkUtils
import com.garrolia.basekit.utils.ToastUtils

@PageTitle("验证码登录页")
class LoginActivity : BaseActivity<ActivityLoginBinding , LoginViewModel>() {

    /**
     * This is set only inside the captcha callback and cleared only by a countdown state at or
     * below zero. While it is true, further send taps just show a warning toast.
     */
    private var isSending: Boolean = false  //是否正在发送验证码
    /**
     * Filled from the "refer" extra in initBundleData and passed to LoginManager after a
     * successful login.
     */
    private var referer: String = "" //上一页面来源

    override fun onCreate(savedInstanceState: Bundle?) {
        //页面切换动画
        overridePendingTransition(R.anim.activity_push_up_in, R.anim.activity_push_stay)
        setTitleBarVisible(false)
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // 界面埋点
        AnalyticsTracker.trackPageView(LoginActivity::class.java)
    }

    /**
     * Back goes through exitPage instead of the default behaviour, so one-key login is ended and
     * the same transition animation runs.
     */
    override fun onBackPressed() {
        exitPage()
    }

    override fun initListener() {
        // 登录结果观察
        requireViewModel().loginResult.observe(this, LambdaObserver { response ->
            handleLoginSuccess(response)
        })

        // 验证码发送结果观察
        requireViewModel().sendCodeResult.observe(this, LambdaObserver { response ->
            updateCountDown(response)
        })
    }

    private fun handleLoginSuccess(data: UserInfoBean) {
        LoginManager.onLoginSuccess(this@LoginActivity,data,referer)
        // newUser 0 counts as a login and any other value counts as a sign-up. The same value is
        // sent as is_reg, together with login_type "2".
        if (data.newUser == 0) AnalyticsTracker.trackEvent("AppLogin") else AnalyticsTracker.trackEvent("AppSignUp")
        EventReporter.onEventWithJson("app_login", JsonBuilder().putString("login_type","2").putInt("is_reg",data.newUser))
        exitPage()
    }

    /**
     * 更新发送验证码倒计时
     */
    private fun updateCountDown(countDownBean: LoginViewModel.CountdownState) {
        // At or below zero, the send lock is lifted and the label of the matching button is reset;
        // types other than "0" and "1" reset no label. While counting, type "0" shows for example
        // "获取中42s" on the code button, and every other type writes to the voice button.
        if (countDownBean.remainingSeconds <= 0) {
            isSending = false
            when (countDownBean.sendType) {
                "0" -> {
                    binding.activityLoginCodeBtn.text = "重新获取"
                }

                "1" -> {
                    binding.activityLoginVoiceBtn.text = "重发语音"
                }
            }
        } else {
            val inBrackets = "${countDownBean.remainingSeconds}s"
            when (countDownBean.sendType) {
                "0" -> {
                    binding.activityLoginCodeBtn.text = "获取中$inBrackets"
                }

                else -> {
                    binding.activityLoginVoiceBtn.text = "重发语音${inBrackets}"
                }
            }
        }
    }

    /**
     * 退出页面
     */
    private fun exitPage() {
        //结束一键登录
        LoginManager.finishOneKeyLogin()
        finish()
        overridePendingTransition(R.anim.activity_push_up_in, R.anim.activity_push_stay)
    }

    override fun initView() {
        //语音按钮加下划线并抗锯齿
        val priceTv = binding.activityLoginVoiceBtn
        val paint = priceTv.getPaint()
        // Assigning flags replaces the paint's existing flags with the underline flag alone, which
        // is why anti-aliasing is turned back on afterwards.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true
        initClickListeners()
    }

    private fun initClickListeners() {
        //设置隐私条款
        var builder = SpanBuilder().apply {
            append("已阅读并同意 ")
            appendSpan("隐私政策", PrivacyPolicySpan())
            append(" 和 ")
            appendSpan("用户协议", UserAgreementSpan())
        }
        binding.privacyTv.text = builder
        // Without LinkMovementMethod, the clickable spans in privacyTv would not receive taps.
        binding.privacyTv.movementMethod = LinkMovementMethod.getInstance()

        // 登录按钮点击事件
        binding.activityLoginLoginBtn.setOnSafeClickWithDelay {
            if (!binding.privacyCb.isChecked){
                showToast("请阅读勾选页面协议")
                return@setOnSafeClickWithDelay
            }
            val mobile = binding.activityLoginPhoneNumEt.text.toString()
            val code = binding.activityLoginPwdEt.text.toString()
            // A null push registration ID is sent to the view model as an empty string.
            val id = JPushInterface.getRegistrationID(this) ?: ""
            requireViewModel().login(
                mobile,
                code,
                id
            )
            AnalyticsTracker.trackPageButtonClick(LoginActivity::class.java,"验证码登录页登录按钮")
        }

        // 验证码发送点击事件
        binding.activityLoginCodeBtn.setOnSafeClickWithDelay {
            sendVerifyCode("0")
            AnalyticsTracker.trackPageButtonClick(LoginActivity::class.java,"验证码登录页获取验证码按钮")
        }

        // 关闭点击事件
        binding.activityLoginCloseBtn.setOnClickListener {
            AnalyticsTracker.trackPageButtonClick(LoginActivity::class.java,"验证码登录页关闭按钮")
            exitPage()
        }

        // 语音验证码点击事件
        binding.activityLoginVoiceBtn.setOnSafeClickWithDelay {
            sendVerifyCode("1")
        }
    }

    /**
     * Opens the privacy page under ServerUrls.baseH5Url. Like UserAgreementSpan, it is drawn in
     * c_ea3325 with no underline.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            RouteNavigator.openWebViewPage(
                url = ServerUrls.baseH5Url + "/AppViews/user_privacy_clause.html",
                title = "隐私政策"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorCompat(R.color.c_ea3325)
            ds.isUnderlineText = false
        }
    }

    /**
     * Opens the registration agreement page under ServerUrls.baseH5Url in the in-app web view.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            RouteNavigator.openWebViewPage(
                url = ServerUrls.baseH5Url + "/AppViews/user_registration_protocol.html",
                title = "用户协议"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorCompat(R.color.c_ea3325)
            ds.isUnderlineText = false
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            keyboardEnable(true)
            fitsSystemWindows(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            autoDarkModeEnable(true)
        }.init()
    }

    override fun initBundleData(bundle: Bundle) {
        // A missing extra becomes the text "null", because a string template turns a null value
        // into that word.
        referer = "${intent.getStringExtra("refer")}"
    }

    override fun loadData() {

    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode(sendType: String) {
        //校验倒计时是否完成
        if (isSending) {
            //发送倒计时未结束
            ToastUtils.showToastById(R.string.login_toast_warming_txt, this)
            return
        }
        //校验手机号是否正确
        val mobile = binding.activityLoginPhoneNumEt.text.toString()
        // The checks run in a fixed order: countdown, then phone, then network. Only the first
        // failing check shows its toast, and the captcha is not shown.
        if (AppUtils.isInvalidPhone(mobile)) {
            ToastUtils.showToast("请输入正确的手机号", this)
            return
        }
        if (NetworkUtils.isNetworkAvailable().not()) {
            ToastUtils.showToast("请检查网络连接是否打开", this)
            return
        }

        //验证码输入框获取焦点
        binding.activityLoginPwdEt.requestFocus()
        //发送验证码
        CaptchaVerifier().show(this) { ticket, randcode ->
            isSending = true
            requireViewModel().sendCode(mobile, sendType, ticket, randcode)
        }

    }

}
