/*
 * Drives a seller publish screen around one shared ShipInputEntity: view text is copied into it,
 * it is checked, and then it is posted through ConsignRepository. pushComputePrice sends the view
 * a price bean built from shipInput, and applyComputePrice writes the returned values back into
 * both computePrice and shipInput. validateForPublish and isPublishReady read the title fields
 * from the view first, so they must run after the view holds the user's text. submit turns
 * shipInput into request parameters and records the outcome in publishState; a code 801 failure
 * becomes a toast naming the duplicated picture positions. Subscriptions made by submit go into
 * disposables, and clearDisposables empties them.
 */
package com.MIRIVO.sph.business.seller.release.publish

import android.annotation.SuppressLint
import android.text.TextUtils
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean
import com.MIRIVO.sph.seller.consign.api.ConsignRepository
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.asLong
import com.elravia.base.ext.showMessage
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.mvp.BasePresenter
import com.mitevia.xsutil.showResToast
import com.mitevia.xsutil.showToast
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.AddressInfoEntity
import com.valtetor.ship.entity.ShipInputEntity
import com.valtetor.ship.keypad.PublishPriceView
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

class PublishPresenter : BasePresenter() {

    var shipInput: ShipInputEntity? = null
    var notice: PublishNoticeBean? = null
    /**
     * Declared as a val and updated field by field in applyComputePrice, so any holder of this
     * reference sees the latest values.
     */
    val computePrice: ComputePriceBean = ComputePriceBean()
    private val apiService by lazy { ConsignRepository() }
    private val disposables = CompositeDisposable()
    /**
     * Becomes "2" on any submit failure and "1" only when submit succeeds with type "1", "3" or
     * "5"; a successful draft save (type "0") leaves it unchanged.
     */
    var publishState: String? = "0" //默认未发布 0-未发布,1-发布成功,2-发布失败

    /**
     * Null while no view is attached, so every view?. call in this class is skipped in that state.
     */
    val view: PublishPriceView?
        get() = getView() as PublishPriceView?

    fun pushComputePrice() {
        // Does nothing when shipInput is null, and fills a new bean each time rather than
        // computePrice.
        shipInput?.let {
            val bean = ComputePriceBean()
            bean.toHandPrice = it.toHandPrice?.asLong()
            // A null publishPrice becomes an empty salePrice, which applyComputePrice does not
            // write back into publishPrice.
            bean.salePrice = (if (it.publishPrice != null) it.publishPrice.toString() else "")
            bean.purchasePrice = it.purchasePrice?.toLong()
            bean.serviceRate = it.serviceRate.toString() + ""
            bean.cateId = it.cateId
            bean.subCateId = it.subCateId
            bean.minToHandPrice = it.saleMinPrice.toLong()
            bean.maxToHandPrice = it.saleMaxPrice.toLong()
            bean.brandId = it.brandId.toString() + ""
            bean.usageState = it.condition
            view?.showComputePrice(bean)
        }
    }

    fun setTitles(categoryName: String?, title: String?) {
        shipInput?.editedTitle = title
        shipInput?.allTitle = categoryName?.replace(" ", "") + title
    }

    fun validateForPublish(): Boolean {
        shipInput?.apply {
            // The view's categoryName goes to publishTitle, its publishTitle goes to describe, and
            // goodsId goes to sellerGoodsCode; with no view, all three become null and the first
            // check fails.
            publishTitle = (view?.categoryName)
            describe = (view?.publishTitle)
            sellerGoodsCode = (view?.goodsId)
        }
        // The checks run in a fixed order; the first one that fails shows its own toast and
        // returns false, so the user sees one message at a time.
        if (TextUtils.isEmpty(shipInput?.publishTitle)) {
            showResToast(AppUtils.getContext(), R.string.publishTitleNotNull)
            return false
        }
        if (TextUtils.isEmpty(shipInput?.describe)) {
            showResToast(AppUtils.getContext(), R.string.personalTitleNotNull)
            return false
        }
        if (TextUtils.isEmpty(shipInput?.toHandPrice)) {
            showResToast(AppUtils.getContext(), R.string.please_init_price)
            return false
        }
        if (shipInput?.saleMinPrice != null) {
            val minToHandPrice = shipInput?.toHandPrice
            // The toHandPrice string is parsed as a BigDecimal, and text that is not a number
            // throws NumberFormatException. Example: "90" against saleMinPrice 100 gives compareTo
            // -1 and is rejected, while "100" passes because equal values are allowed.
            if (BigDecimal(minToHandPrice!!).compareTo(BigDecimal.valueOf(shipInput?.saleMinPrice!!.toLong())) == -1) {
                showToast(AppUtils.getContext(), AppUtils.getContext().getString(R.string.setPriceSmall, shipInput?.saleMinPrice.toString()))
                return false
            }
        }
        if (shipInput?.saleMaxPrice != null) {
            val maxToHandPrice = shipInput?.toHandPrice
            // Example: "1200" against saleMaxPrice 1000 gives compareTo 1 and is rejected; a price
            // equal to the maximum passes.
            if (BigDecimal(maxToHandPrice!!).compareTo(BigDecimal(shipInput?.saleMaxPrice!!)) == 1) {
                showToast(AppUtils.getContext(), AppUtils.getContext().getString(R.string.setPriceBig, shipInput?.saleMaxPrice.toString()))
                return false
            }
        }
        // 0 means no address is chosen; applyAddress stores 0 when the address or its id is null.
        if (shipInput?.addressId == 0L) {
            showResToast(AppUtils.getContext(), R.string.need_choose_address)
            return false
        }
        // 0 means the reduction terms were not accepted; setAgreeReduce and setProtocol write
        // these flags.
        if (shipInput?.agreeReduce == 0) {
            showResToast(AppUtils.getContext(), R.string.need_accept_tip)
            return false
        }
        if (shipInput?.protocol == 0) {
            showToast(AppUtils.getContext(), "请阅读勾选页面协议")
            return false
        }
        return true
    }

    /**
     * Uses the same conditions as validateForPublish without the min/max price checks and without
     * toasts, and it does not copy sellerGoodsCode.
     */
    fun isPublishReady(): Boolean {
        shipInput?.apply {
            publishTitle = view?.categoryName
            describe = view?.publishTitle
        }
        return !TextUtils.isEmpty(shipInput?.publishTitle)
                && !TextUtils.isEmpty(shipInput?.describe)
                && !(shipInput?.addressId == 0L)
                && !TextUtils.isEmpty(shipInput?.toHandPrice)
                && !(shipInput?.agreeReduce == 0)
                && !(shipInput?.protocol == 0)
    }

    /**
     * type is sent as goodsPubType; only "1" also sends resellOrderId, and onSuccess handles "0",
     * "1", "3" and "5".
     */
    fun submit(type: String) {
        view?.showLoading()
        val param = GetParam().build()
        param.addParam("goodsId", shipInput?.goodsId)
        if (TextUtils.equals("1", type)) {
            param.addParam("resellOrderId", shipInput?.resellOrderId)
        }
        param.addParam("agreeReduce", shipInput?.agreeReduce)
        param.addParam("describe", shipInput?.describe)
        // These optional fields are added only when they are non-null, so missing values are left
        // out of the request.
        shipInput?.condition?.let {
            param.addParam("usageStateId", it)
        }
        shipInput?.seriesId?.let {
            param.addParam("seriesId", it)
        }
        shipInput?.goodsYear?.let {
            param.addParam("goodsYear", it)
        }
        shipInput?.goodsYearId?.let {
            param.addParam("goodsYearId", it)
        }
        shipInput?.furtherInfo?.content?.let {
            param.addParam("furtherInfo", it)
        }

        param.addParam("toHandPrice", shipInput?.toHandPrice)
        param.addParam("sellerGoodsCode", shipInput?.sellerGoodsCode)
        param.addParam("accessories", shipInput?.accessories)
        param.addParam("brandId", shipInput?.brandId)
        param.addParam("categoryId", shipInput?.subCateId)
        param.addParam("pics", shipInput?.pics)
        param.addParam("returnAddressId", shipInput?.addressId)
        param.addParam("sex", shipInput?.person)
        shipInput?.let {
            // compareTo is used rather than equals so that a zero with any scale, such as 0.00, is
            // treated as zero and not sent.
            if (null != it.purchasePrice && it.purchasePrice!!.compareTo(BigDecimal.ZERO) != 0) {
                param.addParam("purchasePrice", it.purchasePrice)
            }
        }
        param.addParam("mainPic", shipInput?.mainUrl)
        param.addParam("stockNum", shipInput?.number)//货品数量
        param.addParam("modelSerial", shipInput?.goodsNumber)//货号
        param.addParam("size", shipInput?.size)
        param.addParam("publishTitle", shipInput?.publishTitle)
        param.addParam("picUniqIds", shipInput?.picUniqIds)
        // The diamond fields are sent only when subCateId is exactly "99".
        if (TextUtils.equals(shipInput?.subCateId, "99")) {
            param.addParam("diamWeight", shipInput?.diamWeight)
            param.addParam("diamColor", shipInput?.diamondColorId)
            param.addParam("diamShape", shipInput?.diamondShapeId)
            param.addParam("diamClean", shipInput?.diamondNeatnessId)
            param.addParam("diamFluor", shipInput?.diamondLightId)
            param.addParam("diamPolish", shipInput?.diamondPolishId)
            param.addParam("diamCut", shipInput?.diamondCutId)
            param.addParam("diamSym", shipInput?.diamondSymmetryId)
            param.addParam("diamGIAPics", shipInput?.diamondGiaUrl)
        }
        //1-发布，0-存草稿,3=抽卖重新上传
        param.addParam("goodsPubType", type)
        param.addParam("positionList", shipInput?.positionList)
        param.addParam("descriptionList", shipInput?.descriptionList)
        if (null != shipInput?.selectPosition) param.addParam("sizeId", shipInput?.selectPosition)
        if (null != shipInput?.lastCountryId) param.addParam("sizeCountryId", shipInput?.lastCountryId)
        // foreignSize is sent based on selectPosition being set, not on foreignSize itself.
        if (null != shipInput?.selectPosition) param.addParam("foreignSize", shipInput?.foreignSize)
        param.addParam("attr", shipInput?.attr)
        // bagSize is serialized to a JSON string before it is added.
        param.addParam("bagSize", JsonUtils.toJson(shipInput?.bagSize))
        if (!shipInput?.material.isNullOrBlank()) param.addParam("material", shipInput?.material)
        if (!shipInput?.watchcaseMaterial.isNullOrBlank()) param.addParam("watchcaseMaterial", shipInput?.watchcaseMaterial)
        if (!shipInput?.watchbandMaterial.isNullOrBlank()) param.addParam("watchbandMaterial", shipInput?.watchbandMaterial)
        apiService.submitPublish(param)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                // Every failure ends the loading state and marks publishState as "2" before the
                // specific handling below.
                override fun onFailure(e: XsException) {
                    view?.dismissLoading()
                    publishState = "2"
                    // 801: 图片重复
                    if(e.code == 801) {
                        validatePicDuplicates(e.msg)
                        return
                    }
                    //抽卖再次发布失败 不可再次提交
                    if ("3" == type) {
                        // When a type "3" submission fails, the submit control is disabled; other
                        // types only stop the loading state.
                        view?.setSubmitEnabled(false)
                    } else view?.setLoading(false)
                }

                override fun onSuccess(result: Any) {
                    // A draft save only shows a message, and the user stays on the page.
                    if ("0" == type) { //保存至草稿箱
                        showMessage("已保存至草稿")
                        view?.setLoading(false)
                    } else if ("1" == type || "3" == type || "5" == type) {
                        publishState = "1"
                        // Publish-type successes open the result page with type "3".
                        val map = HashMap<String, String>()
                        map["type"] = "3"
                        RouteNavigator.openRnPage("sellResultPage", map)
                    }
                    view?.dismissLoading()
                }
            }).addTo(disposables)
    }

    fun isDraft(): Boolean {
        return shipInput?.isDraft ?: false
    }

    @SuppressLint("CheckResult")
    fun loadNotice() {
        // Fetches the notice only if shipInput has none cached; the result is stored in both
        // notice and shipInput.notice so later calls skip the request.
        if (null == shipInput?.notice) {
            GoodsReleaseRepository()
                .getPublishNotice()
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(object : BaseObserver<PublishNoticeBean>() {
                    override fun onSuccess(result: PublishNoticeBean) {
                        notice = result
                        shipInput?.notice = result
                        view?.showPublishNotice(result)
                    }

                    override fun onFailure(e: XsException) {
                        showMessage(e.msg)
                    }

                })

        } else {
            // Reaching this branch means shipInput?.notice was non-null, which implies shipInput
            // is non-null, so the !! here cannot throw.
            notice = shipInput!!.notice
            view?.showPublishNotice(notice!!)
        }
    }

    fun isResell(): Boolean {
        return shipInput?.let {
            // True only for a non-draft item that has a positive goodsId and no resellOrderId;
            // false when shipInput is null.
            !isDraft() && TextUtils.isEmpty(it.resellOrderId) && it.goodsId > 0
        } ?: false
    }

    fun clearDisposables() {
        // clear() disposes the pending requests and keeps the container usable for later submits.
        if (disposables.size() > 0) disposables.clear()
    }

    fun applyAddress(addressInfoEntity: AddressInfoEntity?) {
        // A null entity or a null addressId stores 0L, which the validation above treats as no
        // address chosen.
        shipInput?.addressId = addressInfoEntity?.addressId?.toLong() ?: 0L
        shipInput?.address = addressInfoEntity
    }

    fun setProtocol(protocol: Int) {
        shipInput?.protocol = protocol
    }

    fun applyComputePrice(bean: ComputePriceBean) {
        computePrice.salePrice = bean.salePrice
        computePrice.toHandPrice = bean.toHandPrice
        computePrice.purchasePrice = bean.purchasePrice
        computePrice.serviceRate = bean.serviceRate
        computePrice.minToHandPrice = bean.minToHandPrice
        computePrice.maxToHandPrice = bean.maxToHandPrice
        computePrice.cateId = bean.cateId
        computePrice.subCateId = bean.subCateId
        // bizType is always fixed at "5" here, whatever the incoming bean holds.
        computePrice.bizType = "5"  // 业务标识：发布页计算价格
        computePrice.brandId = bean.brandId
        computePrice.usageState = bean.usageState

        shipInput?.let {
            // The Long values are converted to the types shipInput uses: purchasePrice becomes a
            // BigDecimal and toHandPrice becomes a String.
            it.purchasePrice = bean.purchasePrice?.let { price -> BigDecimal.valueOf(price) }
            it.toHandPrice = bean.toHandPrice?.toString()
            it.serviceRate = bean.serviceRate
            // An empty or "--" salePrice would make the BigDecimal constructor throw, so in those
            // cases the previous publishPrice is kept.
            if (bean.salePrice.isNotEmpty() && bean.salePrice != "--")
                it.publishPrice = BigDecimal(bean.salePrice)
        }
    }

    fun setAgreeReduce(agreeReduce: Int) = kotlin.run {
        shipInput?.agreeReduce = agreeReduce
    }

    /**
     * Collects the 1-based positions of chosen pictures that appear in the server's list. Example:
     * pics "a,b,c" with msg "c,a" gives "1,3". The break stops the scan for one position once it
     * matches, so each position is listed at most once.
     */
    private fun validatePicDuplicates(msg: String?) {
        if (null != msg) {
            //服务器返回的图片id
            val serverIds = msg.split(",")
            //获取已选择的图片id
            val chosenIds = shipInput?.pics?.split(",")
            val sb = StringBuilder()
            // split never returns an empty list, so the else branch is reached only when pics is
            // null.
            if (null != chosenIds && chosenIds.isNotEmpty()) {
                for (index in chosenIds.indices)
                    for (element in serverIds)
                        if (TextUtils.equals(element, chosenIds[index])) { //匹配到重复
                            if (sb.isNotEmpty())
                                sb.append(",")
                            sb.append(index + 1)
                            break
                        }
                val format = String.format("您的第%s张图片重复啦", "$sb")
                showToast(AppUtils.getContext(), format)
            } else {
                // The pattern has no %s, so the empty sb argument is ignored.
                val format = String.format("图片重复请替换并重新提交", "$sb")
                showToast(AppUtils.getContext(), format)
            }

        }
    }
}
