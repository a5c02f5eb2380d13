/*
 * Holds the state of one live room screen and runs its network and chat room calls.
 * applyLiveDetail is the entry point: it takes a room detail, sets liveId, chatRoomId, the follow
 * value, the like count and share info, may enter the chat room, and posts the detail and ad list
 * to observers. getLiveGoods, addCart, checkGoods, saveLikeNum and buildGoodParams all read
 * liveId, so they need applyLiveDetail to have run first. Each request runs its repository call on
 * the IO dispatcher and then publishes the result through LiveData that the UI observes; the chat
 * room entry reports through joinResult instead.
 */
package com.MIRIVO.sph.business.live.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.udesk.R
import com.MIRIVO.sph.cart2.CartRepository
import com.MIRIVO.sph.live.api.LiveRepository
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.business.buy.goods.bean.CartNumBean
import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.MIRIVO.sph.business.live.api.bean.Anchor
import com.MIRIVO.sph.business.live.api.bean.CheckLiveGoodsBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoodsListBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.elravia.base.analytics.bean.HitAnchorClickInfo
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.ext.BoolExt
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.ext.toast
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.lib.chat.nim.uikit.api.NimUIKit
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.utils.PrefsStore
import app.event.EventLiveData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveEventBus
import timber.log.Timber

/**
 * 直播间的business状态，封装下网络请求和一些公共业务、方法
 */
class LiveBusinessViewModel : BaseViewModel() {
    //点赞数
    var likeNum = 0
    /**
     * Pending chat room entry; each enterChatRoom call replaces it.
     */
    private var enterFuture: AbortableFuture<EnterChatRoomResultData>? = null

    //标识是否加入过群聊
    var isChatRoomJoined = false
    /**
     * Taken from the room detail; status events for any other room id are ignored.
     */
    var chatRoomId: String? = null
        private set
    /**
     * Room info returned by a successful entry.
     */
    private var chatRoomInfo: ChatRoomInfo? = null

    private val liveRepository by lazy { LiveRepository() }
    private val cartRepository by lazy { CartRepository() }

    //直播商品
    private val liveGoodsList = MutableLiveData<LiveGoodsListBean?>()

    //关注
    private val followState = MutableLiveData<Int>()
    /**
     * Seeded from the anchor's followers value in applyLiveDetail; liveFollow treats 0 as not
     * followed and sends the opposite value.
     */
    var followers = 0

    /**
     * On success, addCart posts the list position of the goods that was added.
     */
    private val cartCount = MutableLiveData<Int>()
    /**
     * Set only when checkGoods gets the status "success", with the ids the caller passed in.
     */
    val checkGoodsResult = MutableLiveData<CheckLiveGoodsBean>()

    /**
     * Filled through postContent, so posting from a background thread works.
     */
    private val liveAdvList = EventLiveData<List<LiveRoomAdvBean>>()
    private val liveDetail = EventLiveData<LiveRoomDetailBean>()
    var shareInfo: ShareInfoBean? = null
        private set

    private val joinResult = MutableLiveData<Boolean>()

    /**
     * Stays empty until applyLiveDetail runs; requests made before then send an empty room id.
     */
    var liveId: String = ""  //房间ID
        private set

    val liveGoodsLiveData: MutableLiveData<LiveGoodsListBean?> get() = liveGoodsList
    val followStateLiveData: MutableLiveData<Int> get() = followState
    val cartCountLiveData: MutableLiveData<Int> get() = cartCount
    val liveAdvListLiveData: EventLiveData<List<LiveRoomAdvBean>> get() = liveAdvList
    val liveDetailLiveData: EventLiveData<LiveRoomDetailBean> get() = liveDetail
    val joinResultLiveData: MutableLiveData<Boolean> get() = joinResult

    /**
     * Returns a mutable list holding exactly one GoodParam, tied to the current liveId.
     */
    fun buildGoodParams(goodsId: String, saleSceneId: String?): ArrayList<GoodParam> {
        val list = ArrayList<GoodParam>()
        list.add(GoodParam(goodsId, "1", 0, liveId, saleSceneId))
        return list
    }


    /**
     * Only events whose roomId equals chatRoomId get past the first check, so events from other
     * rooms are not logged at all.
     */
    val chatRoomStatusObserver: Observer<ChatRoomStatusChangeData> = object : Observer<ChatRoomStatusChangeData> {
        override fun onEvent(status: ChatRoomStatusChangeData) {
            //与当前聊天室无关的代码不处理（聊天室在线状态只能处理当前聊天室）
            if (status.roomId != chatRoomId) {
                return
            }

            when (status.status) {
                StatusCode.CONNECTING -> {
                    Timber.tag("LiveFragment").d("聊天室连接中...")
                }
                StatusCode.LOGINING -> {
                    Timber.tag("LiveFragment").d("聊天室登录中...")
                }
                StatusCode.LOGINED -> {
                    Timber.d("聊天室登录成功")
                }
                // Only after a successful join does it ask the SDK for this room's entry error
                // code; while an entry is still pending, isChatRoomJoined is false and nothing is
                // looked up.
                StatusCode.UNLOGIN -> {
                    if (isChatRoomJoined) {
                        val errCode = NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(chatRoomId)
                        Timber.tag("LiveFragment").e("getEnterErrorCode=$errCode")
                    }
                }
                // Every status that passes the room filter, handled or not, is then logged below
                // by name.
                StatusCode.NET_BROKEN ->
                    toast(R.string.net_broken)
                else -> {
                    Timber.tag("LiveFragment").e("未知错误")
                }
            }

            Timber.tag("LiveFragment").i("chat room online status changed to " + status.status.name)
        }
    }

    /**
     * Sends nothing unless both the detail and its anchor are present; the page name comes from
     * LiveActivity's annotation.
     */
    fun trackAnchorClick(btn: String, liveRoomDetailBean: LiveRoomDetailBean?) {
        if (liveRoomDetailBean?.anchor != null) {
            val anchor: Anchor = liveRoomDetailBean.anchor!!
            val anchorClickInfo = HitAnchorClickInfo()
            anchorClickInfo.pageName = ClassNames.annotationName(LiveActivity::class.java)
            anchorClickInfo.liveID = liveRoomDetailBean.id.toString()
            anchorClickInfo.anchorID = anchor.id
            anchorClickInfo.anchorNickname = anchor.nickName
            anchorClickInfo.btnName = btn
            AnalyticsTracker.trackAnchorClick(anchorClickInfo)
        }
    }

    /**
     * Sends nothing when the detail is null; the state is sent as its string form.
     */
    fun trackLiveClick(btn: String, liveRoomDetailBean: LiveRoomDetailBean?) {
        if (liveRoomDetailBean != null) {
            val liveClickInfo = HitLiveClickInfo()
            liveClickInfo.pageName = "直播间"
            liveClickInfo.liveID = liveRoomDetailBean.id.toString()
            liveClickInfo.liveState = "${liveRoomDetailBean.state}"
            liveClickInfo.liveTitle = liveRoomDetailBean.title
            liveClickInfo.btnName = btn
            AnalyticsTracker.trackLiveClick(liveClickInfo)
        }
    }

    /**
     * Sends a custom "LiveShare" event with the same properties as trackLiveClick.
     */
    fun trackLiveShare(btn: String, liveRoomDetailBean: LiveRoomDetailBean?) {
        if (liveRoomDetailBean != null) {
            AnalyticsTracker.send(
                CustomHitBuilder("LiveShare")
                    .setProperty("pageName", "直播间")
                    .setProperty("liveID", liveRoomDetailBean.id.toString())
                    .setProperty("liveState", "${liveRoomDetailBean.state}")
                    .setProperty("liveTitle", liveRoomDetailBean.title)
                    .setProperty("btnName", btn)
            )
        }
    }

    /**
     * liveId must be set first, because the like key and the ad ids below are built from it.
     */
    fun applyLiveDetail(detailBean: LiveRoomDetailBean, isRefresh: Boolean = false) {
        liveId = detailBean.id.toString()
        followers = if (detailBean.anchor == null) 0 else detailBean.anchor!!.followers

        // The like count takes the largest of three values: the server count, the current
        // in-memory count and the stored count. Example: server "120", current 100 and stored 150
        // give 120, then 150. A non-numeric server value counts as 0, so the local values win.
        val numLikeKey = "live_like_num_$liveId"
        val numLike = getDefaultPrefs().getInt(numLikeKey, 0)
        likeNum = detailBean.likeNum.toIntOrDefault(0).coerceAtLeast(likeNum)
        likeNum = if (numLike > likeNum) numLike else likeNum
        Timber.d("get $numLikeKey : $likeNum")


        chatRoomId = detailBean.imChatroomId

        // Enters the chat room only on a first load whose state is 2; a refresh never enters
        // again.
        if (!isRefresh && detailBean.state == 2) {
            enterChatRoom(false)
        }

        // Rebuilt on every call, so share data always follows the latest detail.
        val tempShareInfo = ShareInfoBean()
        tempShareInfo.type = 0
        tempShareInfo.title = detailBean.shareTitle
        tempShareInfo.desc = detailBean.shareDesc
        tempShareInfo.linkUrl = detailBean.shareUrl
        tempShareInfo.picUrl = detailBean.sharePic
        shareInfo = tempShareInfo

        // Each ad is stamped with liveId before the list is posted; a null list posts nothing.
        detailBean.liveAdvList?.apply {
            val advList = this
            advList.forEach {
                it.liveId = liveId
            }
            liveAdvList.postContent(advList)
        }

        liveDetail.postContent(detailBean)
    }

    /**
     * Example: followers 0 sends 1, and any nonzero value sends 0. The local value and followState
     * change only on success, so a failed request leaves the follow state as it was.
     */
    fun liveFollow(anchorId: String) {
        val tempFollows = BoolExt.valueIfTrueOr(followers == 0, 1, 0)
        launch {
            val response = withContext(Dispatchers.IO) {
                liveRepository.liveFollow(anchorId, tempFollows)
            }

            handleResponse(response, success = {
                    followers = tempFollows
                    followState.value = tempFollows
                },
                error = {
                    Timber.e(response.msg)
                }
            )
        }
    }

    /**
     * The count is not kept here: it is broadcast on the "ShopCartNumEvent" bus channel, and null
     * data posts nothing.
     */
    fun updateCartNum() {
        launch {
            val response = withContext(Dispatchers.IO) {
                cartRepository.getCartNum()
            }
            handleResponse(response, success = {
                    val data = response.data as CartNumBean?
                    data?.apply {
                        LiveEventBus.get().with("ShopCartNumEvent").post(ShopCartNumEvent(cartNum))
                    }
                },
                error = {
                    Timber.e(response.msg)
                }
            )
        }

    }

    /**
     * Writes under the same key that applyLiveDetail reads, so the next load shows at least this
     * count.
     */
    fun saveLikeNum() {
        val numLikeKey = "live_like_num_$liveId"
        getDefaultPrefs().edit().putInt(numLikeKey, likeNum).apply()
        Timber.d("update : $numLikeKey : $likeNum")
    }

    /**
     * On success, the position goes to cartCount and a toast confirms the add; on error, the
     * server message is shown.
     */
    fun addCart(goodsId: String, saleSceneId: String?, position: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                cartRepository.addCart(goodsId, liveId, saleSceneId)
            }
            handleResponse(response, success = {
                    cartCount.value = position
                    toast("加入购物车成功")
                },
                error = {
                    toast(response.msg)
                    Timber.e(response.msg)
                }
            )
        }
    }

    /**
     * There are two levels of outcome. A transport success can still carry a non-"success" status:
     * that case shows the server message, or a fallback text when the message is empty. A
     * "success" status gets the caller's ids copied onto the result so observers have everything
     * they need to proceed.
     */
    fun checkGoods(goodsSafetyId: String, goodsId: String, saleSceneId: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                liveRepository.checkLiveGoods(liveId, goodsSafetyId)
            }
            handleResponse(response, success = {
                    response.data?.apply {
                        if (status != "success") {
                            toast(if (message.isEmpty()) "该商品已结束售卖" else message)
                        } else {
                            this.goodsId = goodsId
                            this.goodsSafetyId = goodsSafetyId
                            this.saleSceneId = saleSceneId
                            checkGoodsResult.value = this
                        }
                    }
                },
                error = {
                    Timber.e(response.msg)
                }
            )
        }
    }

    /**
     * The joined flag is cleared before entering, so the status observer does not query error
     * codes mid-entry. When PrefsStore reports no NIM login, the user enters as a guest in
     * independent mode, with link addresses fetched through the repository and a fixed nickname
     * and avatar.
     */
    fun enterChatRoom(useHistoryMsg: Boolean) {
        isChatRoomJoined = false
        val enterChatRoomData = EnterChatRoomData(chatRoomId)
        if (!PrefsStore.isNimLogin()) {
            enterChatRoomData.appKey = "YOUR_NIM_APP_KEY"
            enterChatRoomData.setIndependentMode(object : ChatRoomIndependentCallback {
                @Throws(IOException::class)
                override fun getChatRoomLinkAddresses(roomId: String, account: String?): List<String> {
                    // The SDK calls this to get link addresses; an IOException from the repository
                    // propagates to it.
                    return liveRepository.getChatRoomAddrs(roomId)
                }
            }, "", "")
            enterChatRoomData.nick = "游客"
            enterChatRoomData.avatar = "123321"
        }

        val nimService = NIMClient.getService(ChatRoomService::class.java)
        enterFuture = nimService.enterChatRoomEx(enterChatRoomData, 1)
        // Success stores the room info and sets isChatRoomJoined only after posting joinResult.
        enterFuture?.setCallback(object : RequestCallback<EnterChatRoomResultData> {
            override fun onSuccess(param: EnterChatRoomResultData?) {
                val chaRoomInfo = param?.roomInfo
                chatRoomInfo = chaRoomInfo
                NimUIKit.enterChatRoomSuccess(param, false)
                // Observers get false both on failure and on a success entered with useHistoryMsg
                // false.
                joinResult.value = useHistoryMsg
                isChatRoomJoined = true
            }

            // Failure and exception both post false and leave isChatRoomJoined false.
            override fun onFailed(code: Int) {
                joinResult.value = false
            }

            override fun onException(exception: Throwable?) {
                joinResult.value = false
            }
        })
    }

    /**
     * Page defaults to 1. Every bonus in one response gets the same request timestamp. On error,
     * null is posted so observers can clear the list.
     */
    fun getLiveGoods(page: Int = 1) {
        launch {
            val response = withContext(Dispatchers.IO) {
                liveRepository.getLiveGoods(liveId, page)
            }
            handleResponse(response, success = {
                    response.data?.apply {
                        val timestamp = System.currentTimeMillis()
                        goodsList?.forEach {
                            it?.bonus?.requestTime = timestamp
                        }
                    }
                    liveGoodsList.value = response.data
                },
                error = {
                    liveGoodsList.value = null
                    Timber.e(response.msg)
                }
            )
        }
    }
}
