/*
 * Drives the order confirmation screen. It passes the route parameters to OrderSubmitViewModel,
 * loads the order, and renders each ToSubmitBean as an address block, a goods list and a freshly
 * rebuilt column of price cells in llOrderListCell. Coupon, red-packet and address pickers report
 * back through onActivityResult. Each result is written into mViewModel.discounts, and then only
 * the affected cell and the totals are redrawn. The payable amount is computed by one repeated
 * rule and stored in discountRate: the balance switch picks real cost or goods total, and anything
 * at or below zero becomes 0.01. Pressing pay leads to one of three paths: the add-address prompt,
 * a direct submit, or a verification-code dialog first. A successful submit is tracked and then
 * hands over to the cashier page.
 */
package com.MIRIVO.sph.business.order.submit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.app.event.order.OrderEventReporter
import com.MIRIVO.sph.bean.AddressInfoBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity
import com.MIRIVO.sph.business.buy.detail.dialog.FreeIdentifyDialog
import com.MIRIVO.sph.business.buy.order.bean.Adv
import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.business.buy.order.bean.RedPacket
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.buy.order.bean.getGoodsIds
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView
import com.MIRIVO.sph.business.order.submit.goods.SellerGoodsAdapter
import com.MIRIVO.sph.databinding.OrderBuyerSubmitActivityBinding
import com.MIRIVO.sph.ui.ChooseAddressAct
import com.MIRIVO.sph.util.DrawableSpan
import com.MIRIVO.sph.widget.InfoCellView
import com.MIRIVO.sph.widget.dialog.VerifyCodeDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.formatPrice
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.showToast
import com.elravia.base.ext.spToPx
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.reflect.ClassNames
import com.elravia.base.color.ColorPalette
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.addViewWithParams
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.rightIcon
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.AppUtils
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.utils.PrefsStore
import app.event.LambdaObserver
import kotlin.math.roundToInt

@PageTitle("提交订单页")
@Route(
    path = "/startApp/orderPay",
    name = "商品详情页",
    extras = 1001
)
/**
 * Implementing OnInfoCellItemClickListener lets every clickable price cell and the balance switch
 * report to onCellChanged, which dispatches on the view id assigned when each cell is built.
 */
class OrderSubmitActivity : BaseActivity<OrderBuyerSubmitActivityBinding, OrderSubmitViewModel>(),
    InfoCellView.OnInfoCellItemClickListener {

    /**
     * Assigned in initView; bindSubmitData calls setNewData on it, so initView has to run before
     * toSubmitResult first emits.
     */
    private lateinit var goodsAdapter: SellerGoodsAdapter
    @JvmField
    @Autowired(name = "payGoods")
    var payGoods: String? = null
    @JvmField
    @Autowired(name = "goodsId")
    var goodsId: String? = null
    @JvmField
    @Autowired(name = "liveId")
    var liveId: String? = null
    @JvmField
    @Autowired(name = "saleSceneId")
    var saleSceneId: String? = null
    @JvmField
    @Autowired(name = "num")
    var num: String? = null
    /**
     * References to the cells built during the last summary rebuild, so the refresh methods can
     * change their text in place. A null reference makes the matching refresh return without doing
     * anything. newerDiscountCell also decides which branch applyPlatformBonusResult takes.
     */
    private var newerDiscountCell: InfoCellView? = null
    private var platformBonusCell: InfoCellView? = null
    private var merchantBonusCell: InfoCellView? = null
    private var redPacketCell: InfoCellView? = null
    /**
     * The subtotal cell from addTotalPriceCell; refreshTotalPrice rewrites its right-hand text
     * after a discount changes.
     */
    private var total: InfoCellView? = null
    /**
     * Created on the first pay press that needs a code and reused afterwards; the errorMessage
     * observer dismisses it but keeps the instance.
     */
    private var captchaDialog: VerifyCodeDialog? = null

    override fun isStatusBarDarkMode(): Boolean = true

    override fun initBundleData(bundle: Bundle) {
        // restoreGoodParams runs first with the payGoods string, so parseGoodParams works on
        // whatever state it leaves; both receive the raw, possibly null route values.
        mViewModel.restoreGoodParams(payGoods)
        mViewModel.parseGoodParams(goodsId, liveId, saleSceneId, num)
    }

    override fun initView() = with(binding) {
        rvGoodsInfo.layoutManager = LinearLayoutManager(this@OrderSubmitActivity)
        // Stops the goods list from taking focus when touched in touch mode.
        rvGoodsInfo.isFocusableInTouchMode = false
        // The adapter receives a name derived from this class through ClassNames.annotationName.
        goodsAdapter =
            SellerGoodsAdapter(ClassNames.annotationName(OrderSubmitActivity::class.java))
        rvGoodsInfo.itemPadding(0, 12, 0, 0)
        rvGoodsInfo.adapter = goodsAdapter
        bindExchangeViews()
        bindActionViews()
    }

    private fun bindActionViews() {
        // Tapping the address row tracks the click and then opens ChooseAddressAct with request
        // code 13, passing the current addressId under "addrInfoBean". The pick comes back in
        // applyAddressResult.
        binding.vAddress.setClickListener(View.OnClickListener { _ ->
            AnalyticsTracker.onEventWithJson(
                "cpo_element_click", JsonBuilder()
                    .putString("element_id", "cpo_add_addr")
                    .putString("element_content", "添加收货地址")
            )
            this@OrderSubmitActivity.startActivityForResult(
                Intent(
                    this@OrderSubmitActivity,
                    ChooseAddressAct::class.java
                ).putExtra(
                    "addrInfoBean",
                    mViewModel.addressId
                ), 13
            )
        })
        binding.tvGoPay.setOnSafeClickWithDelay {
            // An addressId of "0" means no address is chosen; applyAddressResult writes "0" when
            // the picker returns nothing, so this opens the add-address prompt instead of
            // submitting.
            if (mViewModel.addressId == "0") {
                showNoAddressDialog()
            } else {
                showCaptchaDialog()
            }
        }
    }

    private fun bindExchangeViews() = with(binding) {
        exchangeNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The exchange button is enabled only while the field holds non-blank text;
                // clearing the field in hideKeyboard disables it again.
                exchangeBtn.isEnabled = !s.isNullOrBlank()
            }
        })
        exchangeBtn.setOnSafeClickWithDelay {
            // The text is checked again on click, so a blank code never reaches exchangeBonusCode
            // even if the button state is out of step.
            if (!exchangeNumEt.editableText.toString()
                    .isBlank()
            ) {
                // When toSubmitResult later emits with exchanged set, bindSubmitData clears this
                // field and hides the keyboard, and leaves the address block as it is.
                mViewModel.exchangeBonusCode(exchangeNumEt.editableText.toString())
                AnalyticsTracker.onEventWithJson("cpo_exchange_click")
            }
        }
        // Asking the parent not to intercept keeps an enclosing scroll container from taking the
        // gesture, so the field can scroll its own text. Returning false lets the EditText handle
        // the touch as usual.
        exchangeNumEt.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    override fun loadData() {
        // The loading state is shown before the request; the toSubmitResult observer then renders
        // the result through bindSubmitData.
        this.showLoading()
        mViewModel.loadOrderInfo()
    }

    override fun setupTitleBar(commonTitleBar: CommonTitleBar) {
        commonTitleBar.setTitleText("确认订单").showBackIcon().hideRightIcon()
        commonTitleBar.setTitleAlignCenter(true)
        // The title bar's back action opens the exit confirmation instead of finishing, the same
        // as the hardware back key in onKeyDown.
        commonTitleBar.setOnActionNav { _, _ ->
            showExitConfirmDialog()
        }
        commonTitleBar.applyStyle()
        commonTitleBar.commit()
    }

    /**
     * Dispatches by view id. The balance switch recalculates the payable amount in place, and the
     * other cells open their pickers, whose results return through onActivityResult.
     */
    override fun onCellChanged(cell: InfoCellView, isChecked: Boolean) {
        when (cell.id) {
            R.id.vBalanceCell -> {
                // Switch on uses discounts.getRealCost(); switch off uses getGoodsTotalPrice().
                // Example: switch off with a goods total of 88.00 gives 88.00.
                var discount = (cell.isRightChecked()).let {
                    if (it) mViewModel.discounts.getRealCost() else null
                } ?: mViewModel.discounts.getGoodsTotalPrice()
                // Any amount at or below zero is shown and stored as 0.01. Example: a real cost of
                // -5.00 after balance becomes 0.01, while 12.30 stays 12.30.
                discount = discount.let { if (it <= 0) 0.01 else null } ?: discount

                mViewModel.discountRate = discount
                // The "¥ " prefix is its own 14sp span, and the amount is appended at 18sp with
                // the first character of formatPrice's output removed.
                binding.tvMoneyCost.text = SpanBuilder()
                    .appendSpan("¥ ", AbsoluteSizeSpan(14.spToPx()))
                    .appendSpan(discount.formatPrice().substring(1), AbsoluteSizeSpan(18.spToPx()))

                // The switch state is stored in useNewerPrice, which showCaptchaDialog reads to
                // decide whether a verification code is needed before submitting.
                mViewModel.useNewerPrice = isChecked
            }
            R.id.vNewerDiscount -> {
                AnalyticsTracker.onEventWithJson(
                    "cpo_element_click",
                    JsonBuilder().putString("element_id", "cpo_new_user_benefits")
                        .putString("element_content", "新人福利")
                )
                // The integer is passed to the view model together with this activity; whatever it
                // opens reports back through onActivityResult.
                mViewModel.openNewerPriceCouponPage(this, 3)
            }
            R.id.vPlatformBonus -> {
                // Platform and merchant coupon cells share openCouponPage and differ only in the
                // integer they pass.
                mViewModel.openCouponPage(this, 1)
            }
            R.id.vMerchantBonus -> {
                mViewModel.openCouponPage(this, 2)
            }
            R.id.vRedPacket -> {
                AnalyticsTracker.onEventWithJson(
                    "cpo_element_click", JsonBuilder()
                        .putString("element_id", "cpo_redpkg")
                        .putString("element_content", "心上红包")
                )
                mViewModel.openRedBagPage(this)
            }
        }
    }

    /**
     * Codes 12, 15 and 11 act only on RESULT_OK. Code 13, the address picker, acts only on result
     * code 1 (RESULT_FIRST_USER), so an address result sent as RESULT_OK is ignored. Unknown
     * request codes fall through silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            12 -> {
                if (resultCode != Activity.RESULT_OK) return
                applyPlatformBonusResult(data)
            }
            15 -> {
                if (resultCode != Activity.RESULT_OK) return
                applyMerchantBonusResult(data)
            }
            11 -> {
                if (resultCode != Activity.RESULT_OK) return
                applyRedPacketResult(data)
            }
            13 -> {
                if (resultCode != 1) return
                applyAddressResult(data)
            }
        }
    }

    /** Handle address selection result. */
    private fun applyAddressResult(data: Intent?) {
        // A missing intent or extra takes the else branch: addressId goes back to "0" and the row
        // shows its empty state, so the next pay press opens the add-address prompt.
        val addr = data?.getSerializableExtra("key_addr_data") as AddressInfoBean?
        if (addr != null) {
            mViewModel.addressId = addr.addressId
            binding.vAddress.bindAddress(
                addr.contactName,
                addr.phone,
                "${addr.city} ${addr.address}"
            )
        } else {
            mViewModel.addressId = "0"
            binding.vAddress.showAddress()
        }
    }

    /** Handle merchant bonus result. */
    private fun applyMerchantBonusResult(data: Intent?) {
        // The coupon arrives as JSON and is parsed with Gson. When there is no extra, an empty
        // Bonus() takes its place, and merchantDiscounts is read from whichever bonus ends up
        // selected.
        val raw = data?.getStringExtra("selectedMerchantBonus")
        val bonus = raw?.let {
            AppUtils.getGson().fromJson<Bonus>(it, object : TypeToken<Bonus>() {}.type)
        }
        val discounts = mViewModel.discounts
        discounts.selectedMerchantBonus = bonus ?: Bonus()
        discounts.merchantDiscounts = discounts.selectedMerchantBonus.getMoney()
        // The merchant cell is redrawn only when an order has been loaded; refreshCellsAndTotal
        // then updates the red packet cell and both totals.
        mViewModel.toSubmitResult.content?.let { refreshMerchantBonusCell(it) }
        refreshCellsAndTotal()
    }

    /** Handle platform bonus result. */
    private fun applyPlatformBonusResult(data: Intent?) {
        val raw = data?.getStringExtra("selectedPlatformBonus")
        val bonus = raw?.let {
            AppUtils.getGson().fromJson<Bonus>(it, object : TypeToken<Bonus>() {}.type)
        }
        val discounts = mViewModel.discounts
        // With a newer-user cell on screen, the returned platform coupon falls into one of three
        // cases. An empty id clears every platform discount. The id "-1" puts the coupon's money
        // into newerDiscounts and leaves no platform bonus selected. Any other id becomes the
        // selected platform bonus.
        if (newerDiscountCell != null) {
            if (bonus?.bonusId.isNullOrEmpty()) {
                discounts.newerDiscounts = 0.0
                discounts.platformDiscounts = 0.0
                discounts.selectedPlatformBonus = Bonus()
            } else if ("-1" == bonus?.bonusId) {
                // The "-1" case only runs after the empty-id case has failed, so bonus is non-null
                // here.
                discounts.newerDiscounts = bonus!!.getMoney()
                discounts.platformDiscounts = 0.0
                discounts.selectedPlatformBonus = Bonus()
            } else {
                discounts.newerDiscounts = 0.0
                discounts.selectedPlatformBonus = bonus!!
                discounts.platformDiscounts = discounts.selectedPlatformBonus.getMoney()
            }
        } else {
            // Without a newer-user cell, a null result becomes an empty Bonus(), whose getMoney
            // sets platformDiscounts.
            discounts.selectedPlatformBonus = bonus ?: Bonus()
            discounts.platformDiscounts = discounts.selectedPlatformBonus.getMoney()
        }
        mViewModel.toSubmitResult.content?.let {
            // When the newer-user cell exists it shows the platform choice; the separate platform
            // cell is refreshed only when refreshNewerDiscountCell returns false.
            if (!refreshNewerDiscountCell(it)) refreshPlatformBonusCell(it)
        }
        refreshCellsAndTotal()
    }

    /** Handle red packet result. */
    private fun applyRedPacketResult(data: Intent?) {
        // The extra holds a JSON array of RedPacket. A missing extra clears the selection to an
        // empty list, so the cell falls back to showing what is available.
        val raw = data?.getStringExtra("selectedUserRedPacketList")
        val list = raw?.let {
            AppUtils.getGson().fromJson<ArrayList<RedPacket>>(
                it,
                object : TypeToken<ArrayList<RedPacket>>() {}.type
            )
        }
        mViewModel.discounts.selectedUserRedPacketList = list ?: emptyList()
        // The selection is handed to the view model before calcRedPacketDiscounts, so
        // redPacketDiscounts reflects the new list before the cells are redrawn.
        mViewModel.setSelectedRedPackets(mViewModel.discounts.selectedUserRedPacketList)
        mViewModel.calcRedPacketDiscounts()
        refreshCellsAndTotal()
    }

    override fun initListener() = with(mViewModel) {
        // Each order load rebuilds the screen through bindSubmitData.
        toSubmitResult.observe(this@OrderSubmitActivity, LambdaObserver<ToSubmitBean> {
            bindSubmitData(it)
        })
        submitResult.observe(this@OrderSubmitActivity, LambdaObserver<SubmitOrderBean> {
            // The analytics payload mixes the last loaded ToSubmitBean with the current discount
            // state. Nullable values are passed to JsonBuilder unchanged when no order is loaded.
            val data = JsonBuilder().apply {
                putString("page_name", "提交订单页")
                putString("order_id", it.orderId.toString())
                putString("goods_ids", mViewModel.toSubmitResult.content?.getGoodsIds())
                putInt("goods_number", mViewModel.toSubmitResult.content?.goodsTotalNum)
                putInt(
                    "express_type",
                    if ((mViewModel.toSubmitResult.content?.totalFreightage ?: 0.0) > 0) 1 else 0
                )
                putFloat(
                    "newer_price",
                    mViewModel.toSubmitResult.content?.totalDiscountNewerPrice?.toFloat()
                )
                putFloat("red_bag", mViewModel.discounts.redPacketDiscounts.toFloat())
                putFloat(
                    "platformBonusMoney",
                    mViewModel.toSubmitResult.content?.platformBonus?.getMoney()?.toFloat()
                )
                putFloat(
                    "merchantBonusMoney",
                    mViewModel.toSubmitResult.content?.merchantBonus?.getMoney()?.toFloat()
                )
                putFloat(
                    "total_price",
                    if (mViewModel.discounts.getGoodsTotalPrice() <= 0) 0.01f else mViewModel.discounts.getGoodsTotalPrice()
                        .toFloat()
                )
                putFloat("cost_price", mViewModel.discountRate.toFloat())
                putFloat("member_price", mViewModel.toSubmitResult.content?.memberFee?.toFloat())
                putFloat(
                    "goods_total_price",
                    mViewModel.discounts.goodsTotalSalePrice.toFloat()
                )
            }
            AnalyticsTracker.onEventWithJson("cpo_submit_order", data)
            // A non-empty hintDesc shows a dialog first, and the cashier opens only from its
            // button. Otherwise the flow goes straight to the cashier.
            if (!it.hintDesc.isNullOrEmpty()) {
                showSubmitHintDialog(it)
            } else {
                navigateToCashier(it)
            }
        })
        errorMessage.observe(this@OrderSubmitActivity, LambdaObserver<Any> {
            // Any error dismisses the verification dialog so the user can press pay again. The
            // instance is kept and shown again on the next press.
            captchaDialog?.dismiss()
        })
        submitFailed.observe(this@OrderSubmitActivity, LambdaObserver<Boolean> {
            // A failed submit reloads the whole order through loadData, which redraws every cell
            // from fresh data.
            loadData()
        })
    }

    private fun showNoAddressDialog() = this.run {
        // Unused listener.
        val dialogListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Any button other than the negative one opens the address picker.
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                startActivityForResult(
                    Intent(this, ChooseAddressAct::class.java),
                    13
                )
            }
        }
        // The add action sits on the negative button and opens ChooseAddressAct with request code
        // 13. Unlike the address row, it passes no current addressId.
        val dialog = ConfirmDialog.create().apply {
            setTitle("您还没有收货地址哦，赶快添加一个吧")
            setPositiveText("取消")
            setNegativeButton("去添加") {
                dismiss()
                this@OrderSubmitActivity.startActivityForResult(
                    Intent(this@OrderSubmitActivity, ChooseAddressAct::class.java),
                    13
                )
            }
        }
        // All ConfirmDialogs on this page use the same fragment tag.
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * Shows the hint returned on submit; continuing goes to the cashier.
     */
    private fun showSubmitHintDialog(result: SubmitOrderBean) {
        val dialog = ConfirmDialog.create().apply {
            // The dialog cannot be dismissed by back or an outside tap, and only the negative
            // button is set, so continuing to the cashier is the only way on from it.
            isCancelable = false
            setDesc(result.hintDesc)
            setNegativeText("继续支付")
            setNegativeButton {
                navigateToCashier(result)
            }
        }
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    private fun showExitConfirmDialog() {
        AnalyticsTracker.onEventWithJson(
            "cpo_element_click",
            JsonBuilder().putString("element_id", "cpo_back").putString("element_content", "退出")
        )
        val dialog = ConfirmDialog.create().apply {
            // Not cancelable; the positive button finishes the page, and the negative button only
            // carries its text, which closes the dialog without leaving.
            isCancelable = false
            setTitle("确定要离开？")
            setDesc("宝贝不等人，真的要走吗？")
            setNegativeText("我再想想")
            setPositiveButton("去意已决") {
                finish()
            }
        }
        dialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * The order event is reported only when the result carries an orderEntity. The cashier is
     * always started with the orderId as a string.
     */
    fun navigateToCashier(result: SubmitOrderBean) {
        if (result.orderMap?.orderEntity != null) {
            OrderEventReporter.report(
                "SubmitOrder", result,
                OrderSubmitActivity::class.java, "提交订单")
        }
        BaseCashierDeskActivity.start(this, result.orderId.toString())
        // This page finishes right after starting the cashier, so backing out of the cashier does
        // not return to this screen.
        this@OrderSubmitActivity.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog()
            false
        } else super.onKeyDown(keyCode, event)

    private fun bindSubmitData(submitBean: ToSubmitBean) = with(binding) {
        // A non-null repetitiveGoodOrder message is shown as a toast before the page is bound.
        val data = submitBean.repetitiveGoodOrder
        data?.let { this@OrderSubmitActivity.showToast(it) }
        // After a bonus-code exchange the input field is cleared and the keyboard hidden. The
        // address block and the free-identify section are left as they were.
        if (mViewModel.exchanged) hideKeyboard()
        if (!mViewModel.exchanged) {
            val lastAddr = submitBean.lastSelectedAddress
            // A last address counts only when its addressId parses to an int above zero. Example:
            // "0", "" or a non-numeric id falls back to toIntOrDefault's 0 and shows the empty
            // address state.
            if (lastAddr != null && lastAddr.addressId.toIntOrDefault(0) > 0) {
                vAddress.bindAddress(
                    lastAddr.contactName,
                    lastAddr.phone,
                    "${lastAddr.city} ${lastAddr.address}"
                )
            } else {
                vAddress.showAddress()
            }
        }
        // The goods list is replaced as a whole on every load.
        goodsAdapter.setNewData(submitBean.goodsList)
        refreshOrderSummary(submitBean)
        bindAdvertisement(submitBean.adv)
        if (!mViewModel.exchanged) {
            bindFreeIdentify(submitBean.showFreeIdentify)
        }
        // The easy-buy card is rebound only while balanceEnabled is true. Once the user unchecks
        // it, later loads leave the card as it was.
        if (mViewModel.balanceEnabled) {
            bindEasyBuyCard(submitBean.showEaseBuyCard)
        }
    }

    private fun bindFreeIdentify(showFreeIdentify: Int) = with(binding) {
        if (showFreeIdentify == 1) {
            // The config string must split on "&" into exactly three parts: the title, the
            // crossed-out price and the description. Example: "A&9.9&B" sets title A, "¥ 0
            // (9.9)/件" with 9.9 struck out, and description B. Any other part count leaves the
            // texts untouched, but the layout is still shown.
            val rawConfig = AppUtils.getPrefs().getStringOrEmpty("global_buy_submit_order_identify_free")
            val parts = rawConfig.split("&")
            if (parts.size == 3) {
                identifyTitleTv.text = parts[0]
                val priceSpanBuilder = SpanBuilder()
                    .appendSpans("¥", ForegroundColorSpan(Color.parseColor("#111111")), AbsoluteSizeSpan(10.spToPx()))
                    .appendSpans(" 0", ForegroundColorSpan(Color.parseColor("#111111")), StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(14.spToPx()))
                    .append(" (")
                    .appendSpan(parts[1], StrikethroughSpan())
                    .append(")/件")
                identifyPriceTv.text = priceSpanBuilder
                identifyDescTv.text = parts[2]
            }
            freeIdentifyLayout.visibility = View.VISIBLE
            freeIdentifyLayout.setOnSafeClickWithDelay {
                FreeIdentifyDialog.newInstance().showDialog(supportFragmentManager)
            }
        } else {
            freeIdentifyLayout.visibility = View.GONE
        }
    }

    private fun refreshOrderSummary(toSubmitBean: ToSubmitBean) = with(binding) {
        // Every summary rebuild clears all cells and adds them back in a fixed order. The
        // newer-user cell and the platform coupon cell never appear together, and the optional
        // cells are added only when their amounts apply.
        llOrderListCell.removeAllViews()
        addGoodsAmountCell()
        addMemberFeeCell(toSubmitBean)
        addPostFreightCell(toSubmitBean)
        if (!addNewerDiscountCell(toSubmitBean)) {
            addPlatformBonusCell(toSubmitBean)
        }
        addMerchantBonusCell(toSubmitBean)
        addRedPacketCell()
        addSubTracCell(toSubmitBean)
        addTotalPriceCell()
        // bindBalanceCell runs before the payable amount below is computed, because it resets the
        // balance switch and sets realSubtractBalanceFee.
        bindBalanceCell(toSubmitBean)
        // The same switch and 0.01 floor rule as in onCellChanged is applied here after each
        // rebuild.
        var discount = vBalanceCell.isRightChecked().let {
            if (it) mViewModel.discounts.getRealCost() else null
        } ?: mViewModel.discounts.getGoodsTotalPrice()

        discount = discount.let { if (it <= 0) 0.01 else null } ?: discount
        mViewModel.discountRate = discount
        binding.tvMoneyCost.text = SpanBuilder()
            .appendSpan("¥ ", AbsoluteSizeSpan(14.spToPx()))
            .appendSpan(discount.formatPrice().substring(1), AbsoluteSizeSpan(18.spToPx()))
    }

    // region Order Cell Builders

    private fun addGoodsAmountCell() = with(binding) {
        val cell = InfoCellView(this@OrderSubmitActivity).apply {
            showRightFrame()
            hideUnderline()
            setLeftText("商品金额")
            // Shows goodsTotalSalePrice, the amount before any discount; the subtotal cell shows
            // the discounted total.
            setRightText(mViewModel.discounts.goodsTotalSalePrice.formatPrice())
            mTvLeftText.textColor(ColorPalette.primaryText)
            mTvRightText.textColor(ColorPalette.primaryText)
        }
        llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    private fun addMemberFeeCell(toSubmitBean: ToSubmitBean) = with(binding) {
        // The member fee row appears only when the title is non-empty and the fee is nonzero.
        // Colons are stripped from the title, and the fee is shown as a negative amount.
        if (toSubmitBean.memberFeeTitle.isNullOrEmpty().not() &&
            toSubmitBean.memberFee != 0.0
        ) {
            val cell = InfoCellView(this@OrderSubmitActivity).apply {
                showRightFrame()
                hideUnderline()
                setLeftText(toSubmitBean.memberFeeTitle.replace(":", ""))
                setRightText("-${toSubmitBean.memberFee.formatPrice()}")
                mTvLeftText.textColor(ColorPalette.primaryText)
                mTvRightText.textColor(ColorPalette.secondary)
            }
            llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    private fun addPostFreightCell(toSubmitBean: ToSubmitBean) = with(binding) {
        val cell = InfoCellView(this@OrderSubmitActivity).apply {
            showRightFrame()
            hideUnderline()
            val leftBuilder = SpanBuilder("物流 ")
            // A postTip adds an info icon after the label. When there is no holidayTip, tapping
            // the label opens a dialog with the tip.
            toSubmitBean.postTip?.let { postTip ->
                leftBuilder.appendImage(
                    "",
                    DrawableSpan(DrawableFactory.resourceDrawable(R.drawable.ic_tag_span_a).applySize(13, 13))
                )
                if (toSubmitBean.holidayTip.isNullOrEmpty()) {
                    mTvLeftText.setOnSafeClick {
                        ConfirmDialog.create().apply {
                            setDesc(postTip)
                        }.show(supportFragmentManager, "dialog_order_confirm")
                    }
                }
            }
            setLeftText(leftBuilder)
            setRightText(
                if (toSubmitBean.totalFreightage > 0) {
                    toSubmitBean.totalFreightage.formatPrice()
                } else {
                    "包邮"
                }
            )
            mTvLeftText.textColor(ColorPalette.primaryText)
            mTvRightText.textColor(ColorPalette.primaryText)
            // A holiday tip replaces the left text set above with a different icon and the tip in
            // grey 13dp text. In that case the postTip click listener was never installed.
            if (toSubmitBean.holidayTip.isNullOrEmpty().not()) {
                val holidayBuilder = SpanBuilder()
                    .append("物流")
                    .appendImage(
                        "", DrawableSpan(
                            DrawableFactory.resourceDrawable(R.drawable.ic_tag_span_b).applySize(13, 13)
                        )
                    )
                    .append(" ")
                    .appendSpans(
                        toSubmitBean.holidayTip,
                        ForegroundColorSpan(getColorCompat(cn.udesk.R.color.color_999999)),
                        AbsoluteSizeSpan(13, true)
                    )
                setLeftText(holidayBuilder)
            }
        }
        llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    private fun addNewerDiscountCell(toSubmitBean: ToSubmitBean): Boolean = with(binding) {
        // Added only when the newer-user discount is above zero. The returned flag tells
        // refreshOrderSummary to skip the platform coupon cell.
        if (toSubmitBean.totalDiscountNewerPrice > 0) {
            val cell = InfoCellView(this@OrderSubmitActivity).apply {
                hideUnderline()
                setRightIcon(
                    ContextCompat.getDrawable(context, cn.udesk.R.drawable.icon_right_arrow_grey)
                )
                // The id lets onCellChanged route taps on this cell to openNewerPriceCouponPage.
                id = R.id.vNewerDiscount
                setLeftText("新人福利")
                mTvLeftText.textColor(ColorPalette.primaryText)
                setRightText("-${toSubmitBean.totalDiscountNewerPrice.formatPrice()}")
                mTvRightText.textColor(ColorPalette.secondary)
                setOnInfoCellItemClick(this@OrderSubmitActivity)
            }
            llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
            newerDiscountCell = cell
            // When bestDiscountType is 2, the right text is redrawn from the current discounts
            // state. Otherwise it keeps the server's totalDiscountNewerPrice.
            if (toSubmitBean.bestDiscountType == 2) {
                refreshNewerDiscountCell(toSubmitBean)
            }
            true
        } else {
            false
        }
    }

    private fun addPlatformBonusCell(toSubmitBean: ToSubmitBean) {
        // Without platformBonus data no cell is added and the method returns early.
        val bonus = toSubmitBean.platformBonus ?: return
        with(binding) {
            val cell = InfoCellView(this@OrderSubmitActivity).apply {
                hideUnderline()
                setRightIcon(
                    ContextCompat.getDrawable(context, cn.udesk.R.drawable.icon_right_arrow_grey)
                )
                id = R.id.vPlatformBonus
                setLeftText("平台优惠券")
                mTvLeftText.textColor(ColorPalette.primaryText)
                // A selected coupon with copies available shows its negative amount. With copies
                // available but none selected, the count is shown, e.g. availableNum 3 gives
                // "3张可用". Otherwise the none-available text is shown.
                setRightText(
                    if (bonus.bonusId
                            .isNullOrEmpty()
                            .not() && bonus.availableNum > 0
                    ) {
                        "-${bonus.bonusMoney.formatPrice()}"
                    } else if (bonus.availableNum > 0) {
                        "${bonus.availableNum}张可用"
                    } else "暂无可用"
                )
                // The countdown is shown only for a selected coupon that has a leftTime. When it
                // finishes, the whole order is reloaded through loadData.
                if (bonus.bonusId.isNullOrEmpty().not() &&
                    bonus.leftTime.isNullOrEmpty().not()
                ) {
                    mCouponCountDownView.show()
                    mCouponCountDownView.setTextSize(13)
                    mCouponCountDownView.setTextColor(getColorCompat(cn.udesk.R.color.c_ea3325))
                    mCouponCountDownView.setBackgroundDrawable(R.drawable.bg_coupon_countdown)
                    mCouponCountDownView.defaultTipStr = "剩余"
                    mCouponCountDownView.defaultTipEndStr = "过期"
                    mCouponCountDownView.setCouponContentIsShow(false)
                    mCouponCountDownView.setCountDownFinishListener(object : CouponCountDownView.CountDownFinishListener {
                        override fun onCountDownFinish() {
                            loadData()
                        }
                    })
                    mCouponCountDownView.startCountDown(bonus.leftTime?.toLong() ?: 0L)
                }
                mTvRightText.textSizeSp(13)
                // The right text turns to the placeholder colour when no coupon is available.
                mTvRightText.textColor(
                    if (bonus.availableNum > 0) ColorPalette.secondary else ColorPalette.placeholder
                )
                setOnInfoCellItemClick(this@OrderSubmitActivity)
            }
            llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
            platformBonusCell = cell
        }
    }

    private fun addRedPacketCell() = with(binding) {
        mViewModel.discounts.redPacketDiscounts
        // The cell's right text is filled by refreshRedPacketCell at the end of this method, not
        // here.
        val cell = InfoCellView(this@OrderSubmitActivity).apply {
            hideUnderline()
            setRightIcon(
                ContextCompat.getDrawable(context, cn.udesk.R.drawable.icon_right_arrow_grey)
            )
            id = R.id.vRedPacket
            mTvLeftText.textColor(ColorPalette.primaryText)
            setLeftText("心上红包")
            mTvLeftText.rightIcon(R.drawable.ic_tag_span_a, 13, 3)
            id = R.id.vRedPacket
            // Tapping the label opens a rules dialog whose text is read from the default prefs
            // under "global_buy_red_packet_desc". Tapping the cell itself goes to onCellChanged.
            mTvLeftText.setOnSafeClick {
                val dialog = ConfirmDialog.create().apply {
                    setTitle("心上红包使用规则")
                    setDescGravity(Gravity.START)
                    setDesc(getDefaultPrefs().getStringOrEmpty("global_buy_red_packet_desc"))
                    setPositiveText(getStringRes(com.elravia.lib.chat.R.string.txt_i_know))
                }
                dialog.show(supportFragmentManager, "dialog_order_confirm")
            }
            setOnInfoCellItemClick(this@OrderSubmitActivity)
        }
        llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
        redPacketCell = cell
        // The refresh reads the last emitted toSubmitResult content rather than a bean passed in,
        // and is skipped when nothing has been loaded.
        mViewModel.toSubmitResult.content?.let { refreshRedPacketCell(it) }
    }

    private fun addMerchantBonusCell(toSubmitBean: ToSubmitBean) {
        // Mirrors addPlatformBonusCell for the shop coupon: same text rules, same countdown, and a
        // reload when the countdown ends.
        val bonus = toSubmitBean.merchantBonus ?: return
        with(binding) {
            val cell = InfoCellView(this@OrderSubmitActivity).apply {
                hideUnderline()
                setRightIcon(
                    ContextCompat.getDrawable(context, cn.udesk.R.drawable.icon_right_arrow_grey)
                )
                id = R.id.vMerchantBonus
                setLeftText("店铺优惠券")
                mTvLeftText.textColor(ColorPalette.primaryText)
                setRightText(
                    if (bonus.bonusId
                            .isNullOrEmpty()
                            .not() && bonus.availableNum > 0
                    ) {
                        "-${bonus.bonusMoney.formatPrice()}"
                    } else if (bonus.availableNum > 0) {
                        "${bonus.availableNum}张可用"
                    } else "暂无可用"
                )
                if (bonus.bonusId.isNullOrEmpty().not() &&
                    bonus.leftTime.isNullOrEmpty().not()
                ) {
                    mCouponCountDownView.show()
                    mCouponCountDownView.setTextSize(13)
                    mCouponCountDownView.setTextColor(getColorCompat(cn.udesk.R.color.c_ea3325))
                    mCouponCountDownView.setBackgroundDrawable(R.drawable.bg_coupon_countdown)
                    mCouponCountDownView.defaultTipStr = "剩余"
                    mCouponCountDownView.defaultTipEndStr = "过期"
                    mCouponCountDownView.setCouponContentIsShow(false)
                    mCouponCountDownView.setCountDownFinishListener(object : CouponCountDownView.CountDownFinishListener {
                        override fun onCountDownFinish() {
                            loadData()
                        }
                    })
                    mCouponCountDownView.startCountDown(bonus.leftTime?.toLong() ?: 0L)
                }
                mTvRightText.textSizeSp(13)
                mTvRightText.textColor(
                    if (bonus.availableNum > 0) ColorPalette.secondary else ColorPalette.placeholder
                )
                setOnInfoCellItemClick(this@OrderSubmitActivity)
            }
            llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
            merchantBonusCell = cell
        }
    }

    private fun addSubTracCell(toSubmitBean: ToSubmitBean) = with(binding) {
        // The instant-reduction row appears only for a positive subTracTotalFee and is shown as a
        // negative amount.
        if (toSubmitBean.subTracTotalFee > 0) {
            val cell = InfoCellView(this@OrderSubmitActivity).apply {
                showRightFrame()
                hideUnderline()
                mTvLeftText.textColor(ColorPalette.primaryText)
                setLeftText("下单立减")
                setRightText("-${toSubmitBean.subTracTotalFee.formatPrice()}")
                mTvRightText.textColor(ColorPalette.secondary)
            }
            llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    private fun addTotalPriceCell() = with(binding) {
        val cell = InfoCellView(this@OrderSubmitActivity).apply {
            hideUnderline()
            hideRightViews()
            mTvRightText.textColor(ColorPalette.primaryText)
            // A zero or negative goods total is shown as 0.01, the same floor refreshTotalPrice
            // applies later.
            val displayPrice = if (mViewModel.discounts.getGoodsTotalPrice() <= 0) 0.01 else mViewModel.discounts.getGoodsTotalPrice()
            mTvRightText.text = SpanBuilder("小计：", AbsoluteSizeSpan(12.spToPx()))
                .appendSpans(
                    "¥ ", AbsoluteSizeSpan(10.spToPx()),
                    ForegroundColorSpan(ColorPalette.secondary)
                )
                .appendSpans(
                    displayPrice.formatPrice().substring(1), AbsoluteSizeSpan(14.spToPx()),
                    ForegroundColorSpan(ColorPalette.secondary)
                )
            mTvRightText.show()
            hideUnderline()
        }
        llOrderListCell.addViewWithParams(cell) { width = ViewGroup.LayoutParams.MATCH_PARENT }
        total = cell
    }

    private fun bindBalanceCell(toSubmitBean: ToSubmitBean) = with(binding) {
        // The balance switch is offered only when there is balance, cash use is allowed, and the
        // total is above 0.01. Example: a totalFee of exactly 0.01 hides the switch.
        val shouldShow = toSubmitBean.cashTotalFee > 0 &&
                toSubmitBean.canUseCashFee == 1 &&
                toSubmitBean.totalFee > 0.01

        vBalanceCell.setVisible(shouldShow)
        // The switch is reset to off on every rebuild, whatever the user chose before the reload.
        vBalanceCell.mSwRight.isChecked = false
        if (shouldShow) {
            // When the real cost after balance is zero or less, the deduction is capped to leave
            // 0.01 to pay. Example: totalFee 30.00 gives a realSubtractBalanceFee of 29.99;
            // otherwise the full balanceFee is used.
            val realBalanceFee = if (mViewModel.discounts.getRealCost() <= 0) {
                toSubmitBean.totalFee - 0.01
            } else mViewModel.discounts.balanceFee
            mViewModel.discounts.realSubtractBalanceFee = realBalanceFee
            vBalanceCell.setLeftText("可抵扣余额：${mViewModel.discounts.balanceFee.formatPrice()}")
            vBalanceCell.setOnInfoCellItemClick(this@OrderSubmitActivity)
        }
    }

    // endregion

    // region Bonus Cell Refresh Methods

    /** Refresh merchant bonus cell state. */
    private fun refreshMerchantBonusCell(toSubmitBean: ToSubmitBean) = with(binding) {
        // Right text priority is: the selected merchant coupon first, then the server's available
        // count, then the none-available text. Every branch without a selection stops the
        // countdown.
        val cell = merchantBonusCell ?: return@with
        val bonus = mViewModel.discounts.selectedMerchantBonus
        when {
            bonus.bonusId.isNullOrEmpty().not() -> {
                cell.setRightText("-${mViewModel.discounts.selectedMerchantBonus.getMoney().formatPrice()}")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                val selected = mViewModel.discounts.selectedMerchantBonus
                // A selected coupon with time left restarts the countdown with its leftTime, and
                // finishing it reloads the order.
                if (selected.hasLeftTime()) {
                    cell.mCouponCountDownView.setTextSize(13)
                    cell.mCouponCountDownView.setTextColor(getColorCompat(cn.udesk.R.color.c_ea3325))
                    cell.mCouponCountDownView.setBackgroundDrawable(R.drawable.bg_coupon_countdown)
                    cell.mCouponCountDownView.defaultTipStr = "剩余"
                    cell.mCouponCountDownView.defaultTipEndStr = "过期"
                    cell.mCouponCountDownView.setCouponContentIsShow(false)
                    cell.mCouponCountDownView.setCountDownFinishListener(object : CouponCountDownView.CountDownFinishListener {
                        override fun onCountDownFinish() {
                            loadData()
                        }
                    })
                    cell.mCouponCountDownView.startCountDown(selected.leftTime?.toLong() ?: 0L)
                    cell.mCouponCountDownView.show()
                } else {
                    cell.mCouponCountDownView.stopCountDown()
                }
            }
            toSubmitBean.merchantBonus != null && toSubmitBean.merchantBonus.availableNum > 0 -> {
                cell.setRightText("${toSubmitBean.merchantBonus.availableNum}张可用")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                // The available-count text is set to 15sp, while the none-available text below
                // uses 13sp.
                cell.mTvRightText.textSizeSp(15)
                cell.mCouponCountDownView.stopCountDown()
            }
            else -> {
                cell.setRightText("暂无可用")
                cell.mTvRightText.textSizeSp(13)
                cell.mTvRightText.textColor(ColorPalette.placeholder)
                cell.mCouponCountDownView.stopCountDown()
            }
        }
    }

    /** Refresh platform bonus cell state. */
    private fun refreshPlatformBonusCell(toSubmitBean: ToSubmitBean) = with(binding) {
        // Same priority as refreshMerchantBonusCell, applied to the platform coupon selection and
        // platformBonus.
        val cell = platformBonusCell ?: return@with
        val bonus = mViewModel.discounts.selectedPlatformBonus
        when {
            bonus.bonusId.isNullOrEmpty().not() -> {
                cell.setRightText("-${mViewModel.discounts.selectedPlatformBonus.getMoney().formatPrice()}")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                val selected = mViewModel.discounts.selectedPlatformBonus
                if (selected.hasLeftTime()) {
                    cell.mCouponCountDownView.setTextSize(13)
                    cell.mCouponCountDownView.setTextColor(getColorCompat(cn.udesk.R.color.c_ea3325))
                    cell.mCouponCountDownView.setBackgroundDrawable(R.drawable.bg_coupon_countdown)
                    cell.mCouponCountDownView.defaultTipStr = "剩余"
                    cell.mCouponCountDownView.defaultTipEndStr = "过期"
                    cell.mCouponCountDownView.setCouponContentIsShow(false)
                    cell.mCouponCountDownView.setCountDownFinishListener(object : CouponCountDownView.CountDownFinishListener {
                        override fun onCountDownFinish() {
                            loadData()
                        }
                    })
                    cell.mCouponCountDownView.startCountDown(selected.leftTime?.toLong() ?: 0L)
                    cell.mCouponCountDownView.show()
                } else {
                    cell.mCouponCountDownView.stopCountDown()
                }
            }
            toSubmitBean.platformBonus != null && toSubmitBean.platformBonus.availableNum > 0 -> {
                cell.setRightText("${toSubmitBean.platformBonus.availableNum}张可用")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                cell.mTvRightText.textSizeSp(15)
                cell.mCouponCountDownView.stopCountDown()
            }
            else -> {
                cell.setRightText("暂无可用")
                cell.mTvRightText.textSizeSp(13)
                cell.mTvRightText.textColor(ColorPalette.placeholder)
                cell.mCouponCountDownView.stopCountDown()
            }
        }
    }

    /** Refresh newer discount cell state; returns false when that cell is absent. */
    private fun refreshNewerDiscountCell(toSubmitBean: ToSubmitBean): Boolean = with(binding) {
        // Returns false when no newer-user cell exists, so applyPlatformBonusResult falls back to
        // refreshing the platform coupon cell.
        val cell = newerDiscountCell ?: return@with false
        val discounts = mViewModel.discounts
        when {
            // A positive newerDiscounts wins over a selected platform coupon;
            // applyPlatformBonusResult never sets both at once.
            discounts.newerDiscounts > 0 -> {
                cell.setLeftText("新人福利")
                cell.setRightText("-${discounts.newerDiscounts.formatPrice()}")
                cell.mCouponCountDownView.stopCountDown()
            }
            discounts.selectedPlatformBonus.bonusId.isNullOrEmpty().not() -> {
                cell.setLeftText("新人福利")
                cell.setRightText("-${discounts.platformDiscounts.formatPrice()}")
                val bonus = mViewModel.discounts.selectedPlatformBonus
                if (bonus.hasLeftTime()) {
                    cell.mCouponCountDownView.show()
                    cell.mCouponCountDownView.setTextSize(13)
                    cell.mCouponCountDownView.setTextColor(getColorCompat(cn.udesk.R.color.c_ea3325))
                    cell.mCouponCountDownView.setBackgroundDrawable(R.drawable.bg_coupon_countdown)
                    cell.mCouponCountDownView.defaultTipStr = "剩余"
                    cell.mCouponCountDownView.defaultTipEndStr = "过期"
                    cell.mCouponCountDownView.setCouponContentIsShow(false)
                    cell.mCouponCountDownView.setCountDownFinishListener(object : CouponCountDownView.CountDownFinishListener {
                        override fun onCountDownFinish() {
                            // When the selected coupon's countdown ends, the selection is cleared
                            // and this cell and the total are refreshed instead of reloading the
                            // whole order.
                            mViewModel.discounts.selectedPlatformBonus = Bonus()
                            mViewModel.discounts.platformDiscounts = 0.0
                            refreshNewerDiscountCell(toSubmitBean)
                            refreshTotalPrice()
                        }
                    })
                    cell.mCouponCountDownView.startCountDown(bonus.leftTime?.toLong() ?: 0L)
                } else {
                    cell.mCouponCountDownView.stopCountDown()
                }
            }
            else -> {
                // With nothing selected, the count shown is one more than
                // platformBonus.availableNum. Example: availableNum 2 shows "3张可用", and a null
                // platformBonus shows "1张可用".
                cell.setRightText("${(toSubmitBean.platformBonus?.availableNum ?: 0) + 1}张可用")
                cell.mCouponCountDownView.stopCountDown()
            }
        }
        true
    }

    /** Recalculate all cells (red packet + total). */
    private fun refreshCellsAndTotal() {
        // Nothing is redrawn before the first order load, because both refreshes depend on the
        // loaded ToSubmitBean.
        mViewModel.toSubmitResult.content?.let {
            refreshRedPacketCell(it)
            refreshTotalPrice()
        }
    }

    /** Refresh red packet cell text. */
    private fun refreshRedPacketCell(toSubmitBean: ToSubmitBean) = with(binding) {
        val cell = redPacketCell ?: return@with
        val selected = mViewModel.discounts.selectedUserRedPacketList
        when {
            // A non-empty selection recalculates redPacketDiscounts before showing it, so the
            // amount matches the current list.
            selected.isNullOrEmpty().not() -> {
                mViewModel.calcRedPacketDiscounts()
                val amount = mViewModel.discounts.redPacketDiscounts
                cell.setRightText("-${amount.formatPrice()}")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                cell.mTvRightText.textSizeSp(15)
            }
            // Without a selection, the available total is shown only when both the packet count
            // and the total amount are above zero.
            toSubmitBean.redPacketTotalNum > 0 && toSubmitBean.redbagTotal > 0 -> {
                cell.setRightText("${toSubmitBean.redbagTotal.formatPrice()}可用")
                cell.mTvRightText.textColor(ColorPalette.secondary)
                cell.mTvRightText.textSizeSp(15)
            }
            else -> {
                cell.setRightText("暂无可用")
                cell.mTvRightText.textSizeSp(13)
                cell.mTvRightText.textColor(ColorPalette.placeholder)
            }
        }
    }

    /**
     * Submits directly when [OrderSubmitViewModel.isUseNewerPrice] is false;
     * otherwise asks for a verification code first and submits with it.
     */
    private fun showCaptchaDialog() {
        // With useNewerPrice off the order is submitted at once. With it on, the code dialog is
        // shown first, and onCodeEntered submits with the entered code.
        if (!mViewModel.useNewerPrice) {
            mViewModel.submitOrder()
        } else {
            // A dialog kept from an earlier press is shown again with show(); only the first press
            // builds it and calls showDialog.
            if (captchaDialog != null) {
                captchaDialog!!.show()
            } else {
                captchaDialog = VerifyCodeDialog(this, PrefsStore.getPhone())
                captchaDialog?.setCallback(object : VerifyCodeDialog.VerifyCallback {
                    override fun onCodeEntered(text: String) {
                        mViewModel.submitOrder(text)

                    }

                    override fun onCodeRequested(
                        type: String,
                        ticket: String,
                        randStr: String,
                    ) {
                        // The dialog's type, ticket and randStr are passed unchanged to
                        // sendVerifyCode.
                        mViewModel.sendVerifyCode(type, ticket, randStr)
                    }
                })
                captchaDialog?.showDialog()
            }
        }
    }

    /** Refresh the subtotal cell and the amount to pay. */
    private fun refreshTotalPrice() {
        val discounts = mViewModel.discounts
        // The subtotal uses the goods total floored at 0.01 and ignores the balance switch. The
        // payable amount below does take the switch into account.
        val totalPrice = (discounts.getGoodsTotalPrice()).let {
            if (it <= 0) 0.01 else null
        } ?: discounts.getGoodsTotalPrice()

        val priceBuilder = SpanBuilder("小计：", AbsoluteSizeSpan(12.spToPx()))
            .appendSpans(
                "¥ ", AbsoluteSizeSpan(10.spToPx()),
                ForegroundColorSpan(ColorPalette.secondary)
            )
            .appendSpans(
                totalPrice.formatPrice().substring(1), AbsoluteSizeSpan(14.spToPx()),
                ForegroundColorSpan(ColorPalette.secondary)
            )
        total?.mTvRightText?.text = priceBuilder

        // The same switch and floor rule as onCellChanged and refreshOrderSummary. A change to one
        // of the three copies has to be made in all of them to keep the amounts in step.
        val discount = binding.vBalanceCell.isRightChecked().let {
            if (it) discounts.getRealCost() else null
        } ?: discounts.getGoodsTotalPrice()

        val finalDiscount = discount.let { if (it <= 0) 0.01 else null } ?: discount
        mViewModel.discountRate = finalDiscount
        binding.tvMoneyCost.text = SpanBuilder()
            .appendSpan("¥ ", AbsoluteSizeSpan(14.spToPx()))
            .appendSpan(finalDiscount.formatPrice().substring(1), AbsoluteSizeSpan(18.spToPx()))
    }

    private fun hideKeyboard() = with(binding) {
        // Clearing the exchange field also disables the exchange button through the TextWatcher.
        exchangeNumEt.setText("")
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window's decor view token is used, so the keyboard is hidden whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun bindAdvertisement(adv: Adv?) {
        // The ad is skipped when it is missing, has no image URL or has a ratio of zero or less; a
        // zero ratio would otherwise divide by zero below.
        if (adv == null || adv.imgUrl.isNullOrBlank() || adv.ratio <= 0) return
        with(binding) {
            val lp = advIv.layoutParams as ViewGroup.MarginLayoutParams
            val parent = advIv.parent as RelativeLayout
            // The height is the usable width divided by the ratio. Example: a screen 1080px wide
            // with 24px side margins and no parent padding gives 1032 / 2.0 = 516px.
            val height =
                ((UiUtils.screenWidth() - lp.leftMargin - lp.rightMargin - parent.paddingLeft - parent.paddingRight) / adv.ratio)
                    .roundToInt()

            advIv.updateLayoutParams { heightPx(height) }
            advIv.loadImage(adv.imgUrl, 12.dpToPx())

            // A tap routes the jump URL through ARouter, and only when the URL is not blank.
            if (!adv.jumpUrl.isNullOrBlank()) {
                advIv.setOnSafeClickWithDelay {
                    ARouter.getInstance().build(Uri.parse(adv.jumpUrl)).navigation(this@OrderSubmitActivity)
                }
            }
        }
    }

    private fun bindEasyBuyCard(showEaseBuyCard: Int) = with(binding) {
        if (showEaseBuyCard == 1) {
            // Title, subtitle and button text are all read from prefs; missing keys give empty
            // strings.
            val title = AppUtils.getPrefs().getStringOrEmpty("global_ease_buy_title")
            val desc = AppUtils.getPrefs().getStringOrEmpty("global_ease_buy_subtitle")
            val price = AppUtils.getPrefs().getStringOrEmpty("global_ease_buy_button_title")
            easyBuyTitleTv.text = title
            easyBuyDescTv.text = desc
            easyBuyPriceTv.text = price
            // The box is checked before the listener is attached, so this initial check does not
            // write balanceEnabled; only later toggles do.
            easyBuyCb.isChecked = true
            easyBuyCb.setOnCheckedChangeListener { _, isChecked: Boolean ->
                mViewModel.balanceEnabled = isChecked
            }

            easyBuyLayout.setOnClickListener {
                // 点击整行组件区域，同样触发复选框的选中状态反转
                easyBuyCb.isChecked = !easyBuyCb.isChecked
            }

            easyBuyLayout.visibility = View.VISIBLE
        } else {
            easyBuyLayout.visibility = View.GONE
        }
    }

    companion object
}
