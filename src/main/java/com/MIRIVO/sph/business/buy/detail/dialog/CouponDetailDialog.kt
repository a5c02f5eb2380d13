/*
 * Dialog showing the red packet, benefit and coupon list for goodsId and skuId. loadData and
 * refreshData ask the view model to load them, and each non-null preferentialResult is stored so
 * that bindData can redraw every section and the action button. A non-negative index from
 * receiveResult marks that coupon as received and recomputes receiveState. Any event posted on the
 * LiveEventBus channel named after this class reloads everything. The action button passes
 * receiveState to listener, where "1" is shown as claim-all and "0" as buy-now.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.os.Bundle
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import com.MIRIVO.sph.business.buy.detail.adapter.CouponAdapter
import com.MIRIVO.sph.business.buy.goods.bean.BenefitBean
import com.MIRIVO.sph.business.buy.goods.bean.CouponDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsPreferentialBean
import com.MIRIVO.sph.databinding.GoodsDetailCouponDetailDialogBinding
import com.MIRIVO.sph.util.HtmlHelper
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadIcon
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show

class CouponDetailDialog :
    BaseBindingDialog<GoodsDetailCouponDetailDialogBinding, GoodsPreferentialViewModel>() {

    var preferential: GoodsPreferentialBean? = null
    var listener: OnCouponActionListener? = null
    var goodsId: String? = null
    var skuId: String? = null
    var saleSceneId: String? = null

    /**
     * This is "1" or "0" when updateReceiveState computes it. bindData, however, copies
     * isNeedReceiveCoupon from the bean as is, and any other value leaves the button text
     * unchanged.
     */
    var receiveState = "1"
        private set
    private var adapter: CouponAdapter? = null

    companion object {
        fun create(): CouponDetailDialog = CouponDetailDialog().apply {

        }
    }

    override fun loadData() {
        viewModel.loadPreferential(goodsId,skuId)
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun bindListeners() {
        binding.ivClose.setOnSafeClickWithDelay {
            dismiss()
        }

        binding.receiveTv.setOnSafeClickWithDelay {
            listener?.onReceiveClick(receiveState)
        }

        binding.contentLayout.setOnSafeClickWithDelay {

        }
    }

    override fun refreshData() {
        viewModel.loadPreferential(goodsId,skuId)
    }

    override fun observeViewModel() {
        // Null results are skipped, so the last rendered data stays on screen.
        viewModel.preferentialResult.observe(this) { bean ->
            bean?.let {
                preferential = it
                bindData()
            }
        }

        viewModel.receiveResult.observe(this) { index ->
            if (index >= 0) {
                onCouponItemChanged(index)
            }
        }

        LiveEventBus.get().with(CouponDetailDialog::class.java.simpleName)
            .observe(this, Observer {
                viewModel.loadPreferential(goodsId,skuId)
            })
    }

    fun bindData() {
        // The state is taken from the bean before the sections render, and the button text is set
        // last from it.
        preferential?.let { receiveState = it.isNeedReceiveCoupon }
        renderRedbag()
        renderBenefit()
        renderCoupon()
        updateReceiveButton()
    }

    fun onCouponItemChanged(position: Int) {
        // If no coupon list was rendered, the adapter is null and the mark is skipped.
        // updateReceiveState then yields "0".
        adapter?.markReceived(position)
        updateReceiveState()
    }

    /**
     * 有未领取的券时按钮为一键领取，全部领取后为立即购买
     */
    private fun updateReceiveState() {
        // Example: states [1, 0] contain a 0, which gives "1". States [1, 1], an empty list or a
        // null adapter give "0".
        receiveState = if (adapter?.data?.any { it.state == 0 } == true) "1" else "0"
        updateReceiveButton()
    }

    /**
     * 领取状态按钮文案更新
     */
    private fun updateReceiveButton() {
        when {
            receiveState == "0" -> binding.receiveTv.text = "立即购买"
            receiveState == "1" -> binding.receiveTv.text = "一键领取"
        }
    }

    /**
     * 红包
     */
    private fun renderRedbag() {
        // The layout is hidden first so that a reload without a red packet removes the old one. A
        // null or empty value keeps it hidden.
        binding.redbagLayout.gone()

        val redbag: String = preferential?.redbag ?: return
        if (redbag.isNotEmpty()) {
            binding.rebagValueTv.text = HtmlHelper.INSTANCE.toSpanned(redbag)
            binding.redbagLayout.show()
        }
    }

    /**
     * 优惠券
     */
    private fun renderCoupon() {
        // Each bind builds a new layout manager and adapter, so positions from receiveResult index
        // into the latest couponList.
        binding.rvCoupon.gone()

        val couponList: List<CouponDetailBean> = preferential?.couponList ?: return
        binding.rvCoupon.show()
        binding.rvCoupon.layoutManager =
            NonScrollingLayoutManager(context, binding, this@CouponDetailDialog)
        binding.rvCoupon.setNestedScrollingEnabled(false)
        binding.rvCoupon.setHasFixedSize(true)
        binding.rvCoupon.setFocusable(false)

        adapter = CouponAdapter(couponList)
        // The listener is attached only if it was set before this bind.
        listener?.apply { adapter?.setOnCouponActionListener(this) }
        binding.rvCoupon.adapter = adapter
    }

    /**
     * 权益信息
     */
    private fun renderBenefit() {
        // The layout is shown for any non-null benefit. Null fields keep whatever text their views
        // already had.
        binding.benefitLayout.gone()

        val benefit: BenefitBean = preferential?.benefit ?: return

        benefit.apply {
            tagImageUrl?.let {
                binding.benefitTagIv.loadIcon(it)
            }

            if (null != name) {
                binding.benefitNameTv.text = name
            }

            if (null != money) {
                binding.benefitMoneyTv.text = money
            }

            if (null != desc) {
                binding.benefitDescTv.text = desc
            }

            if (null != subDesc) {
                binding.benefitSubDescTv.text = subDesc
            }

            binding.benefitLayout.show()
        }
    }

    interface OnCouponActionListener {
        fun onCouponReceived(coupon: CouponDetailBean, position: Int, receiveState: Int)

        fun onReceiveClick(receiveState: String)
    }
}
