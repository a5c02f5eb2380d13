/*
 * Shows door-to-door pickup details for a booking and lets the user cancel it through a
 * confirmation dialog. Arguments arrive by ARouter injection. With type 6 the passed bean is bound
 * directly; otherwise loadDeliveryState(bizId) is requested from ConsignDetailViewModel2, and its
 * deliveryStateLive feeds bindDeliveryInfo. When submitSuccessLive fires, the activity returns
 * RESULT_OK and closes, emitting the booking list event first for type 1.
 */
package com.MIRIVO.sph.business.seller.release.consign.detail

import android.app.Activity
import app.event.LambdaObserver
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.MIRIVO.sph.databinding.ActExpressInfoBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.view.activity2.BaseActivity
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import com.garrolia.basekit.widget.ConfirmDialog

@Route(path = "/startApp/deliveryDetailPage")
class ExpressInfoActivity : BaseActivity<ActExpressInfoBinding, ConsignDetailViewModel2>() {

    /**
     * 取件类型：为 6 时直接展示传入的 deliveryBean，为 1 时取消成功后刷新预约列表
     */
    @JvmField
    @Autowired(name = "type")
    var deliveryType: Int = 0

    /**
     * Booking id used both to load the delivery state and to submit the cancellation.
     */
    @JvmField
    @Autowired(name = "bizId")
    var bizId: String? = null

    /**
     * Must be supplied when type is 6, since loadData reads it with !!.
     */
    @JvmField
    @Autowired(name = "bean_data")
    var deliveryBean: SendDeliveryStateEntity.SendDeliveryStateBean? = null


    /**
     * Built on first show; confirming calls submit with bizId and deliveryType, cancelling only
     * dismisses. The self-reference in the cancel lambda runs only after the lazy value exists.
     */
    private val cancelDialog: ConfirmDialog by lazy {
        ConfirmDialog(
            this,
            { requireViewModel().submit(bizId, deliveryType) },
            { cancelDialog.dismiss() }).apply {
            setMessage("取消后，如果您接到来自顺丰上门取件的电话，请您回复“已取消预约上门取件”即可。")
            setConfirmText("确定")
            setCancelText("再想想")
        }
    }

    override fun initView() {
        setTitle("上门取件详情")
        binding.actExpressInfoCancelBtn.setOnSafeClickWithDelay {
            cancelDialog.show()
        }
    }

    override fun loadData() {
        if (deliveryType == 6) {
            bindDeliveryInfo(deliveryBean!!)
        } else {
            requireViewModel().loadDeliveryState(bizId)
        }
    }

    /**
     * Retry repeats the same branch of loadData chosen by deliveryType.
     */
    override fun onStateRetry() {
        loadData()
    }

    override fun initListener() {
        requireViewModel().deliveryStateLive.observe(this, LambdaObserver {
            bindDeliveryInfo(it)
        })
        requireViewModel().submitSuccessLive.observe(this, LambdaObserver {
            if (deliveryType == 1) BaseRnModule.Companion.emitEvent("consignBookingListPage")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun bindDeliveryInfo(data: SendDeliveryStateEntity.SendDeliveryStateBean) {
        // Prompt depends only on deliveryType: type 6 says the user pays postage when the courier
        // arrives, others say a courier calls within 24 hours.
        binding.tvActExpressInfoPrompt.text = if (deliveryType == 6) "自助出售的商品暂时不接受到付件，快递上门后您需自行支付快递费" else "快递员预计24小时内电话联系您，邮寄商品请自行承担邮费"
        // A null delivery leaves the sender fields unchanged; null parts show as empty text.
        data.delivery?.run {
            binding.actExpressInfoNameTv.text = this.recName ?: ""
            binding.actExpressInfoPhoneTv.text = this.phone ?: ""
            binding.actExpressInfoDescTv.text = this.address ?: ""
        }
        data.corporationAddressInfo.run {
            binding.recNameTv.text = this.recName
            binding.phoneTv.text = this.phone
            binding.tvAddress.text = this.address
        }
        binding.actExpressInfoTimeTv.text = data.bookingTimeDesc
        // Waybill number is shown after its label text.
        binding.actExpressInfoExpressNumTv.text = "运单号${data.expressNo}"
    }
}
