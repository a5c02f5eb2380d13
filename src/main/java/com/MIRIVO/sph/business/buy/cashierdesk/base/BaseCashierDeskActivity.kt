/*
 * Shows the payment page for one order. It reads an order id and a refer tag from the launching
 * intent, asks the view model for the order detail, and binds the returned CashierBean into the
 * amount, countdown, pay-way list, pay button and optional agreement row. The pay button either
 * opens the chosen pay way's URL or calls toPay. The reply then arrives on payInfoLiveData and
 * goes back to the view model to start payment. The shouldRefresh flag, cleared in onStop, makes
 * onResume reload the order and, after an SDK payment, query its result, while the refer tag
 * decides how leaving and success are handled.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import cn.udesk.R
import com.MIRIVO.sph.R as AppR
import com.MIRIVO.sph.business.buy.bean.CashierBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayItemView
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayListView
import com.MIRIVO.sph.order.track.commit
import com.MIRIVO.sph.business.buy.order.bean.PayInfoBean
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.order.list.buyer.BuyerOrderListActivity
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallSuccessActivity
import com.MIRIVO.sph.order.track.EventBuilder
import com.MIRIVO.sph.widget.StatusLayout
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.formatAmount
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.isWholeNumber
import com.elravia.base.ext.showToast
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.analytics.AnalyticsTracker as JsonEventTracker
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.setBackColor
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.view.activity.BaseVmActivity
import com.mitevia.xsview.MidBoldTextView
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.UrlRouter

@PageTitle("收银台页")
class BaseCashierDeskActivity : BaseVmActivity<BaseCashierDeskViewModel>() {
    /**
     * True only until the first onStop. Afterwards onResume reloads the order, and bindCashier
     * shows the expired dialog instead of the order-state dialog for an order with no time left.
     */
    private var shouldRefresh = true
    /**
     * Null only if the activity was started without the extra, and every use is guarded by let, so
     * loading, paying and rebuying are then skipped.
     */
    private val orderId : String? by lazy { intent.getStringExtra("intent_pay_order_id") }
    /**
     * Compared with "pay_refer_member", "pay_refer_web" and "pay_refer_recall" in back handling,
     * closeCashier and onPaySuccess. Any other value, including the "PAY_REFER_NORMAL" default of
     * start, takes the else branches.
     */
    private val refer : String? by lazy { intent.getStringExtra("intent_pay_refer") }
    private lateinit var mVStateLayout: StatusLayout
    private lateinit var mTvPayCountdown: TextView
    private lateinit var mTvPayAmount: TextView
    private lateinit var mBtnPay: MidBoldTextView
    private lateinit var mPayListView: PayWayListView
    private lateinit var agreementLayout: LinearLayout
    private lateinit var agreementCb: CheckBox
    private lateinit var agreementTv: TextView

    companion object Launcher {
        @JvmStatic
        fun launch(context: Context, orderId: String, refer: String){
            start(context, orderId, refer)
        }

        fun start(
                context: Context,
                orderId: String = "",
                refer: String = "PAY_REFER_NORMAL",
                requestCode: Int = -1
        ) {
            val intent = Intent(context, BaseCashierDeskActivity::class.java)
            intent.putExtra("intent_pay_order_id", orderId)
            intent.putExtra("intent_pay_refer", refer)
            // A result is requested only for a positive code from an Activity context. For
            // example, code 100 from an Activity uses startActivityForResult, while 100 from a
            // non-Activity context, or the default -1, falls back to startActivity.
            if (requestCode > 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutResId(): Int = AppR.layout.activity_base_cashier_desk

    override fun initBarStyle() {
        // The status bar uses the same c_f4f4f4 as the title bar background set in
        // onTitleBarReady, and titleBar(commonTitleBar) with fitsSystemWindows(false) lets
        // ImmersionBar offset the title bar rather than the root view.
        ImmersionBar.with(this)
                .statusBarColor(R.color.c_f4f4f4)
                .navigationBarColor(AppR.color.c_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(commonTitleBar)
                .init()
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar
                .setTitleText("收银台")
                .applyDefaultNav()
                .applyDefaultStyle()
        mCommonTitleBar.setTitleAlignCenter(true)
        mCommonTitleBar.setBackColor(getColorCompat(R.color.c_f4f4f4))
        // Mirrors the hardware back key in onKeyDown: the member refer closes at once, and every
        // other refer asks for confirmation first. Unlike onKeyDown, this path does not check
        // isLoading.
        mCommonTitleBar.setOnActionNav { _, _ ->
            run {
                if (this@BaseCashierDeskActivity.refer == "pay_refer_member") {
                    finish()
                } else {
                    showLeaveConfirmDialog()
                }
            }
        }

        mCommonTitleBar.commit()
    }

    override fun preInit() {
        super.preInit()
        applyWindowStyle()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The state layout stays in full loading until cashierLiveData delivers and its observer
        // calls showContent.
        loadData()
    }

    override fun initView() {
        mVStateLayout = findViewById(AppR.id.stateLayout)
        mTvPayCountdown = findViewById(AppR.id.pay_countdown_view)
        mTvPayAmount = findViewById(AppR.id.pay_amount_view)
        mBtnPay = findViewById(AppR.id.pay_button_view)
        mPayListView = findViewById(AppR.id.pay_list_view)
        agreementLayout = findViewById(AppR.id.pay_ll_agreement)
        agreementCb = findViewById(AppR.id.pay_cb_agreement)
        agreementTv = findViewById(AppR.id.pay_agreement_view)
        // Choosing a pay way rewrites the button label and stores the code, token and installment
        // month on the view model, where the pay click and PayInfoObserver later read them.
        this.mPayListView.setOnItemClick(object : PayWayListView.ItemClickListener {
            override fun onItemClick(payItemView: PayWayItemView, payWayName: String, payCode: String, payToken: String?) {
                // Code "11001" shows "下一步". Any other code shows the pay way name followed by
                // needFee passed through formatAmount.
                mBtnPay.text(if ("11001" == payCode) "下一步" else "$payWayName${viewModel.cashierLiveData.value?.needFee?.formatAmount()}")
                // Cleared for non-installment codes so that a month picked earlier on an
                // installment item does not stay attached to a different pay way.
                viewModel.payWayId = if (PayItemEnum.isInstallment(payCode)) {
                    payItemView.getHbfqMonth()
                } else {
                    ""
                }
                viewModel.payWayCode = payCode
                viewModel.payToken = payToken

            }

        })
        mBtnPay.setOnSafeClickWithDelay {
            // Both analytics events are sent before the agreement check, so a click blocked by the
            // unchecked box is still tracked.
            AnalyticsTracker.send(CustomHitBuilder("ButtonClick")
                .setProperty("payFee", viewModel.cashierLiveData.value?.needFee.toString())
                .setProperty("pageName", "收银台页")
                .setProperty("btnName", "支付")
                .setProperty("payWayCode", viewModel.payWayCode))
            JsonEventTracker.onEventWithJson(
                    "cashier_to_pay",
                    JsonBuilder().apply {
                        putString("order_id", orderId)
                        putString("element_content", "支付")
                        putString("page_name", "收银台页")
                        putFloat("pay_fee", viewModel.cashierLiveData.value?.needFee?.toFloat())
                        putString("pay_way_code", viewModel.payWayCode)
                    }
                )
            // The gate applies only when bindCashier made the agreement row visible. An unchecked
            // box stops payment with a toast naming the agreement.
            if (agreementLayout.visibility == View.VISIBLE && !agreementCb.isChecked){
                showToast("请阅读并选中${viewModel.cashierLiveData.value?.agreement?.name}")
                return@setOnSafeClickWithDelay
            }
            // For code "11001" the pay token is opened as a URL instead of calling toPay, and a
            // null token makes the click do nothing further.
            if ("11001" == viewModel.payWayCode) {
                viewModel.payToken?.let {
                    UrlRouter.openUrl(this@BaseCashierDeskActivity, it)
                }
                return@setOnSafeClickWithDelay
            }
            // The check counter on the view model is reset before each new toPay call. Nothing in
            // this file reads it.
            viewModel.payCheckCount = 0L
            orderId?.let {
                viewModel.toPay(it)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.let { model ->
            model.cashierLiveData.observe(this, Observer {
                mVStateLayout.showContent()
                it?.let { bindCashier(it)}
            })
            // Every tick goes to both handlers: showOrderExpiredDialog acts only on -1000, and
            // updateCountdown renders 00分00秒 for that or any other non-positive value.
            model.countdownLiveData.observe(this, Observer {
                this@BaseCashierDeskActivity.showOrderExpiredDialog(it)
                this@BaseCashierDeskActivity.updateCountdown(it)
            })
            model.payInfoLiveData.observe(this, PayInfoObserver(model, this@BaseCashierDeskActivity))
            model.payResultLiveData.observe(this, PayUnfinishedObserver(model, this@BaseCashierDeskActivity))
            // Only when the submit params carry goods are the buyer order lists told to refresh,
            // the order-pay route opened with a mutable copy of the goods, and this page closed;
            // otherwise the emission is ignored.
            model.submitParamLiveData.observe(this, Observer {
                it?.goods?.let { goods ->
                    LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
                    TradeRouter.openOrderPay(goods.toMutableList())
                    finish()
                }
            })
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The toast is shown after the base class has handled the error.
        showToast(getString(R.string.connect_failuer_toast))
    }

    override fun onDestroy() {
        // Stops the view model's countdown before the base teardown runs.
        viewModel.stopCountdown()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While loading, for example during the result query started in onResume, the back
                // key is swallowed and nothing happens.
                if (isLoading) {
                    true
                } else {
                    if (refer == "pay_refer_member") {
                        finish()
                        return true
                    }
                    showLeaveConfirmDialog()
                    // Returning true consumes the key, so only the dialog decides whether the page
                    // is left.
                    true
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // 从其他页面返回时刷新收银台，SDK 支付发起过则查询支付结果
            if (!shouldRefresh) {
                orderId?.let {
                    // The reload runs for every pay way, and because bindCashier restarts the
                    // countdown, the remaining time is rebound from the fresh detail.
                    getOrderDetail(it)
                    // Only the 8001 and 8002 pay ways start an in-app SDK payment. The result is
                    // queried just once per start: payStarted is reset here, so a second resume
                    // without a new payment does not query again.
                    if ((payWayCode == "8001" || payWayCode == "8002") && payStarted) {
                        showLoading()
                        checkIsPay(it)
                        payStarted = false
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Because this runs on every stop, any return to the page, not only one after a payment,
        // reloads the order in onResume.
        shouldRefresh = false
    }

    /**
     * Reached only from the confirm button of the leave dialog.
     */
    private fun closeCashier() {
        when (refer) {
            "pay_refer_web" -> {
                // The web refer reports a cancel to the caller that may have started this page for
                // a result.
                setResult(RESULT_CANCELED)
                finish()
            }
            "pay_refer_member" -> {
                finish()
                return
            }
            "pay_refer_recall" -> {
                finish()
                return
            }
            else -> {
                backToOrderList()
                LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
            }
        }
    }

    private fun backToOrderList() {
        // If a BuyerOrderListActivity is in the stack that ExitAppUtils tracks, it returns there.
        // Otherwise it starts a fresh list without a transition animation and finishes this page.
        if (ExitAppUtils.getInstance().containsActivity(BuyerOrderListActivity::class.java)) {
            ExitAppUtils.getInstance().backToActivity(BuyerOrderListActivity::class.java)
        } else {
            startActivities(
                arrayOf(
                    BuyerOrderListActivity.createIntent(this)
                )
            )
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * Called only from PayUnfinishedObserver with a non-empty order id, and that observer finishes
     * the activity right after. The web and member branches therefore only set RESULT_OK and rely
     * on that finish.
     */
    private fun onPaySuccess(orderId: String) {
        when (refer) {
            "pay_refer_recall" -> return GoodsRecallSuccessActivity.start(this, orderId)
            "pay_refer_web" -> {
                setResult(RESULT_OK)
                return
            }
            "pay_refer_member" -> {
                setResult(RESULT_OK)
                showToast("会员购买成功")
                return
            }
            else -> {
                val map = HashMap<String, String>()
                map["id"] = orderId
                map["type"] = "4"
                // The default refer opens "sellResultPage" through RouteNavigator with the order
                // id and type "4".
                RouteNavigator.openRnPage("sellResultPage", map)
            }
        }
    }

    /**
     * The time is in milliseconds, since bindCashier passes leftPayTime * 1000. splitDuration's
     * results are read as hours, minutes and seconds at indexes 0, 1 and 2.
     */
    private fun updateCountdown(time: Long?) {
        if (time != null && time > 0L) {
            val countDownTime = AppUtils.splitDuration(time)
            val builder = SpanBuilder("付款倒计时：", ForegroundColorSpan(getColorCompat(R.color.c_333333)))
            // The hour block is dropped when index 0 is "00". For example, parts "00", "25", "07"
            // render 付款倒计时：25分07秒, with the digits in red.
            if (countDownTime[0] != "00") {
                builder.appendSpan(countDownTime[0], ForegroundColorSpan(getColorCompat(R.color.c_ea3325)))
                    .appendSpan("时", ForegroundColorSpan(getColorCompat(R.color.c_333333)))
            }
            builder.appendSpan(countDownTime[1], ForegroundColorSpan(getColorCompat(R.color.c_ea3325)))
                .appendSpan("分", ForegroundColorSpan(getColorCompat(R.color.c_333333)))
                .appendSpan(countDownTime[2], ForegroundColorSpan(getColorCompat(R.color.c_ea3325)))
                .appendSpan("秒", ForegroundColorSpan(getColorCompat(R.color.c_333333)))
            mTvPayCountdown.text = builder
        } else {
            // Null, zero, negative values and the -1000 marker all land here and show 00分00秒.
            mTvPayCountdown.text = SpanBuilder("付款倒计时：")
                    .appendSpan("00", ForegroundColorSpan(getColorCompat(R.color.c_ea3325)))
                    .append("分")
                    .appendSpan("00", ForegroundColorSpan(getColorCompat(R.color.c_ea3325)))
                    .append("秒")
        }
    }

    private fun bindCashier(payCashierBean: CashierBean?) {
        payCashierBean?.run {
            // leftPayTime is in seconds. When it is zero or less, the first bind shows the
            // order-state dialog, later binds show the expired dialog, the countdown is stopped,
            // and nothing else is bound.
            if (leftPayTime <= 0L) {
                if(shouldRefresh){
                    showOrderStateDialog(this)
                }else{
                    showOrderExpiredDialog(-1000L)
                }
                viewModel.stopCountdown()
                return
            }
            EventBuilder.buildEvent("OrderExposure", this, BaseCashierDeskActivity::class.java).commit()
            // Called on every bind, including each reload triggered from onResume.
            viewModel.startCountdown(leftPayTime * 1000)
            viewModel.payAmount = needFee
            mPayListView.setData(
                list = payWay ,
                payTip =  if (needFee == 0.01) "为保护您的账户安全，您需最低支付1分钱" else "",
                needFee = needFee)
            // The list's current pay way seeds the code and token, so paying works without the
            // user tapping an item. With no current pay way, both fall back to empty strings.
            val payWayBean = mPayListView.getCurrentPayWay()
            viewModel.payWayCode = payWayBean?.code ?: ""
            viewModel.payToken = payWayBean?.payUrl ?: ""
            // Whole amounts drop the decimal part: 100.0 shows "100", while 99.5 shows "99.5".
            mTvPayAmount.text(if (needFee.isWholeNumber()) needFee.toInt().toString() else needFee.toString())
            mBtnPay.text(if ("11001" == mPayListView.getCurrentPayWay()?.code) "下一步" else "${mPayListView.getCurrentPayWay()?.name?:""}${needFee.formatAmount()}")
            updateCountdown(leftPayTime * 1000)
            // The agreement row appears only when the agreement has a non-empty name and jump URL.
            // Otherwise it is hidden and the pay-click gate is skipped.
            if(agreement != null && !agreement.name.isNullOrEmpty() && !agreement.jumpUrl.isNullOrEmpty()){
                agreementLayout.setVisibility(View.VISIBLE)
                val spanBuilder = SpanBuilder()
                spanBuilder.append("我已同意")
                spanBuilder.appendSpan(agreement?.name!!, object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        UrlRouter.openUrl(this@BaseCashierDeskActivity, this@run.agreement.jumpUrl)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = getColorCompat(R.color.c_ea3325)
                        ds.bgColor = getColorCompat(R.color.c_fafafa)
                        ds.isUnderlineText = false
                    }
                })
                agreementTv.setText(spanBuilder)
                // LinkMovementMethod is what lets the ClickableSpan receive taps inside the
                // TextView.
                agreementTv.movementMethod = LinkMovementMethod.getInstance()
                // The checkbox only swaps the pay button background; the actual block on paying is
                // the check in the pay click handler.
                agreementCb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        if(isChecked){
                            mBtnPay.setBackgroundResource(AppR.drawable.bg_gradient_ff2442_ea3325_r23)
                        }else{
                            mBtnPay.setBackgroundResource(AppR.drawable.bg_ea3325_r23)
                        }
                    }
                })
            }else{
                agreementLayout.setVisibility(View.GONE)
            }
        }
    }

    private fun showLeaveConfirmDialog() {
        val manager = this.supportFragmentManager
        val dialog = ConfirmDialog.create()
        // Not cancelable, so only the buttons dismiss it. The negative "继续支付" has no action beyond
        // closing the dialog.
        dialog.setCancelable(false)
        dialog.setTitle("确定离开收银台？")
        dialog.setDesc("宝贝已被其他用户加入购物车很容易被抢走哦，确认要放弃支付吗？")
        dialog.setNegativeText("继续支付")
        dialog.setPositiveButton("确认离开") { closeCashier() }
        dialog.show(manager, "dialog_order_confirm")
    }

    private fun showOrderStateDialog(payCashierBean: CashierBean?) {
        val manager = this.supportFragmentManager
        val dialog = ConfirmDialog.create()
        dialog.setCancelable(false)
        dialog.setTitle("提示")
        dialog.setDesc("当前订单是${payCashierBean?.stateName}状态")
        dialog.setPositiveButton("返回") {
            finish()
        }
        dialog.show(manager, "dialog_order_confirm")
        // The refresh event is posted as soon as the dialog is shown, so order lists update even
        // before the user taps "返回".
        LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(true)
    }

    private fun showOrderExpiredDialog(time: Long?) {
        // Only the -1000 marker shows the dialog, and every other countdown value is ignored here.
        if (time != null && time == -1000L) {
            val manager = this.supportFragmentManager
            val dialog = ConfirmDialog.create()
            dialog.setCancelable(false)
            dialog.setTitle("订单已取消")
            dialog.setDesc("您的订单在60分钟之内未支付，已经自动取消，是否再次购买？")
            dialog.setPositiveButton("确认取消") {
                finish()
            }
            // Rebuying calls reBuyOrder with this order id without finishing the page. The
            // submitParamLiveData observer closes it when goods come back.
            dialog.setNegativeButton("再次购买") {
                orderId?.let {
                    viewModel.reBuyOrder(it)
                }
            }
            dialog.show(manager, "dialog_order_confirm")
        }
    }

    private fun loadData() {
        // Without an order id, no request is made and the full loading state is never shown.
        orderId?.let {
            mVStateLayout.showFullLoading()
            viewModel.getOrderDetail(it)
        }
    }



    private class PayInfoObserver(private val model: BaseCashierDeskViewModel, private val activity: BaseCashierDeskActivity) : Observer<PayInfoBean>{
        /**
         * The pay code is read when the pay info arrives, so it is whatever the list or
         * bindCashier last stored.
         */
        override fun onChanged(payInfo: PayInfoBean) {
            val payCode =  model.payWayCode
            model.startPayment(activity, payCode, payInfo)
        }
    }

    /**
     * 获取 支付结果
     */
    private class PayUnfinishedObserver(private val model: BaseCashierDeskViewModel, private val activity: BaseCashierDeskActivity) : Observer<String> {
        override fun onChanged(orderId: String?) {
            // A null or empty id means the payment is not finished and shows the notice dialog. A
            // non-empty id counts as success and closes the page after onPaySuccess.
            if (orderId.isNullOrEmpty()) {
                val manager = activity.supportFragmentManager
                val dialog = ConfirmDialog.create()
                dialog.setCancelable(false)
                dialog.setTopIconRes(R.drawable.icon_highlevel_tip)
                dialog.setTitle("您还未完成支付")
                val descBuilder = SpanBuilder("———", ForegroundColorSpan(getColorCompat(R.color.c_e7e7e7)))
                descBuilder.appendSpan("  温馨提示  ", ForegroundColorSpan(getColorCompat(R.color.c_666666)))
                descBuilder.appendSpan("———", ForegroundColorSpan(getColorCompat(R.color.c_e7e7e7)))
                dialog.setDesc(descBuilder)
                val boldBuilder = SpanBuilder("如您的银行账户已经扣款，请联系客服\n", BulletSpan(30, getColorCompat(R.color.c_666666)))
                boldBuilder.appendSpan("如遇上支付超限额，建议先将钱充值到 支付宝或者微信余额，即可轻松支付。", BulletSpan(30, getColorCompat(R.color.c_666666)))
                dialog.setSubDesc(boldBuilder)
                dialog.setPositiveText(com.elravia.lib.chat.R.string.txt_i_know.getStringRes())
                dialog.show(manager, "dialog_order_confirm")
            } else {
                activity.onPaySuccess(orderId!!)
                activity.finish()
            }
            // Pairs with showLoading in onResume, which only the 8001 and 8002 pay ways trigger,
            // so the loading state is cleared only for those codes.
            if ((model.payWayCode == "8001" || model.payWayCode == "8002")) {
                activity.hideLoading()
            }
        }
    }
}
