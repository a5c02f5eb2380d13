/*
 * Runs a price-change panel inside a custom NumberKeyboard for one order. bindData inflates the
 * panel, fills in the current sale price and wires the focus, text and confirm listeners, so it
 * must run first because it sets the lateinit fields. Each edit, while the to-hand-price row is
 * visible, calls computeToHandPrice. That call cancels the previous request and records the
 * outcome in the shared bean's isComputeSuccess flag. Confirm checks that flag before
 * submitModifyPrice sends the change, and on success the keyboard closes and the RefreshListener
 * fires. Both kinds of request are held in compositeDisposable.
 */
package com.MIRIVO.sph.business.seller.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputeToHandPriceBean
import com.MIRIVO.sph.databinding.ModifyPriceViewBinding
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.showToast
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.valtetor.ship.keypad.NumberKeyboard
import com.garrolia.basekit.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class ModifyPricePresenter(private val activity: AppCompatActivity) {
    private val compositeDisposable = CompositeDisposable()
    lateinit var mBinding: ModifyPriceViewBinding
    private val keyboard = NumberKeyboard(activity)
    lateinit var mListener: RefreshListener
    /**
     * The bean given to bindData; it supplies orderId for every request, and its isComputeSuccess
     * flag is written by computeToHandPrice and read in onConfirm.
     */
    lateinit var mComputeToHandPriceBean: ComputeToHandPriceBean

    interface RefreshListener {
        fun refresh()
    }

    private fun submitModifyPrice(modifyBean: ComputeToHandPriceBean) {
        // The loading indicator shown here is removed in onFinish, which runs after both success
        // and failure.
        ViewUtils.showLoadingIfAlive(activity, true)
        GoodsReleaseRepository().modifyOrder(modifyBean)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    //如果键盘显示就先关闭键盘
                    dismissInput()
                    // Called after the keyboard is closed, so the owner refreshes with the panel
                    // already gone.
                    mListener.refresh()
                }

                override fun onFailure(e: XsException) {
                    showToast(msg = e.msg)
                }

                override fun onFinish() {
                    ViewUtils.dismissLoading(activity)
                }

            })
            .addTo(compositeDisposable)
    }

    fun isInputShowing(): Boolean = keyboard.isShowing()

    fun dismissInput() {
        // Pending requests are cleared only when the keyboard is actually showing; clear disposes
        // them but leaves the container usable for later requests.
        if (isInputShowing()) {
            keyboard.close()
            if(compositeDisposable.size()>0){
                compositeDisposable.clear()
            }
        }
    }

    /**
     * Holds the latest compute request so that a newer edit cancels an older one still in flight,
     * and a stale result cannot overwrite the newer to-hand price.
     */
    private var disposable: Disposable? = null

    /**
     * 准备提交改价之前，计算到手价
     */
    fun computeToHandPrice() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        val reqBean = ComputeToHandPriceBean()
        reqBean.orderId = mComputeToHandPriceBean.orderId
        reqBean.salePrice = mBinding.salePriceEt.text.toString()
        // Reset before the request so that a confirm pressed while it is pending is rejected by
        // onConfirm.
        mComputeToHandPriceBean.isComputeSuccess = false
        disposable = GoodsReleaseRepository().computeToHandPrice(reqBean)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ComputeToHandPriceBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: ComputeToHandPriceBean) {
                    // The "¥" prefix written here is stripped again in onConfirm when the text is
                    // read back as toHandPrice.
                    mBinding.toHandPriceTv.text = "¥${result.toHandPrice}"
                    mComputeToHandPriceBean.isComputeSuccess = true
                }

                override fun onFailure(e: XsException) {
                    showToast(msg = e.msg)
                    mComputeToHandPriceBean.isComputeSuccess = false
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * @param computeToHandPriceBean 待改价的实体对象
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun bindData(computeToHandPriceBean: ComputeToHandPriceBean, listener: RefreshListener) {
        // A second bind while the panel is open is ignored, so the current binding and listeners
        // are kept.
        if (isInputShowing()) {
            return
        }
        this.mListener = listener
        this.mComputeToHandPriceBean = computeToHandPriceBean
        // The listener and bean are already stored before these checks, so a bean with no orderId
        // or salePrice still replaces the previous one, but no panel is built.
        if (computeToHandPriceBean.orderId.isNullOrEmpty()) return
        if (computeToHandPriceBean.salePrice == null) return
        mBinding = ModifyPriceViewBinding.inflate(activity.layoutInflater)
        keyboard.setCustomView(mBinding.root)
        mBinding.closeBt.setOnClickListener {
            dismissInput()
        }
        // Type 6 is the key UserPrefs uses in PriceNoticeDialog, so this notice appears only until
        // it has been marked once.
        PriceNoticeDialog(activity).showAt(mBinding.salePriceLayout, "请填写商品的销售金额\n系统会自动计算您的到手价", 6, keyboard, mBinding.salePriceEt)
        mBinding.currentSalePriceTv.text = "¥${computeToHandPriceBean.salePrice}"
        // The TextWatcher is added further down, so this setText does not trigger a compute; that
        // is why computeToHandPrice is called explicitly below.
        mBinding.salePriceEt.setText("${computeToHandPriceBean.salePrice}")
        // Puts the cursor at the end; for a salePrice of 128.5 the text is "128.5" and the
        // selection is 5.
        mBinding.salePriceEt.setSelection("${computeToHandPriceBean.salePrice}".length)
        computeToHandPrice()
        // With the row hidden, edits no longer recompute and onConfirm skips the compute-success
        // check.
        if (computeToHandPriceBean.toHandPrice == null) mBinding.toHandPriceLayout.visibility = View.GONE
        mBinding.salePriceEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                keyboard.focusField(mBinding.salePriceEt)
            }
        }
        mBinding.salePriceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field shows "--" and sends no request; confirming in this state is then
                // stopped by the empty-salePrice check.
                if (s?.toString() == "") {
                    mBinding.salePriceEt.hint = "请输入"
                    mBinding.salePriceEt.setSelection(0)
                    mBinding.toHandPriceTv.text = "--"
                } else {
                    mBinding.salePriceEt.hint = ""
                    if (mBinding.toHandPriceLayout.visibility == View.VISIBLE) {
                        computeToHandPrice()
                    }
                }
            }

        })
        keyboard.addEditField(mBinding.salePriceEt)
        keyboard.setListener(object : NumberKeyboard.KeyboardListener {
            override fun onInputChanged() {

            }

            override fun onConfirm(s: String) {
                val reqBean = ComputeToHandPriceBean()
                reqBean.salePrice = mBinding.salePriceEt.text.toString()
                reqBean.orderId = mComputeToHandPriceBean.orderId
                // Taken from the displayed text; "¥98.00" becomes "98.00".
                reqBean.toHandPrice = mBinding.toHandPriceTv.text.toString().replace("¥", "")
                if (reqBean.salePrice.isNullOrEmpty()) {
                    showToast(msg = "请输入修改金额")
                    return
                }
                // Blocks a submit whose to-hand price was never successfully computed and retries
                // the calculation instead.
                if (mBinding.toHandPriceLayout.visibility == View.VISIBLE && !mComputeToHandPriceBean.isComputeSuccess) {
                    showToast(msg = "网络不给力，请重新提交")
                    computeToHandPrice()
                    return
                }
                submitModifyPrice(reqBean)
            }
        })
        // Shown only after every listener is attached, so the first keystroke is already handled.
        keyboard.show()
    }
}
