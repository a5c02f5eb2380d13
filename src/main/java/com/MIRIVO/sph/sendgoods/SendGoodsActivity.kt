/*
 * Runs the consignment pickup booking flow. A companion launcher first asks DeliveryRepository for
 * the send state and opens this activity only when that state is 1, passing goods, booking, type,
 * self-delivery flag, address JSON and topic as string extras. initView reads those extras, and
 * the activity answers its fragments' SendGoodsCallback queries from them. SelfSendFragment is the
 * base screen, and SendGoodsFragment is stacked over it through the fragment back stack. Once
 * showResult runs, a finish view covers the content and resultReady routes key presses to
 * exitPage, which either returns to GoodsSaledControlAct or sets an OK result.
 */
package com.MIRIVO.sph.sendgoods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.MIRIVO.sph.fragment.BaseFragment
import com.MIRIVO.sph.seller.delivery.api.DeliveryRepository
import com.MIRIVO.sph.sendgoods.entity.BookingDataEntity
import com.MIRIVO.sph.ui.GoodsSaledControlAct
import com.MIRIVO.sph.util.DrawableSpan
import com.google.gson.reflect.TypeToken
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.toast
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.util.AppUtils
import com.elravia.base.view.activity.BaseActivity
import com.elravia.customer.SPHCustomer
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity.SendDeliveryStateBean
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.UrlRouter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_send_goods.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo


@PageTitle("寄卖预约上门取件页")
class SendGoodsActivity : BaseActivity(), SendGoodsCallback {


    /**
     * Lets a caller of startWithCallback reload its list when the launcher's state check returns
     * 3.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Filled from key_goods_id in initView and handed out through getBookingData.
     */
    private var goodsId: String? = null
    private var bookingId: String? = null
    /**
     * Tracks the screen on top; replaceFragment, reloadData, onBackPressed and onKeyDown all
     * branch on its type.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Set by showResult; after that onKeyDown treats every key as leaving the page.
     */
    private var resultReady: Boolean = false
    /**
     * Holds the last bar passed to setupFinishTitleBar, so it stays null until a non-null bar is
     * passed there.
     */
    private var titleBar: CommonTitleBar? = null
    /**
     * Ends up parsed from the string type extra, because launch writes it with type.toString().
     */
    private var type: Int? = 0

    /**
     * When SendGoodsFragment is showing, popping the back stack removes it and reveals the
     * SelfSendFragment beneath, so the argument is only stored as currentFragment. In every other
     * case the fragment is added over the container with a slide animation and pushed on the back
     * stack.
     */
    private fun replaceFragment(fragment: BaseFragment) {
        if (currentFragment is SendGoodsFragment) {
            supportFragmentManager.popBackStack()
            titleBar?.title = resources.getString(R.string.send_goods_take_goods)
            titleBar?.commit()
            currentFragment = fragment
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            // The title follows the fragment type: SelfSendFragment gets the pickup title,
            // anything else the other one.
            if (fragment is SelfSendFragment) {
                titleBar?.title = resources.getString(R.string.send_goods_take_goods)
                transaction
                    .setCustomAnimations(
                        R.anim.enter_right_anim,
                        R.anim.exit_right_anim
                    )
                    .add(
                        R.id.fl_activity_send_goods_container, fragment
                    )
            } else {
                titleBar?.title = resources.getString(R.string.title_bubbleprefecturelivefragment_huishou)
                transaction
                    .setCustomAnimations(
                        R.anim.enter_right_anim,
                        R.anim.exit_right_anim
                    )
                    .add(
                        R.id.fl_activity_send_goods_container, fragment
                    )
            }
            titleBar?.commit()
            currentFragment = fragment
            // Pushing this transaction is what lets the popBackStack branch above remove the
            // fragment later.
            transaction.addToBackStack(null)
            transaction.commit()

        }
    }

    /**
     * currentFragment is still null here, so replaceFragment takes its add branch and
     * SelfSendFragment becomes the first screen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        replaceFragment(SelfSendFragment())
    }

    /**
     * Override invoked with the page's bar; this call stores titleBar, and since the field is null
     * on the first call it also adds the customer service item.
     */
    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        setupFinishTitleBar(mCommonTitleBar, true, resources.getString(R.string.send_goods_take_goods))
    }

    override fun initView() {
        initBarStyle()
        goodsId = intent?.getStringExtra("key_goods_id")
        bookingId = intent?.getStringExtra("bookingId")
        // The bookingId extra wins; only when it is missing or empty is key_order_id used instead.
        if (bookingId == null || bookingId?.isEmpty()!!) {
            bookingId = intent?.getStringExtra("key_order_id")
        }
        // The int read is replaced on the next lines by the string extra. A missing or empty
        // string becomes "0", so type and canSelfDelivery default to 0; text that is not a number
        // would make toInt throw.
        type = intent?.getIntExtra("type", 0)
        canSelfDelivery = intent?.getStringExtra("canSelfDelivery").orEmpty().ifEmpty { "0" }.toInt()
        type = intent?.getStringExtra("type").orEmpty().ifEmpty { "0" }.toInt()
        // The address arrives as JSON written by launch with the same Gson instance, and it is
        // left null when the extra is absent.
        intent?.getStringExtra("addressInfo")?.let {
            addressInfo =
                AppUtils.instance.getGson().fromJson(it, object : TypeToken<SendDeliveryStateBean.CorporationAddressInfoBean>() {}.type)
        }
        // Only the exact string "1" counts; a missing extra becomes "" and gives false.
        isFromBindOrderCode = "1" == (intent?.getStringExtra("isFromBindOrderCode") ?: "")
        // The tip stays hidden unless a topic extra is present.
        tvTopTip.gone()
        intent?.getStringExtra("topic")?.let {
            tvTopTip.show()
            // The tip is built from a 13x13 notice icon span, then a space, then the topic text.
            tvTopTip.text =
                SpanBuilder().appendSpan(
                    "", DrawableSpan(
                        DrawableFactory.resourceDrawable(R.drawable.icon_red_notice).applySize(13, 13)
                    )
                ).append(" ").append(it)
        }

        // The finish view stays hidden until showResult makes it visible.
        fv_activity_fragment_finish.visibility = View.GONE

        // Uses the stored titleBar, so when onTitleBarReady has not run yet the field is null and
        // this call does nothing.
        setupFinishTitleBar(titleBar, true, resources.getString(R.string.send_goods_take_goods))
    }

    override fun getLayoutResId(): Int = R.layout.activity_send_goods
    /**
     * These overrides answer SendGoodsCallback from the values initView stored, with no further
     * lookups.
     */
    override fun getDeliveryStatus(): Int? = canSelfDelivery
    override fun getBookingData(): BookingDataEntity {
        return BookingDataEntity(goodsId, bookingId)
    }

    override fun getType(): Int? {
        return type
    }

    override fun getCorporationAddressInfo(): SendDeliveryStateBean.CorporationAddressInfoBean? {
        return addressInfo;
    }

    /**
     * Toggles between the two screens: SelfSendFragment leads to SendGoodsFragment, and any other
     * current screen leads back to SelfSendFragment.
     */
    override fun reloadData() {
        if (currentFragment is SelfSendFragment) {
            replaceFragment(SendGoodsFragment())
        } else {
            replaceFragment(SelfSendFragment())
        }
    }

    /**
     * type 0 is the booking result and puts time between two string resources in the subtitle; any
     * other value uses fixed texts. Both branches redo the title bar with isShow false, so no
     * customer service item is added.
     */
    override fun showResult(type: Int, time: String) {
        resultReady = true
        if (type == 0) {
            fv_activity_fragment_finish.setIcon(R.drawable.icon_success_finish)
            fv_activity_fragment_finish.setText(R.string.chatmessagesmanager_huishou6)
            fv_activity_fragment_finish.setSubText(fv_activity_fragment_finish.resources.getString(R.string.send_goods_03_00011) + time + fv_activity_fragment_finish.resources.getString(R.string.send_goods_03_00012))
            fv_activity_fragment_finish.setButton1(R.string.confirm)
            setupFinishTitleBar(titleBar, false, "预约快递")
        } else {
            fv_activity_fragment_finish.setIcon(R.drawable.icon_success_finish)
            fv_activity_fragment_finish.setText(R.string.msgitemmanager_huishou1)
            fv_activity_fragment_finish.setSubText(R.string.msgitemmanager_huishou2)
            fv_activity_fragment_finish.setButton1(R.string.confirm)
            setupFinishTitleBar(titleBar, false, "邮寄成功")
        }
        // Confirm runs exitPage and then finish on the main thread; unlike the key path in
        // onKeyDown, this one also closes the activity.
        fv_activity_fragment_finish.setOnClickCustomButtonListener {
            GlobalScope.launch(Dispatchers.Main) {
                exitPage()
                finish()
            }
        }
        fv_activity_fragment_finish.visibility = View.VISIBLE
    }

    /**
     * The null check inside apply reads the titleBar field before the assignment at the end, so it
     * sees the previously stored bar, not the one being configured.
     */
    private fun setupFinishTitleBar(commonTitleBar: CommonTitleBar?, isShow: Boolean, title: String) {
        commonTitleBar?.apply {
            if (isShow) {
                reset()
                // the customer service action is only added the first time a title bar is set up
                if (titleBar == null) {
                    addRightItem(MenuItem("right").setIconRes(R.drawable.ic_kefu_grey).onClick { SPHCustomer.toSobot() })
                }
            } else {
                setLeftItem(MenuItem("title.back").setEnabled(true))
                reset()
            }
            setTitleText(title)
            setTitleAlignCenter(true)
            setBottomLine(true)
            commit()
        }
        titleBar = commonTitleBar
    }

    /**
     * Forwarded so the visible fragment receives results of activities it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * From SelfSendFragment back closes the page; from SendGoodsFragment it pops back to
     * SelfSendFragment.
     */
    override fun onBackPressed() {
        if (currentFragment is SelfSendFragment) {
            finish()
        } else {
            replaceFragment(SelfSendFragment())
        }
    }

    /**
     * Once a result is shown, every key is tracked, runs exitPage and is consumed, but the
     * activity is not finished here. Before that, SelfSendFragment gets default handling. Example:
     * resultReady false, SendGoodsFragment on top, KEYCODE_BACK gives a tracking event, a pop to
     * SelfSendFragment and false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (resultReady) {
            AnalyticsTracker.trackPageButtonClick(SendGoodsActivity::class.java, "上门取件提交")
            exitPage()
            true
        } else {
            if (currentFragment is SelfSendFragment) {
                super.onKeyDown(keyCode, event)
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AnalyticsTracker.trackPageButtonClick(SendGoodsActivity::class.java, "自行寄出")
                    replaceFragment(SelfSendFragment())
                }
                false
            }
        }
    }

    /**
     * Set in initView; only exitPage reads it.
     */
    private var isFromBindOrderCode = false
    /**
     * Parsed from the canSelfDelivery extra and returned by getDeliveryStatus.
     */
    private var canSelfDelivery: Int? = 0
    private var addressInfo: SendDeliveryStateBean.CorporationAddressInfoBean? = null

    private fun exitPage() {
        if (isFromBindOrderCode) {
            val intent = Intent(this, GoodsSaledControlAct::class.java)
            // CLEAR_TOP with SINGLE_TOP brings back an existing GoodsSaledControlAct in the task
            // and closes the activities above it, instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            // Otherwise the React Native booking list is told to refresh and RESULT_OK is set for
            // the caller of startActivityForResult.
            BaseRnModule.refreshRnPage("consignBookingListPage")
            val intent = Intent()
            intent.putExtra("position", intent.getIntExtra("position", -1))
            setResult(Activity.RESULT_OK, intent)
        }
    }

    companion object {

        /**
         * Both public starters only forward to launch, with requestCode defaulting to 1002.
         */
        @JvmStatic
        fun start(activity: Activity, goodsId: String, bizId: String?, filterType: String?, isSelectAll: String?, excludeBizId: String?, type: Int = 0, requestCode: Int = 1002) {
            launch(activity, goodsId, bizId, filterType, isSelectAll, excludeBizId, type, requestCode)
        }

        @JvmStatic
        fun startWithCallback(
            activity: Activity,
            goodsId: String,
            bizId: String?,
            filterType: String?,
            isSelectAll: String?,
            excludeBizId: String?,
            type: Int = 0,
            requestCode: Int = 1002,
            callback: RefreshListener
        ) {
            launch(activity, goodsId, bizId, filterType, isSelectAll, excludeBizId, type, requestCode, callback)

        }

        /**
         * Asks the server whether the goods can be sent before anything opens. activity may be
         * null, in which case state 1 and state 4 do nothing.
         */
        fun launch(
            activity: Activity?,
            goodsId: String,
            bizId: String?,
            filterType: String?,
            isSelectAll: String?,
            excludeBizId: String?,
            type: Int = 0,
            requestCode: Int = 1002,
            listener: RefreshListener? = null
        ) {
            val params = GetParam()
            // A blank bizId or excludeBizId is left out of the request. bizType is always 5, and
            // the filter values are sent as given.
            if (!bizId.isNullOrBlank()) {
                params.addParam("bizId", bizId)
            }
            params.addParam("bizType", "5")
            params.addParam("filterType", filterType)
            params.addParam("isSelectAll", isSelectAll)
            if (!excludeBizId.isNullOrBlank()) {
                params.addParam("excludeBizId", excludeBizId)
            }
            params.build()

            DeliveryRepository().apply {
                getSendDeliveryState(params)
                    .compose(ApiTransformers.defaultTransformer())
                    .subscribeWith(object : BaseObserver<SendDeliveryStateBean>() {
                        override fun onSuccess(result: SendDeliveryStateBean) {
                            // Only state 1 opens the page. States 3 and 4 have their own handling,
                            // and every other value only shows a toast.
                            when (result.state) {
                                1 -> {
                                    activity?.apply {
                                        // Every extra goes as a string, matching how initView
                                        // parses them. For example, canSelfDelivery 1 becomes "1"
                                        // and is read back as 1.
                                        startActivityForResult(
                                            Intent(activity, SendGoodsActivity::class.java)
                                                .putExtra("key_goods_id", goodsId)
                                                .putExtra("bookingId", bizId)
                                                .putExtra("type", type.toString())
                                                .putExtra("canSelfDelivery", result.canSelfDelivery.toString())
                                                .putExtra("addressInfo", AppUtils.instance.getGson().toJson(result.corporationAddressInfo))
                                                .putExtra("topic", result.topic),
                                            requestCode
                                        )
                                        overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)

                                    }
                                }
                                // After the toast, only startWithCallback callers get a refresh,
                                // because listener is null otherwise.
                                3 -> {
                                    ToastUtils.showToast("部分订单状态无法发货，请重新选择", activity)
                                    listener?.onRefresh()
                                }
                                // Opens jumpUrl through the router; a blank URL leaves the screen
                                // unchanged.
                                4 -> {
                                    activity?.apply {
                                        if (!result.jumpUrl.isNullOrBlank()) {
                                            UrlRouter.openUrl(this, result.jumpUrl)
                                        }
                                    }
                                }
                                else -> {
                                    ToastUtils.showToast("订单状态已改变，请刷新后重试", activity)
                                }
                            }

                        }

                        // Failures show the server message only when it is not blank.
                        override fun onFailure(e: XsException) {
                            if (!e.msg.isNullOrBlank()) {
                                toast(e.msg)
                            }
                        }

                    })
                    .addTo(CompositeDisposable())

            }
        }
    }
}
