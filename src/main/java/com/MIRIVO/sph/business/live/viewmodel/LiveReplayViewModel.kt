/*
 * Backs a live-room screen: applyRoomDetail loads a room detail bean into the view model's state
 * (liveId, follower value, like count, chat room id, share info and ads). Most later calls read
 * liveId from that state, so applyRoomDetail must run first. Network calls run on Dispatchers.IO
 * inside launch and report back through the LiveData fields, toasts or an event bus post.
 * enterChatRoom joins the IM chat room, as a guest when there is no IM login, and sets entered on
 * success, which chatRoomStatusObserver checks when the room reports UNLOGIN.
 */
package com.MIRIVO.sph.business.live.viewmodel

import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.MutableLiveData
import cn.udesk.R
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.MIRIVO.sph.business.live.api.bean.CheckLiveGoodsBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoodsListBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.MIRIVO.sph.cart2.CartRepository
import com.MIRIVO.sph.live.api.LiveRepository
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
import com.garrolia.basekit.utils.PrefsStore
import com.elravia.base.ext.toast
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.reflect.ClassNames
import com.elravia.base.ext.prefs.getDefaultPrefs
import app.event.EventLiveData
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.lib.chat.nim.uikit.api.NimUIKit
import com.garrolia.basekit.share.bean.ShareInfoBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.elravia.base.ext.toIntOrDefault

class LiveReplayViewModel : BaseViewModel() {
    /**
     * Changed here only by the merge in applyRoomDetail; saveLikeNum stores it under a per-live
     * prefs key.
     */
    var likeNum: Int = 0
    /**
     * Kept in a field so the result callback can be attached after enterChatRoomEx returns the
     * future.
     */
    private var enterFuture: AbortableFuture<EnterChatRoomResultData>? = null
    /**
     * Reset to false at the start of every enterChatRoom call and set to true only in its
     * onSuccess.
     */
    var entered : Boolean = false
    var chatRoomId: String? = null
        private set
    private var chatRoomInfo : ChatRoomInfo? = null
    var shareInfo: ShareInfoBean? = null
        private set
    var followers = 0
    private val liveRepository: LiveRepository by lazy { LiveRepository() }
    private val cartRepository: CartRepository by lazy { CartRepository() }
    val goodsLiveData = MutableLiveData<LiveGoodsListBean?>()
    val followersLiveData = MutableLiveData<Int?>()
    val cartNumLiveData = MutableLiveData<Int?>()
    val checkGoodsLiveData = MutableLiveData<CheckLiveGoodsBean?>()
    val liveAdvListLiveData = EventLiveData<List<LiveRoomAdvBean>>()
    val enterStatusLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by applyRoomDetail; buildGoodParams, addCart, checkGoods, getLiveGoods and the
     * like-count prefs key all read it.
     */
    var liveId = ""
        private set

    /**
     * Returns a one-entry list that carries the current liveId, so it is only meaningful after
     * applyRoomDetail.
     */
    fun buildGoodParams(goodsId: String, saleSceneId: String?): ArrayList<GoodParam> {
        return ArrayList<GoodParam>().apply {
            add(GoodParam(goodsId,"1",0,liveId,saleSceneId))
        }
    }

    fun trackAnchorClick(btn: String,liveRoomDetailBean: LiveRoomDetailBean?){
        liveRoomDetailBean?.anchor?.let {
            AnalyticsTracker.trackAnchorClick(HitAnchorClickInfo().apply {
                pageName = ClassNames.annotationName(LiveActivity::class.java)
                liveID = liveRoomDetailBean.id.toString()
                anchorID = it.id
                anchorNickname = it.nickName
                btnName = btn
            })
        }
    }

    fun trackLiveClick(btn: String,liveRoomDetailBean: LiveRoomDetailBean?){
        liveRoomDetailBean?.let {
            AnalyticsTracker.trackLiveClick(HitLiveClickInfo().apply {
                pageName = "直播间"
                liveID = liveRoomDetailBean.id.toString()
                liveState = liveRoomDetailBean.state.toString()
                liveTitle = liveRoomDetailBean.title
                btnName = btn
            })
        }

    }

    fun applyRoomDetail(detailBean: LiveRoomDetailBean,isRefresh: Boolean = false){
        liveId = detailBean.id.toString()
        followers = detailBean.anchor?.followers ?: 0
        // Reads the value saved by saveLikeNum for this live. For example, a server count of 10,
        // an in-memory count of 12 and a saved count of 15 give a likeNum of 15.
        val spLikeNum = getDefaultPrefs().getInt("live_like_num_$liveId", 0)
        // Keep the largest of the server count, the current count and the locally saved count
        likeNum = detailBean.likeNum.toIntOrDefault(0).coerceAtLeast(likeNum)
            .coerceAtLeast(spLikeNum)
        Timber.d("get live_like_num_$liveId : $likeNum")
        chatRoomId = detailBean.imChatroomId
        // The chat room is entered only on a first apply when state equals 2. Refresh calls never
        // reach enterChatRoom from here.
        if (!isRefresh && detailBean.state == 2) {
            enterChatRoom(false)
        }
        shareInfo = ShareInfoBean().apply {
            type = 0
            title = detailBean.shareTitle
            desc = detailBean.shareDesc
            linkUrl = detailBean.shareUrl
            picUrl = detailBean.sharePic
        }
        // Each ad is stamped with the current liveId before posting. A null list posts nothing.
        detailBean.liveAdvList?.let {list->
            list.forEach { it.liveId = liveId }
            liveAdvListLiveData.postContent(list)
        }
    }

    fun liveFollow(anchorId: String) {
        // The value sent depends only on whether followers is zero: zero sends one of 1/0, and any
        // nonzero value sends the other. On success followers is overwritten with the sent value,
        // not with a count.
        val newFollowers = (followers == 0).valueIfTrueOr(1, 0)
        launch {
            val result = withContext(Dispatchers.IO){ liveRepository.liveFollow(anchorId,newFollowers) }
            handleResponse(result, {
                followers = newFollowers
                followersLiveData.value = newFollowers
            }) {
                Timber.e(result.msg)
            }
        }
    }

    fun updateCartNum() {
        launch {
            val result = withContext(Dispatchers.IO){ cartRepository.getCartNum() }
            handleResponse(result, {
                result.data?.let {
                    // The cart count goes out on the "ShopCartNumEvent" bus channel, not through
                    // cartNumLiveData.
                    LiveEventBus.get().with("ShopCartNumEvent").post(ShopCartNumEvent(it.cartNum))
                }
            }) {
                Timber.e(result.msg)
            }
        }
    }

    fun saveLikeNum() {
        getDefaultPrefs().edit().putInt("live_like_num_$liveId",likeNum).apply()
        Timber.d("update : live_like_num_$liveId : $likeNum")
    }

    fun addCart(
        goodsId: String,
        saleSceneId: String?,
        position: Int
    ) {
        launch {
            val result =
                withContext(Dispatchers.IO) { cartRepository.addCart(goodsId, liveId, saleSceneId) }
            handleResponse(result, {
                // Observers get the list position of the added item here, not a cart count.
                cartNumLiveData.value = position
                toast("加入购物车成功")
            }) {
                toast(result.msg)
                Timber.e(result.msg)
            }
        }
    }

    fun checkGoods(goodsSafetyId: String, goodsId: String, saleSceneId: String) {
        launch {
            val result =
                withContext(Dispatchers.IO) {
                    liveRepository.checkLiveGoods(liveId,goodsSafetyId)
                }
            handleResponse(result, {
                result.data?.let {
                    // Any status other than "success" only shows a toast, using the server message
                    // or a fallback when it is empty. A null data body does nothing.
                    if (it.status != "success") {
                        toast(it.message.ifEmpty { "该商品已结束售卖" })
                    } else {
                        // Copies the request ids onto the result so observers of
                        // checkGoodsLiveData have everything needed to continue with that item.
                        it.goodsId = goodsId
                        it.goodsSafetyId = goodsSafetyId
                        it.saleSceneId = saleSceneId
                        checkGoodsLiveData.value = it
                    }
                }
            }) {
                Timber.e(result.msg)
            }
        }
    }

    fun enterChatRoom(isToast: Boolean) {
        entered = false
        val data = EnterChatRoomData(chatRoomId)
        // Without a user session, enter the room as a guest in independent mode
        if (!PrefsStore.isNimLogin()) {
            data.appKey = "YOUR_NIM_APP_KEY"
            data.setIndependentMode(object : ChatRoomIndependentCallback {
                @Throws(IOException::class)
                override fun getChatRoomLinkAddresses(roomId: String, accId: String): List<String> {
                    return liveRepository.getChatRoomAddrs(roomId)
                }

            }, "", "")
            data.nick = "游客"
            data.avatar = "123321"
        }
        enterFuture = NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(data, 1)
        enterFuture?.setCallback(object : RequestCallback<EnterChatRoomResultData> {
            override fun onSuccess(result: EnterChatRoomResultData?) {
                chatRoomInfo = result?.roomInfo
                NimUIKit.enterChatRoomSuccess(result,
                    false
                )
                // Posts isToast, so a successful silent entry emits false, the same value that
                // onFailed and onException emit.
                enterStatusLiveData.value = isToast
                entered = true
            }

            override fun onFailed(code: Int) {
                enterStatusLiveData.value = false
            }

            override fun onException(exception: Throwable) {
                enterStatusLiveData.value = false
            }
        })
    }

    /**
     * Defaults to page 1. On failure null is posted, so observers see an empty result rather than
     * the previous page.
     */
    fun getLiveGoods(page: Int = 1) {
        launch {
            val result =
                withContext(Dispatchers.IO) { liveRepository.getLiveGoods(liveId,page) }
            handleResponse(result, {
                goodsLiveData.value = result.data
            }) {
                goodsLiveData.value = null
                Timber.e(result.msg)
            }
        }
    }

    val chatRoomStatusObserver = Observer<ChatRoomStatusChangeData> {
        // Status changes for any other chat room are ignored, including all of them while
        // chatRoomId is still null and the event carries a room id.
        if (it.roomId != chatRoomId) { return@Observer }
        when(it.status){
            StatusCode.CONNECTING -> { Timber.tag("LiveFragment").d("聊天室连接中...") }
            StatusCode.LOGINING -> { Timber.tag("LiveFragment").d("聊天室登录中...") }
            StatusCode.LOGINED -> { Timber.d("聊天室登录成功") }
            StatusCode.UNLOGIN -> {
                // The enter error code is only queried when the last enterChatRoom call had
                // succeeded.
                if (entered){
                    val enterErrorCode =
                        NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(chatRoomId)
                    Timber.tag("LiveFragment").e("getEnterErrorCode=$enterErrorCode")
                }
            }
            StatusCode.NET_BROKEN -> {
                toast(R.string.net_broken)
            }
            else->{ Timber.tag("LiveFragment").e("未知错误") }
        }
        // Logged for every status of this room, after the branch above.
        Timber.tag("LiveFragment").i("chat room online status changed to ${it.status.name}")
    }

}
