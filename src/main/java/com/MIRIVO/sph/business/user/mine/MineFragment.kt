package com.MIRIVO.sph.business.user.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer

import com.MIRIVO.sph.R
import com.MIRIVO.sph.auth.activity.AuthActivity
import com.MIRIVO.sph.bean.AuthStateBean
import com.MIRIVO.sph.business.user.login.LoginManager
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.business.user.setting.MineSetAct
import com.MIRIVO.sph.callback.AuthStateListener
import com.MIRIVO.sph.ui.EditProfileAct
import com.MIRIVO.sph.ui.MsgActivityV331
import com.MIRIVO.sph.util.AuthNavigator
import com.MIRIVO.sph.util.UserPrefs
import com.MIRIVO.sph.widget.StatusLayout
import com.MIRIVO.sph.widget.dialog.MessageDialog
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elravia.base.ui.fragment.LazyStateFragment
import com.elravia.base.ext.prefs.getUserPrefs
import com.elravia.base.ext.prefs.putString
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.marginRight
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.loadScaleIcon
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.DisplayUtils
import com.mitevia.xsview.MidBoldTextView
import com.garrolia.basekit.db.UserDbBean
import com.garrolia.basekit.db.UserDbHelper
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.image.ImageLoader
import com.garrolia.basekit.widget.CircleImageView
import com.garrolia.basekit.widget.ToolBars

import kotlin.math.min

@PageTitle("我的")
class MineFragment : LazyStateFragment<com.MIRIVO.sph.business.user.mine.MineViewModel>(), StatusLayout.RetryListener {
    private lateinit var buyerTv: TextView
    private lateinit var sellerTv: TextView
    private lateinit var userNickLayout: RelativeLayout
    private lateinit var innerFragmentLayout: LinearLayout
    private lateinit var btnTop: FloatingActionButton
    private var statusLayout: StatusLayout? = null
    private lateinit var statusView: View

    private lateinit var sellerFragment: MineFragment2
    private lateinit var buyerFragment: MineFragment2
    private lateinit var fragments: ArrayList<MineFragment2>
    private var currentTab: Int = 0
    private var scrollOffset: Int = 0
    private var canLoadMore: Boolean = true
    private var isTopStyle: Boolean = true

    private var authDialog: MessageDialog? = null
    private var upgradeDialog: MessageDialog? = null

    private var mineInfo: MineInfoBean? = null

    inner class MineActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action: String? = intent?.action
            if (action == null) return

            when (action) {
                "com.MIRIVO.sph.action_login" -> buyerFragment.refreshList()
                "com.MIRIVO.sph.action_logout" -> {
                    refreshData()
                    buyerFragment.refreshList()
                }
                "com.MIRIVO.sph.action_yx_unread_msg", "com.MIRIVO.sph.action_xn_unread_msg" -> updateRedPoint()
            }
        }
    }

    private var actionReceiver: MineActionReceiver? = null

    private var hasSellerState = false

    //ToolBarStart
    private lateinit var toolBar: ToolBars
    private lateinit var toolBarRightLayout: FrameLayout

    private lateinit var userHeadSmallIv: CircleImageView
    private lateinit var msgDoorIv: ImageView
    private lateinit var settingIv: ImageView
    private lateinit var redPointTv: MidBoldTextView

    private lateinit var userNameTv: TextView
    private lateinit var sellerStateIv: ImageView

    private lateinit var mineAdvIv: ImageView
    //ToolBarEnd

    private lateinit var scrollView: NestedScrollView
    private lateinit var userHeadIv: CircleImageView
    private lateinit var refreshRootLayout: SmartRefreshLayout
    private lateinit var userHeadLayout: RelativeLayout

    private fun renderMineInfo(userInfoBean: MineInfoBean) {
        refreshRootLayout.finishRefresh()

        if (activity != null) {
            if (userInfoBean.user != null) {
                userHeadIv.loadCircleImage(userInfoBean.user?.headImg ?: "")
                userHeadSmallIv.loadCircleImage(userInfoBean.user?.headImg ?: "")
                userNameTv.text = userInfoBean.user?.nickName

                saveUserInfo(userInfoBean.user)

                ImageLoader.loadImage(userInfoBean.user?.stateImgUrl, sellerStateIv)
            } else {
                userNameTv.text = "请点击登录/注册"
                userHeadIv.setImageResource(cn.udesk.R.drawable.user_head_default)
                userHeadSmallIv.setImageResource(cn.udesk.R.drawable.user_head_default)
                sellerStateIv.visibility = View.GONE
            }

            // 处理广告icon
            val rightTopAdv = userInfoBean.advs?.rightTopAdv
            if (rightTopAdv == null || rightTopAdv.imgUrl.isNullOrEmpty()) {
                mineAdvIv.visibility = View.GONE
            } else {
                mineAdvIv.visibility = View.VISIBLE
                mineAdvIv.loadScaleIcon(rightTopAdv.imgUrl)

                mineAdvIv.setOnSafeClickWithDelay {
                    AnalyticsTracker.onEventWithJson("mine_element_click", JsonBuilder().apply {
                        putString("advId", rightTopAdv.advId)
                        putString("element_id", "mine_head_ad")
                    })

                    UrlRouter.openUrl(context, rightTopAdv.jumpUrl)
                }
            }

            // 头像右下角的icon是否存在
            hasSellerState = !userInfoBean.user?.stateImgUrl.isNullOrEmpty()

            // 消息通知小红点
            redPointTv.post(object : Runnable {
                override fun run() {
                    updateRedPoint()
                }
            })

            // buyer和seller页面
            userInfoBean.buyer?.run {
                buyerFragment.bindData(this)
            }
            userInfoBean.seller?.run {
                sellerFragment.bindData(this)
            }
        }

        if (UserPrefs.isJustLoggedIn()) {
            if (userInfoBean.user?.isMerchant.equals("1")) {
                sellerTv.post(object : Runnable {
                    override fun run() {
                        sellerTv.performClick()
                    }
                })
            } else if (currentTab == 1) {
                checkRealNameAuth()
            }
            UserPrefs.setJustLoggedIn(false)
        }

        buyerTv.post(object : Runnable {
            override fun run() {
                if (mineInfo == null && currentTab == 0 && isAdded) {
                    NotifyPermissionHelper().showMinePrompt(childFragmentManager)
                }
                mineInfo = userInfoBean
            }
        })
    }

    // 获取主题色
    private fun getThemeColor(id: Int): Int {
        return ResourcesCompat.getColor(resources, id, null)
    }

    private fun initOrderFragments() {
        sellerFragment = MineFragment2.newInstance("TYPE_SELLE")
        buyerFragment = MineFragment2.newInstance("TYPE_BUYER")
        fragments = ArrayList<MineFragment2>(2)
        fragments.add(buyerFragment)
        fragments.add(sellerFragment)

        addFirstFragment(sellerFragment)
        switchFragment(sellerFragment, buyerFragment)
    }

    private fun initToolBar() {
        if (activity != null) {
            toolBar.setBackgroundColor(0x00ffffff)
            toolBar.setLeftButtonVisible(false)
            toolBar.setBottomLineVisible(false)
            toolBar.titleView.alpha = 0f

            scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                private var lastY: Int = 0
                private val maxOffset: Int = UiUtils.dpToPx(60)
                private var alphaValue: Float = 0f
                // 透明色,此处变换的不是透明度,所以不用取AAFFFFFF
                private val barColor: Int = ContextCompat.getColor(AppUtils.getContext(), R.color.white) and 0x00FFFFFF
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    val offset: Int

                    if (lastY < maxOffset) {
                        offset = min(maxOffset, scrollY)

                        scrollOffset = if (offset <= maxOffset) offset else maxOffset

                        alphaValue = 1f * scrollOffset / maxOffset

                        toolBar.setBackgroundColor((scrollOffset * 255 / maxOffset shl 24) or barColor)

                        toolBar.titleView.alpha = alphaValue

                        userHeadSmallIv.alpha = alphaValue
                        // alphaValue = 0          ==>     isTopStyle = true
                        // alphaValue = 1          ==>     isTopStyle = false
                        isTopStyle = scrollOffset < maxOffset / 2f
                        if (isTopStyle) {
                            //回到顶部btn
                            btnTop.alpha = 0f
                            // toolbar右边整体layout
                            toolBarRightLayout.alpha = 1 - alphaValue
                            // 消息 icon
                            msgDoorIv.setImageResource(R.drawable.message_white)
                            // 设置 icon
                            settingIv.setImageResource(R.drawable.mine_white_setting)
                            // 小红点背景色
                            redPointTv.setBackgroundResource(cn.udesk.R.drawable.round_white_point)
                            // 小红点数字颜色
                            redPointTv.setTextColor(getThemeColor(cn.udesk.R.color.c_fb5f5c))
                        } else {
                            // toolbar右边整体layout
                            toolBarRightLayout.alpha = alphaValue
                            // 消息 icon
                            msgDoorIv.setImageResource(R.drawable.message_black)
                            // 设置 icon
                            settingIv.setImageResource(R.drawable.mine_black_setting)
                            // 小红点背景色
                            redPointTv.setBackgroundResource(cn.udesk.R.drawable.round_red_point)
                            //小红点数字颜色
                            redPointTv.setTextColor(getThemeColor(R.color.white))
                        }
                        updateStatusBar()
                    } else {
                        offset = scrollY
                    }
                    if (scrollY < maxOffset * 6) {
                        setBackToTopVisible(false)
                    } else {
                        setBackToTopVisible(true)
                    }
                    lastY = offset
                }
            })
        }
    }

    private fun initListener() {
        buyerTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NotifyPermissionHelper().showMinePrompt(childFragmentManager)
                if (currentTab == 1) {
                    buyerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.mine_red_line) })
                    buyerTv.setTextColor(getThemeColor(R.color.white))
                    sellerTv.setTextColor(getThemeColor(cn.udesk.R.color.transparent70_white))
                    sellerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                switchFragment(fragments[currentTab], fragments.get(0))
                currentTab = 0
                if (canLoadMore) {
                    refreshRootLayout.setEnableLoadMore(true)
                }
                sellerStateIv.visibility = View.GONE
            }
        })

        sellerTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                checkRealNameAuth()

                if (currentTab == 0) {
                    sellerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.mine_red_line) })
                    sellerTv.setTextColor(getThemeColor(R.color.white))
                    buyerTv.setTextColor(getThemeColor(cn.udesk.R.color.transparent70_white))
                    buyerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                switchFragment(fragments.get(currentTab), fragments.get(1))
                currentTab = 1
                refreshRootLayout.setEnableLoadMore(false)
                if (hasSellerState) {
                    sellerStateIv.visibility = View.VISIBLE
                } else {
                    sellerStateIv.visibility = View.GONE
                }
            }
        })

        userHeadSmallIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openProfile()
            }
        })

        userNickLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openProfile()
            }
        })

        msgDoorIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MineTracker.trackButtonClick("消息中心")
                if (PrefsStore.isLoggedIn()) {
                    val intentMsg = Intent(activity, MsgActivityV331::class.java)
                    startActivity(intentMsg)
                } else {
                    login()
                }
            }
        })

        settingIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, MineSetAct::class.java)
                startActivity(intent)
                MineTracker.trackButtonClick("设置")
            }
        })

        btnTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scrollView.smoothScrollTo(0, 0)
            }
        })
    }

    private fun registerActionReceiver() {
        if (actionReceiver == null) {
            actionReceiver = MineActionReceiver()

            val intentFilter = IntentFilter("com.MIRIVO.sph.action_yx_unread_msg")
            intentFilter.addAction("com.MIRIVO.sph.action_login")
            intentFilter.addAction("com.MIRIVO.sph.action_xn_unread_msg")
            intentFilter.addAction("com.MIRIVO.sph.action_logout")
            activity?.registerReceiver(actionReceiver, intentFilter)
        }
    }

    private fun unregisterActionReceiver() {
        actionReceiver?.let { activity?.unregisterReceiver(it) }
    }

    fun updateRedPoint() {
        if (PrefsStore.isLoggedIn()) {
            val redpoint = UserPrefs.getCommunityNum() + 0 +
                    PrefsStore.getFansNum() + PrefsStore.getSellerWarmNum() + PrefsStore.getBuyerWarmNum() +
                    PrefsStore.getSysWarmNum() + PrefsStore.getNimUnreadCount()
            if (redpoint > 0) {
                redPointTv.visibility = View.VISIBLE
                if (redpoint > 99) {
                    redPointTv.text = "···"
                } else {
                    redPointTv.text = redpoint.toString()
                }
            } else {
                redPointTv.visibility = View.GONE
            }
        } else {
            redPointTv.visibility = View.GONE
        }
    }

    private fun saveUserInfo(user: MineInfoBean.UserBean?) {
        PrefsStore.setHeadImgUrl(user?.headImg)
        PrefsStore.setNickname(user?.nickName)
        PrefsStore.setUsrSign(user?.signature)
        PrefsStore.setStatus(user?.status ?: 0)
        PrefsStore.setDataProgress(user?.dataProgress ?: 0)
        PrefsStore.setBindWechat(user?.isBindWx ?: 0)
        PrefsStore.setAuthRole(user?.authRole ?: 0)
        PrefsStore.setAuthFlag(user?.authFlag ?: 0)
        PrefsStore.setUserLicense(user?.license)
        UserPrefs.setCustomerLevel(user?.group_level)
        UserPrefs.setCustomerInviteCode(user?.invite_code)
        UserPrefs.setCustomerIncome(user?.xSKInCome)

        UserDbHelper.getInstance().saveUser(UserDbBean(user?.nickName, user?.headImg, user?.easemobId))
        getUserPrefs().putString("key_register_time", user?.registerTime ?: "")
        getUserPrefs().putString("key_register_channel", user?.registerChannel ?: "")
        getUserPrefs().putString("key_last_buy_time", user?.lastBuyTime ?: "")
        getUserPrefs().putString("key_total_buy_money", user?.totalBuyMoney ?: "")
        getUserPrefs().putString("key_total_buy_count", user?.totalBuyCount ?: "")
    }

    private fun login(referName: String? = null) {
        LoginManager.login(activity, referName);
    }

    private fun setBackToTopVisible(show: Boolean) {
        val fabLayoutParams = btnTop.getLayoutParams() as CoordinatorLayout.LayoutParams
        if (show) {
            fabLayoutParams.marginRight(15)
        } else {
            fabLayoutParams.marginRight(-60)
        }
        btnTop.setLayoutParams(fabLayoutParams)
    }

    private fun openProfile() {
        if (PrefsStore.isLoggedIn()) {
            val intent = Intent(activity, EditProfileAct::class.java)
            intent.putExtra("nick", userNameTv.text.toString())
            startActivity(intent)
            if (activity != null) {
                activity?.overridePendingTransition(cn.udesk.R.anim.activity_open_in_anim, android.R.anim.fade_out)
            }
        } else {
            login("我的用户头像点击")
        }
    }

    private fun checkRealNameAuth() {
        if (isHidden) return

        AuthNavigator.checkAuthState(activity, object : AuthStateListener {
            override fun onAuthStateChanged(authState: AuthStateBean?) {
                if (activity == null || activity?.isFinishing == true) return
                if (authState == null) return
                if (authState.faceAuth != 0) return
                if (authState.realNameAuth == 1) { // 实名验证通过，未人脸识别
                    if (!UserPrefs.isMineAuthToday()) {
                        UserPrefs.saveMineAuthDay()
                        if (authDialog == null) {
                            authDialog = MessageDialog.Builder(activity!!)
                                .setShowClose()
                                .setMessage("星禾卖家认证全面升级，确保账户和宝贝安全。只差一步，保障您的资金安全")
                                .setNegativeButton("立即升级", object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        startActivity(Intent(activity, AuthActivity::class.java))
                                        if (authDialog != null) {
                                            authDialog!!.dismiss()
                                        }
                                    }
                                }).create()
                        }
                        if (authDialog != null) {
                            authDialog!!.show()
                        }
                    }
                } else {
                    if (upgradeDialog == null) {
                        upgradeDialog = MessageDialog.Builder(activity!!)
                            .setShowClose()
                            .setMessage("根据平台规则，确保交易安全，完成实名认证后开放全部卖家权限。")
                            .setIconRes(R.drawable.upgrade_dialog_bg)
                            .setNegativeButton("立即认证", object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    startActivity(Intent(activity, AuthActivity::class.java))
                                    if (upgradeDialog != null) {
                                        upgradeDialog!!.dismiss()
                                    }
                                }
                            }).create()
                    }
                    if (upgradeDialog != null) {
                        upgradeDialog!!.show()
                    }
                }
            }
        }, false)
    }

    private fun showErrorState() {
        statusLayout?.showError("网络连接失败，点击刷新", this)
        innerFragmentLayout.visibility = View.GONE
        statusView.visibility = View.VISIBLE
    }

    private fun showContentState() {
        statusLayout?.showSuccess()
        innerFragmentLayout.visibility = View.VISIBLE
        statusView.visibility = View.GONE
    }

    private fun addFirstFragment(firstF: Fragment) {
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fl_inner, firstF).commit()
    }

    private fun switchFragment(fromF: Fragment?, toF: Fragment?) {
        if (fromF != null && toF != null && fromF != toF) {
            val transaction = childFragmentManager.beginTransaction()
            if (!toF.isAdded) {
                transaction
                    .hide(fromF)
                    .add(R.id.fl_inner, toF)
                    .show(toF)
                    .commit()
            } else if (toF.isAdded) {
                transaction
                    .hide(fromF)
                    .show(toF)
                    .commit()
            }
        }
    }

    fun refreshData() {
        viewModel.loadMineInfo()
    }

    fun updateStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(!isTopStyle)
            .statusBarColor(R.color.color_status_bar)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .titleBar(toolBar)
            .fitsSystemWindows(false)
            .init()
    }

    override fun loadData() {
        stateLayout?.showLoading()
        registerActionReceiver()
        statusLayout = StatusLayout.attach(statusView)
    }

    override fun initView() {
        // toolbar
        toolBar = findView(R.id.toolBar)
        toolBarRightLayout = findView(R.id.toolbar_right_fl)
        scrollView = findView(cn.udesk.R.id.scrollView) as NestedScrollView
        msgDoorIv = findView(R.id.message_iv)
        userHeadSmallIv = findView(R.id.user_head_mini_iv)
        settingIv = findView(R.id.mine_setting_iv)
        redPointTv = findView(R.id.msg_red_point_tv)
        userHeadIv = findView(R.id.user_head_iv)
        userNameTv = findView(R.id.user_nick_tv)
        sellerStateIv = findView(R.id.seller_state_iv)
        mineAdvIv = findView(R.id.mine_adv_iv)
        // 状态栏高度
        val statusBarHeight = DisplayUtils.getStatusBarHeight();
        //刷新
        refreshRootLayout = findView(R.id.refreshLayout)
        userHeadLayout = findView(R.id.user_head_layout)
        val headLayoutParams = userHeadLayout.getLayoutParams() as LinearLayout.LayoutParams
        headLayoutParams.height = UiUtils.dpToPx(174) + statusBarHeight

        //tab
        buyerTv = findView(R.id.tv_buyer)
        sellerTv = findView(R.id.tv_seller)
        userNickLayout = findView(R.id.user_nick_layout)
        val lp = userNickLayout.getLayoutParams() as RelativeLayout.LayoutParams
        lp.topMargin = UiUtils.dpToPx(40) + statusBarHeight

        //返回顶部按钮
        btnTop = findView(R.id.btn_top)
        innerFragmentLayout = findView(R.id.fl_inner)
        statusView = findView(R.id.v_status)

        refreshRootLayout.setEnableAutoLoadMore(true)

        refreshRootLayout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onHeaderMoving(header: com.scwang.smart.refresh.layout.api.RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                if (currentTab == 1) {
                    refreshRootLayout.setEnableLoadMore(false)
                }
                if (mineInfo != null && currentTab == 0) {
                    // 刷新买家订单
                    buyerFragment.refreshList(refreshLayout)
                }
                refreshData()
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // 加载买家订单
                buyerFragment.bindRefreshLayout(refreshLayout)
            }
        })

        updateStatusBar()
        initToolBar()
        initListener()
        initOrderFragments()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        stateLayout?.showContent()
        showErrorState()
    }

    override fun observeErrors() {
        super.observeErrors()
        viewModel.mineInfo.observe(this, object : Observer<MineInfoBean?> {
            override fun onChanged(userInfoBean: MineInfoBean?) {
                stateLayout?.showContent()
                if (userInfoBean?.buyer == null || userInfoBean?.seller == null) {
                    showErrorState()
                } else {
                    renderMineInfo(userInfoBean)
                    showContentState()
                }
            }
        })
        LiveEventBus.get().with("userEnableLoadMore").observe(this, object : Observer<Any> {
            override fun onChanged(aBoolean: Any?) {
                refreshRootLayout.setEnableLoadMore(aBoolean as Boolean)
                canLoadMore = aBoolean
            }
        })
    }

    protected override fun lazyLoad() {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterActionReceiver()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        updateStatusBar()
        if (currentTab == 1 && !this.isHidden) {
            checkRealNameAuth()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.f_mine_main
    }

    override fun onRetry() {
        refreshData()
    }
}
