/*
 * Shows one consignment booking and lets the seller act on it through buttons that the server
 * defines. loadData asks the view model for the detail by bookingId and type; the detail LiveData
 * ends the pull-to-refresh, and bindDetail rebuilds the page. Cancelling, agreeing the price and
 * delivery all go through the view model. Their results come back on LiveData, which either reload
 * the detail or open SendGoodsActivity. The seek bar edits the view model's price between the
 * first goods' min and max check price.
 */
package com.MIRIVO.sph.business.seller.release.consign.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.event.LambdaObserver
import com.MIRIVO.sph.business.seller.release.consign.bean.Button
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignBookingDetailBean
import com.MIRIVO.sph.databinding.ActivityConsignOrderDetailBinding
import com.MIRIVO.sph.databinding.BookingGoodsItemBinding
import com.MIRIVO.sph.sendgoods.SendGoodsActivity
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.util.AppUtils
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.image.ImageLoader
import com.garrolia.basekit.widget.ConfirmDialog

/**
 * 寄卖预约单详情: a consignment booking (bookingId, type): its state, goods, the platform and return
 * addresses, the logistics line and, while the platform suggests a price, the to-hand price to
 * agree on. Buttons: 1 cancel the booking, 2 send the goods (SendGoodsActivity), 3 agree the price;
 * any button with a jumpUrl opens it.
 */
class ConsignBookingDetailActivity : BaseActivity<ActivityConsignOrderDetailBinding, ConsignDetailViewModel>() {

    /**
     * Read from the intent on each access, falling back to the bizId extra when bookingId is
     * absent.
     */
    private val bookingId: String?
        get() = intent.getStringExtra("bookingId") ?: intent.getStringExtra("bizId")

    /**
     * Built when first shown. Its lambdas refer to cancelDialog itself, which works because they
     * run only after the lazy value exists. Confirm dismisses the dialog, then asks the view model
     * to cancel the booking.
     */
    private val cancelDialog: ConfirmDialog by lazy {
        ConfirmDialog(this, {
            cancelDialog.dismiss()
            requireViewModel().cancelBooking(bookingId)
        }, { cancelDialog.dismiss() }).apply {
            setMessage("确定取消本次寄卖预约吗？")
            setConfirmText("确定")
            setCancelText("再想想")
        }
    }

    override fun initView() {
        setTitle("预约单详情")
        binding.srlRoot.setOnRefreshListener { loadData() }
        binding.vSeekBarPrice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is an offset from minCheckPrice. With min 800 and max 1200 the bar spans 0
            // to 400, and a user slide to 350 sets price to "1150".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val goods = requireViewModel().getBookingDetailLiveData().content?.goodsList?.firstOrNull() ?: return
                // Only moves made by the user change the price, so setting progress in bindDetail
                // leaves it untouched. With no goods the listener does nothing.
                if (fromUser) {
                    requireViewModel().price = (goods.minCheckPrice + progress).toString()
                    binding.tvSuggestToHandPrice.text = "¥${requireViewModel().price}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun initListener() {
        val vm = requireViewModel()
        // Every detail that arrives, from the first load or from a pull, ends the refresh
        // indicator before the page is rebound.
        vm.getBookingDetailLiveData().observe(this, LambdaObserver {
            binding.srlRoot.finishRefresh()
            bindDetail(it)
        })
        vm.getResultLiveData().observe(this, LambdaObserver {
            // After a successful action the booking list is opened, the caller gets RESULT_OK, and
            // the detail is reloaded to show the new state.
            vm.openBookingList()
            setResult(Activity.RESULT_OK)
            loadData()
        })
        vm.getSuggestPriceLiveData().observe(this, LambdaObserver { loadData() })
        vm.getDeliveryStateLiveData().observe(this, LambdaObserver { state ->
            if (state.state == 1) {
                startActivityForResult(
                    Intent(this, SendGoodsActivity::class.java)
                        .putExtra("bookingId", bookingId)
                        .putExtra("type", "1")
                        .putExtra("canSelfDelivery", state.canSelfDelivery.toString())
                        .putExtra("addressInfo", AppUtils.instance.getGson().toJson(state.corporationAddressInfo))
                        .putExtra("topic", state.topic), 1002
                )
            } else if (!state.jumpUrl.isNullOrBlank()) {
                UrlRouter.openUrl(this, state.jumpUrl)
            }
        })
    }

    override fun loadData() {
        requireViewModel().loadBookingDetail(bookingId, intent.getStringExtra("type"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that ends with RESULT_OK reloads the detail, including the 1002 send-goods
        // page.
        if (resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    private fun bindDetail(detail: ConsignBookingDetailBean) {
        binding.tvStateName.text = detail.stateName
        binding.stateNoticeTv.text = detail.stateNotice ?: ""
        binding.tvBookingNo.text = "预约单号：${detail.bookingNo}"
        binding.tvBookingTime.text = "预约时间：${detail.createTime}"
        // The address blocks are written only when the server sends them.
        detail.platformAddress?.let {
            binding.tvPlatformUserPhone.text = "${it.recName} ${it.phone}"
            binding.tvPlatformAddress.text = it.address
        }
        detail.returnAddress?.let {
            binding.tvReturnUserPhone.text = "${it.recName} ${it.phone}"
            binding.tvReturnAddress.text = it.address
            binding.tvReturnAddressTip.text = it.tip
        }
        binding.tvReturnTip.text = detail.returnTip
        // The return-case row shows only when the case text is non-empty.
        showOrGone(binding.llReturnCase, !detail.returnCase.isNullOrEmpty())
        binding.tvReturnCase.text = detail.returnCase ?: ""
        val logistics = detail.logistics
        showOrGone(binding.logisticsLayout, logistics != null)
        if (logistics != null) {
            binding.logisticsContentTv.text = logistics.content
            binding.logisticsTimeTv.text = logistics.time
            // Tapping the logistics line or the bottom notice opens its jumpUrl; each section is
            // hidden when it is absent.
            binding.logisticsLayout.setOnSafeClickWithDelay { UrlRouter.openUrl(this, logistics.jumpUrl) }
        }
        val notice = detail.bottomNotice
        showOrGone(binding.bottomNoticeLayout, notice != null)
        if (notice != null) {
            binding.bottomNoticeTv.text = notice.content
            binding.bottomNoticeLayout.setOnSafeClickWithDelay { UrlRouter.openUrl(this, notice.jumpUrl) }
        }

        // Goods rows and buttons are removed before being rebuilt, so a reload never duplicates
        // them.
        binding.llOrderGoods.removeAllViews()
        for (goods in detail.goodsList) {
            val item = BookingGoodsItemBinding.inflate(layoutInflater, binding.llOrderGoods, false)
            ImageLoader.loadImage(goods.goodsThumb, item.ivGoodsPic)
            item.tvGoodsName.text = goods.title
            item.tvSellerGoodsCode.text = goods.sellerGoodsCode ?: ""
            item.tvGoodsCode.text = goods.goodsCode ?: ""
            binding.llOrderGoods.addView(item.root)
        }

        val goods = detail.goodsList.firstOrNull()
        // The price block uses only the first goods, and shows only when its suggested price is
        // above 0.
        val suggest = goods?.suggestToHandPrice ?: 0
        showOrGone(binding.llToHandPrice, goods != null && suggest > 0)
        if (goods != null && suggest > 0) {
            binding.tvMinCheckPrice.text = "¥${goods.minCheckPrice}"
            binding.tvMaxCheckPrice.text = "¥${goods.maxCheckPrice}"
            binding.tvSuggestToHandPrice.text = "¥$suggest"
            binding.tvPriceTip.text = goods.toHandPriceTip ?: ""
            // The bar's range and position are offsets from minCheckPrice: min 800, max 1200 and
            // suggest 1000 give a max of 400 and a progress of 200.
            binding.vSeekBarPrice.max = goods.maxCheckPrice - goods.minCheckPrice
            binding.vSeekBarPrice.progress = suggest - goods.minCheckPrice
        }

        binding.llBottomBtn.removeAllViews()
        for (button in detail.button) {
            val view = TextView(this)
            view.text = button.name
            view.gravity = android.view.Gravity.CENTER
            // A button is enabled only when disable is 0, and each one takes an equal share of the
            // bottom bar.
            view.isEnabled = button.disable == 0
            view.setOnSafeClickWithDelay { onButton(button) }
            binding.llBottomBtn.addView(view, android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        showOrGone(binding.llBottomBtn, detail.button.isNotEmpty())
    }

    private fun onButton(button: Button) {
        // A jumpUrl takes precedence over the button code.
        if (!button.jumpUrl.isNullOrBlank()) {
            UrlRouter.openUrl(this, button.jumpUrl)
            return
        }
        when (button.code) {
            1 -> cancelDialog.show()
            2 -> requireViewModel().loadDeliveryState(bookingId)
            // modifyPrice runs only when checkPriceRange returns false, and it sends the view
            // model's price, which the seek bar sets.
            3 -> if (!requireViewModel().checkPriceRange()) {
                requireViewModel().modifyPrice(requireViewModel().price.toInt())
            }
        }
    }

    private fun showOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
