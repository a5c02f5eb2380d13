/*
 * Shows one buyer order's detail screen, loaded by order id from the view model and re-rendered
 * each time the view model publishes a new detail bean. Each load runs bindOrder, which fills the
 * state header, split-pay banner, address, fee rows, holiday tip, logistics trace, bank-transfer
 * block, goods list and time rows, then restarts the payment countdown. Countdown ticks come back
 * through the view model and only rewrite the countdown text. Bottom buttons, the ViewCallback
 * overrides and the address picker result all hand work to the view model, and its result streams
 * trigger another reload, a confirmation dialog, the pay screen or closing the screen.
 */
package com.MIRIVO.sph.business.order.detail.buyer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.udesk.permission.XPermissionUtils

import com.MIRIVO.sph.R
import com.MIRIVO.sph.component.order.callback.ViewCallback
import com.MIRIVO.sph.bean.AddressInfoBean
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum
import com.MIRIVO.sph.business.buy.order.OrderState
import com.MIRIVO.sph.business.buy.order.bean.BottomItem
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.getRealPrice
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.common.ui.widget.OpenNotificationView
import com.MIRIVO.sph.business.order.detail.buyer.goods.BuyerOrderGoodsAdapter
import com.MIRIVO.sph.business.order.list.buyer.OrderButtonHandler
import com.MIRIVO.sph.business.order.widget.BuyerOrderDetailBottomButtonsLayout
import com.MIRIVO.sph.ui.ChooseAddressAct
import com.MIRIVO.sph.util.DrawableSpan
import com.MIRIVO.sph.widget.InfoCellView
import com.MIRIVO.sph.widget.StatusLayout
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.formatPrice
import com.elravia.base.ext.formatPriceStr
import com.elravia.base.ext.isNotEmpty
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.hasPermission
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.widthFill
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.padEach
import com.elravia.base.ui.extensions.setBackColor
import com.elravia.base.ui.extensions.setBold
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textColorTip
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.extensions.wrapContentParams
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.view.activity.BaseVmActivity
import com.elravia.customer.SPHCustomer
import com.elravia.lib.chat.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.UrlRouter

import udesk.core.utils.UdeskUtils
import java.lang.ref.WeakReference

@PageTitle("订单详情页")
class BuyerOrderDetailActivity : BaseVmActivity<BuyerOrderDetailViewModel>(), ViewCallback<OrderDetailBean> {

    companion object Launcher {

        /**
         * Opens the detail screen for the given order. The id travels under "key_order_id", which
         * mOrderId later reads with a non-null assertion, so launching without it fails on the
         * first load.
         */
        fun start(context: Context, orderId: String) {
            context.openActivity(BuyerOrderDetailActivity::class) {
                putExtra("key_order_id", orderId)
            }
        }
    }

    private lateinit var mTvLargePayAccountIdCopy: TextView
    private lateinit var mLlLargePayAccountId: LinearLayout
    private lateinit var mTvLargePayBank: TextView
    private lateinit var mTvLargePayTip: TextView
    private lateinit var mLlLargePayRoot: LinearLayout
    private lateinit var mRvGoodsList: RecyclerView
    private lateinit var mLlFeeListCell: LinearLayout
    private lateinit var mTvRealMoney: TextView
    private lateinit var mTvRefundTip: TextView
    private lateinit var mTvOrderId: TextView
    private lateinit var mTvOrderCopyId: TextView
    private lateinit var mVXsTip: View
    private lateinit var mLlRefundRoot: LinearLayout
    private lateinit var mLlTimeLayout: LinearLayout
    private lateinit var mVOrderButton: BuyerOrderDetailBottomButtonsLayout
    private lateinit var mHsvScrollContainer: HorizontalScrollView
    private lateinit var mBottomLayout: FrameLayout;
    private lateinit var mFlStatus: StatusLayout

    private lateinit var mHolidayTipLayout: RelativeLayout
    private lateinit var mHolidayTipTv: AppCompatTextView
    private lateinit var mHolidayTipDetailTv: AppCompatTextView
    private lateinit var notificationView: OpenNotificationView

    private lateinit var mAddressLayout: RelativeLayout
    private lateinit var mAddressUserPhoneTv: TextView
    private lateinit var mAddressTv: TextView
    private lateinit var mChangeAddressTv: AppCompatTextView;

    private lateinit var splitPayLayout: LinearLayout
    private lateinit var currentPayFeeTv: AppCompatTextView
    private lateinit var currentPayCountTv: AppCompatTextView
    private lateinit var leftPayFeeTv: AppCompatTextView
    private lateinit var leftPayFeeDescTv: AppCompatTextView

    private lateinit var mTvStateName: TextView
    private lateinit var mTvStateDesc: TextView
    private lateinit var mRlStateView: LinearLayout
    private lateinit var transferTitleTv: TextView
    private lateinit var transferCountDownTv: TextView
    private lateinit var transferRemarkTv: TextView
    private lateinit var mTransferView: RelativeLayout
    private lateinit var mTvNodeContent: TextView
    private lateinit var mTvNodeUpdateTime: TextView
    private lateinit var mOrderTraceInfoLayout: RelativeLayout
    private lateinit var mTvLargePayPrice: TextView
    private lateinit var mTvLargePayAccountName: TextView
    private lateinit var mTvLargePayAccountNameCopy: TextView
    private lateinit var mLlLargePayAccount: LinearLayout
    private lateinit var mTvLargePayAccountId: TextView


    /**
     * Title-bar menu entry with a customer-service icon; tapping it calls SPHCustomer.toSobot().
     */
    private val mRightMenuItem: MenuItem = MenuItem("right")
        .setIconRes(cn.udesk.R.drawable.ic_kefu_grey)
        .onClick { SPHCustomer.toSobot() }

    /**
     * Lazy so the intent is only read on first use, after the activity has its intent; a missing
     * extra throws here.
     */
    private val mOrderId: String by lazy { intent.getStringExtra("key_order_id")!! }

    /**
     * Handles taps on the bottom order buttons and calls back into this activity through the
     * ViewCallback methods below.
     */
    private val orderListAdapter by lazy { OrderButtonHandler<OrderDetailBean>(this) }
    private val goodsAdapter by lazy { BuyerOrderGoodsAdapter() }

    /**
     * True until the first onStop, so only the first load shows the full-screen loader and later
     * reloads show the small one.
     */
    private var mShowFullLoading = true;

    override fun getLayoutResId(): Int = R.layout.buyer_order_detail_act

    override fun preInit() {
        super.preInit()
        // Prepares the status layout before the content views are used.
        statusViewReady()
    }

    /**
     * Sets the title, back icon and the customer-service menu item; commit() applies the
     * configuration once all items are added.
     */
    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        with(mCommonTitleBar) {
            setTitleText("订单详情")
            showBackIcon()
            addMenuItem(mRightMenuItem)
            commit()
        }
    }

    /**
     * Looks up every view once; the binders below assume these lateinit fields are set and fail if
     * called before this runs.
     */
    override fun initView() {
        mTvStateName = findViewById(R.id.tvStateName)
        mTvStateDesc = findViewById(R.id.tvStateDes)
        mRlStateView = findViewById(R.id.llBlock)
        mTransferView = findViewById(R.id.rlTransferBlock)
        transferTitleTv = findViewById(R.id.tvTransferTitle)
        transferCountDownTv = findViewById(R.id.tvCountDown)
        transferRemarkTv = findViewById(R.id.tvTips)
        mTvNodeContent = findViewById(R.id.tv_node_content)
        mTvNodeUpdateTime = findViewById(R.id.tv_node_update_time)
        mOrderTraceInfoLayout = findViewById(R.id.order_trace_info_layout)
        mTvLargePayPrice = findViewById(R.id.tvPrice)
        mTvLargePayAccountName = findViewById(R.id.tvAccountName)
        mTvLargePayAccountNameCopy = findViewById(R.id.tvAccountNameCopy)
        mLlLargePayAccount = findViewById(R.id.llAccount)
        mTvLargePayAccountId = findViewById(R.id.tvAccount)
        mTvLargePayAccountIdCopy = findViewById(R.id.tvAccountCopy)
        mLlLargePayAccountId = findViewById(R.id.llAccountId)
        mTvLargePayBank = findViewById(R.id.tvBank)
        mTvLargePayTip = findViewById(R.id.tvTip)
        mLlLargePayRoot = findViewById(R.id.llLargePayLayout)
        mRvGoodsList = findViewById(R.id.mRvGoodsList)
        mLlFeeListCell = findViewById(R.id.mLlFeeListCell)
        mTvRealMoney = findViewById(R.id.mTvRealMoney)
        mTvRefundTip = findViewById(R.id.mTvRefundTip)
        mTvOrderId = findViewById(R.id.mTvOrderId)
        mTvOrderCopyId = findViewById(R.id.mTvOrderCopyId)
        mLlRefundRoot = findViewById(R.id.mLlRefundRoot)
        mLlTimeLayout = findViewById(R.id.mLlTimeLayout)
        mVOrderButton = findViewById(R.id.mVOrderButton)
        mHsvScrollContainer = findViewById(R.id.mHsvScrollContainer)
        mBottomLayout = findViewById(R.id.bottom_layout)
        mFlStatus = findViewById(R.id.fl_status)
        mVXsTip = findViewById(R.id.mVXsTip)
        mHolidayTipLayout = findViewById(R.id.holiday_tip_layout)
        mHolidayTipTv = findViewById(R.id.holiday_tip_text)
        mHolidayTipDetailTv = findViewById(R.id.holiday_tip_detail_text)
        notificationView = findViewById(R.id.notificationView)
        notificationView.setTitle("开启通知, 接收订单鉴定、发货派送等重要提醒")
        mAddressLayout = findViewById(R.id.addressLayout)
        mAddressUserPhoneTv = findViewById(R.id.addressUserPhone)
        mAddressTv = findViewById(R.id.addressTv)
        mChangeAddressTv = findViewById(R.id.changeAddressButton)
        splitPayLayout = findViewById(R.id.splitPayAlertLayout)
        currentPayFeeTv = findViewById(R.id.currentPayFeeTv)
        currentPayCountTv = findViewById(R.id.currentPayCountTv)
        leftPayFeeTv = findViewById(R.id.leftPayFeeTv)
        leftPayFeeDescTv = findViewById(R.id.leftPayFeeDescTv)
        mRvGoodsList.layoutManager = LinearLayoutManager(this)
        mRvGoodsList.isFocusableInTouchMode = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Adds item spacing and attaches the goods adapter once; later loads only replace its
        // data.
        mRvGoodsList.itemPadding(0, 10)
        mRvGoodsList.adapter = goodsAdapter
    }

    /**
     * Builds one fee row with the label on the left and a bold 15sp amount on the right. The
     * full-width colon is appended here, so callers pass labels without one.
     */
    private fun createFeeCell(key: String, value: String): InfoCellView {
        return InfoCellView(this).apply {
            showRightFrame()
            mTvRightText.setBold(true)
            mTvRightText.textColorMajor()
            mTvRightText.textSizeSp(15)
            mTvLeftText.textColorMajor()
            setLeftText("$key：")
            setRightText(value)
            invalidate()
        }
    }

    /**
     * Builds a plain white row of 13sp tip-colored text used for each time entry at the bottom of
     * the page.
     */
    private fun createTimeTextView(): TextView {
        return TextView(this).apply {
            includeFontPadding = false
            padEach(15, 5, 15, 2)
            textColorTip()
            textSizeSp(13)
            setBackColor(ColorPalette.white)
        }
    }

    /**
     * Builds the shipping row: the right side shows the formatted express fee when it is above
     * zero and the free-shipping label otherwise. When postInfo is present a question-mark icon
     * follows the label.
     */
    private fun createPostFeeCell(bean: OrderDetailBean): InfoCellView {
        return InfoCellView(this).apply {
            showRightFrame()
            mTvRightText.setBold(true)
            mTvRightText.textColorMajor()
            mTvRightText.textSizeSp(15)
            mTvLeftText.textColorMajor()

            setLeftText(SpanBuilder("物流：")
                .apply {
                    bean.postInfo?.let { postInfo ->
                        appendSpan("", DrawableSpan(
                            DrawableFactory.resourceDrawable(R.drawable.spd_question)
                                .applySize(13, 13)))
                        // The label only gets a tap handler when there is no holiday tip, so with
                        // a holiday tip present the icon shows but tapping does nothing.
                        if (bean.holidayTip.isNullOrEmpty()) {
                            mTvLeftText.setOnSafeClick {
                                // The dialog title is the text after the first dash with dashes
                                // removed. For postInfo "abc-def": end is 3, stripped is "abcdef",
                                // the upper bound is 6 coerced into 3..6, so the title is "def".
                                val end = postInfo.indexOf("-")
                                val startIndex = (end <= 0).valueIfTrueOr("", postInfo.substring(0, end.coerceAtLeast(0)))
                                val stripped = postInfo.replace("-", "")
                                val title = stripped
                                    .substring(end.coerceAtLeast(0), (postInfo.length - 1).coerceIn(end.coerceAtLeast(0), stripped.length))
                                val dialog = ConfirmDialog.create()
                                dialog.setTitle(title)
                                dialog.setPositiveText(getStringRes(com.elravia.lib.chat.R.string.txt_i_know))
                                dialog.show(supportFragmentManager, "dialog_order_confirm")
                            }
                        }
                    }
                })
            setRightText((bean.expressFee > 0).valueIfTrueOr(bean.expressFee.formatPrice(), "包邮"))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindAddress(detail: OrderDetailBean) {
        // Shows the contact line and address only when the order carries a user address, and hides
        // the whole block otherwise.
        detail.userAddress?.let { bean ->
            mAddressUserPhoneTv.text = "${bean.contactName} ${bean.phone}"
            mAddressTv.text = "${bean.city} ${bean.address}";
            mAddressLayout.show()
            // The change button appears only when isCanModify is exactly 1. Tapping it logs the
            // click and goes through onItemLoaded, which opens the address picker.
            if (bean.isCanModify == 1) {
                mChangeAddressTv.show()
                mChangeAddressTv.setOnSafeClickWithDelay {
                    AnalyticsTracker.trackPageButtonClick(BuyerOrderDetailActivity::class.java, "修改地址")
                    onItemLoaded(detail)
                }
            } else {
                mChangeAddressTv.gone()
            }
        } ?: mAddressLayout.gone()
    }

    /**
     * Rebuilds the fee list from scratch on every load, so a reload never stacks duplicate rows.
     * Rows are added in a fixed order and each discount row is skipped when its amount is zero or
     * empty.
     */
    private fun bindFeeList(bean: OrderDetailBean) {
        if (mLlFeeListCell.childCount > 0) {
            mLlFeeListCell.removeAllViews()
        }
        val params = wrapContentParams().widthFill()
        if (bean.totalFee > 0)
            mLlFeeListCell.addView(createFeeCell("商品金额", bean.totalFee.formatPrice()), params)

        val memberFeeTitle = bean.memberFeeTitle
        val memberFee = bean.memberFee
        if (!memberFeeTitle.isNullOrEmpty() && !memberFee.isNullOrEmpty()) {
            // Strips both ASCII and full-width colons because createFeeCell adds its own. For
            // example "会员折扣：" becomes "会员折扣", which is then shown as "会员折扣：".
            val title = memberFeeTitle.replace(":", "").replace("：", "")
            mLlFeeListCell.addView(createFeeCell(title, "-${memberFee.formatPriceStr()}"), params)
        }
        mLlFeeListCell.addView(createPostFeeCell(bean))
        if (bean.cashFee > 0)
            mLlFeeListCell.addView(createFeeCell("余额抵扣", "-${bean.cashFee.formatPrice()}"))
        if (bean.newUserRebatePrice > 0)
            mLlFeeListCell.addView(createFeeCell(
                "新人福利", "-${bean.newUserRebatePrice.formatPrice()}"))
        if (bean.totalSubTracFee > 0)
            mLlFeeListCell.addView(
                createFeeCell(
                "下单立减",
                "-${bean.totalSubTracFee.formatPrice()}"
            ), params
            )
        if (bean.platformBonusMoney.isNotEmpty())
            mLlFeeListCell.addView(
                createFeeCell(
                    "平台优惠券",
                    "-${bean.platformBonusMoney.formatPriceStr()}"
                )
            )
        if (bean.merchantBonusMoney.isNotEmpty())
            mLlFeeListCell.addView(
                createFeeCell(
                    "店铺优惠券",
                    "-${bean.merchantBonusMoney.formatPriceStr()}"
                )
            )
        if (bean.redbagTotal > 0)
            mLlFeeListCell.addView(createFeeCell("红包", "-${bean.redbagTotal.formatPrice()}"))
        // The total line uses the refund wording when the bean supplies one and falls back to
        // "实付款" otherwise.
        val realTitle = bean.refundMoneyTxt.isNotEmpty().valueIfTrueOr(bean.refundMoneyTxt, "实付款")
        val showRefundTip = bean.refundFinishtxt.isNotEmpty()
        // Hidden first so that a reload without refund text clears a tip left over from an earlier
        // load.
        mTvRefundTip.gone()
        if (showRefundTip) {
            mTvRefundTip.show()
            mTvRefundTip.text(bean.refundFinishtxt)
        }
        // Builds the total line as a 15sp dark label followed by the real price from getRealPrice
        // in bold red at 18sp.
        mTvRealMoney.text = SpanBuilder(
            "$realTitle：",
            AbsoluteSizeSpan(15, true),
            ForegroundColorSpan(getColorCompat(cn.udesk.R.color.c_333333))
        ).appendSpans(bean.getRealPrice(),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(getColorCompat(cn.udesk.R.color.c_ea3325)),
            AbsoluteSizeSpan(18, true)
        )
    }

    /**
     * Shows the holiday banner only when a tip is present. The detail arrow and the tap handler
     * are set up only when a holiday URL also exists.
     */
    private fun bindHolidayTip(bean: OrderDetailBean) {
        if (bean.holidayTip.isNullOrEmpty()) {
            mHolidayTipLayout.visibility = View.GONE
            return
        }

        mHolidayTipLayout.visibility = View.VISIBLE
        mHolidayTipTv.text = bean.holidayTip
        if (bean.holidayUrl.isNullOrEmpty()) {
            mHolidayTipDetailTv.visibility = View.GONE
            return
        }

        mHolidayTipDetailTv.visibility = View.VISIBLE
        mHolidayTipLayout.setOnClickListener {
            // Opens the holiday URL through the app's router by embedding it as the url parameter
            // of the in-app web view route.
            UrlRouter.openUrl(
                this,
                "sph://elraViaApp/startApp?target=webViewClient&url=${bean.holidayUrl}"
            )
        }
    }

    /**
     * Fills the offline bank-transfer block. It does nothing unless the view model reports
     * complete bank info. With a transfer alert present, the normal state header is swapped for
     * the transfer header.
     */
    private fun bindTransferInfo(bean: OrderDetailBean) {
        if (viewModel.hasCompleteBankInfo().not()) return
        bean.transferAlert?.let {
            mRlStateView.visibility = View.GONE
            mTransferView.visibility = View.VISIBLE
            transferTitleTv.text = it.title
            transferRemarkTv.text = it.remark
        }
        // The amount uses needFee unless its formatted text is empty or exactly "¥0", in which
        // case payFee is shown instead.
        val price = SpanBuilder("汇款金额：", StyleSpan(Typeface.BOLD)).append(" ")
            .append(if (TextUtils.isEmpty(bean.needFee.formatPrice()) || TextUtils.equals(bean.needFee.formatPrice(),
                    "¥0")) bean.payFee.formatPrice() else bean.needFee.formatPrice())
        // Both the account-name text and its copy button copy the same account string. If account
        // is null, the text is set to null and no copy handler is attached.
        val accountName = bean.account?.let { account ->
            mTvLargePayAccountName.setOnSafeClick { _ ->
                AppUtils.copyToClipboard(account)
            }
            mTvLargePayAccountNameCopy.setOnSafeClick { _ ->
                AppUtils.copyToClipboard(account)
            }
            mTvLargePayAccountName.movementMethod = LinkMovementMethod.getInstance()
            SpanBuilder("账户名：", StyleSpan(Typeface.BOLD)).append("     ").append(account)
        }
        // Account number handled the same way as the name: both the number text and its copy
        // button copy it, and it stays null when accountNo is missing.
        val accountId = bean.accountNo?.let { accountNo ->
            mTvLargePayAccountId.setOnSafeClick { _ ->
                AppUtils.copyToClipboard(accountNo)
            }
            mTvLargePayAccountIdCopy.setOnSafeClick { _ ->
                AppUtils.copyToClipboard(accountNo)
            }
            mTvLargePayAccountId.movementMethod = LinkMovementMethod.getInstance()
            SpanBuilder("账户：", StyleSpan(Typeface.BOLD)).append("         ").append(accountNo)
        }
        val bankName = SpanBuilder("开户行：", StyleSpan(Typeface.BOLD)).append("     ").append(bean.bankName)
        mTvLargePayBank.text = bankName
        mTvLargePayAccountName.text = accountName
        mTvLargePayAccountId.text = accountId
        mTvLargePayPrice.text = price
        mTvLargePayTip.movementMethod = LinkMovementMethod.getInstance()
        // The tip text and the phone shown in it come from default preferences; a missing key
        // gives an empty string.
        val tip = getDefaultPrefs().getStringOrEmpty("global_buy_order_detail_alert")
        val phone = getDefaultPrefs().getStringOrEmpty("global_common_company_phone")
        val tips: String
        val tailTip: String
        // A "|" splits the tip into a lead part shown before the phone and a tail shown on a new
        // line after it. For "A|B" the text reads "A", the phone, then "\nB". Parts after the
        // second are dropped.
        if (tip.contains("|")) {
            val result = tip.split("|")
            tips = result.get(0)
            tailTip = "\n"+result.get(1)
        } else{
            tips = tip
            tailTip = ""
        }
        mTvLargePayTip.text = SpanBuilder(
            "*", ImageSpanAlignCenter(DrawableFactory.resourceDrawable(R.drawable.spd_alert).applySize(13)))
            .append(" ")
            .append(tips)
            .appendSpan(phone, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callCustomerService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorPalette.textTertiary
                }
            }).append(tailTip)
    }

    /**
     * Dials straight away when CALL_PHONE is already granted. Otherwise it asks for it with
     * request code 4 and places an ACTION_CALL intent only after the grant, checking again before
     * starting it.
     */
    private fun callCustomerService() {
        if (hasPermission(Manifest.permission.CALL_PHONE)) {
            UiUtils.callPhone(this, "4000000000")  // 直接拨打电话
        } else {
            XPermissionUtils.requestPermissions(
                this,
                4,
                arrayOf(
                    Manifest.permission.CALL_PHONE
                ),
                object : XPermissionUtils.OnPermissionListener {
                    override fun onPermissionGranted() {
                        val intent =
                            Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"))
                        if (!hasPermission(Manifest.permission.CALL_PHONE)) {
                            return
                        }
                        startActivity(intent)
                    }

                    override fun onPermissionDenied(
                        deniedPermissions: Array<String>,
                        alwaysDenied: Boolean,
                    ) {
                        // On denial it only shows a toast; no call is attempted.
                        UdeskUtils.showToast(applicationContext, resources.getString(R.string.permission_record_deny))
                    }
                })
        }
    }

    /**
     * Clears and rebuilds the bottom time rows as "key：value". Null items and items with an empty
     * value are skipped.
     */
    private fun bindTimeList(bottomItems: List<BottomItem>) {
        val params = wrapContentParams().widthFill()
        if (mLlTimeLayout.childCount > 0) {
            mLlTimeLayout.removeAllViews()
        }
        bottomItems.forEach {
            if (it != null && it.value.isNotEmpty())
                mLlTimeLayout.addView(
                    createTimeTextView().apply { text("${it.key}：${it.value}") }, params
                )
        }
    }

    /**
     * Renders one countdown tick. A payTime of exactly -1000 reloads the whole order instead. Only
     * states 10 and 91 render text; every other state returns without touching the views.
     */
    private fun bindCountDown(payTime: Long) {
        if (payTime == -1000L) {
            loadOrderDetail()
            return
        }
        val contentSpan: SpanBuilder
        when (viewModel.orderDetail.value?.state) {
            10, 91 -> {
                // The split is read as hours, minutes and seconds at indexes 0, 1 and 2. The hour
                // part is added only when it is not "00" and the order is a bank payment or in
                // state 91. For parts "01","05","09" on a normal unpaid order the text is
                // "还剩05分09秒，超时未支付订单将自动关闭".
                val countDownTimes = AppUtils.splitDuration(payTime)
                contentSpan = SpanBuilder("还剩").also { countdownSpan ->
                    if (countDownTimes[0] != "00")
                        countdownSpan
                            .append(if (viewModel.mIsLargePay || viewModel.resumed) countDownTimes[0] else "")
                            .append((viewModel.mIsLargePay || viewModel.resumed).valueIfTrueOr("小时", ""))
                }.also { countdownSpan ->
                    val spanString = if (viewModel.resumed) "，超时未完成全额支付的订单将自动关闭" else "，超时未支付订单将自动关闭"
                    countdownSpan
                        .append(countDownTimes[1]).append("分")
                        .append(countDownTimes[2]).append("秒")
                        .append(spanString)
                }
            }
            else -> return
        }
        // The text goes to the transfer block when bank info is complete, since bindTransferInfo
        // hides the state header then, and to the state description otherwise.
        if (viewModel.hasCompleteBankInfo()) {
            transferCountDownTv.text = contentSpan
        } else {
            mTvStateDesc.text = contentSpan
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSplitPay(bean: OrderDetailBean) {
        // Shows the split-payment banner with paid and remaining amounts only when splitPay is
        // present; tapping it routes to its jumpUrl.
        bean.splitPay?.let {
            splitPayLayout.show()
            currentPayFeeTv.text = it.currentPayFee
            currentPayCountTv.text = "已支付${it.currentPayTimes}笔"
            leftPayFeeTv.text = it.leftPayFee
            leftPayFeeDescTv.text = it.leftPayFeeDesc
            splitPayLayout.setOnClickListener { _ ->
                UrlRouter.openUrl(this, it.jumpUrl)
            }
        } ?: splitPayLayout.gone()
    }

    private fun bindOrderState(
        b: OrderDetailBean,
    ) {
        // The description starts as the server's sub-state name and may be replaced by the
        // auto-cancel hint for unpaid orders.
        var tip = b.subAppStateName
        val stateName = b.stateName
        // Resets the bank block and the bottom bar first, because views are reused across reloads
        // and the state rules below only hide or show selectively.
        mLlLargePayRoot.gone()
        mBottomLayout.show()
        val state = OrderState.getByState(b.state)
        state?.let {
            when (state) {
                OrderState.WAIT_PAY, OrderState.SPLIT_WAIT_PAY -> {
                    // A negative leftPayTime keeps the server text instead of the formatted
                    // auto-cancel time.
                    if (b.leftPayTime >= 0L) {
                        val time = AppUtils.formatDuration(b.leftPayTime)
                        tip = String.format("剩%s自动取消", time)
                    }
                    mVXsTip.show()
                }
                OrderState.CLOSED, OrderState.OVERTIME -> {
                    if (b.refundFinishtxt.isNotEmpty()) {
                        mVXsTip.show()
                    }
                }
                // For these review, refund-cancel, seller-confirm and bank-transferred states the
                // whole bottom bar is hidden.
                OrderState.VALIDATION_REJECTED, OrderState.VALIDATION_FAIL, OrderState.REFUND_CANCEL, OrderState.WAIT_SELLER_CONFIRM, OrderState.BANK_ALREADY_TRANS -> {
                    mBottomLayout.gone()
                }
                else -> {
                }
            }
        }
        // The bank-transfer block is visible only for orders paid by bank transfer.
        mLlLargePayRoot.setVisible(b.payWayCode == PayItemEnum.BANK.payCode)
        mTvStateDesc.setVisible(tip.isNotEmpty())
        if (tip.isNotEmpty())
            mTvStateDesc.text = tip

        mTvStateName.text = stateName

        // With no buttons the bar is hidden. Otherwise each tap is forwarded to OrderButtonHandler
        // with the order id, type, bean and this page's annotated name.
        when (b.button.isNullOrEmpty()) {
            true -> {
                mVOrderButton.gone()
            }
            else -> {
                mVOrderButton.show()
                mVOrderButton.setButtons(b.button, object : BuyerOrderDetailBottomButtonsLayout.ButtonClickListener {
                    override fun onButtonClick(buttonBean: ButtonBean) {
                        orderListAdapter.onButtonClick(
                            b.orderId.toString(),
                            b.orderType,
                            b,
                            buttonBean,
                            ClassNames.annotationName(BuyerOrderDetailActivity::class.java)
                        )
                    }
                })
            }

        }
    }

    /**
     * Shows the latest logistics node and its time when trace info exists and hides the block
     * otherwise. Tapping opens jumpUrl only if it is set.
     */
    private fun bindOrderTrace(bean: OrderDetailBean) {
        bean.orderTraceInfo?.apply {
            nodeContent?.let {
                mTvNodeContent.text = it
            }
            nodeUpdateTime?.let {
                mTvNodeUpdateTime.text = it
            }
            mOrderTraceInfoLayout.setOnSafeClickWithDelay {
                jumpUrl?.let {
                    UrlRouter.openUrl(this@BuyerOrderDetailActivity, it)
                }
            }
            mOrderTraceInfoLayout.show()
        } ?: run {
            mOrderTraceInfoLayout.gone()
        }
    }

    /**
     * Renders one loaded order. The view-model flags must be set before bindCountDown, which reads
     * them to decide the hour part and the closing sentence. The countdown is restarted from the
     * fresh leftPayTime on each load.
     */
    private fun bindOrder(bean: OrderDetailBean) {
        bindOrderState(bean)
        bindSplitPay(bean)
        bindAddress(bean)
        bindFeeList(bean)
        bindHolidayTip(bean)
        bindOrderTrace(bean)
        bindTransferInfo(bean)
        // Passes isMoveOrder to the goods adapter before the new goods list is set, so the rows
        // are bound with the current value.
        goodsAdapter.actionCode = bean.isMoveOrder
        goodsAdapter.setNewData(bean.goodsInfo)
        mTvOrderId.text("订单编号：${bean.orderId}")
        mTvOrderCopyId.setOnSafeClick {
            AppUtils.copyToClipboard(bean.orderId.toString())
        }
        bean.bottomItems?.let { bindTimeList(it) }
        viewModel.mIsLargePay = bean.payWayCode == PayItemEnum.BANK.payCode
        viewModel.resumed = bean.state == 91
        bindCountDown(bean.leftPayTime)
        viewModel.startCountdown(bean.leftPayTime)
    }

    /**
     * Shows the matching loader and asks the view model for the order; the result arrives through
     * the orderDetail observer.
     */
    private fun loadOrderDetail() {
        if(mShowFullLoading){
            mFlStatus.showFullLoading()
        }else{
            mFlStatus.showSmallLoading()
        }
        viewModel.getOrderDetail(mOrderId)
    }

    /**
     * Opens the address picker with request code 14, passing the current address id so the picker
     * can mark it. The result is handled in onActivityResult.
     */
    override fun onItemLoaded(orderBean: OrderDetailBean) {
        startActivityForResult(
            Intent(this, ChooseAddressAct::class.java).putExtra("addrInfoBean", orderBean.userAddress?.addressId),
            14)
    }

    /**
     * Reports the order purchase through the view model.
     */
    override fun onItemUpdated(orderBean: OrderDetailBean) {
        viewModel.reportOrderPurchase(orderBean)
    }

    /**
     * Completes the order through the view model; the detail refreshes when the refresh event or
     * the next resume reloads it.
     */
    override fun showMessage(orderId: String) {
        viewModel.completeOrder(orderId)
    }

    /**
     * Deletes the order; the deleting observer then closes this screen.
     */
    override fun showWarning(orderId: String) {
        viewModel.deleteOrder(orderId)
    }

    /**
     * Cancels the order through the view model.
     */
    override fun showError(orderId: String) {
        viewModel.cancelOrder(orderId)
    }

    /**
     * Buys the order again; the resulting submit parameters open the pay screen via
     * handleSubmitParam.
     */
    override fun showHint(orderId: String) {
        viewModel.reBuyOrder(orderId)
    }

    /**
     * Replaces the content with an error state whose retry runs the same load as onResume.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        mFlStatus.showError(object : StatusLayout.RetryListener {
            override fun onRetry() {
                loadOrderDetail()
            }

        })
    }

    /**
     * Shown only when the reminder succeeded. The dialog cannot be dismissed by back or outside
     * taps and has only a confirm button.
     */
    private fun showOrderConfirmDialog(isSuccess: Boolean) {
        if (!isSuccess) {
            return
        }
        val dialog = ConfirmDialog.create()
        dialog.isCancelable = false
        dialog.setTitle("催单成功")
        dialog.setDesc("亲，已经提醒卖家尽快发货，请耐心等待。")
        dialog.setPositiveText("确定")
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * Hands out the activity wrapped in a WeakReference, so whoever holds it does not keep the
     * activity reachable after it is destroyed.
     */
    override fun getFragmentRef(): WeakReference<FragmentActivity> {
        return WeakReference(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picker result with resultCode 1 for request 14 changes the address. A missing
        // intent or extra returns without a request.
        if ((resultCode == 1) and (requestCode == 14)) {
            val addressInfo: AddressInfoBean = data?.getSerializableExtra("key_addr_data") as AddressInfoBean? ?: return
            viewModel.modifyAddress(mOrderId, addressInfo.addressId)
        }
    }

    /**
     * Stops the countdown before teardown so ticks no longer arrive for a destroyed screen.
     */
    override fun onDestroy() {
        viewModel.stopCountdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from pay, address or other screens shows fresh
        // state.
        loadOrderDetail()
        notificationView.refresh()
    }

    override fun onStop() {
        super.onStop()
        // After the first stop, later loads switch to the small loader instead of covering the
        // page.
        mShowFullLoading = false
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // Each new detail removes the loader or error view, re-renders the order and tells the
            // notification prompt the order type.
            orderDetail.observe(this@BuyerOrderDetailActivity, { data ->
                mFlStatus.showContent()
                data?.let {
                    bindOrder(it)
                    notificationView.setType(it.orderType.toString())
                }
            })
            loading.observe(this@BuyerOrderDetailActivity,
                { isSuccess ->
                    showOrderConfirmDialog(isSuccess)
                })
            toSubmitParam.observe(this@BuyerOrderDetailActivity, {
                handleSubmitParam(it)
            })
            countdown.observe(this@BuyerOrderDetailActivity, { payTime ->
                bindCountDown(payTime)
            })
            deleting.observe(this@BuyerOrderDetailActivity,
                {
                    finish()
                })
            // Any app-wide buyer-order refresh event reloads this order too.
            LiveEventBus.get().with("event_refresh_all_buyer_order_list")
                .observe(this@BuyerOrderDetailActivity,
                    {
                        loadOrderDetail()
                    })
            // After a successful address change the order is fetched again with the small loader,
            // whatever the full-loading flag is.
            addressModified.observe(this@BuyerOrderDetailActivity, {
                mFlStatus.showSmallLoading()
                viewModel.getOrderDetail(mOrderId)
            })
        }
    }

    /**
     * Opens the pay screen with a mutable copy of the goods list; null parameters or null goods do
     * nothing.
     */
    private fun handleSubmitParam(toSubmitParam: ToSubmitParam?) {
        toSubmitParam?.goods?.let { goodsParams ->
            TradeRouter.openOrderPay(goodsParams.toMutableList())
        }
    }
}
