/*
 * Collects a tracking number and courier for a shipment and submits them as a delivery. The host
 * activity, when it implements SendGoodsCallback, supplies the type, order id and return address,
 * and it receives the result. initView parses the courier lists from preferences and wires the
 * scanner, the courier picker, the number watcher and the submit button. Each edit of the number
 * triggers a courier lookup that can fill in the company. Submit checks the input, asks for
 * confirmation, then sends parameters chosen by type. Both network subscriptions are collected in
 * disposables and cleared in onDestroyView.
 */
package com.MIRIVO.sph.sendgoods

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.fragment.BaseFragment
import com.MIRIVO.sph.seller.delivery.api.DeliveryRepository
import com.MIRIVO.sph.widget.dialog.SingleWheelDialog
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.showToast
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.widget.ConfirmDialog
import com.valtetor.sendgoods.entity.ExpreeEntity
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity.SendDeliveryStateBean.CorporationAddressInfoBean
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.ToastUtils
import com.zbar.lib.CaptureActivity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_send_goods.*

class SendGoodsFragment : BaseFragment() {
    // Built on the first picker open and reused afterwards.
    private var wheelDialog: SingleWheelDialog? = null
    private val repository: DeliveryRepository by lazy { DeliveryRepository() }
    // Parallel to expressCodes: the name at index i pairs with the code at index i. Both are
    // filled in initView before the picker can open.
    private var expressNames: MutableList<String>? = null
    private var expressCodes: Array<String>? = null
    // The courier code sent as expressType. It is set by the picker or by a successful lookup, and
    // submit is refused while it is empty.
    private var expressCode: String? = null
    private val requestCode = 1011
    // Holds the lookup and submit subscriptions so onDestroyView can clear them together.
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.fragment_send_goods
    }

    override fun initData() {

    }

    // Returns null when the host activity does not implement SendGoodsCallback, which falls
    // into the non-1 branch when binding the address and adds no id when submitting.
    private fun getType(): Int? {
        when (activity) {
            is SendGoodsCallback -> {
                return (activity as SendGoodsCallback).getType()
            }
        }
        return null
    }

    // Sent as orderId for type 0 or bookingId for type 1. It is null when the host does not
    // implement the callback.
    private fun getOrderId(): String? {
        return when (activity) {
            is SendGoodsCallback -> (activity as SendGoodsCallback).getBookingData().orderId
            else -> null
        }
    }

    private fun getCorporationAddressInfo(): CorporationAddressInfoBean? {
        when (activity) {
            is SendGoodsCallback -> {
                return (activity as SendGoodsCallback).getCorporationAddressInfo()
            }
        }
        return null
    }

    // Trimmed, so a number of only spaces counts as empty on submit and in the lookup match check.
    private fun getNumber(): String {
        return et_fragment_to_send_goods_number.text.toString().trim()
    }


    private fun bindAddress(corporationAddressInfo: CorporationAddressInfoBean?) {
        // Type 1 shows a fixed name with the company phone and address from preferences. Other
        // types show the host's address and leave the views unchanged when it is null.
        when (getType()) {
            1 -> {
                tv_fragment_to_send_goods_address_name.text = "示例服务部"
                tv_fragment_to_send_goods_address_phone.text = PrefsStore.getCompanyPhone()
                tv_fragment_to_send_goods_address_prompt.text = PrefsStore.getCompanyAddress()
            }
            else -> {
                if (corporationAddressInfo != null) {
                    tv_fragment_to_send_goods_address_name.text = corporationAddressInfo.recName
                    tv_fragment_to_send_goods_address_phone.text = corporationAddressInfo.phone
                    tv_fragment_to_send_goods_address_prompt.text = corporationAddressInfo.address
                }
            }
        }
    }

    private fun showCompanyDialog() {
        // Only the first call sets the items and the listener. Later calls just re-show the same
        // dialog, so its items are the names read when it was built.
        if (wheelDialog == null) {
            wheelDialog = SingleWheelDialog(activity).apply {
                setConfirmListener(View.OnClickListener {
                    // Falls back to index 0 when no wheel index is available. The same index reads
                    // both lists, so picking the third name sets the third code.
                    val index = wheelDialog?.wheelView?.seletedIndex ?: 0
                    tv_fragment_to_send_goods_company.text = expressNames!![index]
                    expressCode = expressCodes!![index]
                    wheelDialog?.dismiss()
                })
                setItems(expressNames)
                showDialog()
            }
        } else {
            wheelDialog?.show()
        }
    }

    // Runs on every change of the number field, including text set from a scan.
    fun queryExpress(expreeId: String) {
        val getParam = GetParam().apply {
            addParam("expressId", expreeId)
            build()
        }
        repository.getKdNiaoInfo(getParam)
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(object : BaseObserver<ExpreeEntity>() {
                    override fun onSuccess(result: ExpreeEntity) {
                        // A response can arrive after the user has typed on. For example, a lookup
                        // for "12" is ignored once the field reads "123", so a stale company is
                        // not shown.
                        if (TextUtils.equals(expreeId, getNumber())) {
                            // An empty name keeps whatever company was chosen before.
                            if (!TextUtils.isEmpty(result.expressName)) {
                                tv_fragment_to_send_goods_company.text = result.expressName
                                expressCode = result.expressCode
                            }
                        }
                    }

                    override fun onFailure(e: XsException) {
                        e.msg?.let {
                            if (!it.isBlank())
                                showToast(e.msg)
                        }
                    }
                })
                .addTo(disposables)
    }

    // Does nothing when the host is not a SendGoodsCallback.
    fun jumpToResult() {
        (activity as? SendGoodsCallback)?.showResult(1, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Putting the scanned code into the field fires the text watcher, which starts a lookup
        // for that code.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val code = data.getStringExtra("key_result")
            et_fragment_to_send_goods_number.setText(code.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes pending calls, so their callbacks cannot reach views that were already
        // destroyed.
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }

    override fun initView() {
        // Splits on a literal pipe, and dropLastWhile removes trailing empty pieces. For example,
        // "a|b|" gives [a, b].
        expressCodes = PrefsStore.getSellerExpressFirstPart().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        expressNames = PrefsStore.getSellerExpressSecondPart().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        tv_fragment_to_send_goods_scan.setOnClickListener {
            val intent = Intent(getHostActivity(), CaptureActivity::class.java)
            startActivityForResult(intent, requestCode)
        }
        rl_fragment_to_send_goods_choose_company.setOnClickListener { showCompanyDialog() }
        bindAddress(getCorporationAddressInfo())
        // 快递单号输入变化监听
        et_fragment_to_send_goods_number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                queryExpress(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The prompt row is visible only for type 0, including when the host gives no type.
        rl_fragment_to_send_goods_prompt.visibility = if (getType() == 0) View.VISIBLE else View.GONE
        btn_fragment_to_send_goods_submit.setOnClickListener {
            val number = getNumber()
            // The number is checked before the courier, so only the first missing field is
            // reported.
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showToast("请输入快递单号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(expressCode)) {
                ToastUtils.showToast("请选择快递公司")
                return@setOnClickListener
            }
            val dialog = ConfirmDialog.create()
            dialog.setTitle("确认提交吗？")
            dialog.setPositiveText(getStringRes(cn.udesk.R.string.cancel))
            // The request is built and sent only from this button's handler. Nothing is sent when
            // the dialog is closed another way.
            dialog.setNegativeButton(getStringRes(cn.udesk.R.string.confirm)) {
                val getParam = GetParam().apply {
                    // Type 0 sends orderId with bizType 5, and type 1 sends bookingId with bizType
                    // 10. Any other type, or no host, sends only the number and the courier code.
                    when (getType()) {
                        0 -> {
                            addParam("orderId", getOrderId())
                            addParam("bizType", 5)
                        }
                        1 -> {
                            addParam("bookingId", getOrderId())
                            addParam("bizType", 10)
                        }
                        else -> {
                        }
                    }
                    addParam("expressNo", number)
                    addParam("expressType", expressCode)
                    build()
                }
                repository.sendDelivery(getParam)
                        .compose(ApiTransformers.defaultTransformer())
                        .subscribeWith(object : BaseObserver<Any>() {
                            // The response body is ignored, and success hands control to the host
                            // through jumpToResult.
                            override fun onSuccess(result: Any) {
                                jumpToResult()
                            }

                            // Failures show the server message only when it is non-blank. The form
                            // stays filled so the user can retry.
                            override fun onFailure(e: XsException) {
                                e.msg?.let {
                                    if (!it.isBlank()){
                                        showToast(e.msg)
                                    }
                                }
                            }
                        })
                        .addTo(disposables)
            }
            // Shown through childFragmentManager, so the dialog is tied to this fragment.
            dialog.show(childFragmentManager, "dialog_order_confirm")
        }
    }
}
