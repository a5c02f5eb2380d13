/*
 * Shows a seller's listed goods for editing and sends the edits back through the view model.
 * initBundleData stores the goods id, list position and business type in the view model, and
 * loadData asks it to load the goods. The observers set up in initListener bind each goods result
 * into the views, open a confirm dialog for each message, and close the screen with the price and
 * position once a submit succeeds. Edited values are collected in the view model's submit bean
 * (address id, to-hand price, seller words, stock count) before confirm() is called. Business type
 * 5 shows sale price, count and seller words; other types show the address area instead.
 */
package com.MIRIVO.sph.business.seller.release.edit

import app.event.LambdaObserver
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.adapter.ImageGridAdapter
import com.MIRIVO.sph.bean.AddressInfoBean
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.business.seller.release.edit.widget.GoodsDetailItemView
import com.MIRIVO.sph.business.seller.release.edit.widget.HistoryPriceItemView
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.widget.ToHandPricePresenter
import com.MIRIVO.sph.databinding.EditReleaseLayoutBinding
import com.MIRIVO.sph.ui.ChooseAddressAct
import com.MIRIVO.sph.ui.ScanNetPicAct
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.view.activity2.BaseActivity

/**
 * @description 商品编辑的界面
 */
class GoodsEditActivity : BaseActivity<EditReleaseLayoutBinding, GoodsEditViewModel>() {

    /**
     * Grid adapter for the goods pictures, replaced with a new one each time a goods result is
     * bound.
     */
    private var picAdapter: ImageGridAdapter? = null

    @SuppressLint("SetTextI18n")
    private fun bindAddress(addressInfoBean: AddressInfoBean?, upRightCornerBean: GoodsReleaseBean.UpRightCornerBean?) {
        // Only business type 10 binds an address; for other types the address views keep what
        // initView set.
        if (requireViewModel().getBizType() == 10) {
            if (addressInfoBean != null && upRightCornerBean != null) {
                requireViewModel().getSubmitBean().addressId = addressInfoBean.addressId
                binding.addressNameTv.text = "${addressInfoBean.contactName} ${addressInfoBean.phone}"
                binding.addressContentTv.text = "${addressInfoBean.city} ${addressInfoBean.address}"
                // The red notice is hidden unless both explain and content are present; tapping it
                // opens a dialog whose text is explain.
                if (upRightCornerBean.explain.isNullOrEmpty() || upRightCornerBean.content.isNullOrEmpty()) {
                    binding.addressRedNoticeTv.visibility = View.GONE
                } else {
                    binding.addressRedNoticeTv.text = upRightCornerBean.content
                    binding.addressRedNoticeTv.setOnClickListener {
                        val dialog = ConfirmDialog.create()
                        dialog.setTitle("规则说明")
                        dialog.setDesc(upRightCornerBean.explain)
                        dialog.setPositiveButton("知道了") {
                            dialog.dismiss()
                        }
                        dialog.show(supportFragmentManager, "dialog_order_confirm")
                    }
                }
                // The picker's answer comes back through onActivityResult, which checks the result
                // code but not this request code 0.
                binding.addressLayout.setOnClickListener {
                    startActivityForResult(Intent(this, ChooseAddressAct::class.java), 0)
                }

            } else {
                // For type 10, a missing address or missing corner bean hides the whole address
                // area.
                binding.addressChooseLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Each detail gets its own item view, appended in list order without clearing earlier
     * children; a null or empty list hides the layout.
     */
    private fun bindGoodsDetails(goodsDetailList: MutableList<GoodsReleaseBean.GoodsDetailBean>?) {
        if (goodsDetailList.isNullOrEmpty()) {
            binding.goodsDetailLayout.visibility = View.GONE
            return
        }
        goodsDetailList.forEach {
            binding.goodsDetailLayout.addView(GoodsDetailItemView(this@GoodsEditActivity).bindGoodsDetail(it))
        }
    }

    private fun bindHistoryPrice(historyPrice: MutableList<GoodsReleaseBean.HistoryPriceBean>?) {
        if (historyPrice.isNullOrEmpty()) {
            binding.historyPriceLayout.visibility = View.GONE
            return
        }
        // Unlike the details layout, this one is made visible explicitly before items are
        // appended.
        binding.historyPriceLayout.visibility = View.VISIBLE
        historyPrice.forEach {
            binding.historyPriceLayout.addView(HistoryPriceItemView(this@GoodsEditActivity).bindPriceItem(it))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGoodsRelease(goodsReleaseBean: GoodsReleaseBean) {
        // The same gallerys list feeds the grid and the full-screen viewer, which opens at the
        // tapped position.
        picAdapter = ImageGridAdapter(goodsReleaseBean.gallerys)
        binding.picGirdView.adapter = picAdapter
        binding.picGirdView.setOnItemClickListener { parent, view, position, id ->
            ScanNetPicAct.start(this@GoodsEditActivity, position, goodsReleaseBean.gallerys)
        }
        binding.toHandPriceEt.setText("¥${goodsReleaseBean.toHandPrice}")
        binding.salePriceTv.text = "销售价：¥${goodsReleaseBean.salePrice}"
        // A null or blank first notice becomes null here; the notices after it are then joined
        // without it, one per line.
        var noticeStr = if (goodsReleaseBean.goodsNotice?.firstPriceNotice.isNullOrBlank()) null else goodsReleaseBean.goodsNotice!!.firstPriceNotice
        // Example: a blank first notice, a min notice "A" and a re-shelf notice "B" give null,
        // then "A", then "A\nB".
        if (!goodsReleaseBean.goodsNotice?.minToHandPriceNotice.isNullOrEmpty()) {
            noticeStr = listOfNotNull(noticeStr, goodsReleaseBean.goodsNotice?.minToHandPriceNotice).joinToString("\n")
        }
        if (!goodsReleaseBean.goodsNotice?.reShelfPriceNotice.isNullOrEmpty()) {
            noticeStr = listOfNotNull(noticeStr, goodsReleaseBean.goodsNotice?.reShelfPriceNotice).joinToString("\n")
        }
        // Submit starts disabled when reShelfPrice is set to a non-zero value; onPriceReady
        // enables it once a new price is computed.
        binding.submitBtn.isEnabled = goodsReleaseBean.reShelfPrice == null || goodsReleaseBean.reShelfPrice == 0L
        if (noticeStr.isNullOrBlank()) {
            binding.priceNoticeTv.gone()
        } else {
            binding.priceNoticeTv.text = noticeStr
            binding.priceNoticeTv.show()
        }
        // Null entries are dropped before the history rows are built.
        bindHistoryPrice(goodsReleaseBean.historyPrice?.filterNotNull()?.toMutableList())

        if (requireViewModel().getBizType() == 5) {
            //商品数量
            binding.goodsCountView.setText(goodsReleaseBean.stockNum.toString())
            if (!TextUtils.equals(goodsReleaseBean.usage, "1") && !TextUtils.equals(goodsReleaseBean.usage, "6")) {
                //只能改购买数量，实际上只能为1
                binding.goodsCountView.setMaxCount(1)
                // Called after the cap is set, so the count view's buttons are refreshed against
                // the new maximum.
                binding.goodsCountView.updateButtons()
            }
        }
        binding.sellerWordEt.setText(goodsReleaseBean.sellerBrief)
        binding.sellerWordRedNoticeTv.text = goodsReleaseBean.goodsNotice?.sellerBriefNotice
        bindAddress(goodsReleaseBean.address, goodsReleaseBean.upRightCorner)
        bindGoodsDetails(goodsReleaseBean.goodsDetail?.filterNotNull()?.toMutableList())
    }

    private fun showPriceComputeDialog() {
        // The presenter is created on first use and reused for every later tap.
        if (priceComputeDialog == null) {
            priceComputeDialog = ToHandPricePresenter(this)
        }
        // Type 5 passes 2 to the presenter; every other type passes 3.
        val bizType = if (requireViewModel().getBizType() == 5) 2 else 3
        priceComputeDialog?.show(requireViewModel().mComputePriceBean,
            requireViewModel().mPriceNoticeBean, bizType, object : ToHandPricePresenter.PriceResultCallback {
                @SuppressLint("SetTextI18n")
                override fun onPriceReady(priceEntity: ComputePriceBean) {
                    // Storing the result means the next dialog opens from it, and the success
                    // result later returns its toHandPrice.
                    requireViewModel().mComputePriceBean = priceEntity
                    requireViewModel().getSubmitBean().toHandPrice = priceEntity.toHandPrice
                    binding.toHandPriceEt.setText("¥${priceEntity.toHandPrice}")
                    binding.salePriceTv.text = "销售价：¥${priceEntity.salePrice}"
                    binding.submitBtn.isEnabled = true
                }
            })
    }

    override fun initView() {
        setTitle(getString(R.string.release_edit_title))
        // Visibility is decided once here from the business type; bindAddress may still hide the
        // address area for type 10.
        if (requireViewModel().getBizType() != 5) {
            binding.salePriceTv.visibility = View.GONE
            binding.goodsCountLayout.visibility = View.GONE
            binding.sellerWordLayout.visibility = View.GONE
            binding.addressChooseLayout.visibility = View.VISIBLE
            binding.editToHandPriceTitleTv.text = "编辑寄卖到手价"
        } else {
            binding.addressChooseLayout.visibility = View.GONE
            binding.editToHandPriceTitleTv.text = "编辑到手价"
        }
        binding.toHandPriceEt.setOnClickListener {
            showPriceComputeDialog()
        }
        binding.submitBtn.setOnClickListener {
            // Seller words and count are read from the views only for type 5; other types submit
            // the address and price already written to the submit bean.
            if (requireViewModel().getBizType() == 5) {
                requireViewModel().getSubmitBean().sellerBrief = binding.sellerWordEt.text.toString()
                requireViewModel().getSubmitBean().stockNum = binding.goodsCountView.getCount()
            }
            requireViewModel().confirm()
        }
    }

    override fun initBundleData(bundle: Bundle) {
        // The goods id is copied into the submit bean so confirm sends it with the edits.
        requireViewModel().goodsId = intent.getStringExtra("goodsId").toString()
        requireViewModel().getSubmitBean().goodsId = requireViewModel().goodsId
        // Missing extras give position -1 and business type 5.
        requireViewModel().setSubmitState(intent.getIntExtra("position", -1))
        requireViewModel().setBizType(intent.getIntExtra("key_biz_type", 5))
    }

    override fun loadData() {
        requireViewModel().loadGoods()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 is the picker's answer here, not Activity.RESULT_OK; any other code leaves
        // the address as it was.
        if (resultCode == 1 && data != null) {
            // The picker also answers code 1 with no address (left after its addresses were
            // deleted); that result changes nothing here.
            val addressInfoBean = data.getSerializableExtra("key_addr_data") as AddressInfoBean? ?: return
            requireViewModel().getSubmitBean().addressId = addressInfoBean.addressId
            // If no goods have loaded yet, content is null and bindAddress hides the address area
            // for type 10.
            val releaseBean = requireViewModel().getGoodsResult().content
            bindAddress(addressInfoBean, releaseBean?.upRightCorner)
        }
    }

    override fun initListener() {
        // Every goods result rebinds the whole page, including a new picture adapter.
        requireViewModel().getGoodsResult().observe(this, LambdaObserver {
            bindGoodsRelease(it)
        })
        // The message becomes the title of a confirm dialog; only its 确定 button goes on to
        // saveGoods, while 取消 just closes it.
        requireViewModel().getToastMessage().observe(this, LambdaObserver {
            val dialog = ConfirmDialog.create()
            dialog.setTitle(it)
            dialog.setPositiveButton("取消") {
                dialog.dismiss()
            }
            dialog.setNegativeButton("确定") {
                requireViewModel().saveGoods()
            }
            dialog.show(supportFragmentManager, "dialog_order_confirm")
        })
        requireViewModel().getSubmitSuccess().observe(this, LambdaObserver {
            showToast("修改成功")
            val data = Intent()
            // The returned price is whatever the view model's compute bean holds, so it reflects
            // the last price chosen in the dialog.
            data.putExtra("price", requireViewModel().mComputePriceBean.toHandPrice)
            data.putExtra("position", requireViewModel().getSubmitState())
            setResult(Activity.RESULT_OK, data)
            finish()
        })
    }

    /**
     * Retrying from an error state reloads the goods as on first start.
     */
    override fun onStateRetry() {
        loadData()
    }

    /**
     * Created lazily by showPriceComputeDialog.
     */
    private var priceComputeDialog: ToHandPricePresenter? = null

}
