/*
 * Shows the bank-transfer details for one order. initView wires the buttons and copies the order
 * id from the intent into TransferViewModel. loadData asks the view model to fetch, and
 * initListener observes transferLiveData, so each posted TransferBean is drawn by bindTransfer.
 * The header and account rows come from that response, while the notice text and process steps are
 * read from default preferences. The back button and system back both open MainActivity.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer

import android.content.Intent
import app.event.LambdaObserver
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.cashierdesk.transfer.widget.TransferItemView
import com.MIRIVO.sph.business.buy.cashierdesk.transfer.widget.TransferProcessItemView
import com.MIRIVO.sph.business.main.MainActivity
import com.MIRIVO.sph.business.order.list.buyer.BuyerOrderListActivity
import com.MIRIVO.sph.databinding.BuyTransferLayoutBinding
import com.bumptech.glide.Glide
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.reporterror.ExitAppUtils

class TransferActivity : BaseActivity<BuyTransferLayoutBinding, TransferViewModel>() {

    override fun initView() {
        setTitle(getString(R.string.buy_bank_transfer_title))

        mBinding.outScrollView.smoothScrollTo(0, 0)
        mBinding.orderDetailBtn.setOnClickListener {
            // Calls ExitAppUtils with MainActivity, then opens the buyer order list with index 0
            // and finishes this screen.
            ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity::class.java)
            //查看订单
            BuyerOrderListActivity.start(this,0)
            finish()
        }

        mBinding.backBtn.setOnClickListener {
            navigateToMain()
        }

        // A missing extra becomes an empty string, which loadTransfer then sends as the order id.
        mViewModel.orderId = intent.getStringExtra("key_order_id")?:""
    }

    override fun loadData() {
        mViewModel.loadTransfer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateToMain()
    }

    private fun bindTransfer(transfer: TransferBean) {
        // A null header leaves the header views as they were.
        transfer.header?.run {
            mBinding.headerTitleTv.text = title
            mBinding.headerRemarkTv.text = remark
            Glide.with(this@TransferActivity).load(statusBgUrl).into(mBinding.headerBgIv)
        }

        transfer.accountList?.run {
            // Clearing first stops a repeated bind from duplicating rows; a null list keeps the
            // previous rows.
            mBinding.itemLayout.removeAllViews()
            forEach {
                mBinding.itemLayout.addView(TransferItemView(this@TransferActivity).bind(it))
            }
        }

        mBinding.noticeTv.text = getDefaultPrefs().getStringOrEmpty("global_buy_bank_transfer_alert")

        // Format: "title&subTitle#subContent|subTitle#subContent|..."
        getDefaultPrefs().getStringOrEmpty("global_buy_bank_transfer_process").split("&").let { processParts ->
            if (processParts.size > 1) {
                // Reached only when the preference contains an '&'; an empty value splits into one
                // part and skips this block, and parts after the second are ignored.
                mBinding.processTitleTv.text = processParts.get(0)

                val processContent = processParts[1]
                val processCList = processContent.split("|")
                if (processCList.isNotEmpty()) {

                    mBinding.processItemLayout.removeAllViews()

                    processCList.forEach { pItem ->
                        val pItemContent = pItem.split("#")
                        // For example, "Steps&Pay#Send money|Upload" sets the title "Steps" and
                        // adds one item (Pay, Send money); "Upload" has no '#' and is skipped.
                        if (pItemContent.size > 1) {
                            mBinding.processItemLayout.addView(
                                TransferProcessItemView(this@TransferActivity).bind(
                                    Content(
                                        pItemContent.get(0),
                                        pItemContent.get(1)
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The tab index is passed as the string "0", not as an int.
        intent.putExtra("tabIndex", "0")
        startActivity(intent)
    }

    override fun onStateRetry() {
        super.onStateRetry()
        // A retry fetches again, and the loading view stays hidden if a result was already posted.
        loadData()
    }

    override fun initListener() {
        mViewModel.run {
            transferLiveData.observe(this@TransferActivity, LambdaObserver<TransferBean> {
                bindTransfer(it)
            })
        }
    }
}
