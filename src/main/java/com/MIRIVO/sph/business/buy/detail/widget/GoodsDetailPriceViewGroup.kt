/*
 * Renders the price area of a goods detail screen from a GoodsDetailBean and wires its buttons.
 * bindDetail is the entry point: it stores the count-down and the bean in fields, then runs the
 * bind steps in a fixed order. Those steps fill in the discount price, the coupon-type and
 * coupon-detail chip rows, the sale and market prices, and the live appointment button. Chip rows
 * are filled after layout, using the row's real width, and each chip is measured on its own to
 * decide whether it fits. Clicks lead to the coupon or combine dialogs and to calls on the host
 * activity's view model.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import com.elravia.base.ext.spToPx
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.udesk.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.dialog.CombineDialog
import com.MIRIVO.sph.business.buy.detail.dialog.CouponDetailDialog
import com.MIRIVO.sph.business.buy.detail.dialog.GoodsPreferentialViewModel
import com.MIRIVO.sph.business.buy.goods.bean.CombineListBean
import com.MIRIVO.sph.business.buy.goods.bean.CombineSizeListBean
import com.MIRIVO.sph.business.buy.goods.bean.CouponDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.databinding.GoodsDetailPriceViewGroupLayoutBinding
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.pay.switchmap.AppointmentApi
import com.MIRIVO.sph.util.HtmlHelper
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.*
import com.elravia.base.ext.prefs.*
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.extensions.*
import com.elravia.base.ui.view.createTextView
import com.elravia.base.ui.widget.ConfirmDialog
import com.garrolia.basekit.utils.AppUtils

/**
 * The constructor calls initBinding, which casts context to GoodsDetailActivity, so any other
 * Context throws ClassCastException when the view is created.
 */
class GoodsDetailPriceViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init, so it is set before any other method can run.
     */
    lateinit var mBinding: GoodsDetailPriceViewGroupLayoutBinding
    private lateinit var mActivity: GoodsDetailActivity
    /**
     * Written only by showCouponDialog, which stores the dialog it most recently showed.
     */
    private var couponDialog: CouponDetailDialog? = null
    private var goodsId: String? = null
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * Set by bindDetail before bindCouponPrice reads it, so bindCouponPrice must not run before
     * that assignment.
     */
    private var countDown: Long? = null
    private var combineDialog: CombineDialog? = null

    init {
        initBinding()
    }

    fun initBinding() {
        // attachToRoot is true, so the layout's children are added straight into this
        // LinearLayout.
        mBinding = GoodsDetailPriceViewGroupLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        mActivity = context as GoodsDetailActivity
    }

    /**
     * Can be called again with a new bean. Each step sets visibility and text from that bean, and
     * the previous values stay wherever a step leaves a view untouched.
     */
    fun bindDetail(detailBean: GoodsDetailBean, countDown: Long?) {
        this.countDown = countDown
        this.goodsDetail = detailBean
        // Stays null when the bean has no goods.
        goodsId = detailBean.goods?.id

        // bindCouponPrice depends on this.countDown, which is assigned above, so the assignments
        // must come before this call.
        bindCouponPrice(detailBean)
        bindGoodsInfo(detailBean)
        bindAppointment(detailBean)
        bindClickListeners(detailBean)

        // Runs after the bind steps because they may have just shown these sections. Only views
        // that are VISIBLE are hidden, and INVISIBLE ones keep their state.
        if (mActivity.isFromControl) {
            if (mBinding.discountLayout.visibility == View.VISIBLE) mBinding.discountLayout.gone()
            if (mBinding.tvGoodsPrice.visibility == View.VISIBLE) mBinding.tvGoodsPrice.gone()
            if (mBinding.tvMarketPrice.visibility == View.VISIBLE) mBinding.tvMarketPrice.gone()
            if (mBinding.couponLayout.visibility == View.VISIBLE) mBinding.couponLayout.gone()
        }
    }

    /**
     * Shows the discount price with an optional count-down and coupon-type chips, or hides the
     * whole discount block.
     */
    private fun bindCouponPrice(detailBean: GoodsDetailBean) {
        val couponPrice = detailBean.couponPrice
        val price = couponPrice?.price
        // A null or blank price hides the block and returns early, so neither the count-down nor
        // the chips are touched.
        if (couponPrice == null || price.isNullOrBlank()) {
            mBinding.discountLayout.gone()
            return
        }

        // Produces a white "¥" at 15sp followed by the price in bold 24sp. For example, a price of
        // "99" is shown as ¥99.
        mBinding.discountTv.text = SpanBuilder()
            .appendSpans(
                "¥",
                ForegroundColorSpan(Color.parseColor("#ffffff")),
                AbsoluteSizeSpan(15.spToPx())
            )
            .appendSpans(
                price,
                ForegroundColorSpan(Color.parseColor("#ffffff")),
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(24.spToPx())
            )

        mBinding.discountLayout.show()

        // Copied into a local val so the nullable var field can be smart-cast for the comparison.
        val cd = countDown
        // A null, zero or negative value hides the count-down text. Otherwise the text is written
        // once from the given value.
        if (cd != null && cd > 0L) {
            updateCountDown(cd)
            mBinding.countDownTv.show()
        } else {
            mBinding.countDownTv.gone()
        }

        val couponTypeList = couponPrice.couponTypeList
        if (couponTypeList.isNullOrEmpty()) {
            mBinding.couponTypeLayout.gone()
        } else {
            // Deferred with post so the row has been laid out and its width is real. Before the
            // first layout the width would be 0, and every chip would count as overflowing.
            mBinding.couponTypeLayout.post {
                val totalWidth = mBinding.couponTypeLayout.width
                renderCouponTypes(totalWidth, couponTypeList)
                mBinding.couponTypeLayout.show()
            }
        }
    }

    /**
     * Builds the text as a fixed prefix, the first three parts returned by AppUtils.splitDuration
     * joined by colons, and a fixed suffix.
     */
    private fun updateCountDown(countDown: Long) {
        val formatTimes = AppUtils.splitDuration(countDown)
        mBinding.countDownTv.text =
            "%s%s:%s:%s%s".format("剩余", formatTimes[0], formatTimes[1], formatTimes[2], "过期")
    }

    /**
     * Packs chips greedily into width. A chip whose addition would make the running total reach or
     * exceed width is skipped, but later, shorter chips are still tried. If any chip was skipped,
     * an ellipsis chip is added at the end. Example: width 300 and chips of 120, 100, 110 and 50.
     * The totals go 120, then 220, then 330, so the 110 chip is skipped. Adding the 50 chip makes
     * 270. An ellipsis chip of 30 leaves 300 − 270 = 30, which is not less than 30, so nothing is
     * dropped and the ellipsis follows.
     */
    private fun renderCouponTypes(width: Int, couponTypeList: List<String>) {
        mBinding.couponTypeLayout.removeAllViews()
        var payloadWidth = 0
        var moreChipNeedAdd = false
        val addedViewList = mutableListOf<PriceTag>()
        for (typeName in couponTypeList) {
            val child = createCouponChip(typeName)
            // Each chip's width already includes its left margin, so the sum is the real space the
            // chips use.
            payloadWidth += child.width
            // Because the test uses >=, a chip that would fill the row exactly is also skipped.
            if (payloadWidth >= width) {
                payloadWidth -= child.width
                moreChipNeedAdd = true
                continue
            }
            addedViewList.add(child)
        }

        if (moreChipNeedAdd) {
            val moreChip = createMoreChip()
            // Drop trailing tags until the ellipsis tag fits
            for (index in addedViewList.size - 1 downTo 0) {
                // If every chip is removed, the loop ends and the ellipsis is added on its own,
                // whatever its width.
                if (width - payloadWidth < moreChip.width) {
                    val tag = addedViewList[index]
                    payloadWidth -= tag.width
                    addedViewList.removeAt(index)
                } else {
                    break
                }
            }
            // The ellipsis is not added to payloadWidth, because nothing is placed after it.
            addedViewList.add(moreChip)
        }

        addedViewList.forEach {
            mBinding.couponTypeLayout.addView(it.textView, it.params)
        }
    }

    /**
     * Builds a single-line, red, fake-bold 12sp chip on the bg_price_tag_b background, with a 4dp
     * left margin, and measures it before it is attached.
     */
    private fun createCouponChip(text: String): PriceTag {
        return createTextView()
            .gravityCenter()
            .padLeft(4)
            .padRight(4)
            .padTop(2)
            .padBottom(2)
            .text(text)
            .also {
                it.textColor(ColorPalette.parse("#EA3325"))
                it.textSizeSp(12)
                it.setBackDrawableRes(R.drawable.bg_price_tag_b)
                it.singleLine()
                it.includeFontPadding = false
                it.paint.isFakeBoldText = true
            }
            .run {
                val altParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = UiUtils.dpToPx(4)
                }

                // MeasureSpec keeps the size in its low 30 bits, so (1 shl 30) - 1 is the largest
                // size it can hold. Measuring with AT_MOST at that size gives the text's natural
                // single-line width.
                val measureSpecW = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
                measure(measureSpecW, measureSpecW)
                // The stored width adds the left margin to the measured width, so
                // renderCouponTypes can sum these widths directly.
                PriceTag(this, measuredWidth + altParams.leftMargin, altParams)
            }
    }

    /**
     * Builds the white "..." ellipsis chip. It has no background, but is measured and given
     * margins in the same way as createCouponChip.
     */
    private fun createMoreChip(): PriceTag {
        return createTextView()
            .text("...")
            .also {
                it.textColor(ColorPalette.parse("#ffffff"))
                it.textSizeSp(12)
                it.singleLine()
                it.includeFontPadding = false
                it.paint.isFakeBoldText = true
            }
            .run {
                val altParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = UiUtils.dpToPx(4)
                }

                val measureSpecW = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
                measure(measureSpecW, measureSpecW)
                PriceTag(this, measuredWidth + altParams.leftMargin, altParams)
            }
    }

    /**
     * Fills the goods state, size, special tag, prices and title when goods is present. The
     * coupon-detail row is handled afterwards whether or not goods is present.
     */
    private fun bindGoodsInfo(detailBean: GoodsDetailBean) {
        val goods = detailBean.goods
        if (goods != null) {
            // A null usage state is shown as an empty string.
            mBinding.tvGoodsStateSize.text = goods.usageStateNameNew ?: ""

            val sizeWeight = detailBean.sizeWeight
            if (sizeWeight.isNullOrEmpty()) {
                mBinding.sizeTv.visibility = View.GONE
            } else {
                mBinding.sizeTv.text = detailBean.sizeWeight
                mBinding.sizeTv.visibility = View.VISIBLE
            }

            val goodsTag = goods.goodsTag
            // goodsTag is treated as a comma-separated list. For example, "3,1" contains the entry
            // "1" and shows the tag, while "11" does not.
            if (!goodsTag.isNullOrEmpty() && goodsTag!!.split(",").contains("1")) {
                mBinding.specialTagTV.visibility = View.VISIBLE
                // The label and the dialog's description come from the default prefs and are empty
                // when those keys are missing.
                mBinding.specialTagTV.text = getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_name")
                mBinding.specialTagTV.setOnClickListener {
                    val fm = mActivity.supportFragmentManager
                    ConfirmDialog.create().apply {
                        setTitle("特例品")
                        setDesc(getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_desc"))
                        setPositiveText("确定")
                        show(fm, "dialog_order_confirm")
                    }
                }
            } else {
                mBinding.specialTagTV.visibility = View.GONE
            }

            // If salePrice is null, tvGoodsPrice keeps whatever text it had before.
            if (goods.salePrice != null) {
                val salePriceText = SpanBuilder()
                    .appendSpans(
                        "¥",
                        ForegroundColorSpan(Color.parseColor("#ea3325")),
                        AbsoluteSizeSpan(15.spToPx())
                    )
                    .appendSpans(
                        goods.salePrice!!,
                        ForegroundColorSpan(Color.parseColor("#ea3325")),
                        AbsoluteSizeSpan(24.spToPx())
                    )
                mBinding.tvGoodsPrice.text = salePriceText
            }

            mBinding.tvGoodsDesc.text(goods.brandName + " " + goods.goodsName)

            val purchasePrice = goods.purchasePrice
            // The market price is shown only when purchasePrice is not blank and
            // isShowPurchasePrice is exactly 1. It is drawn struck through after the "市场价：" label.
            if (purchasePrice.isNullOrBlank() || detailBean.isShowPurchasePrice != 1) {
                mBinding.tvMarketPrice.gone()
            } else {
                val marketSpan = SpanBuilder()
                    .append("市场价：")
                    .appendSpan(
                        goods.purchasePrice.formatPrice(),
                        StrikethroughSpan()
                    )
                mBinding.tvMarketPrice.text = marketSpan
                mBinding.tvMarketPrice.show()
            }
        }

        val couponDetailList = detailBean.couponPrice?.couponDetailList
        if (!couponDetailList.isNullOrEmpty()) {
            // The button label depends on isNeedReceiveCoupon being 1.
            mBinding.couponFunTv.text = if (detailBean.isNeedReceiveCoupon == 1) "领劵" else "查看"
            mBinding.couponLayout.show()
            // Deferred with post for the same reason as the coupon-type row, so that the width is
            // measured after layout.
            mBinding.llCouponsDetail.post {
                val maxWidth = mBinding.llCouponsDetail.width
                renderCouponDetails(maxWidth, couponDetailList)
            }
        } else {
            mBinding.couponLayout.gone()
        }
    }

    /**
     * Fills the coupon-detail row left to right. addCouponChip returns the new total even for a
     * chip it did not add, so the first chip that does not fit pushes the total past maxWidth and
     * ends the loop. Example: maxWidth 200 and chips of 80, 90 and 50. The totals go 80, then 170,
     * then 220, so the third chip is not added, the loop breaks, and the 50 chip is never tried.
     */
    private fun renderCouponDetails(maxWidth: Int, couponList: List<String>) {
        mBinding.llCouponsDetail.removeAllViews()
        var payloadWidth = 0
        for (typeName in couponList) {
            if (payloadWidth >= maxWidth) break
            payloadWidth = addCouponChip(typeName, payloadWidth, maxWidth)
        }
    }

    /**
     * Builds and measures a red 12sp chip on the bg_price_tag_a background. It attaches the chip
     * only if the new total fits, and returns that total either way.
     */
    private fun addCouponChip(text: String, currentWidth: Int, maxWidth: Int): Int {
        val textView = createTextView()
            .gravityCenter()
            .padLeft(5)
            .padRight(5)
            .padTop(3)
            .padBottom(3)
            .text(text)
            .also {
                it.textColor(ColorPalette.parse("#EA3325"))
                it.textSizeSp(12)
                it.setBackDrawableRes(R.drawable.bg_price_tag_a)
                it.singleLine()
            }

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = UiUtils.dpToPx(5)
            bottomMargin = UiUtils.dpToPx(1)
            topMargin = UiUtils.dpToPx(1)
        }

        val measureSpecW = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        textView.measure(measureSpecW, measureSpecW)
        // Only the 5dp right margin is counted. The top and bottom margins do not affect the
        // width.
        val newWidth = currentWidth + textView.measuredWidth + params.rightMargin
        if (newWidth <= maxWidth) {
            mBinding.llCouponsDetail.addView(textView, params)
        }
        return newWidth
    }

    /**
     * Shows the appointment block only when appointmentInfo has a non-empty desc. Otherwise the
     * block is hidden.
     */
    private fun bindAppointment(detailBean: GoodsDetailBean) {
        if (detailBean.appointmentInfo?.desc.isNullOrEmpty().not()) {
            mBinding.appointmentLayout.show()
            mBinding.liveTimeTv.text = detailBean.appointmentInfo?.desc!!
            mBinding.appointmentTv.text = detailBean.appointmentInfo?.buttonName
            // State "0" gets white text on the disabled-style background and is the only state
            // that gets a click listener here. Every other state is styled gray.
            if (detailBean.appointmentInfo?.appointmentState == "0") {
                mBinding.appointmentTv.setTextColor(getColorCompat(R.color.white))
                mBinding.appointmentTv.setBackgroundResource(R.drawable.bg_appointment_btn_disable)
            } else {
                mBinding.appointmentTv.setTextColor(getColorCompat(R.color.c_999999))
                mBinding.appointmentTv.setBackgroundResource(R.drawable.bg_appointment_btn)
            }
            detailBean.goods?.apply {
                id?.let { goodId ->
                    if (detailBean.appointmentInfo?.appointmentState == "0") {
                        mBinding.appointmentTv.setOnClickListener {
                            // Sends the goods id and liveId through AppointmentApi, and the result
                            // arrives in BaseObserver's callbacks.
                            AppointmentApi().appointment(goodId, detailBean.appointmentInfo?.liveId)
                                .compose(ApiTransformers.defaultTransformer())
                                .subscribeWith(object : BaseObserver<Any>() {
                                    override fun onFailure(e: XsException) {
                                        showToast(e.msg)
                                        // After showing the error, the detail is reloaded through
                                        // the activity's view model.
                                        requestGoodsDetail()
                                    }

                                    override fun onSuccess(result: Any) {
                                        mBinding.appointmentTv.text = "已预约"
                                        mBinding.appointmentTv.setTextColor(getColorCompat(R.color.c_999999))
                                        mBinding.appointmentTv.setBackgroundResource(R.drawable.bg_appointment_btn)
                                        // Clearing the listener stops a second appointment request
                                        // from being sent after success.
                                        mBinding.appointmentTv.setOnClickListener(null)
                                        showToast("已成功预约开播提醒")
                                    }
                                })
                        }
                    }
                }
            }
        } else {
            mBinding.appointmentLayout.gone()
        }
    }

    /**
     * Reloads the detail using the ids held by the host activity.
     */
    private fun requestGoodsDetail() {
        mActivity.requireViewModel().loadGoodsDetail(
            mActivity.goodsSafetyId,
            mActivity.productId,
            mActivity.liveId,
            mActivity.saleSceneId
        )
    }

    /**
     * Sets up the coupon and discount click handlers. setOnSafeClickWithDelay is used for both.
     */
    private fun bindClickListeners(detailBean: GoodsDetailBean) {
        mBinding.couponLayout.setOnSafeClickWithDelay {
            // When checkLogin returns false, the click stops here, before any tracking or dialog.
            if (!checkLogin()) return@setOnSafeClickWithDelay
            mActivity.requireViewModel().apply {
                trackButtonClick("商详页-优惠入口")
            }
            showCouponDialog()
        }

        mBinding.discountLayout.setOnSafeClickWithDelay {
            // A non-empty combineHeaderInfo routes the click to the combine dialog in "goBuy"
            // mode. Otherwise the purchase goes through receiveCouponOrBuy, using the goodsId from
            // the view model's LiveData rather than from detailBean.
            if (!detailBean.combineHeaderInfo.isNullOrEmpty()) {
                showCombineDialog("goBuy", detailBean.combineList)
            } else {
                val goodId = mActivity.requireViewModel().goodsDetailLiveData.value?.goods?.goodsId
                goodId?.let {
                    mActivity.requireViewModel().receiveCouponOrBuy(
                        it,
                        mActivity.requireViewModel().goodsDetailLiveData.value?.isNeedReceiveCoupon,
                        mActivity.requireViewModel().pageSourceId,
                        mActivity.requireViewModel().saleSceneId
                    )
                }
            }
        }
    }

    /**
     * The dialog's goodsId, saleSceneId and listener are all set before show, so the dialog has
     * them when it starts.
     */
    fun showCouponDialog() {
        val fm = mActivity.supportFragmentManager
        CouponDetailDialog.create().apply {
            val dialog = this@apply
            dialog.goodsId = mActivity.productId
            dialog.saleSceneId = mActivity.requireViewModel().saleSceneId
            listener = object : CouponDetailDialog.OnCouponActionListener {
                override fun onCouponReceived(item: CouponDetailBean, position: Int, actionType: Int) {
                    // actionType 0 receives a single coupon and logs an analytics event.
                    // actionType 1 buys, or opens the combine dialog. Any other value does
                    // nothing.
                    when (actionType) {
                        0 -> {
                            if (item != null) {
                                item.id?.let {
                                    dialog.viewModel.receiveCoupon(it, position)
                                    JsonBuilder().apply {
                                        putString(
                                            "__items",
                                            "[{\"goods\": [{\"id\": \"${dialog.goodsId}\"}]}]"
                                        )
                                        putString("couponId", it)
                                        putString(
                                            "couponName",
                                            HtmlHelper.INSTANCE.toSpanned(item.couponName).toString()
                                        )
                                    }.run {
                                        AnalyticsTracker.onEventWithJson("goods_detail_get_coupon", this)
                                    }
                                }
                            }
                        }
                        1 -> {
                            // Reads the goodsDetail field, so this uses the bean from the most
                            // recent bindDetail call.
                            if (!goodsDetail?.combineHeaderInfo.isNullOrEmpty()) {
                                dialog.dismiss()
                                showCombineDialog("goBuy", goodsDetail?.combineList)
                            } else {
                                mActivity.requireViewModel().goodsDetailLiveData.value?.goods?.goodsId?.let {
                                    mActivity.requireViewModel().buyNow(
                                        it,
                                        mActivity.requireViewModel().pageSourceId,
                                        mActivity.requireViewModel().saleSceneId
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onReceiveClick(isNeedReceiveCoupon: String) {
                    // "0" follows the same buy path as actionType 1. "1" receives all coupons for
                    // the goods. Any other value does nothing.
                    if (isNeedReceiveCoupon == "0") {
                        if (!goodsDetail?.combineHeaderInfo.isNullOrEmpty()) {
                            dialog.dismiss()
                            showCombineDialog("goBuy", goodsDetail?.combineList)
                        } else {
                            mActivity.requireViewModel().goodsDetailLiveData.value?.goods?.goodsId?.let {
                                mActivity.requireViewModel().buyNow(
                                    it,
                                    mActivity.requireViewModel().pageSourceId,
                                    mActivity.requireViewModel().saleSceneId
                                )
                            }
                        }
                    } else if (isNeedReceiveCoupon == "1") {
                        mActivity.requireViewModel().goodsDetailLiveData.value?.goods?.goodsId?.let {
                            mActivity.requireViewModel().receiveAllCoupon(
                                it,
                                false,
                                mActivity.requireViewModel().pageSourceId,
                                mActivity.requireViewModel().saleSceneId
                            )
                        }
                    }
                }
            }
            show(fm, "dialog_goods_detail_coupon")
        }.also {
            // Keeps a reference to the dialog that was just shown.
            couponDialog = it
        }
    }

    /**
     * Opens the combine dialog for actionType. The selected size's goodsId is then either added to
     * the cart or used to buy.
     */
    private fun showCombineDialog(actionType: String, combineList: List<CombineListBean>?) {
        val fm = mActivity.supportFragmentManager
        CombineDialog.newInstance().apply {
            val dialog = this@apply
            dialog.goodsDetailActivity = mActivity
            dialog.actionType = actionType
            // The dialog gets a mutable copy of the list, or null if no list was given.
            dialog.combineList = combineList?.toMutableList()
            dialog.listener = (object : CombineDialog.CombineSelectListener {
                override fun onSizeSelected(item: CombineSizeListBean?) {
                    // A null item or a blank goodsId shows a prompt and closes the dialog without
                    // any purchase call.
                    if (item?.goodsId.isNullOrBlank() || item == null) {
                        showToast("请选择商品")
                        dialog.dismiss()
                    } else {
                        // Only "addCart" and "goBuy" have handlers. For any other value the dialog
                        // stays open.
                        when (actionType) {
                            "addCart" -> {
                                mActivity.requireViewModel().addToCart(item.goodsId, dialog.liveId, dialog.saleSceneId, mActivity)
                                dialog.dismiss()
                            }
                            "goBuy" -> {
                                mActivity.requireViewModel().receiveCouponOrBuy(
                                    item.goodsId,
                                    dialog.needReceiveCoupon,
                                    dialog.liveId,
                                    dialog.saleSceneId
                                )
                                dialog.dismiss()
                            }
                        }
                    }
                }
            })
            show(fm, "dialog_goods_detail_combine_detail")
        }.also {
            combineDialog = it
        }
    }

    /**
     * width is the chip's measured width plus its left margin, and params carries that margin when
     * the chip is added to the row.
     */
    data class PriceTag(val textView: TextView, val width: Int, val params: LinearLayout.LayoutParams)
}
