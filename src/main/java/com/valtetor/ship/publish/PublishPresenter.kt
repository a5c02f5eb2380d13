/*
 * Holds the state of a goods publishing form in one ShipInputEntity and a list of key/value
 * attributes, fills that state from the server or from the view, checks it and submits it as a
 * draft. Every server call goes through one of two repositories, and each subscription joins a
 * single CompositeDisposable, so cancelRequests ends them together. Editing an existing item
 * starts with loadGoodsDetail, which fills the input, refreshes the view, reloads the picture
 * slots and then fetches the main settings; a category change goes through applyCategory. Before
 * anything is sent, trimAttrsForDraft copies the view's fields into the input and rebuilds the
 * attr string; validateInput ends with that call and saveDraft begins with it. Pictures are
 * carried as three parallel comma-joined strings: URLs, ids and 1-based positions.
 */
package com.valtetor.ship.publish

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import app.upload.UploadHelper
import android.text.TextUtils
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.seller.bean.CheckGoodsConformBean
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean
import com.MIRIVO.sph.business.seller.bean.SeriesBean
import com.MIRIVO.sph.business.seller.recall.bean.ConsignDescBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishConditionBean
import com.MIRIVO.sph.seller.consign.api.ConsignRepository
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.isDouble
import com.elravia.base.ext.isNumber
import com.elravia.base.ext.showResToast
import com.elravia.base.ext.showToast
import com.elravia.base.ext.toDoubleOrDefault
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.util.AppUtils
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.FileUtils
import com.mitevia.xsutil.json.JsonUtils
import com.mitevia.xsutil.mvp.BasePresenter
import com.mitevia.xsutil.showResToast
import com.valtetor.ship.R
import com.valtetor.ship.entity.AddressInfoEntity
import com.valtetor.ship.entity.FurtherInfoBean
import com.valtetor.ship.entity.GoodsDetailJEntity
import com.valtetor.ship.entity.KeyValueEntity
import com.valtetor.ship.entity.ShipInputEntity
import com.valtetor.ship.entity.ShipMainEntity
import com.valtetor.ship.entity.ShipPicEntity
import com.valtetor.ship.entity.ShipSubBrandEntity
import com.valtetor.ship.keypad.GoodsInfoView
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

class PublishPresenter : BasePresenter() {

    /**
     * Casts whatever view the base presenter holds. When getView returns null, every view call
     * below is skipped through ?. instead of failing.
     */
    val view: GoodsInfoView? get() = getView() as GoodsInfoView?
    private val publishApi by lazy { ConsignRepository() }
    private val goodsApi by lazy { GoodsReleaseRepository() }
    /**
     * Collects the subscription of every request so that cancelRequests can dispose all of them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The single form state that the setters, loaders and checks read and write. resetInput and
     * setShipInput replace the object, so a reference taken before either call no longer sees
     * later edits.
     */
    var shipInput = ShipInputEntity()
        private set
    /**
     * Attribute pairs that trimAttrsForDraft serialises into shipInput.attr as "key=value" joined
     * by commas. parseAttrs, applyCategory and, for category "88", addWatchSpecs each clear the
     * list before they refill it.
     */
    var keyValues: MutableList<KeyValueEntity> = ArrayList()
        private set
    /**
     * Settings from getShipMainInfo: commission, service fees and price limits. Until a load
     * succeeds this is null, and a category change then leaves the commission values as they were.
     */
    private var mainEntity: ShipMainEntity? = null

    /**
     * Kept apart from shipInput so that resetInput can carry it, together with showSuccess, into
     * each new entity.
     */
    private var draft = true

    private var showSuccess: Bundle? = null

    /**
     * Set from the loaded detail. resetInput copies it into each fresh entity, so an item being
     * edited keeps its id across a reset.
     */
    private var goodsId: Int = 0

    /**
     * 尺码和尺码 id 是否都已有值
     */
    private var sizeFilled = false
    /**
     * The last result of loadGoodsParams. While it is null, every getRequired rule in
     * validateInput evaluates to false and is skipped.
     */
    private var goodsParams: GoodsParamsBean? = null

    /**
     * Only the value 1 makes furtherInfo required, and only for categories other than "83".
     */
    private var furtherInfoFlag: Int? = null

    /**
     * Set from the result of requestSeries. validateInput asks for a series only when this is true
     * and the params also mark the series as required.
     */
    private var hasSeries = false

    fun setHasSeries(hasSeries: Boolean) {
        this.hasSeries = hasSeries
    }

    /**
     * Fetches the picture slots for a category pair. When the form already holds pictures, it
     * writes the stored URLs and ids into those slots in order before handing the list to the
     * view.
     */
    private fun loadPictures(cateId: String?, subCateId: String?) {

        goodsApi.getPictureList(cateId, subCateId, "5")
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ShipPicEntity.PicturesBean>() {
                override fun onSuccess(result: ShipPicEntity.PicturesBean) {
                    view?.run {
                        val list = result.pictures
                        // Binding runs only when pics is non-empty and picUniqIds is non-null. In
                        // any other case the server's slots are shown untouched.
                        if (!TextUtils.isEmpty(shipInput.pics)) {
                            val showUrlList: List<String?>? =
                                shipInput.pics?.split(",")
                            val uniqIdList =
                                shipInput.picUniqIds?.split(",")
                            if (!showUrlList.isNullOrEmpty()) {
                                if (!uniqIdList.isNullOrEmpty()) {
                                    // The URL list sets the range, and a uniqId is bound only where
                                    // one exists. This covers the uniqIds that fillFromDetail
                                    // collects, which skip pictures without an id.
                                    //图片多于 uniqId 时仍按图片遍历，缺少的 uniqId 不绑定
                                    val range: IntRange = showUrlList.indices
                                    try {
                                        for (i in range) {
                                            // Slot i takes URL i, and a null slot is skipped. If
                                            // the server list is shorter than the URL list, get
                                            // throws, the empty catch ends the loop, and the
                                            // remaining URLs are not bound.
                                            list?.get(i)?.run {
                                                picUrl = showUrlList[i]
                                                showImgUrl = showUrlList[i]
                                                // Ids are bound by index while the id list lasts.
                                                // For example, three URLs and two ids give slots 0
                                                // and 1 an id, and slot 2 keeps the picId the server
                                                // sent.
                                                if (!shipInput.picUniqIds.isNullOrBlank() && i < uniqIdList.size) {
                                                    picId = uniqIdList[i]
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                        // Called whether or not binding ran. The list may be null when the
                        // response carries no pictures.
                        showPictures(list)
                    }

                }

                // A failed load leaves the view's pictures as they are and shows no message.
                override fun onFailure(e: XsException) {

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Rebuilds keyValues from the comma-joined shipInput.attr; a null or empty attr leaves the
     * list as it was. For example, "a=1,b=,c,d=x=y" gives (a,1), (b,0), (c,"") and (d,x).
     */
    private fun parseAttrs() {
        if (!TextUtils.isEmpty(shipInput.attr)) {
            val attrs = shipInput.attr?.split(",")
            if (!attrs.isNullOrEmpty()) {
                keyValues.clear()
                attrs.forEach {
                    if (it.contains("=")) {
                        val parts = it.split("=")
                        if (parts.size > 1) {
                            // A key written with "=" but no value counts as "0". A key with no "="
                            // at all gets an empty value, and trimAttrsForDraft later drops such
                            // pairs.
                            if (!TextUtils.equals(parts[1], "")) {
                                keyValues.add(KeyValueEntity(parts[0], parts[1]))
                            } else {
                                keyValues.add(KeyValueEntity(parts[0], "0"))
                            }
                        } else {
                            keyValues.add(KeyValueEntity(parts[0], ""))
                        }
                    } else {
                        keyValues.add(KeyValueEntity(it, ""))
                    }
                }
            }
        }
    }

    /**
     * Copies a loaded goods detail into shipInput field by field, then rebuilds keyValues from its
     * attr. loadGoodsDetail calls it before it updates the view from shipInput.
     */
    private fun fillFromDetail(detail: GoodsDetailJEntity.GoodsDetailJBean) {

        // sizeFilled turns true only when both values arrive, and no code here sets it back to
        // false.
        if (!detail.size.isNullOrEmpty() && !detail.sizeId.isNullOrEmpty()) {
            sizeFilled = true
        }

        goodsId = detail.goodsId

        shipInput.goodsId = goodsId
        // cateName and subCateName both take the category's own name; the parent category is known
        // only by its pid.
        shipInput.cateId = detail.category?.pid.toString()
        shipInput.cateName = detail.category?.name
        shipInput.subCateId = detail.category?.cateId.toString()
        shipInput.subCateName = detail.category?.name
        shipInput.brandId = detail.brand?.brandId
        shipInput.name = detail.brand?.name
        shipInput.chName = detail.brand?.chName
        shipInput.condition = detail.usageState?.code
        shipInput.conditionName = detail.usageState?.nameNew
        shipInput.bagSize = detail.bagSize
        // Positions and ids are added only for pictures that have a uniqId, while URLs are added
        // for every picture that has a URL. For example, A(id1), B(no id) and C(id3) give ids
        // "id1,id3" and positions "1,3" next to three URLs.
        if (!detail.picList.isNullOrEmpty()) {
            val uniqIds = StringBuilder()
            val positionList = StringBuilder()
            val pictures = StringBuilder()
            for (i in detail.picList.indices) {
                val url = detail.picList[i]
                if (!TextUtils.isEmpty(url.uniqId)) {
                    uniqIds.append(url.uniqId).append(",")
                    positionList.append(i + 1).append(",")
                }
                //去掉 -r图片
                if (!TextUtils.isEmpty(url.picUrl)) {
                    // For example, "x.jpg-r" becomes "x.jpg". The trimmed URL is also written back
                    // into the detail's own picture object.
                    if (url.picUrl.endsWith("-r")) url.picUrl = url.picUrl.substring(0, url.picUrl.length - 2)
                    pictures.append(url.picUrl).append(",")
                }
            }
            shipInput.picUniqIds = uniqIds.trimTrailingComma
            shipInput.positionList = positionList.trimTrailingComma
            shipInput.pics = pictures.trimTrailingComma
        }
        // setPerson also fills personName, which applyBrand and buildPublishTitle use when they
        // build the title.
        setPerson(detail.sex)
        shipInput.accessories = detail.accessories
        shipInput.number = detail.stockNum.toString()
        shipInput.goodsNumber = detail.modelSerial
        shipInput.selectPosition = detail.sizeId
        shipInput.foreignSize = detail.foreignSize
        shipInput.lastCountryId = detail.sizeCountryId
        shipInput.diamWeight = detail.diamWeight
        shipInput.diamondColorId = detail.diamColor
        shipInput.diamondShapeId = detail.diamShape
        shipInput.diamondNeatnessId = detail.diamClean
        shipInput.diamondLightId = detail.diamFluor
        shipInput.diamondPolishId = detail.diamPolish
        shipInput.diamondCutId = detail.diamCut
        shipInput.diamondSymmetryId = detail.diamSym
        shipInput.diamondGiaUrl = detail.diamGIAPics
        shipInput.agreeReduce = detail.agreeReduce
        // A missing return address is stored as id 0.
        shipInput.addressId = detail.returnAddress?.addressId ?: 0L
        detail.returnAddress?.let {
            // A JSON round trip turns the detail's address object into an AddressInfoEntity.
            // Fields carry over when their JSON names match.
            shipInput.address = JsonUtils.run { this.fromJson(
                    this.toJson(it),
                    AddressInfoEntity::class.java
            ) }
        }
        shipInput.publishTitle = detail.publishTitle
        // publishTitle and allTitle start equal. Later, buildPublishTitle cuts the brand and
        // category prefix from publishTitle.
        shipInput.allTitle = detail.publishTitle
        shipInput.describe = detail.describe
        shipInput.purchasePrice = detail.purchasePrice
        shipInput.publishPrice = detail.publishPrice
        shipInput.commisionFee = detail.commissionFee
        shipInput.realFee = detail.realFee
        shipInput.size = detail.size
        shipInput.commisionId = detail.commisionId.toLong()
        shipInput.commisionMenoy = detail.commisionMoney.toString()
        shipInput.serviceRate = detail.serviceRate
        shipInput.sellerGoodsCode = detail.sellerGoodsCode
        shipInput.toHandPrice = detail.toHandPrice
        shipInput.saleMinServicePrice = detail.minServiceFee
        shipInput.saleMaxServicePrice = detail.maxServiceFee
        shipInput.seriesName = detail.seriesName
        shipInput.seriesId = detail.seriesId
        shipInput.goodsYear = detail.goodsYear
        shipInput.furtherInfo = detail.furtherInfo
        // A blank material content is stored as null. saveDraft then leaves the param out, and
        // validateInput treats the material as missing.
        shipInput.material = if (detail.material?.content.isNullOrBlank()) null else detail.material?.content
        shipInput.watchcaseMaterial = if (detail.watchcaseMaterial?.content.isNullOrBlank()) null else detail.watchcaseMaterial?.content
        shipInput.watchbandMaterial = if (detail.watchbandMaterial?.content.isNullOrBlank()) null else detail.watchbandMaterial?.content

        // The item's own attr wins. The category's default attr is the fallback, and a null
        // category leaves attr unchanged.
        if (!TextUtils.isEmpty(detail.attr)) {
            shipInput.attr = detail.attr

        } else {
            detail.category?.let {
                shipInput.attr = it.attr
            }
        }

        // This must run after attr is set above, because it parses shipInput.attr.
        parseAttrs()

    }

    /**
     * 获取主要实体信息
     */
    fun getMainEntityValue(): ShipMainEntity? {
        return mainEntity
    }

    /**
     * 获取开盖许可数据
     */
    fun loadOpenWatchLicense() {
        // The license text goes straight to the view. A failure shows nothing and leaves the
        // current text in place.
        publishApi.getConsignDescription().compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ConsignDescBean>() {
                override fun onSuccess(result: ConsignDescBean) {
                    view?.run {
                        setWatchLicenseText("开盖许可：${result.openWatchLicense}")
                    }
                }

                override fun onFailure(e: XsException) {

                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * 设置佣金与服务费
     */
    private fun applyCommission(
        commisionNum: Int?,
        serviceMinFee: String?,
        serviceMaxFee: String?,
        serviceRate: String?,
    ) {
        // A null commission number resets the stored one to 0, but a null fee or rate keeps the
        // value already in shipInput. loadGoodsDetail relies on this to keep the fees copied from
        // the detail.
        if (commisionNum != null) {
            shipInput.commisionNum = commisionNum
        } else {
            shipInput.commisionNum = 0
        }
        if (serviceMinFee != null) {
            shipInput.saleMinServicePrice = serviceMinFee
        }
        if (serviceMaxFee != null) {
            shipInput.saleMaxServicePrice = serviceMaxFee
        }
        if (serviceRate != null) {
            shipInput.serviceRate = serviceRate
        }
    }

    /**
     * 腕表规格: 腕周、表径、型号、开盖许可
     */
    private fun addWatchSpecs() {
        // Any other category leaves keyValues untouched. For "88" the list is cleared and rebuilt
        // from the view, so attributes parsed earlier from attr are dropped.
        if (TextUtils.equals(shipInput.cateId, "88")) {
            keyValues.clear()
            keyValues.apply {
                // Sizes are added only when they are numeric: "16.5" is kept and "16cm" is
                // dropped. The model only has to be non-empty, and the license is added whenever
                // the view returns one.
                view?.wristSize
                    ?.takeIf { it.isNotEmpty() && (it.isNumber() || it.isDouble()) }
                    ?.let {
                        add(KeyValueEntity("腕周", it))
                    }
                view?.watchSize
                    ?.takeIf { it.isNotEmpty() && (it.isNumber() || it.isDouble()) }
                    ?.let {
                        add(KeyValueEntity("表径", it))
                    }
                view?.watchModel
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        add(KeyValueEntity("型号", it))
                    }
                view?.watchLicense
                    ?.let {
                        add(KeyValueEntity("开盖许可", it))
                    }
            }
        }
    }

    /**
     * Stores the parameter rules for validateInput and passes them to the view. A failure shows
     * the server message and keeps the previous rules.
     */
    fun loadGoodsParams(cateId: String, seriesId: String?, brandId: String) {
        publishApi.getSellGoodsParams(cateId, seriesId, brandId, "5")
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<GoodsParamsBean>() {
                override fun onSuccess(result: GoodsParamsBean) {
                    this@PublishPresenter.goodsParams = result
                    view?.showGoodsParams(result)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Disposes all tracked requests at once. A disposed CompositeDisposable also disposes anything
     * added to it later, so a request started afterwards through this presenter does not deliver.
     */
    fun cancelRequests() {
        if (compositeDisposable.size() > 0) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Starts a blank form but keeps goodsId, draft and showSuccess. keyValues, mainEntity,
     * goodsParams and the flags are left as they are.
     */
    fun resetInput() {
        shipInput = ShipInputEntity().apply {
            goodsId = this@PublishPresenter.goodsId
            isDraft = this@PublishPresenter.draft
            isShowSuccess = this@PublishPresenter.showSuccess
        }
    }

    /**
     * Submits the whole form as a draft. trimAttrsForDraft runs first, so the body carries the
     * view's current values and the rebuilt attr.
     */
    fun saveDraft() {
        trimAttrsForDraft()
        val body = GetParam().build()
        body.addParam("sourceArea", null)
        body.addParam("goodsId", shipInput.goodsId)
        body.addParam("agreeReduce", shipInput.agreeReduce)
        body.addParam("goodsFlaw", null)
        body.addParam("describe", shipInput.describe)
        // A null condition, like a null sub-category below, is sent as 0. A non-numeric string
        // makes toInt throw NumberFormatException.
        body.addParam("usageStateId", shipInput.condition?.toInt() ?: 0)
        // Series, year and further info are added only when they are set. The other fields are
        // passed to addParam as they stand.
        shipInput.seriesId?.let {
            body.addParam("seriesId", it)
        }
        shipInput.goodsYear?.let {
            body.addParam("goodsYear", it)
        }
        shipInput.furtherInfo?.content?.let {
            body.addParam("furtherInfo", it)
        }
        body.addParam("toHandPrice", shipInput.toHandPrice)
        body.addParam("sellerGoodsCode", shipInput.sellerGoodsCode)
        body.addParam("accessories", shipInput.accessories)
        body.addParam("brandId", shipInput.brandId)
        body.addParam("categoryId", shipInput.subCateId?.toInt() ?: 0)
        body.addParam("pics", shipInput.pics)
        body.addParam("returnAddressId", shipInput.addressId)
        // A person value of -1 is the one that canPublish and validateInput reject; here it means
        // the sex param is omitted.
        if (shipInput.person != -1) {
            body.addParam("sex", shipInput.person)
        }
        body.addParam("purchasePrice", shipInput.purchasePrice)
        body.addParam("mainPic", shipInput.mainUrl)
        body.addParam("stockNum", shipInput.number)
        body.addParam("modelSerial", shipInput.goodsNumber)
        body.addParam("size", shipInput.size)
        // Only the part of the title after the brand, sex and category prefix is sent; see
        // buildPublishTitle.
        body.addParam("publishTitle", buildPublishTitle())
        body.addParam("picUniqIds", shipInput.picUniqIds)

        // The diam* params are added only for sub-category "99".
        if (TextUtils.equals(shipInput.subCateId, "99")) {
            body.addParam("diamWeight", shipInput.diamWeight)
            body.addParam("diamColor", shipInput.diamondColorId)
            body.addParam("diamShape", shipInput.diamondShapeId)
            body.addParam("diamClean", shipInput.diamondNeatnessId)
            body.addParam("diamFluor", shipInput.diamondLightId)
            body.addParam("diamPolish", shipInput.diamondPolishId)
            body.addParam("diamCut", shipInput.diamondCutId)
            body.addParam("diamSym", shipInput.diamondSymmetryId)
            body.addParam("diamGIAPics", shipInput.diamondGiaUrl)
        }
        body.addParam("goodsPubType", 0)
        body.addParam("positionList", shipInput.positionList)
        body.addParam("descriptionList", shipInput.descriptionList)
        body.addParam("sizeId", shipInput.selectPosition)
        body.addParam("sizeCountryId", shipInput.lastCountryId)
        body.addParam("foreignSize", shipInput.foreignSize)
        // bagSize is sent as a JSON string, unlike the other object fields.
        body.addParam("bagSize", JsonUtils.toJson(shipInput.bagSize))
        body.addParam("attr", shipInput.attr)

        if (!shipInput.material.isNullOrBlank()) {
            body.addParam("material", shipInput.material)
        }
        if (!shipInput.watchcaseMaterial.isNullOrBlank()) {
            body.addParam("watchcaseMaterial", shipInput.watchcaseMaterial)
        }
        if (!shipInput.watchbandMaterial.isNullOrBlank()) {
            body.addParam("watchbandMaterial", shipInput.watchbandMaterial)
        }

        // On success a toast is shown and the view finishes after the draft is saved. On failure
        // the server message is shown, or a generic one when that message is blank.
        publishApi.submitPublish(body)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onFailure(e: XsException) {
                    if (e.msg.isNullOrBlank())
                        showToast("操作失败")
                    else
                        showToast(e.msg)
                }

                override fun onSuccess(result: Any) {
                    showToast("已保存至草稿")
                    view?.finishAfterDraftSaved()
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 从界面读取输入并整理到 shipInput（货号、数量、克拉、主图、尺码、配件、规格）
     */
    fun trimAttrsForDraft() {
        shipInput.goodsNumber = view?.goodsNumber
        val number = view?.stockCount
        if (TextUtils.isEmpty(number)) {
            // An empty field defaults the stock number to "1". Otherwise the view's stock count is
            // used as-is.
            shipInput.number = "1"
        } else {
            shipInput.number = number!!
        }
        // Only sub-category "99" reads a carat weight from the view. An empty field keeps the
        // earlier diamWeight.
        if (TextUtils.equals(shipInput.subCateId, "99")) {
            if (!TextUtils.isEmpty(view?.diamondWeight)) {
                val weight = view?.diamondWeight
                // Only reached when the weight is non-empty, so the zero branch never runs here. A
                // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
                shipInput.diamWeight = if (TextUtils.isEmpty(weight)) BigDecimal(0.0) else BigDecimal(weight!!)
            }
        }
        // 主图取第一张图片，并去掉 "|宽x高" 部分
        val firstPic = shipInput.pics?.let {
            if (it.isNotEmpty()) {
                val index = it.indexOf(",")
                if (index != -1) it.substring(0, index) else it
            } else {
                ""
            }
        }
        // For example, pics "a.jpg|800x600,b.jpg" gives firstPic "a.jpg|800x600" and mainUrl
        // "a.jpg". Empty pics gives "", and null pics leaves mainUrl null.
        shipInput.mainUrl = firstPic?.let {
            if (it.isNotEmpty()) {
                val index = it.indexOf("|")
                if (index != -1) it.substring(0, index) else it
            } else {
                ""
            }
        }
        // For "85" and "86", size stays as it was set through setSizeInfo. Every other category
        // takes the view's dimension text.
        if (!TextUtils.equals(shipInput.cateId, "85") && !TextUtils.equals(shipInput.cateId, "86")) {
            shipInput.size = view?.dimension
        }
        shipInput.accessories = view?.accessories
        // Runs before serialisation, so category "88" has its watch specs rebuilt from the view
        // first.
        addWatchSpecs()
        // Pairs with an empty value are skipped, and the trailing comma is cut. For example,
        // (a,16), (b,"") and (c,1) give "a=16,c=1". An empty list, or one where every value is
        // empty, leaves attr null.
        shipInput.attr = keyValues.takeIf { it.isNotEmpty() }?.let { list ->
            val builder = StringBuilder()
            list.forEach {
                if (!TextUtils.isEmpty(it.value?.toString())) {
                    builder.append(it.key).append("=").append(it.value).append(",")
                }
            }
            builder.takeIf { it.isNotEmpty() }?.substring(0, builder.length - 1)
        }
    }

    /**
     * Clears the brand first, so a null brand leaves no brand selected. A non-null brand also
     * rewrites publishTitle.
     */
    fun applyBrand(brand: ShipSubBrandEntity?) {
        shipInput.brandId = null
        shipInput.name = null
        shipInput.chName = null
        if (brand != null) {
            shipInput.brandId = brand.brandId
            shipInput.name = brand.name
            // A null, empty or literal "null" Chinese name is stored as "".
            shipInput.chName = brand.chName.run {
                if (isNullOrEmpty() || TextUtils.isEmpty(this) || TextUtils.equals("null", this)) ""
                else this
            }
            // The title is name + chName + personName + subCateName, and a literal "null"
            // sub-category name is dropped. For example, "A", "B", "女士" and "Bags" give
            // "AB女士Bags".
            shipInput.run {
                publishTitle = "${brand.name}$chName$personName${subCateName?.run {
                    if (!TextUtils.equals("null", this)) this else ""
                } ?: ""}"
            }
        }
    }

    /**
     * Switching category resets everything tied to it: attribute keys, condition, pictures, and
     * the commission and price limits from mainEntity. It then asks for the new category's picture
     * slots.
     */
    fun applyCategory(cateId: String, condition: ShipMainEntity.GoodsCatesBean.LabelsBean) {

        shipInput.cateId = cateId
        val subCateId = condition.value
        shipInput.subCateId = subCateId
        shipInput.subCateName = condition.label

        keyValues.clear()
        // Each attribute name from the category starts with the value "0". A null attr leaves
        // keyValues empty.
        condition.attr?.split(",").let { attrs ->
            if (!attrs.isNullOrEmpty()) {
                attrs.forEach {
                    keyValues.add(KeyValueEntity(it, "0"))
                }
            }
        }
        shipInput.condition = null

        mainEntity?.let {
            applyCommission(it.commisionNum, it.minServiceFee, it.maxServiceFee, it.serviceRate)
            // A missing price limit becomes 0.
            shipInput.saleMaxPrice = it.limitPrice?.maxPrice ?: 0
            shipInput.saleMinPrice = it.limitPrice?.minPrice ?: 0
        }
        // Clearing the pictures empties pics, ids and positions, so loadPictures binds nothing and
        // shows the bare slots.
        setPictures(null)

        loadPictures(cateId, subCateId)

    }

    fun setCondition(condition: String?) {
        shipInput.condition = condition
    }

    fun setDescriptionList(description: String) {
        shipInput.descriptionList = description
    }

    /**
     * Stored in the presenter as well as in the current entity, so resetInput keeps them.
     */
    fun setDraft(draft: Boolean = true, showSuccess: Bundle? = null) {
        this.draft = draft
        this.showSuccess = showSuccess
        shipInput.isDraft = draft
        shipInput.isShowSuccess = showSuccess
    }

    fun setFurtherInfo(furtherInfo: FurtherInfoBean?) {
        shipInput.furtherInfo = furtherInfo
    }

    fun setFurtherInfoFlag(furtherInfoFlag: Int?) {
        this.furtherInfoFlag = furtherInfoFlag
    }

    fun setShipInput(shipInput: ShipInputEntity) {
        this.shipInput = shipInput
    }

    /**
     * Only 1 and 2 get a label. Any other value, including -1, gets an empty personName.
     */
    fun setPerson(person: Int) {
        shipInput.person = person
        shipInput.personName = when (person) {
            1 -> "男士"
            2 -> "女士"
            else -> ""
        }
    }

    /**
     * Uploads the pictures the photo page handed back (extra "selectPicList") that carry a local
     * selectPath, waits for every upload, then shows the list on the main thread. Called off the
     * main thread, after the screen has shown its loading dialog.
     */
    fun uploadPictures(data: Intent?) {
        // A null parse result becomes an empty list. The latch then starts at zero, and await
        // returns at once.
        val list = JsonUtils.fromJsonList(data?.getStringExtra("selectPicList") ?: "", ShipPicEntity.PicturesBean.PictureBean::class.java)
            ?.toMutableList() ?: mutableListOf()
        // One count per picture: skipped pictures count down here and uploaded ones in onResult.
        // await returns only after every picture has been handled.
        val latch = CountDownLatch(list.size)
        for (picture in list) {
            // A picture with no display URL also loses its upload URL, so an emptied slot is not
            // sent as an image.
            if (picture.showImgUrl.isNullOrBlank()) {
                picture.picUrl = ""
            }
            var imagePath = picture.selectPath
            if (imagePath.isNullOrBlank()) {
                latch.countDown()
                continue
            }
            // A path that parses as a URL is resolved to a file path through the top activity
            // before the upload.
            if (URLUtil.isValidUrl(imagePath)) {
                imagePath = FileUtils.getFilePath(ExitAppUtils.topActivity(), Uri.parse(imagePath))
            }
            UploadHelper.uploadPicture(imagePath, null, object : UploadHelper.UploadCallback {
                override fun onStart() {
                }

                // The first entry's "url" becomes both the upload URL and the display URL. A
                // missing or malformed result keeps the picture's earlier URLs, and the count goes
                // down either way.
                override fun onResult(result: BaseParamBean?) {
                    try {
                        result?.data?.getJSONArray("result")?.get(0)?.let {
                            picture.picUrl = (it as JSONObject).getString("url")
                            picture.showImgUrl = it.getString("url")
                        }
                    } catch (e: Exception) {

                    }
                    latch.countDown()
                }
            })
        }
        // Blocks the calling thread until the count reaches zero.
        latch.await()
        // View calls are posted to the main looper because this method runs on another thread.
        Handler(Looper.getMainLooper()).post {
            view?.dismissLoading()
            view?.showPictures(list)
        }
    }

    /** The screen's read-only list of pictures, as [setPictures] takes it. */
    @JvmName("setPictureList")
    fun setPictures(pictures: List<ShipPicEntity.PicturesBean.PictureBean>?) = setPictures(pictures?.toMutableList())

    /**
     * Turns the picture list into the three parallel strings in shipInput. Pictures without a
     * picUrl are skipped, but positions keep the original 1-based index, and a missing md5 becomes
     * "noPic". For example, a(100x200, md5 m1), an empty slot and c(no size, no md5) give pics
     * "a|100x200,c", picUniqIds "m1,noPic" and positionList "1,3".
     */
    fun setPictures(pictures: MutableList<ShipPicEntity.PicturesBean.PictureBean>?) {
        if (pictures.isNullOrEmpty()) {
            shipInput.pics = ""
            shipInput.picUniqIds = ""
            shipInput.positionList = ""
        } else {
            val picUrls = StringBuilder()
            val md5s = StringBuilder()
            val positions = StringBuilder()
            for (i in pictures.indices) {
                if (!TextUtils.isEmpty(pictures[i].picUrl)) {
                    picUrls.append(pictures[i].picUrl).apply {
                        pictures[i].imageInfoBean?.let {
                            append("|").append(it.width).append("x").append(it.height)
                        }
                    }.append(",")
                    positions.append(i + 1).append(",")
                    md5s.append(if (TextUtils.isEmpty(pictures[i].md5)) "noPic" else pictures[i].md5).append(",")
                }
            }
            // deleteAt removes the trailing comma.
            shipInput.pics = if (picUrls.isNotEmpty()) picUrls.deleteAt(picUrls.lastIndex).toString() else ""
            shipInput.picUniqIds = if (md5s.isNotEmpty()) md5s.deleteAt(md5s.lastIndex).toString() else ""
            shipInput.positionList = if (positions.isNotEmpty()) positions.deleteAt(positions.lastIndex).toString() else ""
        }
    }

    fun setYearId(yearId: String?) {
        shipInput.goodsYearId = yearId
    }

    fun setSeriesId(seriesId: String?) {
        shipInput.seriesId = seriesId
    }

    fun setSizeInfo(
        size: String?,
        selectPosition: String?,
        lastCountryId: String?,
        foreignSize: String?,
    ) {
        shipInput.lastCountryId = lastCountryId
        shipInput.selectPosition = selectPosition
        shipInput.size = size
        shipInput.foreignSize = foreignSize
    }

    /**
     * A silent check of the required fields, with no messages; validateInput applies the same kind
     * of rules with toasts. Sub-category "99" returns right after its weight and diamond checks,
     * so the condition, size and watch rules do not apply to it.
     */
    fun canPublish(): Boolean {

        if (TextUtils.isEmpty(shipInput.cateId) || shipInput.brandId == null) {
            return false
        }

        if (view?.areRequiredPicturesFilled() == false || shipInput.person == -1) {
            return false
        }

        if (TextUtils.equals(shipInput.subCateId, "99")) {
            return !TextUtils.isEmpty(view?.diamondWeight) && isDiamondComplete()
        }
        if (TextUtils.isEmpty(shipInput.condition)) {
            return false
        }
        // Categories "85" and "86" need a size.
        if (TextUtils.equals(shipInput.cateId, "85") || TextUtils.equals(shipInput.cateId, "86")) {
            if (TextUtils.isEmpty(shipInput.size)) {
                return false
            }
        }

        // Category "88" needs a wrist size and a license value other than null or 0.
        if (TextUtils.equals(shipInput.cateId, "88")) {
            if (TextUtils.isEmpty(view?.wristSize) || view?.watchLicense == null || view?.watchLicense == 0) {
                return false
            }
        }

        return true
    }

    /**
     * Sends the category, series, brand and picture for a check and passes the result to the view.
     * A failure shows the server message.
     */
    fun checkGoodsConform(cateId: String, seriesId: String?, brandId: String, pictureId: String?) {
        publishApi.checkGoodsConform(cateId, seriesId, brandId, pictureId, "5")
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<CheckGoodsConformBean>() {
                override fun onSuccess(result: CheckGoodsConformBean) {
                    view?.showGoodsConform(result)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Needs category, sub-category, brand and mainUrl. mainUrl is filled by trimAttrsForDraft, so
     * this call returns early until that has run with pictures present.
     */
    fun requestSeries() {
        val categoryId = shipInput.cateId
        val subCateId = shipInput.subCateId
        val brandId = shipInput.brandId
        val mainUrl = shipInput.mainUrl
        if (TextUtils.isEmpty(categoryId) ||
            TextUtils.isEmpty(subCateId) ||
            brandId.toString().isEmpty() ||
            mainUrl.isNullOrEmpty()
        ) {
            return
        }

        publishApi.getSeries(categoryId!!, subCateId, brandId.toString(), mainUrl)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<SeriesBean>() {
                override fun onSuccess(result: SeriesBean) {
                    // True when either series list is non-empty. validateInput requires a series
                    // only in that case.
                    var hasSeries = false

                    result.series.takeIf { !it.isNullOrEmpty() }?.let {
                        hasSeries = true
                    }

                    result.similarSeries.takeIf { !it.isNullOrEmpty() }?.let {
                        hasSeries = true
                    }

                    // The result updates both the validation flag and whether the series row is
                    // visible.
                    setHasSeries(hasSeries)
                    view?.setSeriesRowVisible(hasSeries)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure, with a toast. Inside the
     * when block only the first matching branch runs, so each call shows one message at most. On
     * success it calls trimAttrsForDraft, so shipInput holds the view's values.
     */
    fun validateInput(): Boolean {
        when {
            TextUtils.isEmpty(shipInput.cateId) -> {
                showResToast(AppUtils.getContext(), R.string.select_category)
                return false
            }
            shipInput.brandId == null -> {
                showResToast(AppUtils.getContext(), R.string.select_brand)
                return false
            }
            view?.areRequiredPicturesFilled() == false -> {
                showResToast(AppUtils.getContext(), R.string.warn_fill_content)
                return false
            }
            // All three conditions must hold: a series list exists, the params mark the series as
            // required, and no series is chosen.
            hasSeries && goodsParams?.getRequired("series") == true && shipInput.seriesId.isNullOrBlank() -> {
                showToast("请选择系列")
                return false
            }
            shipInput.cateId == "88" && shipInput.watchcaseMaterial.isNullOrBlank() -> {
                showToast("请选择表壳材质")
                return false
            }
            shipInput.cateId == "88" && shipInput.watchbandMaterial.isNullOrBlank() -> {
                showToast("请选择表带材质")
                return false
            }
            // Material is required for "85", "86" and "87", and for "83" only when the params mark
            // it as required. Category "88" is checked on its two watch materials above instead.
            shipInput.cateId != "88" && (shipInput.cateId == "83" && goodsParams?.getRequired("material") == true || shipInput.cateId == "85" || shipInput.cateId == "87" || shipInput.cateId == "86") && shipInput.material.isNullOrBlank() -> {
                showToast("请选择材质")
                return false
            }
            shipInput.cateId == "83" && goodsParams?.getRequired("further") == true && shipInput.furtherInfo?.content.isNullOrBlank() -> {
                showToast("请选择补充信息")
                return false
            }
            // For categories other than "83", the further-info rule comes from furtherInfoFlag
            // rather than from goodsParams.
            shipInput.cateId != "83" && furtherInfoFlag == 1 && shipInput.furtherInfo?.content.isNullOrBlank() -> {
                showToast("请选择补充信息")
                return false
            }
            shipInput.cateId == "83" && goodsParams?.getRequired("year") == true && shipInput.goodsYear.isNullOrBlank() -> {
                showToast("请选择年份")
                return false
            }
            // The bag size passes when either its name or its attrName is set.
            shipInput.cateId == "83" && goodsParams?.getRequired("size") == true && shipInput.bagSize?.name.isNullOrEmpty() && shipInput.bagSize?.attrName.isNullOrEmpty() -> {
                showToast("请选择尺码/尺寸")
                return false
            }
            // Sub-category "99" needs no condition.
            !TextUtils.equals(shipInput.subCateId, "99") && TextUtils.isEmpty(shipInput.condition) -> {
                showResToast(AppUtils.getContext(), R.string.warn_select_condition)
                return false
            }
            (TextUtils.equals(shipInput.cateId, "85") || TextUtils.equals(shipInput.cateId, "86")) && TextUtils.isEmpty(shipInput.size) -> {
                showResToast(AppUtils.getContext(), R.string.warn_fill_size)
                return false
            }
        }

        // A person value of -1 is rejected, as in canPublish.
        if (shipInput.person == -1) {
            showResToast(AppUtils.getContext(), R.string.select_sex)
            return false
        }

        //钻石：克拉不能为 0
        if (TextUtils.equals(shipInput.subCateId, "99")) {
            // An empty or missing weight becomes zero and is then rejected as no carat weight. A
            // non-numeric value throws instead.
            shipInput.diamWeight = if (view?.diamondWeight != null) if (TextUtils.isEmpty(view
                        ?.diamondWeight)
                ) BigDecimal(0.0) else BigDecimal(view?.diamondWeight!!) else BigDecimal(0.0)
            if (shipInput.diamWeight == null) {
                showResToast(AppUtils.getContext(), R.string.warn_fill_carat)
                return false
            } else {
                // compareTo is used so that 0, 0.0 and 0.00 all count as zero; equals would treat
                // different scales as different values.
                if (shipInput.diamWeight?.compareTo(
                        BigDecimal.ZERO
                    ) == 0
                ) {
                    showResToast(AppUtils.getContext(), R.string.warn_fill_carat)
                    return false
                }
            }

            // Besides the weight, all seven grades and the GIA url must be set.
            if (!isDiamondComplete()) {
                showResToast(AppUtils.getContext(), R.string.upload_diamond_gia_card)
                return false
            }
        }

        if (TextUtils.equals(shipInput.cateId, "88")) {
            val wristSize = view?.wristSize ?: ""
            // For example, "" asks for a wrist size, "abc" and "0" are rejected as improper, and
            // "16.5" passes.
            when {
                wristSize.isEmpty() -> {
                    showResToast(R.string.hint_watch_wrist_size)
                    return false
                }
                !wristSize.isDouble() && !wristSize.isNumber() -> {
                    showResToast(R.string.warn_fill_proper_wrist_size)
                    return false
                }
                wristSize.toDoubleOrDefault() <= 0.0 -> {
                    showResToast(R.string.warn_fill_proper_wrist_size)
                    return false
                }
            }

            val watchSize = view?.watchSize ?: ""

            // The watch size is optional, but when it is given it must be a positive number.
            if (watchSize.isNotBlank()) {
                if (!watchSize.isDouble() && !watchSize.isNumber()) {
                    showResToast(R.string.warn_fill_proper_watch_size)
                    return false

                } else {
                    if (watchSize.toDouble() <= 0.0) {
                        showResToast(R.string.warn_fill_proper_watch_size)
                        return false
                    }
                }
            }
            // addWatchSpecs rebuilds keyValues from the view, so the license read next is the
            // view's current value, not one parsed from attr. A missing entry or "0" fails.
            addWatchSpecs()
            val licensedValue = getAttrValue("开盖许可")
            if (licensedValue == null || licensedValue == "0") {
                showResToast(R.string.watch_license_error)
                return false
            }
        }

        // An empty or "0" stock count fails; other strings, such as "00", pass.
        if (TextUtils.isEmpty(view?.stockCount) || TextUtils.equals("0", view?.stockCount)) {
            showResToast(AppUtils.getContext(), R.string.warn_fill_appoint_sale_price)
            return false
        }

        trimAttrsForDraft()
        return true
    }

    /**
     * All seven diamond ids must be positive and the GIA url non-empty. canPublish and
     * validateInput both call this check.
     */
    fun isDiamondComplete(): Boolean {
        return shipInput.diamondColorId > 0 &&
                shipInput.diamondShapeId > 0 &&
                shipInput.diamondLightId > 0 &&
                shipInput.diamondNeatnessId > 0 &&
                shipInput.diamondPolishId > 0 &&
                shipInput.diamondCutId > 0 &&
                shipInput.diamondSymmetryId > 0 &&
                !TextUtils.isEmpty(shipInput.diamondGiaUrl)
    }

    /**
     * True once any of pics, condition, category, brand or goods number is set. The form counts as
     * untouched only when all five are empty.
     */
    fun hasUnsavedData(): Boolean {
        return !(
                TextUtils.isEmpty(shipInput.pics) &&
                        TextUtils.isEmpty(shipInput.condition) &&
                        TextUtils.isEmpty(shipInput.cateId) &&
                        shipInput.brandId == null &&
                        TextUtils.isEmpty(shipInput.goodsNumber)
                )
    }

    /**
     * A linear search that returns the value of the first pair whose key string equals key, or
     * null when no pair matches.
     */
    fun getAttrValue(key: String): String? {
        keyValues.forEach {
            if (key == it.key.toString()) {
                return it.value.toString()
            }
        }
        return null
    }

    /**
     * Reports whether the loaded detail came with both a size and a size id.
     */
    fun isSizeFilled(): Boolean {
        return sizeFilled
    }

    /**
     * Stores the settings that applyCategory reads, then asks the view to clear its form.
     */
    fun loadMainEntity() {
        publishApi.getShipMainInfo()
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ShipMainEntity>() {
                override fun onSuccess(result: ShipMainEntity) {
                    mainEntity = result
                    view?.clearForm()
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * The goods id is sent only when there is no resell order id; otherwise an empty string is
     * sent.
     */
    fun loadPublishCondition() {
        val resellOrderId = shipInput.resellOrderId
        val goodsId = if (resellOrderId.isNullOrEmpty()) {
            shipInput.goodsId.toString()
        } else {
            ""
        }

        publishApi.getAdditionalDescription(shipInput.cateId, shipInput.subCateId, goodsId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<PublishConditionBean>() {
                override fun onSuccess(result: PublishConditionBean) {
                    view?.showPublishCondition(result)
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Any non-empty manualPublish sends 1, and null or empty sends 0; a blank goodsId is sent as
     * "". On success the detail fills shipInput, the view is refreshed from it, the picture slots
     * are reloaded with the stored URLs, and only then are the main settings fetched.
     */
    fun loadGoodsDetail(goodsId: String?, manualPublish: String?) {
        val realManualPublish = if (manualPublish.isNullOrEmpty()) {
            0
        } else {
            1
        }

        var realGoodsId = goodsId

        if (realGoodsId.isNullOrBlank()) {
            realGoodsId = ""
        }

        publishApi.getGoodsDetail(realGoodsId, realManualPublish)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<GoodsDetailJEntity.GoodsDetailJBean>() {
                override fun onSuccess(result: GoodsDetailJEntity.GoodsDetailJBean) {
                    fillFromDetail(result)
                    view?.run {

                        showCategory(shipInput.cateId, shipInput.subCateId, shipInput.subCateName)
                        // Null name parts are replaced by "", so a missing part adds nothing to
                        // the label.
                        val brand = shipInput.run { "${name ?: ""}${chName ?: ""}" }
                        showBrand(brand, shipInput.brandId?.toString())
                        showCondition(result.usageState?.nameNew, result.usageState?.code)
                        loadPictures(shipInput.cateId, shipInput.subCateId)
                        selectPerson(shipInput.person)
                        showSize(shipInput.cateId, shipInput.size, shipInput.selectPosition)
                        showSeriesName(shipInput.cateId, shipInput.seriesName)
                        showGoodsYear(shipInput.cateId, shipInput.goodsYear)
                        showDimensions(shipInput.cateId, shipInput.size, result.attr)
                        setFurtherInfo(shipInput.cateId, shipInput.furtherInfo)
                        showMaterials(shipInput.cateId, result.material, result.watchcaseMaterial, result.watchbandMaterial)
                        showGoodsNumber(shipInput.goodsNumber)
                        showStockCount(shipInput.number)
                        showDiamondWeight(shipInput.diamWeight?.toString())
                        // These three read keyValues, which fillFromDetail has just rebuilt from
                        // attr.
                        showWatchSize(getAttrValue("表径"))
                        showWatchModel(getAttrValue("型号"))
                        showWristSize(getAttrValue("腕周"))
                    }
                    // This nested load passes only commisionNum to applyCommission, so the service
                    // fees and rate copied from the detail stay; applyCategory, by contrast,
                    // replaces them.
                    publishApi.getShipMainInfo()
                        .compose(ApiTransformers.defaultTransformer())
                        .subscribeWith(object : BaseObserver<ShipMainEntity>() {
                            override fun onSuccess(result: ShipMainEntity) {
                                mainEntity = result
                                mainEntity?.let {
                                    applyCommission(it.commisionNum, null, null, null)
                                    shipInput.saleMaxPrice = it.limitPrice?.maxPrice ?: 0
                                    shipInput.saleMinPrice = it.limitPrice?.minPrice ?: 0
                                }
                            }

                            override fun onFailure(e: XsException) {
                                showToast(e.msg)
                            }
                        }).addTo(compositeDisposable)

                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }

            }).addTo(compositeDisposable)
    }

    /**
     * Drops the last character, since every builder here ends with a comma. For example, "a,b,"
     * gives "a,b", and an empty builder gives "".
     */
    private val StringBuilder.trimTrailingComma: String
        get() {
            return if (this.isNotEmpty()) {
                this.substring(0, this.length - 1)
            } else {
                ""
            }
        }

    /**
     * Returns the part of publishTitle after the generated prefix: name, then chName when it is
     * non-empty, then personName and the sub-category name. For example, the prefix "AB女士Bags" and
     * the title "AB女士Bags vintage" give " vintage"; a title that does not start with the prefix
     * gives "".
     */
    fun buildPublishTitle(): String {
        var allTitle = ""
        shipInput.run {
            allTitle = if (TextUtils.isEmpty(chName)) {
                "${name}"
            } else {
                "$name$chName"
            }
            allTitle += "$personName${subCateName ?: ""}"
        }

        return if (shipInput.publishTitle?.startsWith(
                allTitle
            ) == true
        ) {
                shipInput.publishTitle?.substring(allTitle.length) ?: ""
            } else {
                ""
            }
    }

}
