/*
 * Shows a seller's price-change panel as the custom view of a number keypad. The seller types a
 * take-home price or picks one of up to three discount presets, then submits it. show() fills the
 * panel from a GoodsDiscountBean and wires the field, the buttons and the keypad. Each edit that
 * meets the minimum calls computePrice(), which asks the server for the sale price and records the
 * outcome in the bean's isComputeSuccess flag. Confirming on the keypad checks the bounds and that
 * flag, then submits through requestPriceChange(), whose success refreshes the caller and closes
 * the keypad.
 */
package com.MIRIVO.sph.business.seller.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.GoodsDiscountBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.databinding.OneKeyDownPriceViewBinding
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.showToast
import com.elravia.base.ext.asLong
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.widget.ConfirmDialog
import com.valtetor.ship.keypad.NumberKeyboard
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal

/**
 * @description 卖家修改价格的弹窗
 */
class OneKeyDownPriceHelper constructor(activity: AppCompatActivity) {

    /**
     * Inflated anew on each show(); every other method reads it, so none of them may run before
     * the first show().
     */
    lateinit var mBinding: OneKeyDownPriceViewBinding

    /**
     * Holds the prices and bounds for the open panel; its isComputeSuccess flag is shared state
     * between the latest price query and the keypad's confirm handler.
     */
    lateinit var mGoodsDiscountBean: GoodsDiscountBean
    /**
     * Called only after a price change has been saved.
     */
    lateinit var mListener: OnRefreshListener
    /**
     * Latest sale-price query, kept so a newer edit can dispose it and a stale reply cannot
     * overwrite salePriceTv.
     */
    private var disposable: Disposable? = null
    /**
     * Collects every price query and save, so cancelPending() can drop whatever is still in flight
     * when the panel closes.
     */
    private val compositeDisposable = CompositeDisposable()

    private var keyboardHelper: NumberKeyboard? = NumberKeyboard(activity)

    /**
     * Nullable, so each use goes through a null check; show() returns early when it is null.
     */
    private var activity: AppCompatActivity? = activity

    @SuppressLint("SetTextI18n", "InflateParams")
    fun show(
        discountBean: GoodsDiscountBean?,
        onRefreshListener: OnRefreshListener,
    ) {
        // Ignores the call while the keypad is already up, so a repeated call cannot inflate a new
        // binding over the visible panel; a null bean also does nothing.
        if (!isKeyboardShowing() && discountBean != null) {
            val hostActivity = activity ?: return
            mListener = onRefreshListener
            mGoodsDiscountBean = discountBean
            mBinding = OneKeyDownPriceViewBinding.inflate(hostActivity.layoutInflater)
            keyboardHelper?.setCustomView(mBinding.root)
            mBinding.closeBt.setOnClickListener {
                cancelPending()
            }

            val discountList = mGoodsDiscountBean.result
            // With no presets the whole discount row is hidden; with one or two, only the unused
            // buttons are hidden, because each later branch tests a larger size.
            if (discountList.size > 0) {
                mBinding.discount0Btn.text = discountList[0].desc
                // The discount is read on a scale where 10 means full price: a take-home price of
                // 200 with discount 9.5 gives 200 × 9.5 / 10 = 190.
                mBinding.discount0Btn.setOnClickListener {
                    // The order matters. fillHandPrice() fires the field's TextWatcher, which
                    // resets every button style, so the highlight is applied only afterwards;
                    // reversing the steps would leave no button marked.
                    resetDiscountButtonStyles()
                    //按照折扣计算到手价
                    fillHandPrice(
                        formatRoundedPrice(
                            mGoodsDiscountBean.toHandPrice.toDouble() * discountList[0].discount / 10.0,
                        ),
                    )
                    mBinding.discount0Btn.setTextColor(
                        ResourcesCompat.getColor(
                            activity?.resources!!,
                            R.color.c_ea3325,
                            null,
                        ),
                    )
                    mBinding.discount0Btn.setBackgroundResource(R.drawable.shape_e857b0_border)
                }
            } else {
                mBinding.discountLayout.visibility = View.GONE
            }

            if (discountList.size > 1) {
                mBinding.discount1Btn.text = discountList[1].desc
                mBinding.discount1Btn.setOnClickListener {
                    resetDiscountButtonStyles()
                    fillHandPrice(
                        formatRoundedPrice(
                            mGoodsDiscountBean.toHandPrice.toDouble() * discountList[1].discount / 10.0,
                        ),
                    )
                    mBinding.discount1Btn.setTextColor(
                        ResourcesCompat.getColor(
                            activity?.resources!!,
                            R.color.c_ea3325,
                            null,
                        ),
                    )
                    mBinding.discount1Btn.setBackgroundResource(R.drawable.shape_e857b0_border)
                }
            } else {
                mBinding.discount1Btn.visibility = View.GONE
            }

            if (discountList.size > 2) {
                mBinding.discount2Btn.text = discountList[2].desc
                mBinding.discount2Btn.setOnClickListener {
                    resetDiscountButtonStyles()
                    fillHandPrice(
                        formatRoundedPrice(
                            mGoodsDiscountBean.toHandPrice.toDouble() * discountList[2].discount / 10.0,
                        ),
                    )
                    mBinding.discount2Btn.setTextColor(
                        ResourcesCompat.getColor(
                            activity?.resources!!,
                            R.color.c_ea3325,
                            null,
                        ),
                    )
                    mBinding.discount2Btn.setBackgroundResource(R.drawable.shape_e857b0_border)
                }
            } else {
                mBinding.discount2Btn.visibility = View.GONE
            }

            // Shows the current take-home price as a whole number, converted with toLong().
            mBinding.currentToHandPriceTv.text = "¥${mGoodsDiscountBean.toHandPrice.toLong().toString()}"

            activity?.let {
                PriceNoticeDialog(it).showAt(
                    mBinding.toHandPriceLayout,
                    "请按照到手价填写",
                    5,
                    keyboardHelper,
                    mBinding.toHandPriceEt
                )
            }

            // Points the custom keypad at the field whenever the field gains focus.
            mBinding.toHandPriceEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboardHelper?.focusField(mBinding.toHandPriceEt)
                }
            }

            mBinding.toHandPriceEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // An empty field shows the placeholder hint, and any entry clears it.
                override fun afterTextChanged(s: Editable?) {
                    resetDiscountButtonStyles()
                    if (s?.toString() == "") {
                        mBinding.toHandPriceEt.hint = "请输入"
                    } else {
                        mBinding.toHandPriceEt.hint = ""
                        // An entry below minPrice shows "--" instead of querying, so no sale price
                        // is fetched for a value that the confirm handler would reject anyway.
                        if (mBinding.toHandPriceEt.text.toString().toLong() >= mGoodsDiscountBean.minPrice.toLong()) {
                            computePrice()
                        } else {
                            mBinding.salePriceTv.text = "--"
                        }
                    }
                }

            })

            // Registers the field with the keypad so that keypad input lands in it.
            keyboardHelper?.addEditField(mBinding.toHandPriceEt)

            val desc = mGoodsDiscountBean.desc
            if (!desc.isNullOrBlank()) {
                mBinding.descTv.text = mGoodsDiscountBean.desc
                mBinding.descTv.show()
            } else {
                mBinding.descTv.gone()
            }

            keyboardHelper?.setListener(object : NumberKeyboard.KeyboardListener {
                override fun onInputChanged() {

                }

                // Checks run in this order: empty field, below minPrice, above the current
                // take-home price, then a failed or unfinished sale-price query. Each failure
                // shows a toast and returns without submitting.
                override fun onConfirm(s: String) {

                    val computePriceBean = ComputePriceBean().apply {
                        goodsId = mGoodsDiscountBean.goodsId
                    }

                    val text = mBinding.toHandPriceEt.text
                    if (text == null || text.isEmpty()) {
                        showToast("请输入到手价")
                        return
                    } else {
                        computePriceBean.toHandPrice = mBinding.toHandPriceEt.text.toString().toLong()
                    }

                    // A null minPrice, or a null current take-home price below, simply skips that
                    // bound.
                    val minPrice = mGoodsDiscountBean.minPrice
                    if (minPrice != null) {
                        if (computePriceBean.toHandPrice!! < minPrice.asLong()) {
                            showToast("到手价不能低于¥$minPrice")
                            return
                        }
                    }
                    val toHandPrice = mGoodsDiscountBean.toHandPrice
                    if (toHandPrice != null) {
                        if (computePriceBean.toHandPrice!! > toHandPrice.toLong()) {
                            showToast(mGoodsDiscountBean.moreThanToHandPriceTip)
                            return
                        }
                    }

                    // The flag is false while a query is in flight or after one failed, so
                    // confirming then starts a fresh query and the seller must submit again.
                    if (!mGoodsDiscountBean.isComputeSuccess) {
                        showToast("网络不给力，请重新提交")
                        computePrice()
                        return
                    }

                    // A price below tipPrice needs the seller to accept the bean's tip in a dialog
                    // before saving; any other price is saved directly.
                    if (computePriceBean.toHandPrice!! < mGoodsDiscountBean.tipPrice) {
                        showConfirmDialog(mGoodsDiscountBean.tip, computePriceBean)
                    } else {
                        requestPriceChange(computePriceBean)
                    }
                }
            })
            keyboardHelper?.show()
        }
    }

    /**
     * Returns false when there is no keypad helper.
     */
    fun isKeyboardShowing(): Boolean = keyboardHelper?.isShowing() ?: false

    fun computePrice() {
        // Cancels the previous query so only the most recently entered price can set the sale
        // price.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }

        val computePriceBean = ComputePriceBean()
        computePriceBean.apply {
            // The field's text is parsed as a whole number; the TextWatcher calls this method only
            // with a non-empty entry.
            toHandPrice = mBinding.toHandPriceEt.text.toString().toLong()
            cateId = mGoodsDiscountBean.cateId
            subCateId = mGoodsDiscountBean.subCateId
            bizType = mGoodsDiscountBean.bizType
            goodsId = mGoodsDiscountBean.goodsId
            saleSceneId = mGoodsDiscountBean.saleSceneId
        }
        // Cleared before the request, so a confirm that arrives before the reply counts as not yet
        // computed.
        mGoodsDiscountBean.isComputeSuccess = false

        disposable = GoodsReleaseRepository().computePrice(computePriceBean)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ComputePriceBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: ComputePriceBean) {
                    mBinding.salePriceTv.text = "¥${result.salePrice}"
                    mGoodsDiscountBean.isComputeSuccess = true
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                    mGoodsDiscountBean.isComputeSuccess = false
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Returns all three preset buttons to the unselected look. It runs on every text change, so
     * typing by hand clears any preset highlight.
     */
    private fun resetDiscountButtonStyles() {
        mBinding.discount0Btn.setBackgroundResource(R.drawable.shape_f7f7f7_patch_radius_50)
        mBinding.discount0Btn.setTextColor(ResourcesCompat.getColor(activity?.resources!!, R.color.color_333333, null))
        mBinding.discount1Btn.setBackgroundResource(R.drawable.shape_f7f7f7_patch_radius_50)
        mBinding.discount1Btn.setTextColor(ResourcesCompat.getColor(activity?.resources!!, R.color.color_333333, null))
        mBinding.discount2Btn.setBackgroundResource(R.drawable.shape_f7f7f7_patch_radius_50)
        mBinding.discount2Btn.setTextColor(ResourcesCompat.getColor(activity?.resources!!, R.color.color_333333, null))
    }

    private fun fillHandPrice(price: String) {
        mBinding.toHandPriceEt.setText(price)
        mBinding.toHandPriceEt.setSelection(mBinding.toHandPriceEt.text.toString().length)
    }

    /**
     * Does nothing when the keypad is already closed. Otherwise it closes the keypad and clears
     * the pending queries and saves, so their results are dropped.
     */
    private fun cancelPending() {
        if (isKeyboardShowing()) {
            keyboardHelper?.close()
            if (compositeDisposable.size() > 0) {
                compositeDisposable.clear()
            }
        }
    }

    /**
     * Implemented by the caller of show() so it can reload after a saved price change.
     */
    interface OnRefreshListener {
        fun refresh()
    }

    // 取整到元，小数部分一律进位
    private fun formatRoundedPrice(price: Double): String {
        // Rounds to cents first, then rounds any remaining fraction up: 189.05 becomes 190.
        // Floating-point noise such as 88.00000000000001 becomes 88.00 in the first step and stays
        // 88 instead of rising to 89.
        val bd = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP)
        val rounded = bd.setScale(0, BigDecimal.ROUND_UP)
        return rounded.toString()
    }

    private fun requestPriceChange(computePriceBean: ComputePriceBean) {
        // The loading indicator is also dismissed in onFinish, so it clears on failure too.
        ViewUtils.showLoadingIfAlive(activity, true)
        GoodsReleaseRepository().saveDiscount(computePriceBean)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    // On success the caller refreshes first, then the panel closes through
                    // cancelPending().
                    mListener.refresh()
                    ViewUtils.dismissLoading(activity)
                    ToastUtils.showToast("价格修改成功")
                    cancelPending()
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }

                override fun onFinish() {
                    ViewUtils.dismissLoading(activity)
                }

            }).addTo(compositeDisposable)
    }

    private fun showConfirmDialog(title: String, computePriceBean: ComputePriceBean) {
        // Nothing is shown when the activity is gone. The positive button only dismisses the
        // dialog; the negative button sends the price change.
        activity?.supportFragmentManager?.let {
            ConfirmDialog.create().run{
                setTitle(title)
                setPositiveButton("取消") { dismiss() }
                setNegativeButton("确定"){ requestPriceChange(computePriceBean) }
                show(it, "dialog_order_confirm")
            }
        }
    }
}
