/*
 * Drives a consignment listing form by gathering category, brand, condition, size, series, year,
 * extra info, remark and photos into one ConsignReleaseBean, and pushing each change to the screen
 * through EventLiveData events. Values come in three ways: a goods detail fetched by
 * loadGoodsDetail, picker results handled in onActivityResult or handleSizeUri, and direct setters
 * in updateReleaseFields. Most changes end in updateSubmitState, which uses the same bean to
 * decide whether submit is enabled. submit validates again, asks the server whether the goods
 * conform, joins the uploaded picture URLs and hands the bean to the submit route. RxJava
 * subscriptions are added to disposables, and photo upload runs in a coroutine gated by a latch.
 */
package com.MIRIVO.sph.business.seller.release.consign.release

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import app.event.EventLiveData
import app.upload.UploadHelper
import com.MIRIVO.sph.bean.ChooseCateBean
import com.MIRIVO.sph.bean.FilterCellBean
import com.MIRIVO.sph.bean.SubBrandBean
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.common.route.trade.ConsignRouter
import com.MIRIVO.sph.business.seller.bean.CheckGoodsConformBean
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean
import com.MIRIVO.sph.business.seller.recall.bean.ConsignDescBean
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignReleaseBean
import com.MIRIVO.sph.seller.consign.api.ConsignRepository
import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.MIRIVO.sph.ui.ChooseGoodsSizeActV330
import com.elravia.base.ext.toast
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.FurtherInfoBean
import com.valtetor.ship.entity.GoodsDetailJEntity
import com.valtetor.ship.entity.ShipPicEntity
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.FileUtils
import com.garrolia.basekit.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import io.reactivex.rxkotlin.addTo

/**
 * Form state lives in the shared releaseBean and the mutable fields below. The LiveData events
 * carry only display text or reload signals, so the bean, not the UI, is what submit reads.
 */
class ConsignReleaseAddViewModel : MvvmViewModel() {
    private val goodsApi: ConsignRepository by lazy { ConsignRepository() }
    private val releaseApi: GoodsReleaseRepository by lazy { GoodsReleaseRepository() }
    val cateLiveData = EventLiveData<ChooseCateBean>()
    val brandNameLiveData = EventLiveData<String>()
    val subCateNameLiveData = EventLiveData<String>()
    val conditionNameLiveData = EventLiveData<String>()
    val sizeNameLiveData = EventLiveData<String>()
    val remarkLiveData = EventLiveData<String>()
    val descLiveData = EventLiveData<ConsignDescBean>()
    val submitEnabledLiveData = EventLiveData<Boolean>()
    val picturesRefreshLiveData = EventLiveData<Unit>()
    val brandChangedLiveData = EventLiveData<Unit>()
    val goodsParamsLiveData = EventLiveData<GoodsParamsBean>()
    val categoryChangedLiveData = EventLiveData<Unit>()
    val seriesNameLiveData = EventLiveData<String>()
    val goodsYearLiveData = EventLiveData<String?>()
    val furtherInfoLiveData = EventLiveData<String?>()
    val errorLiveData = EventLiveData<String>()
    /**
     * A single bean, changed in place by every setter path and passed whole to the submit route;
     * it is a val and is never replaced.
     */
    val releaseBean = ConsignReleaseBean()
    /**
     * loadPictures and uploadListPic each replace this list wholesale; submit reads picUrl from
     * each entry and skips empty ones.
     */
    var pictureList: MutableList<ShipPicEntity.PicturesBean.PictureBean> = mutableListOf()
    /**
     * Main picture URL taken from a goods detail. It is held until the next successful
     * loadPictures writes it into the first picture slot and clears it, so it is applied at most
     * once.
     */
    var mainPicUrl = ""
    /**
     * applyDetail sets this true when a detail carries both a size name and a size id.
     */
    var sizeFromDetail = false
    /**
     * Gate for both updateSubmitState and validate: while false, submit stays disabled and
     * validate stops with a photo prompt.
     */
    var picturesTaken = false
    /**
     * Only the value 1 makes further info content required; resetGoodsFields sets it back to null,
     * which lifts that requirement.
     */
    var furtherInfoMode: Int? = null

    /**
     * Requests the picture template list with the fixed "10" argument. On success the list
     * replaces pictureList and a refresh event is posted; on failure nothing changes.
     */
    private fun loadPictures(cateId: String?, subCatId: String?) {
        releaseApi.getPictureList(cateId, subCatId, "10").compose(ApiTransformers.defaultTransformer()).compose(ApiTransformers.withLoading(showLoading)).subscribeWith(object : BaseObserver<ShipPicEntity.PicturesBean>() {
            override fun onSuccess(pictureBean: ShipPicEntity.PicturesBean) {
                // A null pictures field hits the elvis return, so in that case neither pictureList
                // nor the refresh event changes.
                pictureList = pictureBean.pictures?.toMutableList()?.apply {
                    // Both checks are needed: an empty template list has no slot 0, and an empty
                    // mainPicUrl means there is nothing to put there.
                    if (mainPicUrl.isNotEmpty() && this.isNotEmpty()) {
                        this[0].apply {
                            picUrl = mainPicUrl
                            showImgUrl = mainPicUrl
                            mainPicUrl = ""
                        }
                    }
                } ?: return

                picturesRefreshLiveData.postContent(Unit)
            }

            override fun onFailure(ex: XsException) {

            }

        }).addTo(disposables)
    }

    /**
     * Null category or brand ids become empty strings before the call; success posts the params
     * bean and failure shows the server message.
     */
    private fun loadGoodsParams(cateId: String?, subCatId: String?, brandId: String?) {
        goodsApi.getSellGoodsParams(cateId.orEmpty(), subCatId, brandId.orEmpty(), "10").compose(ApiTransformers.defaultTransformer()).compose(ApiTransformers.withLoading(showLoading)).subscribeWith(object : BaseObserver<GoodsParamsBean>() {
            override fun onSuccess(data: GoodsParamsBean) {
                goodsParamsLiveData.postContent(data)
            }

            override fun onFailure(exception: XsException) {
                toast(exception.msg)
            }
        }).addTo(disposables)
    }

    /**
     * Only a cateId of exactly "85" requires a size; refreshCategoryParams, updateSubmitState and
     * validate all rely on this check.
     */
    private fun isSizeCate(cateId: String?): Boolean = cateId == "85"

    /**
     * Chooses the follow-up by category: "83" reloads the goods params with the given brand, the
     * size category posts categoryChangedLiveData, and any other id does nothing.
     */
    private fun refreshCategoryParams(brandId: String?) {
        when (releaseBean.cateId) {
            "83" -> loadGoodsParams(releaseBean.cateId!!, releaseBean.subCateId, brandId)
            else -> if (isSizeCate(releaseBean.cateId)) categoryChangedLiveData.postContent(Unit)
        }
    }

    /**
     * Copies a fetched goods detail into releaseBean and posts each display value. Order matters:
     * the category block sets cateId before the brand block calls refreshCategoryParams, which
     * branches on cateId, and mainPicUrl is set before loadPictures so the first picture slot can
     * take it.
     */
    private fun applyDetail(detail: GoodsDetailJEntity.GoodsDetailJBean, orderId: String) {
        releaseBean.orderId = orderId
        detail.category?.let {
            // The detail's parent id becomes cateId and its own cateId becomes subCateId, so the
            // bean keeps both levels.
            releaseBean.cateId = it.pid.toString()
            releaseBean.subCateId = it.cateId.toString()
            releaseBean.subCateName = it.name

            // The ids and name are stored either way; the name is posted only when both id and
            // name are non-empty.
            if (!releaseBean.subCateId.isNullOrEmpty() && !releaseBean.subCateName.isNullOrEmpty()) {
                subCateNameLiveData.postContent(releaseBean.subCateName!!)
            }
        }

        detail.brand?.let {
            releaseBean.brandId = it.brandId.toString()
            // Chinese and other names are joined with no separator, so chName "A" and name "B"
            // give "AB"; the brand pick in onActivityResult joins them the same way.
            releaseBean.brandName = "${it.chName}${it.name}"
            if (!releaseBean.brandId.isNullOrEmpty() && !releaseBean.brandName.isNullOrEmpty()) {
                brandNameLiveData.postContent(releaseBean.brandName!!)

                //品牌回显需要重新加载规格
                refreshCategoryParams(releaseBean.brandId!!)
            }
        }

        detail.mainPic?.let {
            // A URL such as "x.jpg-r" loses its last two characters and becomes "x.jpg" before it
            // is kept.
            if (it.picUrl.contains("-r")) {
                it.picUrl = it.picUrl.substring(0, it.picUrl.length - 2)
            }
            mainPicUrl = it.picUrl
        }

        // The remark is copied even when null, replacing any earlier value; only a non-null remark
        // is shown.
        releaseBean.remark = detail.describe
        releaseBean.remark?.let {
            remarkLiveData.postContent(it)
        }

        //如果有填充尺码，直接回填尺码
        if (detail.size.isNullOrEmpty().not() && detail.sizeId.isNullOrEmpty().not()) {
            sizeNameLiveData.postContent(detail.size)
            releaseBean.goodsSizeName = detail.size
            releaseBean.goodsSizeId = detail.sizeId

            sizeFromDetail = true
        }

        // Series and year are copied and posted whether or not the detail has them.
        releaseBean.seriesId = detail.seriesId
        seriesNameLiveData.postContent(detail.seriesName)

        releaseBean.goodsYear = detail.goodsYear
        goodsYearLiveData.postContent(detail.goodsYear)

        detail.furtherInfo?.let {
            releaseBean.furtherInfo = it
            furtherInfoLiveData.postContent(it.title)
        }

        // Uses the ids just set from the detail; if the detail had no category, these are whatever
        // the bean held before.
        loadPictures(releaseBean.cateId, releaseBean.subCateId)

        // Runs before the picture request returns, so the result reflects only the detail fields.
        updateSubmitState()
    }

    /**
     * Clears the fields that depend on brand or category so earlier choices do not carry over. The
     * size name stays while its id is cleared, so size-required checks fail until a size is chosen
     * again.
     */
    private fun resetGoodsFields() {
        releaseBean.seriesId = ""
        releaseBean.goodsId = ""

        releaseBean.goodsYear = ""
        releaseBean.goodsSizeId = ""
        releaseBean.furtherInfo = null
        furtherInfoMode = null
    }

    /**
     * The detail request passes 1 as its second argument; results go through applyDetail with the
     * given orderId, and failures only show a toast.
     */
    fun loadGoodsDetail(goodsId: String, orderId: String) {
        goodsApi.getGoodsDetail(goodsId, 1).compose(ApiTransformers.defaultTransformer()).compose(ApiTransformers.withLoading(showLoading, null, mIsFirstShow)).subscribeWith(object : BaseObserver<GoodsDetailJEntity.GoodsDetailJBean>() {
            override fun onSuccess(data: GoodsDetailJEntity.GoodsDetailJBean) {
                applyDetail(data, orderId)
            }

            override fun onFailure(exception: XsException) {
                toast(exception.msg)
            }
        }).addTo(disposables)
    }

    /**
     * Uploads every picture that has a non-blank selectPath on the IO dispatcher, then waits for
     * all callbacks before publishing the list. The latch starts at the list size and counts down
     * once per item: at once for items with nothing to upload, and after the upload callback for
     * the rest. For an empty list the latch starts at zero and await returns at once.
     */
    private fun uploadListPic(list: MutableList<ShipPicEntity.PicturesBean.PictureBean>) {
        showLoading("上传中")
        GlobalScope.launch(Dispatchers.IO) {
            val totalTasks = list.size
            val latch = CountDownLatch(totalTasks)

            for (i in 0 until totalTasks) {
                val picture = list[i]
                // A picture with no display URL also loses its uploaded URL, so submit skips it
                // unless a new upload fills it in.
                if (picture.showImgUrl.isNullOrBlank()) {
                    picture.picUrl = ""
                }

                if (!picture.selectPath.isNullOrBlank()) {
                    var imagePath = picture.selectPath

                    // 有效的Uri地址转换为本地文件路径
                    if (URLUtil.isValidUrl(imagePath)) {
                        imagePath = FileUtils.getFilePath(ExitAppUtils.topActivity(), Uri.parse(imagePath))
                    }

                    // 上传图片
                    UploadHelper.uploadPicture(imagePath, null, object : UploadHelper.UploadCallback {
                        override fun onStart() {
                        }

                        override fun onResult(result: BaseParamBean?) {
                            // 处理上传结果
                            val data = result?.data

                            try {
                                // Takes the first element of the "result" array and writes its url
                                // into both picUrl and showImgUrl of the same entry.
                                data?.getJSONArray("result")?.get(0)?.let { uploadResult ->
                                    picture.picUrl = (uploadResult as JSONObject).getString("url")
                                    list[i].showImgUrl = uploadResult.getString("url")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Sits after the try block so a malformed response still counts down;
                            // otherwise await could not return.
                            latch.countDown()
                        }
                    })

                } else {
                    latch.countDown()
                }

            }

            // 等待所有上传任务完成
            try {
                // Blocks this IO thread until every item has counted down.
                latch.await()
            } catch (e: Exception) {
                e.stackTrace
            }

            // 主线程更新UI
            withContext(Dispatchers.Main) {
                dismissLoading()
                pictureList = list
                picturesRefreshLiveData.postContent(Unit)
                updateSubmitState()
            }
        }
    }

    /**
     * Dispatches picker results by request code: 290 photos, 296 brand, 297 category, 304 size,
     * 305 condition, 307 series, 308 extra info. A cancelled or unmatched result changes no field
     * but still reaches the final updateSubmitState.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 290 && resultCode == Activity.RESULT_OK && data != null -> {
                val picodeBeanString = data.getStringExtra("selectPicList") ?: ""
                // The photo picker returns its list as a JSON string. A missing extra becomes an
                // empty string, and an empty or null parse result skips the upload.
                val picodeBeans = JsonUtils.fromJsonList(picodeBeanString, ShipPicEntity.PicturesBean.PictureBean::class.java)

                if (!picodeBeans.isNullOrEmpty()) {
                    uploadListPic(picodeBeans as MutableList<ShipPicEntity.PicturesBean.PictureBean>)
                }
            }
            
            requestCode == 296 && data != null && resultCode == Activity.RESULT_OK -> {
                val bean = data.getSerializableExtra("brand") as SubBrandBean?
                
                bean?.let {
                    // 检查是否与当前品牌不同
                    when (releaseBean.brandId == it.brandId) {
                        false -> {
                            resetGoodsFields()
                            brandChangedLiveData.postContent(Unit)
                            
                            // 更新品牌ID和名称
                            releaseBean.brandId = it.brandId
                            releaseBean.brandName = "${it.chName}${it.name}"
                            
                            // 更新品牌名称到UI
                            brandNameLiveData.postContent("${it.chName}${it.name}")
                            
                            // 根据新品牌刷新分类参数
                            refreshCategoryParams(it.brandId)
                        }
                        
                        true -> {
                            // 品牌相同，不重置字段
                        }
                    }
                }
            }
            
            requestCode == 297 && data != null && resultCode == Activity.RESULT_OK -> {
                val bean = data.getSerializableExtra("type") as FilterCellBean?
                
                bean?.let {
                    // 检查是否与当前分类不同
                    when {
                        // Pictures reload only when the category or subcategory differs. The new
                        // ids are passed directly because the bean still holds the old ones at
                        // this point.
                        releaseBean.cateId != bean.cateId || releaseBean.subCateId != bean.value -> {
                            // 加载新分类的图片
                            loadPictures(bean.cateId, bean.value)
                        }
                    }
                    
                    // 清除品牌ID，重置相关字段
                    releaseBean.brandId = null
                    resetGoodsFields()
                    brandChangedLiveData.postContent(Unit)
                    
                    // 更新分类信息
                    releaseBean.subCateId = bean.value
                    releaseBean.subCateName = bean.label
                    releaseBean.cateId = bean.cateId
                    
                    // 更新分类名称到UI
                    subCateNameLiveData.postContent(bean.label)
                }
            }
            
            requestCode == 304 && data != null && resultCode == Activity.RESULT_OK -> {
                val extras = data.extras
                if (extras != null) {
                    // The size id comes back under key_size_position, the same key putSizeExtras
                    // uses to send the current id.
                    val sizeName = extras.getString("key_title")
                    val sizeId = extras.getString("key_size_position")
                    val flag = extras.getString("key_flag")

                    // 更新尺码相关字段
                    releaseBean.goodsSizeName = sizeName
                    releaseBean.goodsSizeId = sizeId
                    releaseBean.goodsSizeFlag = flag

                    // 更新尺码名称到UI
                    sizeNameLiveData.postContent(releaseBean.goodsSizeName)
                }
            }
            
            // Unlike the other branches, this one checks data inside the branch. Only the code is
            // stored; the display name is just posted.
            requestCode == 305 && resultCode == Activity.RESULT_OK -> {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        val code = extras.getString("code")
                        val nameNew = extras.getString("nameNew")

                        // 更新使用状态相关字段
                        releaseBean.usageStateId = code

                        // 更新使用状态名称到UI
                        conditionNameLiveData.postContent(nameNew)
                    }
                }
            }
            
            requestCode == 307 && data != null && resultCode == Activity.RESULT_OK -> {
                val extras = data.extras
                if (extras != null) {
                    val seriesId = extras.getString("seriesId")
                    val name = extras.getString("title")

                    // 更新系列相关字段
                    releaseBean.seriesId = seriesId

                    // 更新系列名称到UI
                    seriesNameLiveData.postContent(name)
                }
            }
            
            requestCode == 308 && data != null && resultCode == Activity.RESULT_OK -> {
                val extras = data.extras
                if (extras != null) {
                    // Only the returned content is kept, in a fresh FurtherInfoBean; the title is
                    // posted but not stored in the bean.
                    val furtherInfoBean = FurtherInfoBean().apply {
                        content = extras.getString("furtherInfo")
                    }

                    // 更新补充信息相关字段
                    releaseBean.furtherInfo = furtherInfoBean

                    // 更新补充信息标题到UI
                    furtherInfoLiveData.postContent(extras.getString("title"))
                }
            }
        }
        
        // 无论哪种情况，都需要更新提交按钮状态
        updateSubmitState()
    }

    /**
     * Reads a URI string from the intent and takes sizeId and title from its query; both must be
     * non-empty to replace the size. getQueryParameter throws UnsupportedOperationException for a
     * non-hierarchical URI, and that exception is caught, leaving the size unchanged.
     */
    fun handleSizeUri(data: Intent?) {
        data?.let {
            val uri = Uri.parse(it.getStringExtra("NTeRQWvye18AkPd6G"))
            try {
                val sizeId = uri.getQueryParameter("sizeId")
                val title = uri.getQueryParameter("title")

                if (!sizeId.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    releaseBean.goodsSizeId = sizeId
                    releaseBean.goodsSizeName = title

                    sizeNameLiveData.postContent(releaseBean.goodsSizeName)
                }

            } catch (ex: UnsupportedOperationException) {
                ex.printStackTrace()
            }
        }
        updateSubmitState()
    }

    /**
     * Requires a category. The other ids go as empty strings when unset, and the result comes back
     * through request code 308.
     */
    fun openFurtherInfo(activity: Activity) {
        if (TextUtils.isEmpty(releaseBean.cateId)) {
            ToastUtils.showToast("请先选择品类")
            return
        }

        RouteNavigator.openRnPageForResult(activity, "furtherInformationPage", hashMapOf<String, String>().apply {
            put("cateId", releaseBean.cateId!!)
            put("subCateId", releaseBean.subCateId ?: "")
            put("seriesId", releaseBean.seriesId ?: "")
            put("brandId", releaseBean.brandId ?: "")
            put("furtherInfo", releaseBean.furtherInfo?.content ?: "")
            put("bizType", "10")
        }, 308)
    }

    /**
     * Requires a category and a non-null brand id; the result comes back through request code 307.
     */
    fun openSeriesSelect(activity: Activity) {
        if (TextUtils.isEmpty(releaseBean.cateId)) {
            showToast("请先选择品类")
            return
        }

        if (releaseBean.brandId == null) {
            showToast("请先选择品牌")
            return
        }

        RouteNavigator.openRnPageForResult(activity, "seriesSelectPage", hashMapOf<String, String>().apply {
            put("cateId", releaseBean.cateId!!)
            put("subCateId", releaseBean.subCateId ?: "")
            put("brandId", releaseBean.brandId!!)
            put("seriesId", releaseBean.seriesId ?: "")
        }, 307)
    }

    /**
     * Sends the current category, subcategory, size id and flag so the size screen can preselect
     * them; edit mode is passed as true.
     */
    fun putSizeExtras(intent: Intent): Intent? {
        return intent.putExtra("key_cate_id", releaseBean.cateId)
                .putExtra("key_subcate_id", releaseBean.subCateId)
                .putExtra("key_size_position", releaseBean.goodsSizeId)
                .putExtra("key_flag", releaseBean.goodsSizeFlag)
                .putExtra("key_edit_mode", true)
    }

    /**
     * Starts the size screen with request code 304, which onActivityResult reads back.
     */
    fun openSizeSelect(activity: Activity) {
        val intent = Intent(activity, ChooseGoodsSizeActV330::class.java)
        putSizeExtras(intent)?.let {
            activity.startActivityForResult(it, 304)
        }
    }

    /**
     * Sends the current condition so the picker can preselect it; the result comes back through
     * request code 305.
     */
    fun openConditionSelect(activity: Activity) {
        if (releaseBean.cateId.isNullOrEmpty()) {
            showToast("请选择品类")
            return
        }

        RouteNavigator.openRnPageForResult(activity, "conditionSelectPage", hashMapOf<String, String>().apply {
            put("cateId", releaseBean.cateId!!)
            put("subCateId", releaseBean.subCateId ?: "")
            put("condition", releaseBean.usageStateId ?: "")
        }, 305)
    }

    /**
     * Loads the consignment description with no loading indicator; failures are ignored.
     */
    fun loadConsignDesc() {
        goodsApi.getConsignDescription().compose(ApiTransformers.defaultTransformer()).subscribeWith(object : BaseObserver<ConsignDescBean>() {
            override fun onSuccess(data: ConsignDescBean) {
                descLiveData.postContent(data)
            }

            override fun onFailure(exception: XsException) {

            }
        }).addTo(disposables)
    }

    /**
     * On failure this shows the screen's error state instead of a toast. The loaded categories
     * stay as cateLiveData content for putCateListExtras.
     */
    fun loadCategories() {
        goodsApi.getPublishCategories().compose(ApiTransformers.defaultTransformer()).compose(ApiTransformers.withLoading(showLoading, null, mIsFirstShow)).subscribeWith(object : BaseObserver<ChooseCateBean>() {
            override fun onSuccess(data: ChooseCateBean) {
                cateLiveData.postContent(data)
            }

            override fun onFailure(exception: XsException) {
                showError()
            }
        }).addTo(disposables)
    }

    fun isCateEmpty(): Boolean = releaseBean.cateId.isNullOrEmpty()

    /**
     * Returns null after a toast when no category is chosen, so the caller must not launch with
     * the result.
     */
    fun putCateExtras(intent: Intent): Intent? {
        if (releaseBean.cateId.isNullOrEmpty()) {
            showToast("请选择品类")
            return null
        }
        return intent.putExtra("key_subcate_id", releaseBean.subCateId)
                .putExtra("key_cate_id", releaseBean.cateId)
    }

    fun putCateListExtras(intent: Intent): Intent {
        // Passes goodsCates from the last loaded categories, or null if loadCategories has not yet
        // succeeded.
        return intent.putExtra("key_cate", cateLiveData.content?.goodsCates)
    }

    /**
     * Enables submit only when photos are taken and brand, subcategory and condition are
     * non-blank. It also needs a size id in the size category, a watch license flag other than "0"
     * for subcategories "26" and "27", and further info content when furtherInfoMode is 1. For
     * example, subcategory "26" with openWatchLicense "0" posts false even if everything else is
     * filled; with the flag still null it posts true.
     */
    fun updateSubmitState() {
        if (picturesTaken && !AppUtils.isBlank(releaseBean.brandId) && !AppUtils.isBlank(releaseBean.subCateId) && !AppUtils.isBlank(releaseBean.usageStateId)) {
            if (isSizeCate(releaseBean.cateId)) {
                if (releaseBean.goodsSizeId.isNullOrEmpty()) {
                    submitEnabledLiveData.postContent(false)
                    return
                }
            }

            if (isWatchLicenseRequired() && ("0" == releaseBean.openWatchLicense)) {
                submitEnabledLiveData.postContent(false)
                return
            }
            when {
                null != furtherInfoMode -> {
                    when (furtherInfoMode) {
                        1 -> {
                            if (releaseBean.furtherInfo?.content.isNullOrBlank()) {
                                submitEnabledLiveData.postContent(false)
                                return
                            } else submitEnabledLiveData.postContent(true)
                        }
                        else -> submitEnabledLiveData.postContent(true)
                    }
                }
                else -> submitEnabledLiveData.postContent(true)
            }

        } else submitEnabledLiveData.postContent(false)
    }

    fun areBothEmpty(phone: String?, wechat: String?): Boolean {
        return !phone.isNullOrBlank() && !wechat.isNullOrBlank()
    }

    /**
     * Only subcategory ids "26" and "27" require the watch license flag.
     */
    fun isWatchLicenseRequired(): Boolean {
        return when (releaseBean.subCateId) {
            "26", "27" -> true
            else -> false
        }
    }
    
    /**
     * Submit the consign release form
     */
    fun submit() {
        // 校验表单字段
        if (!validate(
                releaseBean.brandId,
                releaseBean.subCateId,
                releaseBean.usageStateId,
                releaseBean.openWatchLicense
        )) {
            return
        }
        
        // 检查商品是否符合要求
        goodsApi.checkGoodsConform(
                releaseBean.cateId!!,
                releaseBean.subCateId,
                releaseBean.brandId!!,
                releaseBean.usageStateId,
                "10"
        )
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(object : BaseObserver<CheckGoodsConformBean>() {
                override fun onSuccess(data: CheckGoodsConformBean) {
                    // Code 0 from the conform check allows submission; any other code posts the
                    // server message to errorLiveData instead of a toast.
                    if (data.code == 0) {
                        // 合法，可以提交
                        val imgsUrl = StringBuilder()
                        // Joins non-empty picture URLs with commas and drops the trailing one: "a"
                        // and "b" build "a,b,", which is stored as "a,b".
                        for (picture in pictureList) {
                            if (picture.picUrl.isNullOrEmpty().not()) {
                                imgsUrl.append("${picture.picUrl},")
                            }
                        }
                        releaseBean.imageUrlList = imgsUrl.toString().removeSuffix(",")
                        
                        // 跳转到提交页面
                        ConsignRouter.openConsignSubmit(releaseBean)
                    } else {
                        // 不合法，显示错误信息
                        errorLiveData.postContent(data.msg)
                    }
                }
                
                override fun onFailure(exception: XsException) {
                    toast(exception.msg)
                }
            })
            .addTo(disposables)
    }
    
    /**
     * Checks in a fixed order and shows a toast only for the first failure: subcategory, brand,
     * condition, photos, size in the size category, required further info, then watch license. The
     * first three checks and the license flag use the parameters; the rest read this viewmodel's
     * own state.
     */
    fun validate(
            brandId: String?,
            subCateId: String?,
            usageId: String?,
            openWatchLicense: String?
    ): Boolean {
        if (subCateId.isNullOrBlank()) {
            showToast("请选择品类")
            return false
        }

        if (brandId.isNullOrBlank()) {
            showToast("请选择品牌")
            return false
        }

        if (usageId.isNullOrBlank()) {
            showToast("请选择成色")
            return false
        }
        
        if (!picturesTaken) {
            showToast("请拍摄商品图片")
            return false
        }

        if (isSizeCate(releaseBean.cateId)) {
            if (releaseBean.goodsSizeId.isNullOrEmpty()) {
                showToast("请选择尺码")
                return false
            }
        }

        if (furtherInfoMode == 1) {
            if (releaseBean.furtherInfo?.content.isNullOrBlank()) {
                toast("请选择补充信息")
                return false
            }
        }

        // As in updateSubmitState, only an explicit "0" fails; an unset flag passes.
        if (isWatchLicenseRequired() && openWatchLicense == "0") {
            showToast("请勾选开盖许可")
            return false
        }

        return true
    }

    /**
     * Updates the consign release form fields
     * @param consignSetup Optional remark
     * @param watchLicense Optional open watch license flag
     * @param phone Optional seller goods code
     * @param wechat Optional to-hand price
     */
    fun updateReleaseFields(consignSetup: String? = null, watchLicense: Boolean? = null, phone: String? = null, wechat: String? = null) {

        // Each argument is applied only when non-null, so a caller can change one field without
        // touching the others.
        consignSetup?.let {
            releaseBean.remark = it
        }

        // The boolean is stored as "1" or "0", the string form that validate and updateSubmitState
        // compare against.
        watchLicense?.let {
            releaseBean.openWatchLicense = if (it) "1" else "0"
        }

        wechat?.let {
            releaseBean.toHandPrice = it
        }

        phone?.let {
            releaseBean.sellerGoodsCode = it
        }
    }

    companion object
}
