/*
 * Shows the payment-success page for one order, whose id comes from the "key_order_id" intent
 * extra. initView binds the views and the click handler, initData asks the view model for the
 * detail, and observeViewModel passes each published detail to bindDetail. bindDetail writes the
 * views bound in initView and sets mMerge, which the detail button reads later. The button and the
 * title-bar action both close this page after starting the next one.
 */
package com.MIRIVO.sph.business.order.success

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.order.bean.PaySuccessDetailBean
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity
import com.MIRIVO.sph.business.order.list.buyer.BuyerOrderListActivity
import com.elravia.base.color.ColorPalette
import com.elravia.base.color.Dimens
import com.elravia.base.ext.formatMoney
import com.elravia.base.ext.isNotEmpty
import com.elravia.base.ext.toast
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.view.activity.BaseVmActivity

@PageTitle("支付成功页")
class PaySuccessActivity : BaseVmActivity<PaySuccessViewModel>() {

    /**
     * Read lazily from the launching intent; when the extra is absent, no detail is requested.
     */
    private val mOrderId by lazy { intent?.getStringExtra("key_order_id") }

    private lateinit var mTvStatus: TextView
    private lateinit var mTvMoney: TextView
    private lateinit var mTvDetail: TextView
    private lateinit var mLlCommonLayout: LinearLayout
    private lateinit var mLlServiceLayout: LinearLayout

    /** 是否是合笔单 */
    private var mMerge: Int = 0

    /**
     * A bean whose detail is null leaves the views unchanged and keeps mMerge at its last value.
     */
    private fun bindDetail(bean: PaySuccessDetailBean) {
        bean.detail?.let {
            // The click handler reads this flag; until a detail arrives it stays 0, so the button
            // opens order detail.
            mMerge = it.isMerge
            mTvMoney.text(it.payFee.formatMoney())

            // 业务类型 5：服务订单
            if (it.bizType == 5) {
                showServiceLayout()
            } else {
                hideServiceLayout()
            }
        }
    }

    private fun showServiceLayout() {
        mLlServiceLayout.show()
    }

    private fun hideServiceLayout() {
        mLlServiceLayout.gone()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_pay_success
    }

    override fun initView() {
        initTitleBar()
        mTvStatus = findViewById(R.id.mTvStatus)
        mTvMoney = findViewById(R.id.mTvMoney)
        mTvDetail = findViewById(R.id.mTvDetail)
        mLlCommonLayout = findViewById(R.id.mLlCommonLayout)
        mLlServiceLayout = findViewById(R.id.mLlServiceLayout)

        mTvDetail.setOnSafeClick {
            // The `!!` below depends on this check ruling out a null id; with an empty id the
            // click does nothing.
            if (mOrderId.isNotEmpty()) {
                if (mMerge == 0) {
                    // 未合笔：进入订单详情
                    BuyerOrderDetailActivity.start(this, mOrderId!!)
                } else {
                    // 合笔单：进入订单列表
                    BuyerOrderListActivity.start(this)
                }
                // Closing here removes the success page from the back stack, so going back from
                // the next screen skips it.
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderId?.let { viewModel.getPaySuccessDetail(it) }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs after the base handling and shows a string resource from the cn.udesk library for
        // every error.
        toast(cn.udesk.R.string.no_wlan_text)
    }

    override fun observeViewModel() {
        viewModel.detailLiveData.observe(this) { bindDetail(it) }
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.setTitle("支付成功")
        mCommonTitleBar.setTitleAlignCenter(true)
        mCommonTitleBar.setup()
        // Unlike the detail button, this action always opens the order list, whatever mMerge is.
        mCommonTitleBar.addTextAction("完成") {
            BuyerOrderListActivity.start(this)
            finish()
        }.setMarginStart(ColorPalette.textTertiary).setTextSize(Dimens.navTextSize())
        mCommonTitleBar.commit()
    }

    companion object
}
