/*
 * Shows and edits the signed-in user's profile, filling each row from PrefsStore and intent extras
 * and letting the user change head image, nickname, signature, sex, birthday, identity, address,
 * WeChat binding and real-name state. Each resume re-sends the profile request and re-reads the
 * auth state, so the rows and the progress bar follow the server. Sex, birthday and identity are
 * picked on wheel dialogs and kept in index fields. They are sent through submitProfileField and
 * written back locally by onEditFinished only after a successful reply. Head changes run from a
 * server check, to a choose-or-shoot dialog, to the picker or camera, then to the square cropper
 * via onActivityResult. A broadcast receiver and event-bus observers registered in initListener
 * push head, nickname, progress, WeChat and auth updates into the rows while the page is open.
 */
package com.MIRIVO.sph.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import com.MIRIVO.sph.R
import com.MIRIVO.sph.navigation.UserSession
import com.MIRIVO.sph.auth.activity.AuthActivity
import com.MIRIVO.sph.bean.AuthStateBean
import com.MIRIVO.sph.callback.AuthStateListener
import com.MIRIVO.sph.databinding.ActivityEditProfileBinding
import com.MIRIVO.sph.util.AuthNavigator
import com.MIRIVO.sph.util.UserPrefs
import com.MIRIVO.sph.widget.UserProfileItem
import com.MIRIVO.sph.widget.crop.ImageCropper
import com.MIRIVO.sph.widget.dialog.AccusationDialog
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog
import com.MIRIVO.sph.widget.wheel.OnWheelChangedListener
import com.MIRIVO.sph.widget.wheel.WheelView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ext.BoolExt
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.mvvm.viewmodel.EmptyViewModel
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.XsBaseApplication
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.listener.OnItemClickListener
import com.garrolia.basekit.net.bean.BaseResponse
import com.garrolia.basekit.net.okhttp.JsonResponseCallback
import com.garrolia.basekit.net.okhttp.PostRequest
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.FileUtils
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.WxUtils
import com.garrolia.basekit.utils.permission.PermissionCallback
import com.garrolia.basekit.utils.permission.PermissionUtil
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@PageTitle("编辑个人资料页")
class EditProfileAct : BaseActivity<ActivityEditProfileBinding, EmptyViewModel>(), View.OnClickListener, OnWheelChangedListener, Observer<Any> {
    /**
     * Read from the KEY_AUTH_ROLE extra and sent unchanged as the authRole parameter when the
     * commit row is tapped.
     */
    private var authRole: String? = null // 实名等级
    /**
     * Only the exact value "1" makes the commit row visible in initView; null, blank or any other
     * value hides it.
     */
    private var showAuthFlag: String? = null // 是否展示提交实名信息入口的标识
    /**
     * Nickname passed by the caller; when it is null or empty, initView shows the nickname from
     * PrefsStore instead.
     */
    private var nickName: String? = null

    /**
     * Source image for the cropper, set from the picker result or from the camera file and read by
     * startCrop.
     */
    private var photoUri: Uri? = null // 更新用户头像的uri

    // 更改头像弹框
    private var photoDialog: AccusationDialog? = null

    // 头像修改二次确认
    private var secondaryDialog: AccusationDialog? = null
    /**
     * Name of the camera output file inside the external cache directory; it is also saved to
     * PrefsStore so the camera result can still find the file when this field is null.
     */
    private var photoFileName: String? = null

    // 性别选择弹出框
    private var sexPickerDialog: BottomWheelDialog? = null
    /**
     * Zero-based wheel index of the chosen sex; the server receives index plus one, and
     * onEditFinished reads it back after the reply, so it must not change while a request is in
     * flight.
     */
    private var sexIndex = 0

    // 出生日期选择弹出框
    private var birthPickerDialog: BottomWheelDialog? = null

    // 身份选择弹出框
    private var identityPickerDialog: BottomWheelDialog? = null
    /**
     * Zero-based identity index, sent as userRole = index + 1; for example the second option is
     * stored as role 2 and shown again through identityOptions[2 - 1].
     */
    private var roleIndex = 0

    /**
     * Request code for the camera intent, matched in onActivityResult to route the camera result.
     */
    private val requestCameraCode = 0x123
    private val sexOptions = arrayOf("", "", "")
    private val identityOptions = arrayOf("", "")
    /**
     * Built in the birth picker callback before the request, then copied to the row and PrefsStore
     * in onEditFinished; months are unpadded and days zero-padded, so the third month's seventh
     * day gives year-3-07.
     */
    private var birthValue: String = "" // 生日，年-月-日形式
    /**
     * Wheel data filled by initDateOptions on the first birth picker; the four day arrays hold 28
     * to 31 entries and the day wheel is switched between them.
     */
    private var yearOptions: Array<String?> = arrayOf()
    private var monthOptions: Array<String?> = arrayOf()
    private var day28Options: Array<String?> = arrayOf()
    private var day29Options: Array<String?> = arrayOf()
    private var day30Options: Array<String?> = arrayOf()
    private var day31Options: Array<String?> = arrayOf()
    /**
     * Zero-based Calendar month, used directly as the month wheel index because index 0 holds
     * month 1.
     */
    private var curMonth = 0 // 选项滚轮当前月份
    private var curDayIndex = 0 // 选项滚轮当前月份下的天数
    /**
     * Day count of the last month passed to refreshMonthDays; it is shared state, so the birth
     * picker callback recomputes it before choosing the day array.
     */
    private var maxDay = 0 // 月份对应的天数

    /**
     * Passed through submitProfileField to onEditFinished to choose which row to update; the
     * refresh in onResume passes -1, which matches none of them.
     */
    private val sexFlag = 0x124 // 传给修改成功的通知，用于区分各种修改操作
    private val identityFlag = 0X125
    private val birthFlag = 0X126
    /**
     * Chooses the cropper mode and whether a confirm dialog comes before cropping; set to true
     * whenever the head dialog is opened.
     */
    private var headChangeFree = true

    /**
     * Sent as the type parameter of the toPerfect request and matched again in onEditItemClick to
     * open the right editor.
     */
    private val editTypeHead = 2 // 去完善信息需要的参数
    private val editTypeNick = 1
    private val editTypeSign = 3

    /**
     * Created with the activity, registered in initListener and unregistered in onDestroy; it
     * holds the activity only weakly.
     */
    private val profileReceiver: ProfileReceiver = ProfileReceiver(this)

    /**
     * Fills every row once from intent extras and PrefsStore and wires the click listeners. It
     * reads showAuthFlag and nickName, so initBundleData must already have run, or the commit row
     * stays hidden and the stored nickname is used.
     */
    override fun initView() {
        setTitle("编辑个人资料")
        val layout = binding
        // The WeChat row is hidden when the WeChat app is absent; the click handler checks again
        // before sending the auth request.
        if (!WxUtils.isWxInstalled()) {
            layout.activityEditProfileWechatLayout.gone()
        }
        val isAuth = !AppUtils.isBlank(showAuthFlag) && AppUtils.isEqual(showAuthFlag, "1")
        layout.activityEditProfileCommitLayout.setVisible(isAuth)

        // 头像
        refreshHeadImage()
        layout.activityEditProfileHeadLayout.setLeftStr("")
        layout.activityEditProfileHeadLayout.setOnClickListener(this)

        // 昵称
        layout.activityEditProfileNickNameLayout.setLeftStr("")
        layout.activityEditProfileNickNameLayout.setOnClickListener(this)
        layout.activityEditProfileNickNameLayout.setDescStr(BoolExt.valueIfTrueOr((nickName == null || nickName!!.isEmpty()), PrefsStore.getNickname(), nickName))

        // 签名
        layout.activityEditProfileUserSignLayout.setLeftStr("")
        layout.activityEditProfileUserSignLayout.setOnClickListener(this)
        layout.activityEditProfileUserSignLayout.setDescStr(PrefsStore.getUsrSign())

        // 性别
        layout.activityEditProfileSexLayout.setLeftStr("")
        layout.activityEditProfileSexLayout.setOnClickListener(this)
        layout.activityEditProfileSexLayout.setDescStr(PrefsStore.getUserSex())

        // 生日
        layout.activityEditProfileBirthLayout.setLeftStr("")
        layout.activityEditProfileBirthLayout.setOnClickListener(this)
        layout.activityEditProfileBirthLayout.setDescStr(PrefsStore.getUserBirth())

        // 身份
        layout.activityEditProfileIdentityLayout.setLeftStr("")
        layout.activityEditProfileIdentityLayout.setOnClickListener(this)
        val userRole = PrefsStore.getUserRole()
        // A stored role of 1 or 2 is shown as text and locks the row, with no listener and a
        // hidden arrow, so identity can be chosen only once; any other value leaves the row empty
        // and clickable.
        if (1 > userRole || 2 < userRole) {
            layout.activityEditProfileIdentityLayout.setDescStr("")
        } else {
            layout.activityEditProfileIdentityLayout.setDescStr(identityOptions[PrefsStore.getUserRole() - 1])
            layout.activityEditProfileIdentityLayout.setOnClickListener(null)
            layout.activityEditProfileIdentityLayout.setArrowIvVi(View.INVISIBLE)
        }

        // 地址
        layout.activityEditProfileAddrLayout.setLeftStr("")
        layout.activityEditProfileAddrLayout.setOnClickListener(this)
        layout.activityEditProfileAddrLayout.setDescStr("")

        // 用户ID
        layout.activityEditProfileUserIdLayout.setLeftStr("")
        // User ID and phone are display only: they get no click listener and their arrow is
        // removed.
        layout.activityEditProfileUserIdLayout.setDescStr(UserSession.getUserId())
        layout.activityEditProfileUserIdLayout.setArrowIvVi(View.GONE)

        // 手机号
        layout.activityEditProfilePhoneLayout.setLeftStr("")
        layout.activityEditProfilePhoneLayout.setDescStr(PrefsStore.getPhone())
        layout.activityEditProfilePhoneLayout.setArrowIvVi(View.GONE)

        // 密码
        layout.activityEditProfilePwdLayout.setLeftStr("")
        layout.activityEditProfilePwdLayout.setOnClickListener(this)
        layout.activityEditProfilePwdLayout.setDescStr("")
        // The password row is set up but hidden.
        layout.activityEditProfilePwdLayout.gone()

        // 实名认证
        layout.activityEditProfileXsAuthLayout.setLeftStr("")
        layout.activityEditProfileXsAuthLayout.setLeftIv(R.drawable.userinfo_icon_realname)
        layout.activityEditProfileXsAuthLayout.setDescTextColor(com.elravia.base.R.color.b)
        layout.activityEditProfileXsAuthLayout.setOnClickListener(this)

        // 专业卖家认证，点击跳转在认证状态接口返回后设置
        layout.activityEditProfileXsProSellerLayout.setLeftStr("专业卖家认证")
        layout.activityEditProfileXsProSellerLayout.setLeftIv(R.drawable.userinfo_icon_peofess_seller)
        layout.activityEditProfileXsProSellerLayout.setDescTextColor(com.elravia.base.R.color.b)

        // 绑定微信
        layout.activityEditProfileWechatLayout.setLeftStr("")
        layout.activityEditProfileWechatLayout.setLeftIv(R.drawable.user_info_icon_wx)
        layout.activityEditProfileWechatLayout.setDescTextColor(com.elravia.base.R.color.b)
        // A stored value of 1 means already bound, so the row gets no listener; otherwise tapping
        // it starts the WeChat auth flow in onClick.
        if (1 == PrefsStore.getBindWechat()) layout.activityEditProfileWechatLayout.setDescStr("") // 已绑定微信号
        else { // 未绑定
            layout.activityEditProfileWechatLayout.setDescStr("")
            layout.activityEditProfileWechatLayout.setOnClickListener(this)
        }

        // 提交信息
        layout.activityEditProfileCommitLayout.setOnClickListener(this)

        // The head row shows an image view in place of the description text.
        layout.activityEditProfileHeadLayout.setDescVisibility(View.GONE)
        layout.activityEditProfileHeadLayout.showHeadImageView()
        // Progress starts from the cached value and is replaced once the onResume request replies.
        updateProgressView(PrefsStore.getDataProgress())
    }

    override fun loadData() {}
    /**
     * Copies the three extras from the activity intent into fields; missing extras leave them
     * null. The bundle argument is not read.
     */
    override fun initBundleData(bundle: Bundle) {
        authRole = intent.getStringExtra("KEY_AUTH_ROLE")
        showAuthFlag = intent.getStringExtra("key_is_show")
        nickName = intent.getStringExtra("nick")
    }

    /**
     * Dismisses the head dialogs so they do not outlive the window, then unregisters the receiver
     * registered in initListener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (photoDialog != null) photoDialog!!.dismiss()
        if (secondaryDialog != null) secondaryDialog!!.dismiss()
        unregisterHeadReceiver()
    }

    override fun onResume() {
        super.onResume()
        // With no field name and flag -1, the reply only updates the progress bar and the WeChat
        // row, because onEditFinished matches no field flag.
        submitProfileField(-1, null, null) // 刷新接口，读取各项用户信息
        // Runs on each resume, so the auth rows update after returning from AuthActivity or the
        // seller page.
        loadAuthState()
    }

    /**
     * Asks AuthNavigator for the current auth state and maps it onto the real-name row, an upgrade
     * prompt and the seller row; a null state is treated as a network failure.
     */
    private fun loadAuthState() {
        AuthNavigator.checkAuthState(this, object : AuthStateListener {
            override fun onAuthStateChanged(state: AuthStateBean?) {
                if (state != null) {
                    // Face auth wins over real-name auth: with faceAuth 1 the row shows authName,
                    // otherwise the realNameAuth flag picks one of two fixed texts.
                    if (state.faceAuth == 1) binding.activityEditProfileXsAuthLayout.setDescStr(state.authName)
                    else if (state.realNameAuth == 1) binding.activityEditProfileXsAuthLayout.setDescStr("")
                    else binding.activityEditProfileXsAuthLayout.setDescStr("")
                    // Because this runs on every resume, the upgrade prompt appears again each
                    // time the user comes back while real-named, not face-verified and with
                    // publishCount above 0.
                    if (state.faceAuth == 0 && state.realNameAuth == 1 && state.publishCount > 0) { // 已实名但未刷脸认证，且有发布记录
                        val dialog: ConfirmDialog? = ConfirmDialog.create()
                        dialog!!.setTitle("示例卖家认证全面升级，确保账户安全和宝贝安全。\n完成认证后，2个月无不良记录，可获得发布宝贝免保证金的奖励。")
                        dialog.setPositiveText("")
                        // The negative button opens AuthActivity from the dialog.
                        dialog.setNegativeButton("") { dialog.openActivity(AuthActivity::class.java) }
                        dialog.show(supportFragmentManager, "dialog_order_confirm")
                    }
                    // 专业卖家认证
                    val sellerState: String? = if (state.getProfessionalAuth() != null) state.getProfessionalAuth()!!.sellerStateName else null
                    // The seller row is hidden when the professional auth is missing or its state
                    // name is null or empty.
                    val isBlank: Boolean = sellerState.isNullOrEmpty()
                    var tvSellerState: String? = null
                    if (isBlank) binding.activityEditProfileXsProSellerLayout.setVisibility(View.GONE)
                    else {
                        binding.activityEditProfileXsProSellerLayout.setVisibility(View.VISIBLE)
                        tvSellerState = state.getProfessionalAuth()!!.sellerStateName
                        binding.activityEditProfileXsProSellerLayout.setDescStr(tvSellerState)
                        // The listener is attached only here, after the reply, because the target
                        // URL comes from the auth state; jumpUrl is read again from the same state
                        // object at tap time.
                        binding.activityEditProfileXsProSellerLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                UrlRouter.openUrl(this@EditProfileAct, state.getProfessionalAuth()!!.jumpUrl)
                            }
                        })
                    }
                } else {
                    // A null state clears the real-name text and shows the no-network toast.
                    binding.activityEditProfileXsAuthLayout.setDescStr(null)
                    showToast(getStringRes(R.string.no_wlan_text))
                }
            }
        }, false)
    }

    override fun initListener() {
        // Registering here, rather than in onResume, keeps the receiver for the whole life of the
        // page up to onDestroy.
        registerHeadReceiver()
    }

    /**
     * Routes three results: picked image, finished crop and camera shot. Picked and shot images go
     * through confirmChangeHead or confirmTakePhoto when headChangeFree is set and the stored auth
     * flag is non-zero; otherwise they go straight to startCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImageCropper.REQUEST_PICK && resultCode == RESULT_OK) { // 选择图片后，开始裁切图片
            // A result without data leaves photoUri null.
            photoUri = if (data != null) data.data else null
            if (headChangeFree && PrefsStore.getAuthFlag() != 0) confirmChangeHead() else startCrop()
        } else if (requestCode == ImageCropper.REQUEST_CROP) { // 裁剪图片完毕
            // Crop results are handed on whatever the result code; handleCropResult acts only on
            // RESULT_OK.
            handleCropResult(resultCode, data)
        } else if (requestCode == requestCameraCode) {
            if (resultCode == RESULT_OK) {
                if (headChangeFree && PrefsStore.getAuthFlag() != 0) confirmTakePhoto() else {
                    val path = FileUtils.getExternalCachePath()
                    // Without an external cache directory the camera file cannot be located, so
                    // the flow stops with a toast.
                    if (null == path) { // 没内存卡
                        Toast.makeText(getApplicationContext(), this.getResources()
                                .getString(R.string.no_sd_card), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The stored camera file name is the fallback when photoFileName is null, so
                    // the file the camera wrote is the one read back.
                    photoUri = Uri.fromFile(File(path, if (photoFileName == null) PrefsStore.getCameraFileName() else photoFileName))
                    startCrop()
                }
            }
        }
    }

    /**
     * Head, nickname and signature first ask the server through submitToPerfect; the other rows
     * act at once.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.activity_edit_profile_head_layout -> submitToPerfect(editTypeHead) // 头像
            R.id.activity_edit_profile_nick_name_layout -> submitToPerfect(editTypeNick) // 昵称
            R.id.activity_edit_profile_user_sign_layout -> submitToPerfect(editTypeSign) // 签名
            R.id.activity_edit_profile_sex_layout -> showSexPicker() // 性别
            R.id.activity_edit_profile_birth_layout -> showBirthPicker() // 生日
            R.id.activity_edit_profile_identity_layout -> showIdentityPicker() // 身份
            R.id.activity_edit_profile_addr_layout -> openActivity(ChooseAddressAct::class.java) {
                putExtra("key_title", "")
                putExtra("key_can_cehck", false)
            }
            R.id.activity_edit_profile_wechat_layout -> { // 绑定微信
                if (!WxUtils.isWxInstalled()) {
                    showToast(getStringRes(R.string.not_install_wx_warm))
                    return
                }
                // The auth request is handed to the app's WeChat API; the binding itself happens
                // in onChanged when the login-success event arrives.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                val iwxapi = XsBaseApplication.instance.getWxApi()
                iwxapi?.sendReq(req)
            }
            R.id.activity_edit_profile_xs_auth_layout -> openActivity(AuthActivity::class.java)
            R.id.activity_edit_profile_commit_layout -> { // 实名提交信息
                // Real-name info is submitted only when the auth row shows one fixed text; any
                // other text gives a toast asking for real-name auth.
                if (AppUtils.isEqual(binding.activityEditProfileXsAuthLayout.getDescStr(), ""))
                    submitAuthRole(authRole)
                else showToast("请进行实名认证")
            }
            // Camera button of the head dialog: both dialogs are closed and the CAMERA permission
            // is requested; only when it is granted is a new file name made and saved before the
            // capture intent starts.
            R.id.btn_change_head_take_photo -> {
                if (photoDialog != null) photoDialog!!.dismiss()
                if (secondaryDialog != null) secondaryDialog!!.dismiss()
                val path = FileUtils.getExternalCachePath()
                PermissionUtil.requestPermissions(this, object : PermissionCallback {
                    override fun onResult(granted: Boolean, permissions: List<String>?) {
                        if (granted) {
                            photoFileName = createPhotoFileName()
                            // Saved before launching, so onActivityResult can rebuild the file
                            // path even when photoFileName is null.
                            PrefsStore.setCameraFileName(photoFileName)
                            val intent = FileUtils.createImageCaptureIntent(File(path, photoFileName))
                            // A null intent means no camera app can take the picture, so a toast
                            // is shown instead.
                            if (intent != null) startActivityForResult(intent, requestCameraCode)
                            else showToast("无法找到手机摄像头")
                        } else showToast(getStringRes(R.string.camera_warning))
                    }
                }, "android.permission.CAMERA")
            }
            // Gallery button: closes the dialogs and lets ImageCropper open the picker; the result
            // comes back with REQUEST_PICK.
            R.id.btn_change_head_choose_photo -> {
                if (photoDialog != null) photoDialog!!.dismiss()
                if (secondaryDialog != null) secondaryDialog!!.dismiss()
                ImageCropper.pickImage(this)
            }
        }
    }

    /** 生成拍照后，保存图片的文件名  */
    private fun createPhotoFileName(): String {
        // Names the file by formatting the current time with dateFormat and appending .jpg, and
        // stores the name in photoFileName as well as returning it.
        val dateFormat = SimpleDateFormat("", Locale.CHINA)
        val date = Date(System.currentTimeMillis())
        photoFileName = dateFormat.format(date) + ".jpg"
        return photoFileName!!
    }

    /**
     * Runs when the WeChat login-success event arrives. Sends the stored openid, token, nickname,
     * head URL and union id to bind the account; a reply code of 0 updates the row and removes its
     * listener so the user cannot start a second bind.
     */
    override fun onChanged(t: Any?) {
        ApiClient.put("user/bind/wx")
                .addParam("thirdId", PrefsStore.getWxOpenid())
                .addParam("thirdToken", PrefsStore.getWxToken())
                .addParam("name", PrefsStore.getNickname())
                .addParam("headImg", PrefsStore.getWxHeadUrl())
                .addParam("unionId", UserPrefs.getWxUnionId()).tagWithContext(this)
                .enqueueCall(object : JsonResponseCallback<BaseResponse<*>>() {
                    override fun onSuccess(statusCode: Int, response: BaseResponse<*>) {
                        if (response.getCode() == 0) {
                            showToast("微信绑定成功")
                            binding.activityEditProfileWechatLayout.setDescStr("")
                            binding.activityEditProfileWechatLayout.setOnClickListener(null)
                        }
                    }
                })
    }

    /** 注册更新头像等信息的广播接收者，并监听微信登录与认证结果  */
    private fun registerHeadReceiver() {
        // Three actions are registered on one receiver, which handles head and nickname updates
        // and progress updates.
        val intentFilter = IntentFilter("com.MIRIVO.sph.action_update_head")
        intentFilter.addAction("com.MIRIVO.sph.action_user_progress")
        intentFilter.addAction("com.MIRIVO.sph.action_update_lisence")
        registerReceiver(profileReceiver, intentFilter)
        // The activity itself is the observer, so the event runs onChanged above; both bus
        // observers are tied to this activity's lifecycle.
        LiveEventBus.get().with("com.MIRIVO.sph.action_wechat_login_succ")
                .observe(this, this)
        LiveEventBus.get().with("auth_result", Boolean::class.java).observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // A true auth result sets the real-name row text at once, before the next resume
                // refreshes it.
                if (t) binding.activityEditProfileXsAuthLayout.setDescStr("")
            }
        })
    }

    /** 注销更新头像等信息的广播接收者  */
    private fun unregisterHeadReceiver() {
        // Must pair with registerHeadReceiver, since unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(profileReceiver)
    }

    /** 提交待完善的信息，成功后进入对应的编辑  */
    private fun submitToPerfect(type: Int) {
        // The loading view stays up until either callback runs; both paths dismiss it.
        showLoading()
        ApiClient.put("user/toPerfect").addParam("type", type.toString())
                .tagWithContext(this)
                .enqueueCall(object : JsonResponseCallback<BaseResponse<*>>() {
                    override fun onFailure(statusCode: Int, json: String) {
                        super.onFailure(statusCode, json)
                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: BaseResponse<*>) {
                        dismissLoading()
                        // Only a successful check opens the editor; otherwise the server message
                        // is shown in a one-button dialog.
                        if (response.isSuccess()) onEditItemClick(type)
                        else {
                            val dialog: ConfirmDialog? = ConfirmDialog.create()
                            dialog!!.setTitle(response.getMsg())
                            dialog.setNegativeText("")
                            dialog.show(supportFragmentManager, "dialog_order_confirm")
                        }
                    }
                })
    }

    /** 判断用户是否冻结，未冻结则进入对应的编辑  */
    private fun onEditItemClick(currentEditType: Int) {
        // Each edit type first checks the frozen-user status, so a frozen user gets a toast and no
        // editor.
        if (currentEditType == editTypeHead) { // 头像更改
            if (checkLockedUser()) return
            headChangeFree = true
            // The head dialog is built once with this activity as its click listener, so its
            // camera and gallery buttons come back to onClick; later taps only show it again.
            if (photoDialog == null) {
                photoDialog = AccusationDialog(this, R.style.Theme_LoginWarmDialog, null)
                photoDialog!!.setClickListener(this)
                photoDialog!!.init()
            } else photoDialog!!.show()
        } else if (currentEditType == editTypeNick) {
            if (checkLockedUser()) return
            startActivity(Intent(this, EditNickNameAct::class.java))
            // The nickname editor opens with a custom enter and exit animation; the signature
            // editor uses the default.
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        } else if (currentEditType == editTypeSign) {
            if (checkLockedUser()) return
            startActivity(Intent(this, EditSignatureAct::class.java))
        }
    }

    /**
     * Only the year and month wheels of the birth picker trigger a day rebuild; day wheel moves
     * fail the identity check and are ignored.
     */
    override fun onWheelChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        if (wheel === birthPickerDialog?.getFirstWheel() || wheel === birthPickerDialog?.getSecondWheel()) onYearOrMonthChanged()
    }

    /** 生日选择弹框的，年-月-日显示数据联动  */
    private fun onYearOrMonthChanged() {
        // Without a picker or wheel the index is -1 and the year becomes 0, which the leap rules
        // below count as leap.
        val currentItem = birthPickerDialog?.getFirstWheel()?.getCurrentItem() ?: -1
        val year = BoolExt.valueIfTrueOr(currentItem >= 0,
                yearOptions[currentItem]?.toInt() ?: 0, 0)
        // Gregorian rule: century years are leap only when divisible by 400, so 1900 gives 28
        // February days and 2000 gives 29; other years are leap when divisible by 4.
        if (year % 100 == 0) {
            if (year % 400 == 0) updateDayWheel(true)
            else updateDayWheel(false)
        } else if (year % 4 == 0) updateDayWheel(true)
        else updateDayWheel(false)
    }

    /** 按所选年月刷新生日选择弹窗的 “天” 显示  */
    private fun updateDayWheel(isLeapYear: Boolean) {
        // Reads the month from the month wheel, picks the matching day array, and resets the day
        // wheel to its first item so the index cannot point past a shorter month.
        val currentItem = birthPickerDialog?.getSecondWheel()?.getCurrentItem() ?: -1
        val mon = BoolExt.valueIfTrueOr(currentItem >= 0,
                monthOptions[currentItem]?.toInt() ?: 0, 0)
        birthPickerDialog?.setThirdItems(when (mon) {
            2 -> if (isLeapYear) day29Options else day28Options
            // Months 1, 3, 5, 7, 8, 10 and 12 have 31 days; every other month but February gets
            // 30.
            1, 3, 5, 10, 12, 7, 8 -> day31Options
            else -> day30Options
        })
        birthPickerDialog?.getThirdWheel()?.setCurrentItem(0)
    }

    /** 出生日期选择弹出框  */
    private fun showBirthPicker() {
        // The picker and its data are built on first use and kept; later taps reopen it with the
        // previous wheel positions.
        if (birthPickerDialog == null) {
            val picker = BottomWheelDialog(this)
            // Must run before the item setters: it fills the arrays and sets maxDay, curMonth and
            // curDayIndex for today.
            initDateOptions()
            picker.setFirstListener(this)
            picker.setSecondListener(this)
            picker.setThirdListener(this)
            picker.setWheelCount(3)
            picker.setFirstItems(yearOptions)
            picker.setSecondItems(monthOptions)
            // The day wheel starts with the array for the current month, chosen by the maxDay that
            // initDateOptions set.
            if (maxDay == 28) picker.updateThirdItems(day28Options)
            else if (maxDay == 29) picker.updateThirdItems(day29Options)
            else if (maxDay == 30) picker.updateThirdItems(day30Options)
            else if (maxDay == 31) picker.updateThirdItems(day31Options)
            picker.setCallback(object : OnItemClickListener {
                override fun onItemClick(v: View?, content: String?, curIndex: Int) {
                    picker.dismiss()
                    // Indices are read from the wheels, not from the callback's content or
                    // curIndex.
                    val yearIndex = picker.getFirstWheel()!!.getCurrentItem()
                    val monthIndex = picker.getSecondWheel()!!.getCurrentItem()
                    val dayIndex = picker.getThirdWheel()!!.getCurrentItem()
                    val year = yearOptions[yearIndex]?.toInt() ?: 0
                    val month = monthOptions[monthIndex]?.toInt() ?: 0
                    // maxDay is recomputed from the chosen year and month so the day array matches
                    // the selection even if the wheel had not been refreshed.
                    refreshMonthDays(year, month)
                    val dayOptions: Array<String?>? = if (maxDay == 28) day28Options
                    else if (maxDay == 29) day29Options
                    else if (maxDay == 30) day30Options
                    else if (maxDay == 31) day31Options
                    else null

                    // 滚轮数据未及时刷新时，下标可能越界
                    if (yearOptions.size > yearIndex && monthOptions.size > monthIndex) {
                        // If the day index is past the array, for example index 30 with a 29-day
                        // February, nothing is submitted and the dialog just closes.
                        if (dayOptions != null && dayOptions.size > dayIndex) {
                            birthValue = "" + yearOptions[yearIndex] + "-" + monthOptions[monthIndex] + "-" + dayOptions[dayIndex]
                            // birthValue is set before the request so onEditFinished can copy it
                            // after success.
                            submitProfileField(birthFlag, "birth", birthValue)
                        }
                    }
                }
            })
            // Positions are set only after buildAndShow, when the wheels exist: last year entry,
            // current month, current day.
            picker.buildAndShow()

            // 滚轮数据设置并显示后，再定位到当前日期
            picker.getFirstWheel()!!.setCurrentItem(yearOptions.size - 1)
            picker.getSecondWheel()!!.setCurrentItem(curMonth)
            picker.getThirdWheel()!!.setCurrentItem(curDayIndex)
            birthPickerDialog = picker
        } else birthPickerDialog!!.show()
    }

    /** 刷新月份天数  */
    private fun refreshMonthDays(tmpYear: Int, tmpMonth: Int) {
        // Sets maxDay as a side effect; tmpMonth is 1-based here.
        if (tmpYear % 100 == 0) {
            if (tmpYear % 400 == 0) computeMonthDays(true, tmpMonth)
            else computeMonthDays(false, tmpMonth)
        } else {
            if (tmpYear % 4 == 0) computeMonthDays(true, tmpMonth)
            else computeMonthDays(false, tmpMonth)
        }
    }

    /** 身份选择弹出框  */
    private fun showIdentityPicker() {
        // Built once; the wheel index is checked against identityOptions before it is stored and
        // sent as index + 1.
        if (identityPickerDialog == null) {
            identityPickerDialog = BottomWheelDialog(this)
            identityPickerDialog!!.setWheelCount(1)
            identityPickerDialog!!.setTitleVisibility(View.VISIBLE)
            identityPickerDialog!!.setFirstItems(identityOptions)
            identityPickerDialog!!.setCallback(object : OnItemClickListener {
                override fun onItemClick(v: View?, content: String?, curIndex: Int) {
                    identityPickerDialog!!.dismiss()
                    val index = identityPickerDialog!!.getFirstWheel()!!.getCurrentItem()
                    if (identityOptions.size > index) {
                        roleIndex = index
                        submitProfileField(identityFlag, "userRole", (roleIndex + 1).toString())
                    }
                }
            })
            identityPickerDialog!!.buildAndShow()
        } else identityPickerDialog!!.show()
    }

    /** 性别选择框  */
    private fun showSexPicker() {
        // Built once on first tap and reopened later with its last wheel position.
        if (sexPickerDialog == null) {
            sexPickerDialog = BottomWheelDialog(this)
            sexPickerDialog!!.setFirstItems(sexOptions)
            sexPickerDialog!!.setWheelCount(1)
            sexPickerDialog!!.setCallback(object : OnItemClickListener {
                override fun onItemClick(v: View?, content: String?, curIndex: Int) {
                    sexPickerDialog!!.dismiss()
                    val index = sexPickerDialog!!.getFirstWheel()!!.getCurrentItem()
                    if (sexOptions.size > index) {
                        sexIndex = index
                        // Sex is sent as index + 1 like identity, and its text is stored locally
                        // only after success.
                        submitProfileField(sexFlag, "", (sexIndex + 1).toString())
                    }
                }
            })
            sexPickerDialog!!.buildAndShow()
        } else sexPickerDialog!!.show()
    }

    /** 提交实名认证信息  */
    private fun submitAuthRole(authRole: String?) {
        // On success a toast is shown and the page closes; on a failed reply the server message is
        // shown and the page stays.
        showLoading()
        ApiClient.put("user/updateAuth").addParam("authRole", authRole)
                .tagWithContext(this)
                .enqueueCall(object : JsonResponseCallback<BaseResponse<*>>() {
                    override fun onFailure(statusCode: Int, json: String) {
                        super.onFailure(statusCode, json)
                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: BaseResponse<*>) {
                        dismissLoading()
                        if (response.isSuccess()) {
                            showToast("")
                            finish()
                        } else showToast(response.getMsg())
                    }
                })
    }

    /** 提交用户资料字段：身份、性别、生日  */
    private fun submitProfileField(fieldFlag: Int, fieldType: String?, fieldValue: String?) {
        // Shared by sex, birthday, identity and the resume refresh; fieldFlag is passed through
        // untouched so the reply updates the right row.
        showLoading()
        ApiClient.put("user/perfect").tagWithContext(this).addParam(fieldType, fieldValue)
                .enqueueCall(object : JsonResponseCallback<BaseResponse<UserProfileBean>>() {
                    override fun onFailure(statusCode: Int, json: String) {
                        super.onFailure(statusCode, json)
                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: BaseResponse<UserProfileBean>) {
                        dismissLoading()
                        val data: UserProfileBean? = response.getData()
                        if (response.isSuccess() && data != null) {
                            // A dataProgress of -1 means the server sent progress instead:
                            // dataProgress -1 with progress 60 gives 60, and both -1 gives -1,
                            // which is clamped to 0 below.
                            val dataProgress = if (data.dataProgress == -1) data.progress else data.dataProgress
                            onEditFinished(fieldFlag, if (dataProgress < 0) 0 else dataProgress)
                            // Any successful reply with isBindWx 1 shows the WeChat number and
                            // hides the arrow, so the resume refresh also reflects the binding.
                            if (data.isBindWx == 1) {
                                binding.activityEditProfileWechatLayout.setDescStr(data.wxNumber)
                                binding.activityEditProfileWechatLayout.setArrowIvVi(View.GONE)
                            }
                        } else showToast(response.getMsg())
                    }
                })
    }

    /** 编辑完成后的通知与更新  */
    fun onEditFinished(fieldFlag: Int, dataProgress: Int) {
        // 更新成功并编辑完成，本地数据更新
        if (fieldFlag == sexFlag) { // 性别
            // The sex text comes from sexOptions at the index stored before the request.
            binding.activityEditProfileSexLayout!!.setDescStr(sexOptions[sexIndex])
            PrefsStore.setUserSex(sexOptions[sexIndex])
            showToast("性别修改成功")
        } else if (fieldFlag == birthFlag) { // 生日
            binding.activityEditProfileBirthLayout!!.setDescStr(birthValue)
            PrefsStore.setUserBirth(birthValue)
            showToast("生日修改成功")
        } else if (fieldFlag == identityFlag) { // 用户身份
            // The role is stored as roleIndex + 1 and read back to pick the text, then the row is
            // locked as in initView.
            PrefsStore.setUserRole(roleIndex + 1)
            binding.activityEditProfileIdentityLayout!!.setDescStr(identityOptions[PrefsStore.getUserRole() - 1])
            binding.activityEditProfileIdentityLayout!!.setOnClickListener(null)
            binding.activityEditProfileIdentityLayout!!.setArrowIvVi(View.INVISIBLE)
            showToast("身份修改成功")
        }
        // Runs for every flag, including -1 from the resume refresh.
        updateProgressView(dataProgress)
    }

    /** 更新编辑信息的进度  */
    private fun updateProgressView(progress: Int) {
        // The value is cached so initView starts from it next time; the bar and the label follow
        // it.
        PrefsStore.setDataProgress(progress)
        binding.activityEditProfileProcessBar!!.setProgress(progress)
        val builder = StringBuilder()
        // The span covers the number and percent sign: in "已完成100%，太棒啦！" indices 3 to 7 are
        // "100%"; for 7 the label "已完成7%" spans 3 to 5, and for 45 it spans 3 to 6.
        if (progress == 100) {
            val span = SpannableStringBuilder("已完成100%，太棒啦！")
            span.setSpan(ColorClickSpan(), 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.activityEditProfileProcessTv.text = span
        } else {
            builder.append("已完成").append(progress).append("%")
            val span = SpannableStringBuilder(builder.toString())
            span.setSpan(ColorClickSpan(), 3, if (progress < 10) 5 else 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.activityEditProfileProcessTv.text = span
        }
    }

    /** 初始化 选择时间的 默认item数据  */
    private fun initDateOptions() {
        // 获取当前年份
        val curDate: Calendar? = Calendar.getInstance()
        // Calendar.MONTH is zero-based while refreshMonthDays wants 1 to 12, hence curMonth + 1.
        val curYear = curDate!!.get(Calendar.YEAR)
        curMonth = curDate.get(Calendar.MONTH)
        curDayIndex = curDate.get(Calendar.DATE) - 1
        refreshMonthDays(curYear, curMonth + 1)
        // One entry per year from 1900 to the current year inclusive, so the last index is the
        // current year, where the wheel starts.
        yearOptions = arrayOfNulls(curYear - 1900 + 1)
        var index = 0
        for (i in 1900..curYear) {
            yearOptions[index] = i.toString()
            index++
        }
        monthOptions = arrayOfNulls(12)
        var monIndex = 0
        for (m in 1..12) {
            val month = m.toString()
            // Months stay unpadded, 1 to 12, while the days below are zero-padded to two digits.
            monthOptions[monIndex] = BoolExt.valueIfTrueOr(month.length >= 2, month, "" + month)
            monIndex++
        }
        day28Options = arrayOfNulls(28)
        day29Options = arrayOfNulls(29)
        day30Options = arrayOfNulls(30)
        day31Options = arrayOfNulls(31)
        var idx = 0
        // One loop fills all four day arrays; the size checks stop the shorter arrays at 28, 29
        // and 30 entries.
        for (day in 1..31) {
            val tmpDay = "" + day.toString()
            val dayValue = if (tmpDay.length >= 2) tmpDay else "0" + tmpDay
            if (day28Options.size > idx) day28Options[idx] = dayValue
            if (day29Options.size > idx) day29Options[idx] = dayValue
            if (day30Options.size > idx) day30Options[idx] = dayValue
            if (day31Options.size > idx) day31Options[idx] = dayValue
            idx++
        }
    }

    /** 计算月份对应的天数  */
    private fun computeMonthDays(isLeap: Boolean, tmpMonth: Int) {
        // Maps month and leap flag to maxDay; a month outside 1 to 12 falls through to 30.
        if ((tmpMonth == 1) || (tmpMonth == 3) || (tmpMonth == 5) || (tmpMonth == 7) || (tmpMonth == 8) || (tmpMonth == 10) || (tmpMonth == 12)) maxDay = 31
        else if (tmpMonth == 2) {
            if (isLeap) maxDay = 29
            else maxDay = 28
        } else maxDay = 30
    }

    /** 检查用户是否冻结  */
    private fun checkLockedUser(): Boolean {
        // Status 2 marks a frozen user: a toast is shown and true tells the caller to stop.
        if (PrefsStore.getStatus() == 2) {
            showToast(getStringRes(R.string.lock_user_warm_txt))
            return true
        }
        return false
    }

    //------------------------------ 以下裁切图片功能 ---------------------------------------
    /** 开始裁切图片  */
    private fun startCrop() {
        // The crop output goes to a new file in the external cache named by the current time in
        // milliseconds; the cropper keeps a 1:1 ratio and gets mode 1 when headChangeFree is set,
        // 2 otherwise.
        val datePath = FileUtils.getExternalCachePath()
        val uri = Uri.fromFile(File(datePath, "" + System.currentTimeMillis()))
        if (headChangeFree) {
            ImageCropper.create(photoUri, uri, 1).aspectRatio(1, 1).start(this)
        } else {
            ImageCropper.create(photoUri, uri, 2).aspectRatio(1, 1).start(this)
        }
    }

    /** 处理裁切回调结果 */
    private fun handleCropResult(resultCode: Int, result: Intent?) {
        // Only success refreshes the head and closes the dialogs; the row loads whatever head URL
        // PrefsStore holds at this point.
        if (resultCode == RESULT_OK) { // 裁切图片成功后
            if (headChangeFree) { // 头像
                binding.activityEditProfileHeadLayout.setHeadURL(PrefsStore.getHeadImgUrl())
            }
            if (photoDialog != null) photoDialog!!.dismiss()
            if (secondaryDialog != null) secondaryDialog!!.dismiss()
        }
    }

    /** 二次确认修改头像  */
    private fun confirmChangeHead() {
        val dialog = ConfirmDialog.create()
        dialog!!.setTitle("头像三个月内只能修改一次，是否要修改？")
        dialog.setPositiveText("")
        // photoUri is already set by onActivityResult, so the confirm button only starts the crop.
        dialog.setNegativeButton("") { startCrop() }
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /** 二次确认修改头像（拍照修改）  */
    private fun confirmTakePhoto() {
        val dialog = ConfirmDialog.create()
        dialog!!.setTitle("头像三个月内只能修改一次，是否要修改？")
        dialog.setPositiveText("")
        // The camera path is rebuilt only after confirmation, with the same file name fallback as
        // the direct path in onActivityResult.
        dialog.setNegativeButton("") {
            val path = FileUtils.getExternalCachePath()
            if (path == null) showToast(getStringRes(R.string.no_sd_card)) // 没外卡不能拍照
            else {
                photoUri = Uri.fromFile(File(path, if (photoFileName == null) PrefsStore.getCameraFileName() else photoFileName))
                startCrop()
            }
        }
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * Holds the activity through a WeakReference so the registered receiver does not keep the page
     * alive, and ignores broadcasts once the page is gone or finishing.
     */
    private class ProfileReceiver(activity: EditProfileAct) : BroadcastReceiver() {
        private val activityRef: WeakReference<EditProfileAct>
        override fun onReceive(context: Context, intent: Intent) {
            val act = activityRef.get()
            if (act == null || act.isFinishing) return
            if (intent.getAction() == "com.MIRIVO.sph.action_update_head") { // 头像更新
                // The boolean nick extra picks the work: false reloads the head image, true
                // reloads nickname and signature from PrefsStore.
                if (!intent.getBooleanExtra("nick", false)) act.refreshHeadImage()
                else { // 更新昵称与签名
                    act.binding.activityEditProfileNickNameLayout.setDescStr(PrefsStore.getNickname())
                    act.binding.activityEditProfileUserSignLayout.setDescStr(PrefsStore.getUsrSign())
                }
            } else if (AppUtils.isEqual(intent.getAction(), "com.MIRIVO.sph.action_user_progress")) {
                // -1 is the missing-extra default, so a broadcast without a progress value changes
                // nothing.
                val progress = intent.getIntExtra("key_user_progress", -1)
                if (progress != -1) act.updateProgressView(progress)
            }
        }

        init {
            activityRef = WeakReference(activity)
        }
    }

    /** 更新头像显示  */
    private fun refreshHeadImage() {
        // A blank stored URL shows the default head drawable.
        if (AppUtils.isBlank(PrefsStore.getHeadImgUrl())) binding.activityEditProfileHeadLayout.setHeadRes(R.drawable.user_head_default)
        else binding.activityEditProfileHeadLayout.setHeadUrl(PrefsStore.getHeadImgUrl())
    }

    /**
     * Used only for styling: onClick is empty, and updateDrawState does not call super, so the
     * range gets the colour and a 21dp text size without the default link underline.
     */
    private inner class ColorClickSpan : ClickableSpan() {
        override fun onClick(view: View) {}
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColorCompat(R.color.b)
            ds.textSize = UiUtils.dpToPxWithContext(this@EditProfileAct, 21).toFloat()
        }
    }

    @Keep
    class UserProfileBean {
        var isBindWx = 0 // 是否绑定微信
        /**
         * Defaults of -1 mark a value the reply did not send; submitProfileField falls back from
         * dataProgress to progress and clamps anything below 0.
         */
        var dataProgress = -1 // 用户信息的完成进度
        var progress = -1
        var wxNumber = ""
    }
}
