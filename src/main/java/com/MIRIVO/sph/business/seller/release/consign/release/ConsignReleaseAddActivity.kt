/*
 * Collects a consignment's goods details and passes them to the view model, which holds the form
 * and talks to the server. Taps open picker screens or the view model's own selectors. Each choice
 * comes back as LiveData that fills a row. Results from the category (297), brand (296) and photo
 * (290) screens go straight to the view model's onActivityResult. The commit button is enabled
 * only by submitEnabledLiveData. loadData fetches the categories and consignment texts, plus the
 * goods detail when a goodsId arrives.
 */
package com.MIRIVO.sph.business.seller.release.consign.release

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import app.event.LambdaObserver
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean
import com.MIRIVO.sph.business.seller.release.consign.widget.ConsignReleasePopup
import com.MIRIVO.sph.databinding.ActAddGlovesGoodsBinding
import com.MIRIVO.sph.ui.ChooseBrandActV322
import com.MIRIVO.sph.ui.ChooseCateAct
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.view.activity2.BaseActivity
import com.mitevia.xsutil.json.JsonUtils
import com.mitevia.xsutil.recycler.OnItemClickListener
import com.valtetor.ship.adapter.ShipPictureAdapter
import com.valtetor.ship.entity.ShipPicEntity
import com.valtetor.ship.keypad.NumberKeyboard
import com.garrolia.basekit.utils.ToastUtils

/**
 * 寄卖发布 (step 1): the goods to consign: category (ChooseCateAct, 297), brand
 * (ChooseBrandActV322, 296), condition, size, series, photos (the RN photo page, 290), the
 * to-hand price, the seller's goods code and a remark. Submit checks the goods with the server and
 * goes on to ConsignReleaseSubmitActivity. Opened with goodsId (and orderId) it starts from that
 * goods.
 */
class ConsignReleaseAddActivity : BaseActivity<ActAddGlovesGoodsBinding, ConsignReleaseAddViewModel>() {

    /**
     * Kept from the last showPictures call; each refresh replaces it with a new adapter over the
     * view model's picture list.
     */
    private var pictureAdapter: ShipPictureAdapter? = null

    override fun initView() {
        setTitle("寄卖商品信息")
        binding.actAddGlovesGoodsCategoryItem.setItemName("品类")
        binding.actAddGlovesGoodsBrandItem.setItemName("品牌")
        binding.actAddGlovesGoodsUsageItem.setItemName("成色")
        binding.cellToPrice.mTvTitle.text = "期望到手价"
        binding.cellSellerGoodsCode.mTvTitle.text = "卖家商品编码"
        binding.cellToPrice.mEtDesc.hint = "请输入期望到手价"
        binding.cellSellerGoodsCode.mEtDesc.hint = "请输入卖家商品编码"
        // Four photo slots per row.
        binding.shipConsignPic.rvShipItemGoodsInfoPic.layoutManager = GridLayoutManager(this, 4)
        // Commit stays off until submitEnabledLiveData enables it.
        binding.actAddGlovesGoodsCommitBtn.isEnabled = false
        binding.actAddGlovesGoodsCategoryItem.isEnabled = false // until the categories are loaded

        binding.actAddGlovesGoodsCategoryItem.setOnSafeClickWithDelay {
            // The view model adds the category list to the intent, and the choice returns under
            // request code 297.
            startActivityForResult(requireViewModel().putCateListExtras(Intent(this, ChooseCateAct::class.java)), 297)
        }
        binding.actAddGlovesGoodsBrandItem.setOnSafeClickWithDelay {
            // putCateExtras may return null, and then the brand picker is not opened.
            requireViewModel().putCateExtras(Intent(this, ChooseBrandActV322::class.java))?.let {
                startActivityForResult(it, 296)
            }
        }
        binding.actAddGlovesGoodsUsageItem.setOnSafeClickWithDelay { requireViewModel().openConditionSelect(this) }
        binding.consignGoodParams.rlSize.setOnSafeClickWithDelay { requireViewModel().openSizeSelect(this) }
        // The bag parameter rows belong to an included layout; series and further info open
        // selectors in the view model.
        val bag = binding.consignGoodParams.bagParmsLayout.mBinding
        bag.seriesLayout.setOnSafeClickWithDelay { requireViewModel().openSeriesSelect(this) }
        bag.furtherLayout.setOnSafeClickWithDelay { requireViewModel().openFurtherInfo(this) }
        // the bag rows a consignment leaves out: its size is the size row's, it has no material, its year is the goods'
        bag.sizeLayout.gone()
        bag.materialLayout.gone()
        bag.yearLayout.gone()
        binding.cellToPrice.mEtDesc.isFocusable = false // typed on the price keypad
        binding.cellToPrice.mEtDesc.setOnSafeClickWithDelay { showPricePopup() }
        // Changing the licence choice stores it and re-evaluates the commit button at once.
        binding.rbWatchLicense.setOnCheckedChangeListener { _, checked ->
            requireViewModel().updateReleaseFields(watchLicense = checked)
            requireViewModel().updateSubmitState()
        }
        binding.actAddGlovesGoodsMsgEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The remark is stored on every edit, and the counter shows its length against
                // 200; for example, 35 characters reads "35/200".
                requireViewModel().updateReleaseFields(consignSetup = s.toString())
                binding.actAddGlovesGoodsNumTv.text = "${s?.length ?: 0}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.actAddGlovesGoodsCommitBtn.setOnSafeClickWithDelay {
            // The two cell values are read only here, right before submit, so the view model gets
            // what the cells show at that moment.
            requireViewModel().updateReleaseFields(
                phone = binding.cellSellerGoodsCode.value,
                wechat = binding.cellToPrice.value
            )
            requireViewModel().submit()
        }
    }

    override fun initListener() {
        val vm = requireViewModel()
        // Whether the licence row shows follows the view model's rule for the chosen sub-category,
        // and is checked again on each change.
        vm.subCateNameLiveData.observe(this, LambdaObserver {
            binding.actAddGlovesGoodsCategoryItem.rightTextView.text = it
            // the opening licence is a watch's only
            binding.openWatchDescTv.setVisible(vm.isWatchLicenseRequired())
            binding.rbWatchLicense.setVisible(vm.isWatchLicenseRequired())
        })
        vm.brandNameLiveData.observe(this, LambdaObserver { binding.actAddGlovesGoodsBrandItem.rightTextView.text = it })
        vm.conditionNameLiveData.observe(this, LambdaObserver { binding.actAddGlovesGoodsUsageItem.rightTextView.text = it })
        val params = binding.consignGoodParams
        val bag = params.bagParmsLayout.mBinding
        // The category row becomes tappable once the categories have arrived.
        vm.cateLiveData.observe(this, LambdaObserver { binding.actAddGlovesGoodsCategoryItem.isEnabled = true })
        // A loaded remark is set into the field. Through the watcher, this stores it again and
        // updates the counter.
        vm.remarkLiveData.observe(this, LambdaObserver { binding.actAddGlovesGoodsMsgEt.setText(it) })
        vm.sizeNameLiveData.observe(this, LambdaObserver { params.otherSizeValueTv.text = it })
        vm.seriesNameLiveData.observe(this, LambdaObserver { bag.seriesValuesTv.text = it })
        vm.goodsYearLiveData.observe(this, LambdaObserver {
            bag.yearValuesTv.text = it
            bag.yearLayout.setVisible(!it.isNullOrEmpty()) // the consigned goods' year, kept as it is (no picker here)
        })
        vm.furtherInfoLiveData.observe(this, LambdaObserver { bag.furtherValuesTv.text = it })
        vm.goodsParamsLiveData.observe(this, LambdaObserver { showGoodsParams(it) })
        // A category change shows the general parameter rows; the params of a bag later swap them
        // for the bag rows.
        vm.categoryChangedLiveData.observe(this, LambdaObserver { params.otherCateParmsLayout.show() })
        // A brand change blanks the brand, condition and size texts and hides both parameter
        // layouts until new params arrive.
        vm.brandChangedLiveData.observe(this, LambdaObserver {
            binding.actAddGlovesGoodsBrandItem.rightTextView.text = ""
            binding.actAddGlovesGoodsUsageItem.rightTextView.text = ""
            params.otherSizeValueTv.text = ""
            // a new brand or category clears the series, year and further info; the category's rows show again with the brand
            bag.seriesValuesTv.text = ""
            bag.yearValuesTv.text = ""
            bag.yearLayout.gone()
            bag.furtherValuesTv.text = ""
            params.bagParmsLayout.gone()
            params.otherCateParmsLayout.gone()
        })
        vm.descLiveData.observe(this, LambdaObserver {
            binding.openWatchDescTv.text = it.openWatchLicense
            // The price cell's subtitle is replaced only when a notice comes.
            it.toHandPriceNotice?.let { notice -> binding.cellToPrice.mTvTitleSub.text = notice }
        })
        vm.submitEnabledLiveData.observe(this, LambdaObserver { binding.actAddGlovesGoodsCommitBtn.isEnabled = it })
        // Each refresh rebuilds the photo grid and recomputes picturesTaken.
        vm.picturesRefreshLiveData.observe(this, LambdaObserver { showPictures() })
        vm.errorLiveData.observe(this, LambdaObserver { ToastUtils.showToast(it, this) })
    }

    override fun loadData() {
        val vm = requireViewModel()
        // Categories and descriptions are always loaded. A goods detail is loaded only when a
        // goodsId is passed, with an empty orderId when none is given.
        vm.loadCategories()
        vm.loadConsignDesc()
        val goodsId = intent.getStringExtra("goodsId")
        if (!goodsId.isNullOrEmpty()) {
            vm.loadGoodsDetail(goodsId, intent.getStringExtra("orderId") ?: "")
        }
    }

    /** A bag's rows as the publish page shows them: series and further info as the params ask, each marked when required. */
    private fun showGoodsParams(dataBean: GoodsParamsBean) {
        val bag = binding.consignGoodParams.bagParmsLayout.mBinding
        // A row shows only when its flag is 1, and getRequired decides whether its subtitle marks
        // it as required.
        bag.seriesLayout.setVisible(dataBean.showSeries == 1)
        bag.seriesSubTitle.setVisible(dataBean.getRequired("series"))
        bag.furtherLayout.setVisible(dataBean.showFurther == 1)
        bag.furtherSubTitle.setVisible(dataBean.getRequired("further"))
        // The further mode is set before updateSubmitState, so the commit check uses the new
        // params.
        requireViewModel().furtherInfoMode = dataBean.furtherRequired
        requireViewModel().updateSubmitState()
        // After this the bag rows are visible and the general rows are hidden.
        binding.consignGoodParams.bagParmsLayout.show()
        binding.consignGoodParams.otherCateParmsLayout.gone()
    }

    /** The 期望到手价 keypad: its price goes into the cell. */
    private fun showPricePopup() {
        val popup = ConsignReleasePopup(this)
        popup.show(object : NumberKeyboard.KeyboardListener {
            // The confirmed keypad value goes into the price cell; the popup starts from the
            // cell's current value.
            override fun onConfirm(value: String) {
                binding.cellToPrice.mEtDesc.setText(value)
                popup.dismiss()
            }

            override fun onInputChanged() {}
        }, priceValue = binding.cellToPrice.value)
    }

    /** The photo slots of the chosen category; a slot opens the photo page at that slot. */
    private fun showPictures() {
        val vm = requireViewModel()
        val adapter = ShipPictureAdapter(vm.pictureList)
        adapter.withListener(OnItemClickListener<ShipPicEntity.PicturesBean.PictureBean> { position, _ ->
            vm.pictureList.forEach { it.selectPath = "" }
            RouteNavigator.openRnPageForResult(this, "takePhotoPage", hashMapOf(
                "bizType" to "10",
                "showIndex" to "$position",
                "picList" to JsonUtils.toJson(vm.pictureList)
            ), 290)
        })
        pictureAdapter = adapter
        binding.shipConsignPic.rvShipItemGoodsInfoPic.adapter = adapter
        // With no slots, picturesTaken is false; otherwise every required slot must be filled.
        vm.picturesTaken = vm.pictureList.isNotEmpty() && adapter.isAllRequiredFilled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed to the view model.
        requireViewModel().onActivityResult(requestCode, resultCode, data)
    }
}
