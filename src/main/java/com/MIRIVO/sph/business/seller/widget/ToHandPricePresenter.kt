/*
 * Shows a price-entry panel inside a custom number keyboard, where the seller types a to-hand
 * price and an optional purchase price. Typing a to-hand price can trigger a server price
 * computation that fills in the service-rate and sale-price labels. Confirming on the keyboard
 * validates the entry and then passes the edited bean to PriceResultCallback. The binding and
 * priceBean are only set by show, so show must run before the other methods are used. Each compute
 * subscription goes into one CompositeDisposable, which dismiss clears.
 */
package com.MIRIVO.sph.business.seller.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PriceNoticeBean
import com.MIRIVO.sph.databinding.ToHandPriceInputViewBinding
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.showToast
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.lib.chat.R
import com.valtetor.ship.keypad.NumberKeyboard
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class ToHandPricePresenter(activity: AppCompatActivity) {
    /**
     * Nullable so that release can drop the activity reference; every later use goes through a
     * null check.
     */
    private var activity: AppCompatActivity? = activity

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds only the latest compute request, so a new request can dispose the one still in flight
     * before it starts.
     */
    private var disposable: Disposable? = null

    private var keyboardHelper: NumberKeyboard? = NumberKeyboard(activity)

    lateinit var binding: ToHandPriceInputViewBinding

    /**
     * The bean being edited; show assigns it, and the text watchers, computePrice and onConfirm
     * all mutate it.
     */
    private lateinit var priceBean: ComputePriceBean

    fun hasPriceNotice(priceNoticeBean: PriceNoticeBean?): Boolean {
        // True when either the service-rate or the sale-price notice has text; show hides the
        // sale-price section in exactly the opposite case.
        return !priceNoticeBean?.serviceRateNotice.isNullOrEmpty() || !priceNoticeBean?.salePriceNotice.isNullOrEmpty()
    }

    /**
     * Finishes a confirmation by handing priceBean to the callback and closing the panel.
     */
    fun confirmPrice(priceNoticeBean: PriceNoticeBean?, callback: PriceResultCallback?){
        if (hasPriceNotice(priceNoticeBean)) {
            // computePrice sets the flag to false when it starts, so both a failed request and one
            // still pending block confirmation here; the user gets a toast and a fresh request
            // instead of the callback.
            if (!priceBean.isComputeSuccess) {
                showToast("网络不给力，请重新提交")
                computePrice()
                return
            }

        }
        callback?.onPriceReady(priceBean)
        dismiss()
    }


    /**
     * After this, isShowing reports false and dismiss does nothing, because both use
     * keyboardHelper.
     */
    fun release() {
        keyboardHelper = null
        activity = null
    }

    fun dismiss() {
        if (isShowing()) {
            keyboardHelper?.close()
            // Clearing cancels a pending compute, so its onSuccess can no longer write to the
            // labels after the panel closes.
            if (compositeDisposable.size() > 0) {
                compositeDisposable.clear()
            }
        }
    }

    fun isShowing(): Boolean {
        return keyboardHelper?.isShowing() ?: false
    }

    fun computePrice() {
        // Cancels the previous request, so while the user types digits quickly only the newest
        // entry's result reaches the labels.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }

        priceBean.isComputeSuccess = false
        disposable = GoodsReleaseRepository().computePrice(priceBean)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ComputePriceBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: ComputePriceBean) {
                    binding.serviceRateTv.text = result.serviceRate
                    // The currency sign added here is removed again in onConfirm before salePrice
                    // is stored.
                    binding.salePriceTv.text = "¥" + result.salePrice
                    priceBean.isComputeSuccess = true
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                    priceBean.isComputeSuccess = false
                }
            }).addTo(compositeDisposable)
    }



    /**
     * Does nothing without an activity; the description is rendered as HTML.
     */
    private fun showNoticeDialog(
        title: String,
        desc: String? = null,
        bottomIcon: String? = null,
        ratio: Double? = null
    ) {
        activity?.supportFragmentManager?.let { manager ->
            val dialog = ConfirmDialog.create()
            dialog.setTitle(title)
            dialog.setDesc(desc)
            dialog.setDescHtml(true)
            // A bottom image is set only when both the url and the ratio are present, otherwise
            // null is passed.
            dialog.setBottomImage(bottomIcon?.let { url ->
                ratio?.let { ratio ->
                    ConfirmDialog.ImageSpec(url, ratio)
                }
            })
            dialog.setPositiveButton(getStringRes(R.string.txt_i_know)){}
            dialog.show(manager, "dialog_order_confirm")
        }
    }

    interface PriceResultCallback {
        fun onPriceReady(computePriceBean: ComputePriceBean)
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun show(
        computePriceBean: ComputePriceBean?,
        priceNoticeBean: PriceNoticeBean?,
        sceneType: Int,
        callback: PriceResultCallback?
    ) {
        if (!isShowing()) {
            // If computePriceBean is null, show returns before anything is inflated; otherwise
            // priceBean holds the result of copy().
            computePriceBean?.also { priceBean = it.copy() } ?: return

            // The binding is inflated only while an activity is present, and its root becomes the
            // keyboard's custom view.
            activity?.apply { binding = ToHandPriceInputViewBinding.inflate(layoutInflater) }
            keyboardHelper?.apply {
                setCustomView(binding.root)
            }
            binding.closeBt.setOnClickListener {
                dismiss()
            }
            // sceneType 2 and 3 are handled the same way throughout: a different title, no
            // purchase-price row, an anchored PriceNoticeDialog here, and the scene-specific rules
            // in onConfirm.
            if (sceneType == 2 || sceneType == 3) {
                binding.titleTv.text = "新的价格"
                binding.purchasePriceLayout.visibility = View.GONE
                activity?.let {
                    PriceNoticeDialog(it).showAt(binding.toHandPriceLayout, "请确认您的新的到手价", sceneType, keyboardHelper, binding.toHandPriceEt)
                }
            } else {
                binding.titleTv.text = "价格"
            }

            // When the section is hidden, hasPriceNotice is false, so the to-hand watcher never
            // recomputes and confirmPrice skips the compute check.
            if (priceNoticeBean?.serviceRateNotice.isNullOrEmpty() && priceNoticeBean?.salePriceNotice.isNullOrEmpty()) {
                binding.salePriceContentLayout.visibility = View.GONE
            }
            // Pre-fills an existing price and puts the cursor at the end; the stored rate and sale
            // labels are reused only when a to-hand price exists.
            if (priceBean.toHandPrice != null) {
                binding.toHandPriceEt.hint = ""
                binding.toHandPriceEt.setText(priceBean.toHandPrice?.toString())
                binding.toHandPriceEt.setSelection(priceBean.toHandPrice?.toString()?.length ?: 0)
                if (priceBean.serviceRate.isNotEmpty()) {
                    binding.serviceRateTv.text = priceBean.serviceRate
                }
                if (priceBean.salePrice.isNotEmpty()) {
                    binding.salePriceTv.text = priceBean.salePrice
                }
            }
            if (priceBean.purchasePrice != null) {
                binding.purchasePriceEt.hint = ""
                binding.purchasePriceEt.setText(priceBean.purchasePrice.toString())
            }

            // Each title opens a notice dialog titled with its own label text; only the
            // purchase-price notice carries an image.
            priceNoticeBean?.apply {
                binding.toHandPriceTitleTv.setOnClickListener {
                    val title = binding.toHandPriceTitleTv.text.toString()
                    showNoticeDialog(title, toHandPriceNotice)
                }
                binding.purchasePriceTitleTv.setOnClickListener {
                    val title = binding.purchasePriceTitleTv.text.toString()
                    showNoticeDialog(title, marketPriceNotice, marketPriceIcon, marketPriceIconRatio)
                }
                binding.serviceRateTitleTv.setOnClickListener {
                    val title = binding.serviceRateTitleTv.text.toString()
                    showNoticeDialog(title, serviceRateNotice)
                }
                binding.salePriceTitleTv.setOnClickListener {
                    val title = binding.salePriceTitleTv.text.toString()
                    showNoticeDialog(title, salePriceNotice)
                }
            }
            binding.toHandPriceEt.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
                if (b) {
                    keyboardHelper?.focusField(binding.toHandPriceEt)
                }
            }

            binding.toHandPriceEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The watcher runs after every edit. For example, with minToHandPrice 100, typing
                // 1, 5, 0 gives 1 and 15, which show dashes, and then 150, which stores the price
                // and requests a computation. If minToHandPrice is null, nothing is recomputed.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() == "") {
                        binding.toHandPriceEt.hint = "请输入"
                    } else {
                        binding.toHandPriceEt.hint = ""
                        if (hasPriceNotice(priceNoticeBean)) {
                            val price = binding.toHandPriceEt.text.toString().toLong()
                            priceBean.minToHandPrice?.let { minPrice ->
                                if (price >= minPrice) {
                                    priceBean.toHandPrice = price
                                    computePrice()
                                } else {
                                    binding.salePriceTv.text = "--"
                                    binding.serviceRateTv.text = "--"
                                }
                            }
                        }
                    }
                }
            })

            binding.purchasePriceEt.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
                if (b) {
                    keyboardHelper?.focusField(binding.purchasePriceEt)
                }
            }
            binding.purchasePriceEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() == "") {
                        binding.purchasePriceEt.hint = "请输入"
                        priceBean.purchasePrice = null
                    } else {
                        // A purchase price of 0 is stored as null, the same as an empty field.
                        priceBean.purchasePrice = binding.purchasePriceEt.text.toString().toLong()
                        if (priceBean.purchasePrice != null && priceBean.purchasePrice == 0L) {
                            priceBean.purchasePrice = null
                        }
                        binding.purchasePriceEt.hint = ""
                    }
                }
            })

            // Both fields are registered with the keyboard so that focus changes can route key
            // input to them through focusField.
            keyboardHelper?.addEditField(binding.toHandPriceEt)
            keyboardHelper?.addEditField(binding.purchasePriceEt)

            keyboardHelper?.setListener(object : NumberKeyboard.KeyboardListener{
                override fun onInputChanged() {
                }

                override fun onConfirm(inputText: String) {
                    callback?.apply {
                        // The label values are copied into priceBean before any check runs, so a
                        // rejected entry still leaves them updated.
                        val sellText = binding.toHandPriceEt.text.toString()
                        priceBean.serviceRate = binding.serviceRateTv.text.toString()
                        priceBean.salePrice = binding.salePriceTv.text.toString().replace("¥", "")
                        if (sellText.isEmpty()) {
                            showToast("请输入到手价")
                            return
                        }
                        // Checks run in a fixed order: empty, below the minimum, above the
                        // maximum, then the reduce price. For example, with min 100 and max 500,
                        // an entry of 600 fails only the maximum check.
                        priceBean.toHandPrice = sellText.toLong()
                        if (priceBean.minToHandPrice != null) {
                            if (priceBean.toHandPrice!! < priceBean.minToHandPrice!!) {
                                showToast("到手价最低¥${priceBean.minToHandPrice}")
                                return
                            }
                        }
                        if (priceBean.maxToHandPrice != null) {
                            if (priceBean.toHandPrice!! > priceBean.maxToHandPrice!!) {
                                // In scenes 2 and 3, the maximum message comes from
                                // maxToHandPriceNotice; if that is null, the entry is rejected
                                // without any toast.
                                if (sceneType == 3 || sceneType == 2) {
                                    priceBean.maxToHandPriceNotice?.also { showToast(it) }
                                } else {
                                    showToast("到手价最高¥${priceBean.maxToHandPrice}")
                                }
                                return
                            }
                        }


                        if (sceneType == 3 || sceneType == 2) {
                            if (priceBean.reducePrice != null && priceBean.toHandPrice != null) {
                                // For example, with reducePrice 200 and an entry of 180, a dialog
                                // appears. Its negative button is the one that confirms the price,
                                // and the positive button only closes the dialog.
                                if (priceBean.toHandPrice!! < priceBean.reducePrice!!) {
                                    // Ask before going below the reduce price; without a notice or activity, confirm directly
                                    priceBean.reducePriceNotice?.also {
                                        activity?.also { host ->
                                            val manager = host.supportFragmentManager
                                            val dialog = ConfirmDialog.create()
                                            dialog.setTitle(it)
                                            dialog.setPositiveButton(getStringRes(cn.udesk.R.string.cancel)){}
                                            dialog.setNegativeButton(getStringRes(cn.udesk.R.string.ok)){
                                                confirmPrice(priceNoticeBean, callback)
                                            }
                                            dialog.show(manager, "dialog_order_confirm")
                                            // Because callback?.apply and also are inline, this
                                            // return leaves onConfirm, so the price is confirmed
                                            // only through the dialog's button.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        confirmPrice(priceNoticeBean, callback)
                    }
                }


            })
            // The panel appears only after every listener and field has been wired up.
            keyboardHelper?.show()
        }
    }
}
