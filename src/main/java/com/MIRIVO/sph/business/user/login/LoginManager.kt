/*
 * Decides how a login attempt proceeds and stores the user once the server accepts it. login drops
 * repeated taps, closing activities and users who are already logged in. It then takes the one-key
 * flow if the last getPreCode callback reported code 1022, and otherwise opens LoginActivity. In
 * the one-key flow, the auth-page, token and error callbacks send analytics, and a token from a
 * 1000 result goes to UserRepository.login. On success, LoginRequestCallback runs onLoginSuccess,
 * which fills PrefsStore, UserPrefs and the user database and then notifies listeners. Two pieces
 * of shared mutable state drive this: getPreCodeSuccess picks the flow, and retryGetCodeTimes
 * decides when one-key failures fall back to LoginActivity.
 */
package com.MIRIVO.sph.business.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.lifecycle.LiveEventBus

import cn.jpush.android.api.JPushInterface

import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.navigation.UserRepository
import com.MIRIVO.sph.util.UserPrefs
import com.chuanglan.shanyan_sdk.f.d_2
import com.chuanglan.shanyan_sdk.f.h_2
import com.chuanglan.shanyan_sdk.f.i
import com.facebook.react.bridge.Arguments
import com.elravia.base.ext.showToast
import com.elravia.base.ext.prefs.getUserPrefs
import com.elravia.base.ext.prefs.putString
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.util.AppUtils
import com.elravia.lib.chat.XsChat
import com.mitevia.xsutil.NetworkUtils
import com.mitevia.xsutil.json.JsonUtils
import com.garrolia.basekit.db.UserDbBean
import com.garrolia.basekit.db.UserDbHelper
import com.garrolia.basekit.utils.PrefsStore

import timber.log.Timber

import org.json.JSONException
import org.json.JSONObject

@Keep
object LoginManager {

    /**
     * Holds the time of the last tap that passed isFastClick; rejected taps leave it unchanged.
     */
    var lastLoginTime: Long = 0 // 上次点击的时间
    /**
     * Goes up only on OneKeyErrorListener type 3 events; finishOneKeyLogin and a 1011 token result
     * reset it to 0. onOneKeyLoginFail switches to LoginActivity once it reaches 2.
     */
    var retryGetCodeTimes: Int = 0
    /**
     * Written only by PreCodeCallback, so until a getPreCode callback arrives, login always goes
     * to LoginActivity.
     */
    private var getPreCodeSuccess = false

    /**
     * 判断是否快速点击
     */
    private fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        // The first tap always passes because lastLoginTime starts at 0. For taps at 1000, 1300
        // and 1600 ms, 1300 is rejected (300 < 500) and 1600 passes, since it is compared with
        // 1000 (600 >= 500).
        if (lastLoginTime > 0 && time - lastLoginTime < 500) {
            return true
        }
        lastLoginTime = time
        return false
    }

    @JvmOverloads
    fun login(context: Context?, referName: String? = null) {
        // The tap check runs before the null and finishing checks, so a call with a null context
        // still updates lastLoginTime.
        if (isFastClick()) {
            return
        }
        if (context == null) {
            return
        }
        if (context is Activity) {
            // 页面正在关闭
            if (context.isFinishing) {
                return
            }
        }
        // 如果已经登录
        if (PrefsStore.isLoggedIn()) {
            return
        }

        // A true flag from an earlier pre-fetch is reused here; login does not fetch again.
        if (getPreCodeSuccess) {
            oneKeyLogin(context, referName)
        } else {
            otherLogin(context, referName)
        }
    }

    private class PreCodeCallback(private val callback: LoginResultListener?) : d_2 {
        override fun a(code: Int, result: String) {
            // Every callback overwrites the flag, so a later failed pre-fetch turns the one-key
            // flow off again.
            getPreCodeSuccess = code == 1022
            Timber.d("result is: $result")
            // Parsing can give null, so every field is read with a safe call. If code is null,
            // toString yields the text "null" in the innerCode property.
            val oneKeyResult = JsonUtils.fromJson(result, OneKeyResult::class.java)
            val isSuccess = code == 1022
            // 神策运营商
            AnalyticsTracker.send(CustomHitBuilder("OneKeyLogin")
                .setProperty("eventType", "1").setProperty("code", code.toString())
                .setProperty("netType", NetworkUtils.getNetworkType(AppUtils.getContext()))
                .setProperty("innerCode", oneKeyResult?.code.toString())
                .setProperty("innerDesc", oneKeyResult?.desc)
            )

            JsonBuilder().apply {
                putString("event_type", "1")
                putInt("code", code)
                putString("net_type", NetworkUtils.getNetworkType(AppUtils.getContext()))
                putInt("inner_code", oneKeyResult?.code)
                putString("inner_desc", oneKeyResult?.desc)
            }.run { EventReporter.onEventWithJson("one_key_login", this) }

            // The listener gets the same value as isSuccess; a null listener is skipped.
            if (isSuccess) {
                callback?.onResult(true)
            } else {
                callback?.onResult(false)
            }
            Timber.d("预取号： code==$code" + "   result==" + result)
        }
    }

    private class OneKeyAuthPageCallback(private val referName: String?, private val context: Context) : i {
        override fun a(code: Int, result: String) {
            // 1000 counts as the auth page opening. Only then are the page view and a launch_login
            // event with login_type 1 recorded.
            if (1000 == code) {
                Timber.d("拉起授权页成功：" + " _code==" + code + "   _result==" + result)
                AnalyticsTracker.buildAndSendPageView("一键登录页", referName, "oneKeyLoginPage")
                AnalyticsTracker.send(CustomHitBuilder("LaunchLogin")
                    .setProperty("loginType", "1")
                )
                JsonBuilder().putString("login_type", "1").run { EventReporter.onEventWithJson("launch_login", this) }
            } else {
                Timber.d("拉起授权页失败：" + " _code==" + code + "   _result==" + result)
                // Any other code opens LoginActivity at once, whatever the retry count, and still
                // records the eventType 2 report below.
                otherLogin(context, referName)
            }
            val oneKeyResult = JsonUtils.fromJson(result, OneKeyResult::class.java)
            AnalyticsTracker.send(CustomHitBuilder("OneKeyLogin")
                .setProperty("eventType", "2").setProperty("code", code.toString())
                .setProperty("innerCode", oneKeyResult?.code.toString())
                .setProperty("innerDesc", oneKeyResult?.desc)
            )

            JsonBuilder().apply {
                putString("event_type", "2")
                putInt("code", code)
                putInt("inner_code", oneKeyResult?.code)
                putString("inner_desc", oneKeyResult?.desc)
            }.run { EventReporter.onEventWithJson("one_key_login", this) }
        }
    }

    private class OneKeyTokenCallback(private val context: Context, private val referName: String?) : h_2 {
        override fun a(code: Int, result: String) {

            val oneKeyResult = JsonUtils.fromJson(result, OneKeyResult::class.java)
            AnalyticsTracker.send(CustomHitBuilder("OneKeyLogin")
                .setProperty("eventType", "3").setProperty("code", code.toString())
                .setProperty("innerCode", oneKeyResult?.code.toString())
                .setProperty("innerDesc", oneKeyResult?.desc))

            JsonBuilder().apply {
                putString("event_type", "3")
                putInt("code", code)
                putInt("inner_code", oneKeyResult?.code)
                putString("inner_desc", oneKeyResult?.desc)
            }.run { EventReporter.onEventWithJson("one_key_login", this) }
            // The eventType 3 report above is sent for every code before the branch.
            when (code) {
                1000 -> {
                    val tokenString = getTokenString(result)
                    // getTokenString returns null for unparseable JSON and an empty string when
                    // "token" is absent. In both cases only the loading state is cleared and no
                    // request is made.
                    if (tokenString != null && tokenString.isNotEmpty()) {
                        requestLogin(context, tokenString, referName)
                    } else {
                        hideLoading()
                    }
                    Timber.d("用户点击登录获取token成功：" + " _code==" + code)
                }
                1011 -> {
                    Timber.d("用户点击授权页返回：" + " _code==" + code + "   _result==" + result)
                    // A 1011 result resets the retry count, so the next failures count from zero
                    // again.
                    retryGetCodeTimes = 0
                    hitBackButtonClick()
                }
                else -> {
                    hideLoading()
                    // The loading state is cleared first, then onOneKeyLoginFail chooses between a
                    // toast and the fallback page.
                    onOneKeyLoginFail(context, referName)
                    Timber.d("用户点击登录获取token失败：" + " _code==" + code + "   _result==" + result)
                }
            }
        }
    }

    private object OneKeyErrorListener : com.chuanglan.shanyan_sdk.f.a {
        override fun a(type: Int, code: Int, result: String) {
            // Only type 3 is handled; every other type, and code and result for all types, are
            // ignored.
            when (type) {
                3 -> {
                    retryGetCodeTimes++
                    val info = SensorButtonClickInfo()
                    info.pageName = "一键登录页"
                    info.btnName = "一键登录"
                    AnalyticsTracker.trackButtonClick(info)
                }
            }
        }
    }

    interface LoginResultListener {
        fun onResult(isShowOnekeyLogin: Boolean)
    }

    /**
     * Holds the shape of the result strings; only code and desc are read, and only for analytics.
     */
    class OneKeyResult {
        val code: Int = 0
        val desc: String? = null
    }

    @JvmOverloads
    fun getPreCode(callback: LoginResultListener? = null) {
        // Wraps the optional listener in a PreCodeCallback and passes it on; getPreCodeSuccess
        // changes only inside that callback.
        com.chuanglan.shanyan_sdk.a.b().c(PreCodeCallback(callback))
    }

    private fun oneKeyLogin(context: Context, referName: String? = null) {
        // Passes the dialog from OneKeyLoginHelper, then the auth-page and token callbacks, then
        // the error listener, each of which holds the same context and referName.
        com.chuanglan.shanyan_sdk.a.b().g(
            OneKeyLoginHelper.buildOneKeyLoginDialog(context, referName),
            null
        )
        com.chuanglan.shanyan_sdk.a.b().e(
            false,
            OneKeyAuthPageCallback(referName, context),
            OneKeyTokenCallback(context, referName)
        )
        com.chuanglan.shanyan_sdk.a.b().f(OneKeyErrorListener);
    }

    fun finishOneKeyLogin() {
        // Called from LoginRequestCallback after a server login succeeds, so the next one-key
        // attempt starts with a zero retry count.
        LoginManager.retryGetCodeTimes = 0
        com.chuanglan.shanyan_sdk.a.b().a()
    }


    /**
     * 隐藏loading
     */
    private fun hideLoading() {
        // Called for an empty token, for unhandled token codes and from
        // LoginRequestCallback.onFinish after every server response.
        com.chuanglan.shanyan_sdk.a.b().h(false)
    }

    @JvmOverloads
    fun otherLogin(context: Context?, referName: String? = null) {
        // A null context returns without starting anything or sending analytics.
        context ?: return
        val intent = Intent(context, LoginActivity::class.java)
        referName?.let { intent.putExtra("refer", it) }
        if (context !is Activity) {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; the
            // assignment replaces any flags already set.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)

        // launch_login with login_type 2 is recorded on every call, including fallbacks from the
        // one-key flow.
        AnalyticsTracker.send(CustomHitBuilder("LaunchLogin").setProperty("loginType", "2"))
        EventReporter.onEventWithJson("launch_login", JsonBuilder().putString("login_type", "2"))
    }

    /**
     * 用户点击授权页返回的动作
     */
    private fun hitBackButtonClick() {
        val info = SensorButtonClickInfo()
        info.pageName = "一键登录页"
        info.btnName = "一键登录页关闭按钮"
        AnalyticsTracker.trackButtonClick(info)
    }

    /**
     *  一键登录失败回调
     */
    private fun onOneKeyLoginFail(context: Context, referName: String? = null) {
        // For example, after two type 3 errors the count is 2, so this opens LoginActivity; with 0
        // or 1 it only shows a toast. The count is not reset here.
        if (retryGetCodeTimes >= 2) {
            // 两次一键登录拉取失败，显示普通登录页面
            showToast("一键登录失败，请使用验证码登录")
            otherLogin(context, referName)
        } else {
            showToast("一键登录失败，请重新点击一键登录或选择手机验证码登录")
        }
    }

    private fun getTokenString(result: String): String? {
        var json: JSONObject? = null
        // A JSONException is printed and swallowed, so the caller sees null instead of an
        // exception.
        try {
            json = JSONObject(result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json?.optString("token")
    }

    /**
     * On success it stores the user, then sends the one-key login or signup event, then resets the
     * retry state. A failure with code 1003 goes through the retry rule, and any other failure
     * shows the server's message.
     */
    class LoginRequestCallback(private val context: Context, private val referName: String?) : BaseObserver<UserInfoBean>() {
        override fun onSuccess(it: UserInfoBean) {
            onLoginSuccess(context, it, referName)
            // 一键登录 注册跟登录要区分每一个都要打出来
            commitOneKeyLogin(it)
            // 重置状态
            finishOneKeyLogin()
        }

        override fun onFailure(e: XsException) {
            Timber.d(e.msg)
            if (e.code == 1003) {
                // 一键登录失败
                LoginManager.onOneKeyLoginFail(context, referName)
            } else {
                showToast(e.msg)
            }
        }

        override fun onFinish() {
            // Runs whether the request succeeds or fails, so the loading state is cleared either
            // way.
            hideLoading()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestLogin(context: Context, tokenString: String, referName: String? = null) {
        // A null registration ID becomes an empty string, so the login request always gets a
        // non-null push ID.
        val pushId = if (JPushInterface.getRegistrationID(context) == null) "" else JPushInterface.getRegistrationID(context)

        // The Disposable from subscribeWith is not kept, which is the result the CheckResult
        // suppression covers.
        UserRepository().let { it ->
            it.login(tokenString, "12", pushId)
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(LoginRequestCallback(context, referName))
        }
    }

    /**
     * Writes every user field first and sets the logged-in flag and the login events last, so
     * listeners of loginResult, the action_login broadcast and the RN loginSuccess event read the
     * stored values.
     */
    fun onLoginSuccess(activity: Context, userInfo: UserInfoBean, referName: String? = null) {
        SplashDialogHelper.requestConfigDialog("1")

        // Only isMerchant equal to 1 selects the merchant side; any other value selects the user
        // side.
        if (1 == userInfo.isMerchant) {
            PrefsStore.setUserMenuSide(1)// 1: 商家
        } else {
            PrefsStore.setUserMenuSide(0)// 0: 用户
        }
        PrefsStore.setStatus(userInfo.status)
        PrefsStore.setPhone(userInfo.mobile)
        PrefsStore.setUserId("" + userInfo.userId.toString())
        UserPrefs.setSessionId(userInfo.sessionId)
        // Trims characters at or below a space from both ends; a null headImg stays null.
        PrefsStore.setHeadImgUrl(userInfo.headImg?.toString()?.trim { it <= ' ' })
        PrefsStore.setUsrSign(userInfo.signature)
        PrefsStore.setNickname(userInfo.nickName)
        PrefsStore.setImAccount(userInfo.easemobId)
        PrefsStore.setEasemobPwd(userInfo.easemobPwd)
        PrefsStore.setAccount(userInfo.account)
        PrefsStore.setWorkTime(userInfo.workTime)
        PrefsStore.setUserRole(userInfo.userRole)
        //保存用户IM信息
        UserDbHelper.getInstance().saveUser(UserDbBean(userInfo.nickName, userInfo.headImg, userInfo.easemobId))
        // 0：保密 1：男 2：女
        PrefsStore.setUserSex(
            if (userInfo.sex == 1) "男" else if (userInfo.sex == 2) "女" else "保密"
        )
        PrefsStore.setUserBirth(userInfo.birth)
        PrefsStore.setAuthRole(userInfo.authRole)
        PrefsStore.setAuthFlag(userInfo.authFlag)
        PrefsStore.setUserLicense(userInfo.license)
        UserPrefs.setCustomerLevel(userInfo.group_level)
        UserPrefs.setCustomerInviteCode(userInfo.invite_code)
        UserPrefs.setJustLoggedIn(true)
        PrefsStore.setBindWechat(userInfo.isBindWx)

        // 保存用户信息（系统+神策扩展）
        getUserPrefs().putString("key_register_time", userInfo.registerTime)
        getUserPrefs().putString("key_register_channel", userInfo.registerChannel)
        getUserPrefs().putString("key_last_buy_time", userInfo.lastBuyTime)
        getUserPrefs().putString("key_total_buy_money", userInfo.totalBuyMoney)
        getUserPrefs().putString("key_total_buy_count", userInfo.totalBuyCount)

        /**
         * IM此处初始化，登录
         */
        XsChat.login()
        // Only newUser equal to 1 sends the task broadcast and stores the current time; every
        // other value stores -1.
        if (userInfo.newUser == 1) { // 仅新用户
            activity.sendBroadcast(Intent("com.new.sph.action_login_task_finish").putExtra("key_is_show", true))
            PrefsStore.setLoginTime(System.currentTimeMillis())
        } else {
            PrefsStore.setLoginTime(-1)
        }
        PrefsStore.setLoggedIn(true)
        PrefsStore.markLoginHistory()

        AnalyticsTracker.updateUserAccount(userInfo.nickName, userInfo.userId.toString())
        com.bytedance.applog.a.N(userInfo.userId.toString())

        // Posts FlagText(true, referName), so subscribers learn which page asked for the login.
        LiveEventBus.get().with("loginResult").post(FlagText(true, referName))
        activity.sendBroadcast(Intent("com.MIRIVO.sph.action_login"))

        val loginObject = Arguments.createMap()
        loginObject.putString("referKey", referName)
        BaseRnModule.emitEvent("loginSuccess", loginObject)
    }

    private fun commitOneKeyLogin(result: UserInfoBean) {
        // Only newUser equal to 0 counts as a login; any other value is reported as a signup,
        // while is_reg carries the raw value. Called only from LoginRequestCallback, so login_type
        // is always 1.
        if (result.newUser == 0) {
            EventReporter.onEvent("oneKeyAppLogin")
        } else {
            EventReporter.onEvent("oneKeyAppSignUp")
        }
        EventReporter.onEventWithJson("app_login", JsonBuilder()
            .putString("login_type", "1")
            .putInt("is_reg", result.newUser)
        )
    }
}
