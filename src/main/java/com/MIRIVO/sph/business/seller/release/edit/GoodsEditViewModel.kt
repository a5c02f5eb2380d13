/*
 * Runs the seller's goods-edit screen. loadGoods fetches the listing by goodsId and posts it to
 * goodsResult. It also puts the id and current to-hand price into submitBean and builds the
 * price-trial and price-notice beans. The screen then edits submitBean, and confirm passes it to
 * saveGoods only if checkInput accepts it. The checks read bizType and the loaded goods, so a load
 * should succeed before confirm.
 */
package com.MIRIVO.sph.business.seller.release.edit

import app.event.EventLiveData
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsEditSubmitBean
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PriceNoticeBean
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.asLong
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class GoodsEditViewModel : MvvmViewModel() {
    /**
     * Created afresh by buildComputePriceBean on each successful load; reading it earlier throws,
     * since it is lateinit.
     */
    lateinit var mComputePriceBean: ComputePriceBean
    /**
     * Must be set before loadGoods, which requests with it and copies it into submitBean.
     */
    lateinit var goodsId: String

    //价格提示
    lateinit var mPriceNoticeBean: PriceNoticeBean
    /**
     * Type 5 enables the stock and review checks and the sale-price and service-rate notices.
     */
    private var bizType: Int? = 5 // 业务类型
    private var submitState: Int? = -1 // 提交状态
    private val goodsResult: EventLiveData<GoodsReleaseBean> = EventLiveData()
    private val toastMessage: EventLiveData<String?> = EventLiveData()
    private val submitSuccess: EventLiveData<Boolean> = EventLiveData()
    /**
     * One instance the screen fills in; saveGoods sends it exactly as it stands.
     */
    private val submitBean: GoodsEditSubmitBean = GoodsEditSubmitBean()
    /**
     * Runs the checks in order and stops at the first failure, so only one message is shown per
     * confirm.
     */
    private fun checkInput(): Boolean {
        if (submitBean.toHandPrice == null) {
            showToast("请输入到手价")
            return false
        }
        // Absent or empty stock passes; only text parsing to 0, such as "0" or "00", is rejected.
        if (bizType == 5 && submitBean.stockNum?.takeIf { it.isNotEmpty() }?.toInt() == 0) {
            showToast("库存输入有误，请重新输入")
            return false
        }

        // 修改过简介也需要提交审核
        if (bizType == 5 && goodsResult.content?.minReviewToHandPrice != null
            && (submitBean.toHandPrice!! < goodsResult.content?.minReviewToHandPrice!! || isSellerBriefChanged)
        ) {
            // Example: minReviewToHandPrice 1000 and a price of 900 block the save and post
            // needReviewNotice to toastMessage, not showToast; 1000 or more passes unless the
            // brief changed.
            toastMessage.postContent(goodsResult.content?.goodsNotice?.needReviewNotice)
            return false
        }
        return true
    }

    // 通过比较【文本内容的字母和数字】，只要有差别就算改变了
    private val isSellerBriefChanged: Boolean
        /**
         * Compares with non-word characters removed and case ignored: "Nice phone!" and "nice
         * phone" both become "nicephone", so they count as unchanged. Two null briefs also compare
         * equal.
         */
        private get() = !goodsResult.content?.sellerBrief?.replace("[\\W]".toRegex(), "")
            .equals(submitBean.sellerBrief?.replace("[\\W]".toRegex(), ""), ignoreCase = true)

    fun confirm() {
        if (!checkInput()) return
        saveGoods()
    }

    fun loadGoods() {
        GoodsReleaseRepository().getGoodsRelease(goodsId).compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading, cancelable = true)).subscribeWith(object : BaseObserver<GoodsReleaseBean>(handleError) {
                override fun onSuccess(result: GoodsReleaseBean) {
                    goodsResult.postContent(result)
                    submitBean.goodsId = goodsId
                    // Pre-fills the server's current price, so the null check in checkInput passes
                    // unless the value is later cleared.
                    submitBean.toHandPrice = result.toHandPrice?.asLong()
                    buildComputePriceBean(result)
                    buildPriceNotice(result)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            }).addTo(disposables)
    }

    /**
     * 构建试算价格Bean
     */
    fun buildComputePriceBean(result: GoodsReleaseBean) {
        mComputePriceBean = ComputePriceBean()
        mComputePriceBean.goodsId = result.goodsId.toString()
        mComputePriceBean.cateId = result.cateId.toString()
        mComputePriceBean.subCateId = result.subCateId.toString()
        mComputePriceBean.salePrice = result.salePrice.toString()
        mComputePriceBean.serviceRate = result.serviceRate.toString()
        mComputePriceBean.toHandPrice = result.toHandPrice?.asLong()
        mComputePriceBean.minToHandPrice = result.minToHandPrice
        mComputePriceBean.reducePrice = result.reducePrice
        mComputePriceBean.reducePriceNotice = result.goodsNotice?.reducePriceNotice
        // A re-shelf price of 3000 becomes the maximum. A value of 0 or null falls back to
        // firstPrice, for example 5000.
        mComputePriceBean.maxToHandPrice = result.reShelfPrice.takeUnless { it == 0L } ?: result.firstPrice
        // Uses firstPriceNotice when the re-shelf error notice is null or blank.
        mComputePriceBean.maxToHandPriceNotice = result.goodsNotice?.reShelfPriceErrorNotice.takeIf {
            !it.isNullOrBlank()
        } ?: result.goodsNotice?.firstPriceNotice
        mComputePriceBean.bizType = bizType.toString()
    }

    /**
     * 构建业务提示
     */
    fun buildPriceNotice(result: GoodsReleaseBean) {
        mPriceNoticeBean = PriceNoticeBean()

        if (bizType == 5) {
            mPriceNoticeBean.serviceRateNotice = result.goodsNotice?.serviceRateNotice
            mPriceNoticeBean.salePriceNotice = result.goodsNotice?.salePriceNotice
        }
        mPriceNoticeBean.toHandPriceNotice = result.goodsNotice?.toHandPriceNotice
    }

    fun getBizType(): Int? {
        return bizType
    }

    fun setBizType(bizType: Int?) {
        this.bizType = bizType
    }

    fun getGoodsResult(): EventLiveData<GoodsReleaseBean> {
        return goodsResult
    }

    fun getToastMessage(): EventLiveData<String?> {
        return toastMessage
    }

    fun getSubmitBean(): GoodsEditSubmitBean {
        return submitBean
    }

    fun getSubmitSuccess(): EventLiveData<Boolean> {
        return submitSuccess
    }

    fun getSubmitState(): Int? {
        return submitState
    }

    fun setSubmitState(submitState: Int?) {
        this.submitState = submitState
    }

    fun saveGoods() {
        GoodsReleaseRepository().submitGoodsEdit(submitBean).compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading)).subscribeWith(object : BaseObserver<Any>() {
                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }

                override fun onSuccess(result: Any) {
                    submitSuccess.postContent(true)
                }
            }).addTo(disposables)
    }
}
