/*
 * Holds the state and actions of a goods detail screen: it loads the detail, then its brand and
 * similar goods, and runs a countdown that reloads the detail when a coupon price expires. The
 * screen observes goodsDetailLiveData and the other LiveData and event fields, and calls the
 * action methods: cart, favourite, share, buy, coupons and contacting the seller or customer
 * service. Almost every action reads goodsDetailLiveData.value, so actions do nothing or fall back
 * to a toast until loadGoodsDetail has succeeded. Requests go through ApiTransformers and are
 * added to disposables, so they end with the ViewModel. Tracking helpers tag each event with the
 * loaded goods.
 */
package com.MIRIVO.sph.business.buy.detail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.MutableLiveData
import cn.udesk.R
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.bean.GoodsDetailBrandBean
import com.MIRIVO.sph.business.buy.detail.dialog.CouponDetailDialog
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.buy.goods.bean.AlikeRecommondGoodsBean
import com.MIRIVO.sph.business.buy.goods.bean.Goods
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.ReceiveAllCouponBean
import com.MIRIVO.sph.business.buy.goods.bean.User
import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.d.CommonRepository
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.seller.main.SellerMainActivity
import com.MIRIVO.sph.business.seller.main.bean.GoodsLikeEvent
import com.MIRIVO.sph.navigation.UserSession
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.core.api.goods.DiscountApi
import com.MIRIVO.sph.util.UserPrefs
import com.MIRIVO.sph.util.ImageFileUtils
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper
import com.elravia.base.ext.orDefault
import com.elravia.base.ext.showToast
import com.elravia.base.ext.toast
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.tracking.AnalyticsTracker as SensorsTracker
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.util.AppUtils
import com.elravia.base.util.prefs.intPref
import com.elravia.customer.SPHCustomer
import com.elravia.lib.chat.XsChat
import com.garrolia.basekit.bean.NimProductBean
import com.garrolia.basekit.db.UserDbBean
import com.garrolia.basekit.db.UserDbHelper
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.share.impl.GeneratePosterImpl
import com.garrolia.basekit.share.impl.WechatCirclesImpl.CirclesWebShareImpl
import com.garrolia.basekit.share.impl.WechatFriendImpl.MiniProgramShareImpl
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl
import com.garrolia.basekit.share.listener.IShareBtnClickListener
import com.garrolia.basekit.share.builder.ShareBuilder
import com.garrolia.basekit.utils.PrefsStore
import app.event.EventLiveData
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONException

class GoodsDetailViewModel : MvvmViewModel() {

    /**
     * Used as the error handler of the countdown stream; it only logs the error. A null message is
     * logged as the text "null" because toString is called on the nullable value.
     */
    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t.message.toString())
        }
    }

    companion object {
        private const val KEY_CL = "key_cart_num"
    }

    /**
     * Each repository is created on first use through these lazies; the delegated properties below
     * read them.
     */
    private val goodsListServiceLazy = lazy { CommonRepository() }
    private val goodsDetailServiceLazy = lazy { DiscountApi() }

    private val goodsListService by goodsListServiceLazy
    private val goodsDetailService by goodsDetailServiceLazy

    private var countdownDisposable: Disposable? = null
    /**
     * Created once per ViewModel instance. Every recommendation request made by loadGoodsList
     * sends this same id, while each request gets its own requestId.
     */
    private var currentPageId = UUID.randomUUID().toString()

    /**
     * Holds the core state that most methods read. It is set to null when loading fails. Some
     * fields, such as isCart and goods.favor, are changed in place without setValue, so observers
     * of this LiveData are not notified of those changes.
     */
    val goodsDetailLiveData = MutableLiveData<GoodsDetailBean>()
    /**
     * The first value posted is the raw leftTime in seconds. Each tick after that posts the
     * remaining time in milliseconds.
     */
    val countdownEvent = EventLiveData<Long>()
    val cartAddedLiveData = MutableLiveData<Boolean>()
    val collectLiveData = MutableLiveData<Boolean>()
    val goodsListEvent = EventLiveData<GoodsListBean>()
    val shareUrlLiveData = MutableLiveData<String>()
    val brandLiveData = MutableLiveData<GoodsDetailBrandBean>()
    val alikeLiveData = MutableLiveData<AlikeRecommondGoodsBean>()

    /**
     * 推荐列表返回的数据（含 expId）
     */
    var scGoodsData: ScGoodsData? = null
    /**
     * 购物车数量
     */
    var mCartNum by AppUtils.getPrefs().intPref(KEY_CL)
    /**
     * 未读消息总数
     */
    var totalCount = 0
        /**
         * Written only by computeTotalCount.
         */
        private set
    var sceneId: String? = null
        private set
    var sourceId: String? = null
        private set
    /**
     * sourceId, sceneId and pageSourceId are recorded by loadGoodsDetail so the countdown can
     * repeat the same request when it finishes.
     */
    var pageSourceId: String? = null

    /**
     * 销售场景ID
     */
    var saleSceneId: String? = null
    /**
     * Set from outside. Passed to trackEvent by buyNow and toggleCollect, while the contact
     * methods use scGoodsData.expId instead.
     */
    var expId: String? = null

    // 待登录后执行的一键领券/购买
    private var pendingCoupon = false
    /**
     * These ids are kept only so receivePendingCoupon can replay the call; the pendingCoupon flag
     * decides whether a replay happens at all.
     */
    private var pendingGoodsId: String? = null
    private var pendingActivityId: String? = null
    private var pendingSourceId: String? = null

    /**
     * 登录成功后继续执行用户触发的一键领券/购买
     */
    fun receivePendingCoupon() {
        // The replay reads isNeedReceiveCoupon from the detail loaded now, not from the original
        // call. If the detail is not loaded, the value is null and the replay buys without
        // claiming coupons.
        if (UserSession.isLogin() && pendingCoupon) {
            pendingGoodsId?.let {
                if (it.isNotBlank()) {
                    receiveCouponOrBuy(
                        it,
                        goodsDetailLiveData.value?.isNeedReceiveCoupon,
                        pendingActivityId,
                        pendingSourceId
                    )
                }
            }
        }
        // The flag is cleared on every call, logged in or not, so a stored request is replayed at
        // most once.
        pendingCoupon = false
    }

    /**
     * 处理一键领券/购买，未登录则记录状态，登录后继续
     */
    fun receiveCouponOrBuy(
        goodsId: String,
        isNeedReceiveCoupon: Int?,
        activityId: String?,
        sourceId: String?
    ) {
        // When the user is not logged in, the arguments are stored instead of run, and
        // receivePendingCoupon replays them later.
        if (!checkLogin()) {
            pendingCoupon = true
            pendingGoodsId = goodsId
            pendingActivityId = activityId
            pendingSourceId = sourceId
            return
        }
        // Only the value 1 claims coupons first, with isBuy = true so the purchase follows. Null
        // or any other value goes straight to buyNow.
        if (1 == isNeedReceiveCoupon) {
            receiveAllCoupon(goodsId, true, activityId, sourceId)
        } else {
            buyNow(goodsId, activityId, sourceId)
        }
    }

    fun loadGoodsDetail(
        sourceId: String?, sceneId: String?, pageSourceId: String?, saleSceneId: String?
    ) {
        this.sourceId = sourceId
        this.sceneId = sceneId
        this.pageSourceId = pageSourceId
        // The saleSceneId argument is sent with this request but is not stored in the property;
        // the property changes only when the response carries a value.
        val request = goodsDetailService.getGoodsDetail(sourceId, sceneId, pageSourceId, saleSceneId)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading = showLoading))

        request.subscribeWith(
            object : BaseObserver<GoodsDetailBean>(handleError = handleError) {

                override fun onSuccess(result: GoodsDetailBean) {
                    // An empty saleSceneId in the response keeps the current property value.
                    if (!result.goods?.saleSceneId.isNullOrEmpty()) this@GoodsDetailViewModel.saleSceneId =
                        result.goods?.saleSceneId
                    goodsDetailLiveData.setValue(result)
                    // The countdown starts only when leftTime is present and not blank.
                    // startCountdown then also ignores values of zero or less.
                    if (!goodsDetailLiveData.value?.couponPrice?.leftTime.isNullOrBlank()) {
                        goodsDetailLiveData.value?.couponPrice?.leftTime?.let { startCountdown(it.toLong()) }
                    }
                    // Brand and similar goods are loaded one after another, only when their ids
                    // are present. Each result goes to its own LiveData.
                    if (result.goods?.brandId?.isNotBlank() == true) {
                        loadBrand(result.goods!!.brandId!!)
                    }
                    if (result.goods?.goodsSafetyId?.isNotBlank() == true) {
                        loadAlikeGoods(result.goods!!.goodsSafetyId!!)
                    }
                }

                override fun onFailure(e: XsException) {
                    val msg = e.msg.orDefault("请求发生错误")
                    // Setting null lets observers see the failure, and every action that reads the
                    // detail becomes a no-op or a toast.
                    goodsDetailLiveData.setValue(null)
                    toast(msg)
                }
            })
            .addTo(disposables)
    }

    fun loadBrand(brandId: String) {
        goodsDetailService.getBrandInfo(brandId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<GoodsDetailBrandBean>() {
                override fun onSuccess(result: GoodsDetailBrandBean) {
                    brandLiveData.setValue(result)
                }

                // A failure leaves brandLiveData with its previous value.
                override fun onFailure(e: XsException) {
                }
            })
            .addTo(disposables)
    }

    fun loadAlikeGoods(goodsSafetyId: String) {
        goodsDetailService.getAlikeGoods(goodsSafetyId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<AlikeRecommondGoodsBean>() {
                // A failure leaves alikeLiveData with its previous value.
                override fun onFailure(e: XsException) {
                }

                override fun onSuccess(result: AlikeRecommondGoodsBean) {
                    alikeLiveData.setValue(result)
                }
            })
            .addTo(disposables)
    }

    fun addToCart(goodsId: String, skuId: String?, activityId: String?, activity: AppCompatActivity) {
        // Not logged in: the method returns before any prompt or request.
        if (!checkLogin()) {
            return
        }
        // The prompt is shown before the request is sent, whatever its result.
        NotifyPermissionHelper().showCartPrompt(activity.supportFragmentManager, "商品详情页")
        // Null sku and activity ids are sent as empty strings.
        goodsDetailService.addCart(goodsId, skuId ?: "", activityId ?: "")
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    mCartNum += 1
                    val headerInfo = goodsDetailLiveData.value?.combineHeaderInfo
                    // When combineHeaderInfo is null or empty, the in-place isCart flag and
                    // cartAddedLiveData are updated. Otherwise a success only increments mCartNum
                    // and shows the toast.
                    if (headerInfo == null || headerInfo.isEmpty()) {
                        goodsDetailLiveData.value?.isCart = 1
                        cartAddedLiveData.setValue(true)
                    }
                    toast("加入购物车成功")
                }

                override fun onFailure(e: XsException) {
                    val msg = e.msg.orDefault("加入购物车失败")
                    val headerInfo = goodsDetailLiveData.value?.combineHeaderInfo
                    if (headerInfo == null || headerInfo.isEmpty()) {
                        cartAddedLiveData.setValue(false)
                        goodsDetailLiveData.value?.isCart = 0
                    }
                    toast(msg)
                }
            })
            .addTo(disposables)
    }

    /**
     * 联系卖家或客服：闪电发货或平台用户的商品转客服
     */
    fun contactSeller(activity: AppCompatActivity?) {
        val value = goodsDetailLiveData.value
        if (value != null && activity != null) {
            if (!activity.checkLogin()) {
                return
            }
            val goods = value.goods
            // Chat with the seller is the default. Customer service is chosen when isFastDelivery
            // is "1" or isFromSpUser is 1. For example, goods with isFastDelivery "0" from a user
            // with isFromSpUser 0 open the seller chat. Missing goods also go to the seller.
            val toSeller = if (goods != null) {
                goods.isFastDelivery != "1" && value.isFromSpUser != 1
            } else {
                true
            }
            // This event is sent before the user checks below, so it fires even when the contact
            // ends in a toast.
            AnalyticsTracker.onEventWithJson(
                if (toSeller) "goods_detail_contact_seller" else "goods_detail_contact_cs",
                JsonBuilder().apply {
                    putString(
                        "__items",
                        "[{\"goods\": [{\"id\": \"${goodsDetailLiveData.value?.goods?.goodsId}\"}]}]"
                    )
                    putString("element_content", if (toSeller) "联系卖家" else "联系客服")
                    putString("pageName", "商品详情页")
                }
            )
            val user = value.user
            val userId = user?.userId
            if (userId != null) {
                // Contacting one's own goods only shows a toast. A missing userId falls through to
                // the last toast.
                if (!UserSession.isCurrentUser(userId)) {
                    if (toSeller) {
                        startSellerChat(activity, user, value.goods)
                        trackButtonClick("联系卖家")
                        return
                    }
                    contactService(value.goods)
                    trackButtonClick("联系客服")
                    return
                }
                showToast("您不能联系自己呀")
                return
            }
            showToast("暂时无法与该卖家联系")
        }
    }

    fun contactService(goods: Goods?) {
        trackEvent(scGoodsData?.expId, "联系客服", "ContactService")
        // With no goods, only the tracking event above is sent and no customer service session
        // starts.
        goods?.let {
            SPHCustomer.params()
                .goodsId(it.goodsId)
                .goodsName(it.goodsName)
                .goodsThumb(it.goodsThumb)
                .goodsPrice(it.salePrice)
                .groupId("15951").start()
        }
    }

    fun buyNow(goodsId: String, activityId: String?, sourceId: String?) {
        try {
            val list = arrayListOf<GoodParam>()
            // The order holds a single GoodParam. Null activityId and sourceId become empty
            // strings.
            val goodParam = GoodParam(
                goodsId, "1", 0, activityId ?: "", sourceId ?: ""
            )
            list.add(goodParam)
            TradeRouter.openOrderPay(list, "商品详情购买点击")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 登录用户点击购买统计
        if (UserSession.isLogin()) {
            trackEvent(expId, "立即购买", "Purchase")
        }
    }

    private fun startSellerChat(activity: AppCompatActivity, user: User, goods: Goods?) {
        trackEvent(scGoodsData?.expId, "联系卖家", "ContactSeller")
        // The seller's name, avatar and chat id are saved locally before the chat opens.
        val bean = UserDbBean(user.userName, user.headImg, user.easemobId)
        UserDbHelper.getInstance().saveUser(bean)
        val intent = Intent()
        // The product extra is added only when goods is present. The intent is passed to the chat
        // either way.
        goods?.let {
            NimProductBean().apply {
                productFrom = "1"
                productId = it.goodsId
                productPrice = it.salePrice
                productThumbnail = it.goodsThumb
                productQuality = it.usageStateNameNew
                productTitle = it.goodsName
                productStateId = it.state
                bizType = it.bizType.toString()
                goodsState = it.goodsState.toString()
                saleSceneId = this@GoodsDetailViewModel.saleSceneId
                intent.putExtra("product_detail", this)
            }
        }
        XsChat.startTeamSession(activity, user.easemobId, intent)
        activity.overridePendingTransition(
            R.anim.activity_start_int_anim,
            R.anim.activity_start_out_anim
        )
    }

    fun openSellerStore(activity: AppCompatActivity) {
        val user = goodsDetailLiveData.value?.user
        // Does nothing until the detail with its user has loaded.
        if (null != user) {
            SellerMainActivity.launch(activity, user.userId, user.userSafetyId)
            trackButtonClick("商详页-进入卖家")
        }
    }

    fun toggleCollect(position: Int, eventKey: String?, fragmentManager: FragmentManager?) {
        if (!checkLogin("商品详情收藏点击")) {
            return
        }
        goodsDetailLiveData.value?.goods?.let {
            // isFavor is the current state. The rest of this method acts to reverse it: it sends
            // the cancel event and request when the goods are a favourite, and the add ones when
            // they are not.
            val isFavor = ImageFileUtils.toBoolean(it.favor)
            AnalyticsTracker.onEventWithJson(
                if (isFavor) "goods_detail_cancel_collect" else "goods_detail_add_collect",
                JsonBuilder().apply {
                    putString("__items", "[{\"goods\": [{\"id\": \"${it.goodsId}\"}]}]")
                    putString("newerPrice", it.newerPrice.toString())
                }
            )
            trackEvent(
                expId,
                valueIfTrueOr(isFavor, "取消收藏", "收藏"),
                valueIfTrueOr(isFavor, "CancelWishlist", "AddToWishlist")
            )

            // 通知列表更新收藏状态
            if (position != -1) {
                LiveEventBus.get().with(eventKey)
                    .post(
                        GoodsLikeEvent(
                            it.goodsSafetyId, position, !isFavor
                        )
                    )
            }

            NotifyPermissionHelper().showFavorPrompt(
                fragmentManager, isFavor, "商品详情页"
            )

            requestCollect(isFavor, it.goodsId, it.goodsSafetyId, saleSceneId)
        }
    }

    private fun requestCollect(
        isFavor: Boolean,
        goodsId: String?,
        goodsSafetyId: String?,
        saleSceneId: String?
    ) {
        // isFavor true sends the cancel request; false sends the add request.
        val observable = if (isFavor) {
            goodsDetailService.cancelFavor(goodsId, goodsSafetyId, saleSceneId)
        } else {
            goodsDetailService.addFavor(goodsId, goodsSafetyId, saleSceneId)
        }
        observable.compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    // The in-place favor string is flipped: "0" after a cancel, "1" after an add.
                    // collectLiveData gets the new state.
                    goodsDetailLiveData.value?.goods?.favor = valueIfTrueOr(isFavor, "0", "1")
                    collectLiveData.setValue(!isFavor)
                }

                override fun onFailure(e: XsException) {
                    // Any failure posts false, whichever direction was requested.
                    collectLiveData.setValue(false)
                    toast(e.msg.orDefault("收藏商品失败"))
                }
            })
            .addTo(disposables)
    }

    fun share(goodsId: String?, activity: AppCompatActivity) {
        // Sharing needs shareInfo from the loaded goods; without it only the toast at the end
        // runs.
        goodsDetailLiveData.value?.goods?.shareInfo?.let {
            ShareBuilder()
                .addListener(MiniProgramShareImpl())
                .addListener(CirclesWebShareImpl())
                .addListener(WeiboShareImpl())
                .addListener(GeneratePosterImpl())
                .setShareInfo(it)
                .setClickListener(object : IShareBtnClickListener {
                    // Each channel click sends the analytics event and also the GoodsTracker event
                    // from trackShare.
                    override fun onShareBtnOnClickListener(shareInfo: ShareInfoBean?, shareType: Int) {
                        goodsDetailLiveData.value?.goods?.goodsId?.let {
                            AnalyticsTracker.onEventWithJson(
                                "goods_detail_share", JsonBuilder().apply {
                                    putString(
                                        "__items", "[{\"goods\": [{\"id\": \"$it\"}]}]"
                                    )
                                    putString("sharchannel", shareChannelName(shareType))
                                }
                            )
                        }
                        trackShare(shareType)
                    }

                    override fun onShareCancelClick() {
                    }
                })
                .startShareActivity(activity)
            // The share URL is requested right after the share screen starts. It arrives later
            // through shareUrlLiveData.
            goodsId?.let { fetchShareUrl(it) }
            return
        }
        toast("请稍等商品信息加载完，再进行分享哦")
    }

    fun trackShare(shareType: Int) {
        goodsDetailLiveData.value?.goods?.let {
            val builder = GoodsTracker.buildGoodsEvent(
                "GoodsShare", it, GoodsDetailActivity::class.java
            ).setProperty("btnName", "分享").setProperty(
                "shareChannel", shareChannelName(shareType)
            )
            GoodsTracker.commit(builder)
        }
    }

    /**
     * Only types 0, 1 and 2 have their own labels. Any other value, including negatives, maps to
     * the poster label.
     */
    private fun shareChannelName(shareType: Int): String = when (shareType) {
        0 -> "微信好友"
        1 -> "朋友圈"
        2 -> "微博"
        else -> "海报"
    }

    fun fetchShareUrl(goodsId: String) {
        goodsDetailService.getShareUrl(goodsId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onSuccess(result: String) {
                    shareUrlLiveData.setValue(result)
                }

                override fun onFailure(e: XsException) {
                    toast(e.msg.orDefault("请求发生错误"))
                }
            })
            .addTo(disposables)
    }

    private fun startCountdown(leftTimeSecond: Long) {
        // Zero or negative remaining time starts nothing, and an already running countdown is
        // kept.
        if (leftTimeSecond <= 0) return

        countdownEvent.postContent(leftTimeSecond)

        // Any earlier countdown is disposed first, so reloads that start a new countdown never
        // leave two timers running.
        countdownDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        // 倒计时结束后重新加载商品详情
        val disposable = Flowable.intervalRange(0, leftTimeSecond + 1, 0, 1, TimeUnit.SECONDS).onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Long> {
                countdownEvent.postContent((leftTimeSecond - it) * 1000)
            })
            .doOnComplete(Action {
                loadGoodsDetail(sourceId, sceneId, pageSourceId, saleSceneId)
            })
            .doOnError(LogErrorConsumer)
            .subscribe()
        // The disposable is kept both here, for the next restart, and in disposables, for cleanup.
        countdownDisposable = disposable.addTo(disposables)
    }

    fun receiveAllCoupon(
        goodsId: String, isBuy: Boolean, activityId: String?, sourceId: String?
    ) {
        var requestGoodsId = goodsId
        // An empty goodsId is sent as "0" in this request only. buyNow below still gets the
        // original goodsId.
        if (requestGoodsId.isEmpty()) {
            requestGoodsId = "0"
        }
        goodsDetailService.receiveAllCoupon(requestGoodsId, sourceId).compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<ReceiveAllCouponBean>() {

                override fun onSuccess(result: ReceiveAllCouponBean) {
                    // A resultCode of 0 counts as success. Any other code still runs the same buy
                    // or refresh step, but shows the failure toast.
                    if (result.resultCode == 0) {
                        if (isBuy) {
                            buyNow(goodsId, activityId, sourceId)
                            toast("领券成功")
                        } else {
                            // Posting "getCouponList" on the channel named after
                            // CouponDetailDialog asks the listeners on that channel to reload
                            // coupons.
                            LiveEventBus.get().with(CouponDetailDialog::class.java.simpleName)
                                .post("getCouponList")

                            toast("一键领取成功")
                        }
                    } else {
                        if (isBuy) {
                            buyNow(goodsId, activityId, sourceId)
                        } else {
                            LiveEventBus.get().with(CouponDetailDialog::class.java.simpleName)
                                .post("getCouponList")
                        }
                        toast("领券失败")
                    }
                }

                // A request failure only shows a toast. No purchase or refresh follows, even when
                // isBuy is true.
                override fun onFailure(e: XsException) {
                    toast(e.msg.orDefault("请求发生错误"))
                }
            }).addTo(disposables)
    }

    /**
     * 获取商详推荐商品列表
     */
    fun loadGoodsList(goodsId: String?, relatedId: String?, position: Int = 1) {
        // A new requestId is made for each call and sent both in the tracking hit and in the
        // request, so the two can be matched.
        val requestId = UUID.randomUUID().toString()
        SensorsTracker.send(
            CustomHitBuilder("GoodsListRequest").setProperty("pageName", "商品详情页")
                .setProperty("currentPageId", currentPageId)
                .setProperty("requestId", requestId)
                .setProperty("pageIndex", position.toString())
        )
        goodsListService.loadGoodsList(
            "3", position, relatedId ?: "0", goodsId ?: "0",
            currentPageId = currentPageId, requestId = requestId
        ).compose(ApiTransformers.defaultTransformer()).subscribeWith(
            object : BaseObserver<GoodsListBean>() {

                override fun onSuccess(result: GoodsListBean) {
                    // The stored scGoodsData supplies the expId that contactService and
                    // startSellerChat pass to trackEvent.
                    scGoodsData = result.scGoodsData
                    goodsListEvent.postContent(result)
                }

                override fun onFailure(e: XsException) {
                    toast(e.msg.orDefault("请求发生错误"))
                }
            }).addTo(disposables)
    }

    fun trackEvent(
        expId: String?, btnName: String, eventName: String = "GoodsClick", pagePosition: String = ""
    ) {
        // Nothing is tracked until the detail and its goods are loaded.
        goodsDetailLiveData.value?.let { dt ->
            dt.goods?.let {
                val builder = GoodsTracker.buildGoodsEvent(
                    eventName, it, GoodsDetailActivity::class.java
                ).setProperty(
                    "size", dt.sizeWeight
                ).setProperty("btnName", btnName).setProperty("pagePosition", pagePosition)
                // Only "airec" and "sensors_rec" are passed through. "airec" also sets sceneId
                // "1002". Null or any other value is sent as an empty expId.
                when (expId) {
                    "airec" -> builder.setProperty("expId", "airec").setProperty("sceneId", "1002")
                    "sensors_rec" -> builder.setProperty("expId", "sensors_rec")
                    else -> builder.setProperty("expId", "")
                }
                GoodsTracker.commit(builder)
            }
        }
    }

    /**
     * 按钮点击埋点（SensorButtonClickInfo）
     */
    fun trackSensorButtonClick(btnName: String) {
        val info = SensorButtonClickInfo().apply {
            // The page name comes from ClassNames.annotationName applied to GoodsDetailActivity.
            // No goods data is attached, so this works before the detail loads.
            pageName = ClassNames.annotationName(GoodsDetailActivity::class.java)
            this.btnName = btnName
        }
        SensorsTracker.trackButtonClick(info)
    }
    /**
     * 商品详情页面- 按钮埋点
     */
    fun trackButtonClick(btnName: String) {
        // Same as trackEvent but with the fixed event name "ButtonClick" and no expId or
        // pagePosition. It is skipped until the goods are loaded.
        goodsDetailLiveData.value?.let { dt ->
            dt.goods?.let {
                val builder = GoodsTracker.buildGoodsEvent(
                    "ButtonClick", it, GoodsDetailActivity::class.java
                ).setProperty(
                    "size", dt.sizeWeight
                ).setProperty("btnName", btnName)

                GoodsTracker.commit(builder)
            }
        }
    }

    /**
     * 计算未读总数
     */
    fun computeTotalCount() {
        // Reset first, so repeated calls recompute the total rather than add to it. The result is
        // the sum of the seven stored unread counters below.
        totalCount = 0
        totalCount += UserPrefs.getCommunityNum() //消息-社区未读数
        totalCount += PrefsStore.getFansNum() //消息-粉丝通知
        totalCount += PrefsStore.getSellerWarmNum() //消息-卖家交易提醒
        totalCount += PrefsStore.getBuyerWarmNum() //消息-买家交易提醒
        totalCount += PrefsStore.getSysWarmNum() //消息-系统消息
        totalCount += PrefsStore.getNimUnreadCount() //消息-聊天信息
        // 消息-小助手未读消息数
        totalCount += PrefsStore.getXnUnreadCount()
    }
}
