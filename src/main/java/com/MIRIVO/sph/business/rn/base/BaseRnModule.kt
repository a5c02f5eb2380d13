/*
 * Exposes a React Native module that lets JavaScript screens read app, device and stored values,
 * open native pages and dialogs, pick or compress images, start payments and send analytics. Each
 * @ReactMethod answers through its Promise, usually with a WritableMap whose keys, such as
 * "value", "code" or "imagePath", the JS side reads. Most UI actions look up the foreground
 * activity through ExitAppUtils.topActivity() and cast it to AppCompatActivity or BaseRnActivity.
 * Image picking spans two calls: openLibrary stores the promise and starts a chooser, then
 * onActivityResult, registered in init, resolves it. The companion object pushes events from
 * native code back to JavaScript.
 */
package com.MIRIVO.sph.business.rn.base

import android.app.Activity
import app.upload.UploadHelper
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jpush.android.api.JPushInterface
import com.MIRIVO.sph.app.device.DeviceMetrics
import com.MIRIVO.sph.app.pay.PaySwitch
import com.MIRIVO.sph.bean.GoodsDiscountBean
import com.MIRIVO.sph.business.buy.order.bean.PayResultBean
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper
import com.MIRIVO.sph.business.seller.release.prosellerauth.SellerAuthManager
import com.MIRIVO.sph.business.seller.widget.OneKeyDownPriceHelper
import com.MIRIVO.sph.business.seller.widget.TimeSlotPicker
import com.MIRIVO.sph.util.PicUtils
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.elravia.base.XsBaseApplication
import com.elravia.base.ext.isNotEmpty
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getDefaultString
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.prefs.getUserPrefs
import com.elravia.base.net.ServerUrls
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.AppUtils
import com.elravia.base.util.DeviceIdUtil
import com.elravia.base.util.NotificationHelper
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.KeyValueEntity
import com.valtetor.ship.keypad.MeasureInputPanel
import com.valtetor.ship.keypad.NumberKeyboard
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.net.bean.BaseResponse
import com.garrolia.basekit.net.bean.PopInfoBean
import com.garrolia.basekit.net.okhttp.JsonResponseCallback
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.FileUtils
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.ViewUtils
import java.io.File

class BaseRnModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), ActivityEventListener {

    /**
     * Static helpers that native code can call without a module instance to send events to
     * JavaScript through the current React context; e.g. refreshRnPage("cart") emits "refreshPage"
     * with {pageName: "cart"}.
     */
    companion object {
        /**
         * Links openLibrary to onActivityResult: a result is handled only when its request code is
         * 256.
         */
        private const val PHOTO_ALBUM_REQUEST_CODE = 256
        private const val ENV_TYPE = "ENV_TYPE"
        private const val DURATION_SHORT_KEY = "SHORT"
        private const val DURATION_LONG_KEY = "LONG"

        /**
         * 刷新rn页面
         */
        fun refreshRnPage(pageName: String, params: WritableMap? = null) =
            emitPageEvent(pageName, "refreshPage", params)

        /**
         * 指定页面的监听方法，只在该页面接收
         */
        fun emitPageEvent(pageName: String, eventName: String, params: WritableMap? = null) {
            // The caller's map is reused when given, so "pageName" is added to it and overwrites
            // any "pageName" the caller set; a null map gets a fresh one.
            val target = params ?: Arguments.createMap()
            target.putString("pageName", pageName)
            emitEvent(eventName, target)
        }

        /**
         * 底层函数， 发送事件
         */
        fun emitEvent(eventName: String, params: WritableMap? = null) {
            // When no React context is running, the event is dropped without error; otherwise it
            // goes out through RCTDeviceEventEmitter, which JS subscribes to by event name.
            val instanceManager = ReactInstanceHolder.createReactInstanceManager()
            val context = instanceManager?.currentReactContext ?: return
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(eventName, params)
        }

        fun emitEventOnly(eventName: String) {
            emitEvent(eventName)
        }
    }

    /**
     * onActivityResult receives the picker result started by openLibrary only because of this
     * registration.
     */
    init {
        reactContext.addActivityEventListener(this)
    }

    override fun onNewIntent(intent: Intent?) {}

    /**
     * Holds the promise of the latest openLibrary call until the picker returns; a new openLibrary
     * call replaces it.
     */
    private var mCurChoosePhotoPromise: Promise? = null

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Skips results of other requests, cancelled picks, and results that arrive when no
        // openLibrary call is waiting.
        if (requestCode != PHOTO_ALBUM_REQUEST_CODE || resultCode != Activity.RESULT_OK || mCurChoosePhotoPromise == null)
            return
        var uri: Uri? = null

        if (activity!!.intent != null && resultCode == Activity.RESULT_OK) {
            uri = data!!.data
        }

        if (uri != null) {
            val params = Arguments.createMap()
            // FileUtils.getFilePath turns the picker's content URI into a file path before it goes
            // back to JS.
            params.putString("imagePath", FileUtils.getFilePath(activity, uri))
            mCurChoosePhotoPromise!!.resolve(params)
        }
    }

    @ReactMethod
    fun checkOutPublish(promise: Promise) {
        try {
            // With no foreground activity, nothing is shown. The promise resolves with code "1"
            // only when the seller auth flow calls onSkipped. A foreground activity that is not an
            // AppCompatActivity throws ClassCastException, which is rejected with code "error".
            ExitAppUtils.topActivity()?.let { top ->
                SellerAuthManager().showSellerAuth(top as AppCompatActivity, 1, object : SellerAuthManager.SellerAuthListener {
                    override fun onSkipped() {
                        val params = Arguments.createMap()
                        params.putString("code", "1")
                        promise.resolve(params)
                    }
                })
            }
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun closePage() {
        // Closes whichever activity ExitAppUtils tracks as topmost, which need not be the RN page
        // that made the call.
        ExitAppUtils.destroyTopActivity()
    }

    @ReactMethod
    fun getAppInfo(promise: Promise) = try {
        val params = Arguments.createMap()
        val userId = PrefsStore.getUserId().toInt()

        AppUtils.apply {
            params.putString("appVersion", versionName)
            params.putString("appVersionCode", versionCode.toString())
            // 设备token
            params.putString("deviceToken", DeviceIdUtil.getDeviceId())
            // 用户Id
            params.putString("userId", userId.toString())
            // 访问token
            params.putString("sessionId", getCachePrefs().getString("key_session_id", "") ?: "")
            // 入口渠道
            params.putString("channel", "android")
            // LGID is "0" for user id 0 and otherwise userId * 3 + 1305726; e.g. user id 100 gives
            // "1306026".
            params.putString("LGID", if (userId == 0) "0" else ((userId * 3) + 1305726).toString())
            // 读取应用市场
            params.putString("market", getMetaDataOrThrow("UMENG_CHANNEL"))
            // 设备类型
            params.putString("deviceType", "phone")
            // 环境
            params.putString("env", ServerUrls.env)
            // 包名
            params.putString("appId", packageName)
            // 推送id
            params.putString("jpushId", JPushInterface.getRegistrationID(reactContext))
        }

        promise.resolve(params)
    } catch (e: Exception) {
        promise.reject("error", e)
    }

    @ReactMethod
    fun getCompressFromPath(params: String, promise: Promise) {
        // params is a JSON string carrying width and imagePath; a missing or blank imagePath ends
        // the call here before any file work.
        val option: CompressImageBean? = JsonUtils.fromJson(params, CompressImageBean::class.java)
        if (option?.imagePath.isNullOrBlank()) {
            return
        }
        val topActivity = ExitAppUtils.topActivity()
        val filePath = FileUtils.getFilePath(topActivity, Uri.parse(option!!.imagePath))
        // A width of exactly 1500 keeps the source file as it is. Any other width, e.g. 800, sends
        // the path and width to PicUtils.saveCompressedPic and uses the file that comes back.
        var file = if (option.width == 1500) {
            File(filePath)
        } else {
            PicUtils.saveCompressedPic(filePath, option.width, false)
        }
        if (file == null || !file.exists()) return
        // Either file then goes through UploadHelper.compressImage, and the promise resolves with
        // the callback's file path only if that file exists.
        UploadHelper.compressImage(file, object : UploadHelper.CompressCallback {
            override fun onCompressed(file: File) {
                if (file.exists()) {
                    val writableMap = Arguments.createMap()
                    writableMap.putString("imagePath", file.path)
                    promise.resolve(writableMap)
                }
            }
        })
    }

    /**
     * React Native reads these when the module is set up and exposes them to JS as module
     * constants: the server environment, the Toast.LENGTH_LONG value under "LONG", and the app
     * cache directory path.
     */
    override fun getConstants(): Map<String, Any> {
        val constants = HashMap<String, Any>()
        constants[ENV_TYPE] = ServerUrls.env
        constants[DURATION_LONG_KEY] = Toast.LENGTH_LONG
        constants["CachesDirectoryPath"] = FileUtils.getAppCacheDir()
        return constants
    }

    override fun getName(): String {
        // JavaScript reaches these methods through this name, as NativeModules.AppBridge.
        return "AppBridge"
    }

    /**
     * RN 向 Native 获取本地存储 Key-Value 键值对内容
     */
    @ReactMethod
    fun getDataKv(key: String?, promise: Promise) {
        try {
            val params = Arguments.createMap()
            // A null key resolves with an empty map, so JS sees value as undefined rather than as
            // an empty string.
            if (key != null) {
                params.putString("value", getDefaultPrefs().getStringOrEmpty(key))
            }
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun getFilePathFromUri(uri: String, promise: Promise) {
        var inputUri = uri
        // Empty input resolves with an empty string value and never reaches FileUtils.
        val values = if (!inputUri.isNullOrEmpty()) {
            val parsedUri = Uri.parse(inputUri)
            if (!parsedUri.scheme.isNullOrBlank()) {
                val scheme = Uri.parse(inputUri).scheme
                val realUri = inputUri.replace("$scheme://", "")
                if (!Uri.parse(realUri).scheme.isNullOrBlank()) {
                    inputUri = realUri
                }
            }
            // The chosen URI is turned into a path against the foreground activity.
            FileUtils.getFilePath(ExitAppUtils.topActivity(), Uri.parse(inputUri))
        } else {
            ""
        }

        val params = Arguments.createMap()
        params.putString("value", values)
        promise.resolve(params)
    }

    @ReactMethod
    fun getGlobalConfig(keys: String?, promise: Promise) {
        try {
            val params = Arguments.createMap()
            if (keys != null) {
                // Several keys come as one comma-separated string, e.g. "a,b" resolves to {a: …,
                // b: …}. Keys are not trimmed, so "a, b" stores the second value under " b". A key
                // without commas is read directly.
                if (keys.contains(",")) {
                    for (k in keys.split(",")) {
                        params.putString(k, getDefaultPrefs().getStringOrEmpty(k))
                    }

                } else {
                    params.putString(keys, getDefaultPrefs().getStringOrEmpty(keys))
                }
            }
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun getMD5StringFromPath(fileUriStr: String, promise: Promise) {
        if (fileUriStr.isBlank()) return
        val inputUri = if (URLUtil.isValidUrl(fileUriStr)) FileUtils.getFilePath(ExitAppUtils.topActivity(), Uri.parse(fileUriStr)) else fileUriStr
        val md5File = com.garrolia.basekit.utils.AppUtils.getFileMd5(inputUri)

        val params = Arguments.createMap()
        params.putString("value", md5File)
        promise.resolve(params)
    }

    @ReactMethod
    fun getMessageCount(promise: Promise) {
        try {
            val params = Arguments.createMap()
            // totalCount is whatever DeviceMetrics.getDisplayFlags() returns at call time.
            params.putInt("totalCount", DeviceMetrics.getDisplayFlags())
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    /**
     * 获取预置词
     */
    @ReactMethod
    fun getSearchWords(promise: Promise) {
        try {
            val params = Arguments.createMap()
            params.putString("searchWords", getDefaultString("allSearchWords"))
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun getSystemSetting(promise: Promise) {
        try {
            val params = Arguments.createMap()
            params.putString("pushNotificationState", if (NotificationHelper.isEnabled()) "1" else "0")
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun getUserKv(key: String?, promise: Promise) {
        try {
            val params = Arguments.createMap()
            if (key != null) {
                // Works like getDataKv but reads the user prefs store instead of the default
                // prefs.
                params.putString("value", getUserPrefs().getStringOrEmpty(key))
            }
            promise.resolve(params)
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    /**
     * 一键降价
     */
    @ReactMethod
    fun oneKeyDownPrice(dialogStr: String, promise: Promise) {
        try {
            // With no foreground activity, or a dialogStr that fails to parse, the call ends
            // before any request or loading indicator.
            var top = ExitAppUtils.topActivity()
            if (top == null) return
            val dialogBean = JsonUtils.fromJson(dialogStr, OneKeyDownDialogBean::class.java) ?: return
            val params = Arguments.createMap()
            // This loading indicator is dismissed in both onFailure and onSuccess.
            ViewUtils.showLoadingIfAlive(top, true)
            // Asks for the discount list of dialogBean.goodsId; tagWithContext ties the request to
            // the foreground activity.
            ApiClient.post2("userRelated/onekeydown/discountlist")
                .tagWithContext(top)
                .addParam("goodsId", dialogBean.goodsId)
                .execute(object : JsonResponseCallback<BaseResponse<GoodsDiscountBean>>() {
                    override fun onFailure(code: Int, json: String) {
                        super.onFailure(code, json)
                        ViewUtils.dismissLoading(top)
                        // A failed request resolves with code "0" rather than rejecting.
                        params.putString("code", "0")
                        promise.resolve(params)
                    }

                    override fun onSuccess(code: Int, response: BaseResponse<GoodsDiscountBean>) {
                        ViewUtils.dismissLoading(top)
                        if (response.isSuccess) {
                            val displayData = response.data
                            if (displayData != null) {
                                // An empty discount list shows no price panel.
                                if (com.garrolia.basekit.utils.AppUtils.isCollectionEmpty(displayData.result)) {
                                    return
                                }
                                val priceHelper = OneKeyDownPriceHelper(top as AppCompatActivity)
                                displayData.goodsId = dialogBean.goodsId
                                // The panel shows the server response plus the dialog's ids and a
                                // fixed bizType "5"; toHandPrice comes in as a string and is
                                // parsed, e.g. "12000" becomes 12000L.
                                displayData.toHandPrice = dialogBean.toHandPrice!!.toLong()
                                displayData.cateId = dialogBean.cateId
                                displayData.subCateId = dialogBean.subCateId
                                displayData.bizType = "5"
                                displayData.saleSceneId = dialogBean.saleSceneId
                                priceHelper.show(displayData, object : OneKeyDownPriceHelper.OnRefreshListener {
                                    override fun refresh() {
                                        params.putString("code", "1")
                                        promise.resolve(params)
                                    }
                                })
                            }
                        } else {
                            // A response that is not successful also resolves with code "1" and
                            // then shows the server message as a toast.
                            params.putString("code", "1")
                            promise.resolve(params)
                            ToastUtils.showToast(response.msg)
                        }
                    }
                })

        } catch (e: Exception) {
            // Only exceptions thrown while the request is set up end here, rejecting with code
            // "code" and message "0"; the callbacks run later, outside this try.
            promise.reject("code", "0")
        }
    }

    /**
     * 打开相册
     */
    @ReactMethod
    fun openLibrary(promise: Promise) {
        // Kept so that onActivityResult can resolve it when the chooser returns.
        mCurChoosePhotoPromise = promise
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        var top = ExitAppUtils.topActivity()
        // Started from the foreground activity; with none, no chooser opens. The result comes back
        // to this module through the listener added in init and is matched by
        // PHOTO_ALBUM_REQUEST_CODE.
        top?.startActivityForResult(
            Intent.createChooser(intent, "File Chooser"),
            PHOTO_ALBUM_REQUEST_CODE)
    }

    /**
     * RN 向 Native 打开页面
     */
    @ReactMethod
    fun openPage(jumpUrl: String?) {
        if (jumpUrl != null) {
            // A null url does nothing; otherwise routing goes to UrlRouter with the
            // application-level React context.
            UrlRouter.openUrl(reactContext, jumpUrl)
        }
    }

    /**
     * 重新登陆
     */
    @ReactMethod
    fun reLogin() {
        // Sends the logout intent first over LocalBroadcastManager, which reaches only receivers
        // in this process, then sends the go_login action as a normal system-wide broadcast.
        LocalBroadcastManager.getInstance(XsBaseApplication.instance).sendBroadcast(Intent("intent_logout_local"))
        XsBaseApplication.instance.sendBroadcast(Intent("com.MIRIVO.sph.go_login"))
    }

    @ReactMethod
    fun refreshPage(pageName: String?, args: ReadableMap) {
        // Each argument value is stored as its toString text; numbers from a ReadableMap arrive as
        // Double, so 1 is sent as "1.0". A null pageName sends nothing.
        val map = args.toHashMap()
        val params = Arguments.createMap()
        for ((k, v) in map) {
            params.putString(k, v.toString())
        }
        pageName?.let { refreshRnPage(it, params) }
    }

    /**
     * 结束前返回给RN的值
     */
    @ReactMethod
    fun setResultAndFinish(args: ReadableMap) {
        val top = ExitAppUtils.topActivity()
        // Only an RN host activity can finish with a result; with any other foreground activity
        // the call does nothing.
        if (top is BaseRnActivity) {
            val map = args.toHashMap()
            top.finishWithResult(map)
        }
    }

    /**
     * 显示一条确认对话框
     */
    @ReactMethod
    fun showDialog(dialogStr: String, promise: Promise) {
        try {
            var top = ExitAppUtils.topActivity()
            if (top == null) {
                return
            }

            // A dialogStr that fails to parse ends the call without showing a dialog.
            val dialogBean: DialogBean = JsonUtils.fromJson(dialogStr, DialogBean::class.java) ?: return
            val params = Arguments.createMap()
            val manager = (top as AppCompatActivity).supportFragmentManager
            ConfirmDialog.create().apply {
                setTitle(dialogBean.title)
                setDesc(dialogBean.desc)
                // The positive button shows the cancelBtn text and resolves isSubmit false; the
                // negative button shows the submitBtn text and resolves isSubmit true.
                setPositiveButton(dialogBean.cancelBtn) {
                    params.putBoolean("isSubmit", false)
                    promise.resolve(params)
                }
                setNegativeButton(dialogBean.submitBtn) {
                    params.putBoolean("isSubmit", true)
                    promise.resolve(params)
                }
                // Shown through the foreground activity's fragment manager under the tag
                // "dialog_order_confirm".
                show(manager, "dialog_order_confirm")
            }
        } catch (e: Exception) {
            promise.reject("error", e)
        }
    }

    @ReactMethod
    fun showGoSpDialog() {
        ExitAppUtils.topActivity()?.let { SplashDialogHelper.showConfigDialog(it) }
    }

    /**
     * 展示弹窗
     */
    @ReactMethod
    fun showPopInfo(popInfoStr: String) {
        var popInfoBean: PopInfoBean? = JsonUtils.fromJson(popInfoStr, PopInfoBean::class.java)
        // The dialog starts only when the parsed bean has a non-empty buttonTitle, content and
        // title.
        if (popInfoBean != null && popInfoBean.buttonTitle.isNotEmpty()
            and popInfoBean.content.isNotEmpty()
            and popInfoBean.title.isNotEmpty()
        ) {
            val nativeIntent = Intent("com.MIRIVO.sph.NetDialogAct")
            nativeIntent.putExtra("key_net_dialog_bean", popInfoBean)
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an activity.
            nativeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            XsBaseApplication.instance.startActivity(nativeIntent)
        }
    }

    @ReactMethod
    fun showSizeDialog(sizeStr: String, promise: Promise) {
        try {
            val dialogBean: SizeDialogBean? = JsonUtils.fromJson(sizeStr, SizeDialogBean::class.java)
            val top = ExitAppUtils.topActivity()
            if (top == null) {
                return
            }
            val window = top!!.window
            // Posted to the decor view so the panel is built on the UI thread; React methods run
            // on the native modules thread.
            window.decorView.post {
                val panel = MeasureInputPanel(top)
                panel.showInputRows(dialogBean?.attr, object : NumberKeyboard.KeyboardListener {
                    override fun onInputChanged() {
                    }

                    override fun onConfirm(content: String) {
                        // The confirmed content is a comma-separated list whose parts go to the
                        // attr entries by position: with two entries, "30,40" sets the values "30"
                        // and "40". The whole bean is then turned into JSON under "attr".
                        if (dialogBean != null && dialogBean?.attr != null && !TextUtils.isEmpty(content)) {
                            val result = content.split(",")
                            val subList = dialogBean?.attr
                            for (i in subList!!.indices) {
                                subList.get(i).value = result[i]
                            }
                            val writableMap = Arguments.createMap()
                            writableMap.putString("attr", JsonUtils.toJson(dialogBean))
                            promise.resolve(writableMap)
                        }
                        // The keyboard is hidden after every confirm, including ones that resolve
                        // nothing.
                        panel.hideKeyboard()
                    }
                })
            }

        } catch (e: Exception) {
            promise.reject("code", "0")
        }
    }

    @ReactMethod
    fun showToast(message: String?) {
        // Uses the application-level React context, so no foreground activity is needed.
        Toast.makeText(reactContext, message, Toast.LENGTH_SHORT).show()
    }

    @ReactMethod
    fun showWorkTimeDialog(promise: Promise) {
        try {
            var top = ExitAppUtils.topActivity()
            if (top == null) {
                return
            }
            // Resolves with the picker's code and workTime strings once a time slot is chosen.
            TimeSlotPicker(top as AppCompatActivity).showPicker(object : TimeSlotPicker.OnTimeSelectedListener {
                override fun onTimeSelected(code: String, workTime: String) {
                    val params = Arguments.createMap()
                    params.putString("code", code)
                    params.putString("workTime", workTime)
                    promise.resolve(params)
                }
            })
        } catch (e: Exception) {
            promise.reject("code", "0")
        }
    }

    @ReactMethod
    fun toPay(payWay: String, payUrl: String?, payInfoStr: String?, promise: Promise) {
        // Only an RN host activity starts a payment; payInfoStr is parsed into a PayResultBean
        // when present and is null otherwise.
        var top = ExitAppUtils.topActivity()
        if (top is BaseRnActivity) {
            val payInfoBean = if (payInfoStr != null) JsonUtils.fromJson(payInfoStr, PayResultBean::class.java) else null
            val status = PaySwitch.pay(payWay, payUrl, payInfoBean, top as AppCompatActivity)
            // The promise resolves here only when PaySwitch.pay returns 99, and then with code
            // "99".
            if (status == 99) {
                val params = Arguments.createMap()
                params.putString("code", "99")
                promise.resolve(params)
            }
        }
    }

    /**
     * 封装埋点函数
     */
    @ReactMethod
    fun track(key: String?, args: ReadableMap) {
        // Null or empty event keys are ignored.
        if (key.isNullOrEmpty())
            return

        val map = args.toHashMap()
        val eventJson = JsonBuilder()
        // Copies the arguments into a JsonBuilder: String, Int and Float values keep their type,
        // null values are dropped, and any other value is written as its toString text.
        map.entries.forEach {
            when (it.value) {
                is String -> eventJson.putString(it.key, it.value as String)
                is Int -> eventJson.putInt(it.key, it.value as Int)
                is Float -> eventJson.putFloat(it.key, (it.value as Float))
                null -> {}
                else -> eventJson.putString(it.key, it.value.toString())
            }
        }
        // A screen_view that carries a pageName is sent as a page view instead of a regular event;
        // without a pageName it goes on to the regular event report.
        if (key == "screen_view") {
            val pageName = map["pageName"]
            if (pageName != null) {
                AnalyticsTracker.buildAndSendPageView(pageName.toString())
                return
            }
        }
        EventReporter.onEventWithJson(key, eventJson)
    }

    @ReactMethod
    fun trackEvent(eventName: String?, args: ReadableMap) {
        val map = args.toHashMap()
        val properties = HashMap<String, String>()
        map.entries.forEach {
            // Each value becomes its toString text, so a null value is sent as the string "null".
            properties[it.key] = it.value.toString()
        }
        AnalyticsTracker.trackCustomEvent(eventName, properties)
    }

    @ReactMethod
    fun trackPage(pageName: String?, args: ReadableMap) {
        val map = args.toHashMap()
        val properties = HashMap<String, String>()
        map.entries.forEach {
            properties[it.key] = it.value.toString()
        }
        // Uses the same string conversion as trackEvent but sends a page view with properties.
        AnalyticsTracker.trackPageViewWithProperties(pageName, properties)
    }

    /**
     * 确认对话框传参对象
     */
    @Keep
    class DialogBean(
        var title: String? = "",

        var desc: String? = "",

        var cancelBtn: String? = null,

        var submitBtn: String? = null
    )

    /**
     * 图片压缩传参对象
     */
    @Keep
    class CompressImageBean(
        // 压缩宽度
        var width: Int = 0,

        // 图片路径
        var imagePath: String? = ""
    )

    /**
     * 弹窗传参对象
     */
    @Keep
    class OneKeyDownDialogBean(
        var cateId: String? = "",

        var subCateId: String? = "",

        var goodsId: String? = "",

        var saleSceneId: String? = "",

        var toHandPrice: String? = ""
    )

    @Keep
    class SizeDialogBean(var attr: List<KeyValueEntity>)

}
