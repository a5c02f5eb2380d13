/*
 * Drives the overlay of a live-room or replay screen: anchor info, like count, goods dialog, chat
 * room, quality picker, sharing and following. It is built through create with a
 * LiveRoomDetailBean, and bindRoomDetail switches the panel by the bean's state. Updates reach it
 * in three ways: from LiveReplayViewModel LiveData, from event-bus channels such as
 * "InComeCustomMessage" and "loginResult", and from a timer that adds likes while the like button
 * is held. Several callers share one permission gate, checkOverlayPermission, before leaving the
 * screen. The chat-room child fragment is found by polling, and removeChatRoom removes it when the
 * state hides chat.
 */
package com.MIRIVO.sph.business.live.ui

import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import app.event.LambdaObserver
import com.MIRIVO.sph.R
import com.MIRIVO.sph.live.banner.LiveRoomAdvHolder
import com.MIRIVO.sph.live.support.requestOverlayPermission
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.livechatroom.LiveChatRoomFragment
import com.MIRIVO.sph.business.live.viewmodel.LiveReplayViewModel
import com.MIRIVO.sph.business.live.widget.goods.GoodsListDialog
import com.MIRIVO.sph.ui.ShoppingCartActivity
import com.MIRIVO.sph.widget.banner.BannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.elravia.base.XsBaseApplication
import com.elravia.base.ext.getDrawableCompat
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.fragment.StateFragment
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.padBottom
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.runDelayed
import com.elravia.base.util.runOnMain
import com.elravia.lib.chat.XsChat
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper
import com.mitevia.xsview.likeview.LiveLikeView
import com.mitevia.xsview.popup.Popup
import com.mitevia.xsview.popup.PopupMenu
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.share.builder.ShareBuilder
import com.garrolia.basekit.share.impl.WechatCirclesImpl.CirclesWebShareImpl
import com.garrolia.basekit.share.impl.WechatFriendImpl.FriendWebShareImpl
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl
import com.garrolia.basekit.share.listener.IShareBtnClickListener
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import com.elravia.base.ext.abbreviateNumber
import com.elravia.base.ext.toast
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ext.toIntOrDefault

class LiveReplayFragment : StateFragment<LiveReplayViewModel>() {

    private lateinit var mIvAnchorHead: ImageView
    private lateinit var mTvAnchorName: TextView
    private lateinit var mTvWatchNum: TextView
    private lateinit var mBtnFollow: TextView
    private lateinit var mTvLiveGoodsNum: TextView
    private lateinit var tvChat: TextView
    private lateinit var mBtnLiveService: TextView
    private lateinit var mBtnLiveQuality: TextView
    private lateinit var mBtnLiveShare: Button
    private lateinit var mBtnLiveLike: Button
    private lateinit var mTvLikeNum: TextView
    private lateinit var mLlBottom: LinearLayout
    private lateinit var mReplayLiveShare: Button
    private lateinit var mBusinessRootView: RelativeLayout
    private lateinit var mVBanner: BannerView<LiveRoomAdvBean>

    private var likeView: LiveLikeView? = null

    /**
     * Decoded once per fragment instance as 75 dp squares; an entry can be null if a drawable
     * cannot be loaded, and the whole list is handed to each new LiveLikeView in onResume.
     */
    private val bitmaps = arrayListOf(
        loadBitmap(R.drawable.ic_heart1),
        loadBitmap(R.drawable.ic_heart2),
        loadBitmap(R.drawable.ic_live_anim_heart),
        loadBitmap(R.drawable.ic_heart8),
        loadBitmap(R.drawable.ic_heart5),
        loadBitmap(R.drawable.ic_heart6),
        loadBitmap(R.drawable.ic_heart7),
        loadBitmap(R.drawable.ic_heart3),
        loadBitmap(R.drawable.ic_heart4)
    )

    /**
     * Set by create before the fragment is attached; initView, the listeners and the analytics
     * calls all read it and treat null as no room.
     */
    var roomDetail: LiveRoomDetailBean? = null
    private var goodsListDialog: GoodsListDialog? = null
    private var chatRoomFragment: LiveChatRoomFragment? = null
    private var qualityPopup: Popup? = null
    /**
     * Becomes true once an incoming custom notice of type 3 arrives; until then, every addLike
     * call also sends notice 3 through the chat room.
     */
    private var customNoticeShown = false

    private var touchListener: ReplayTouchListener? = null
    /**
     * Holds the repeating like timer started on ACTION_DOWN; cancelTimer clears it on release,
     * cancel and onDestroyView.
     */
    var timer: Timer? = null

    /**
     * Assigned in getLayoutId and dereferenced with !! in initListener, so getLayoutId must run
     * before loadData.
     */
    private var weakSelf: WeakReference<LiveReplayFragment>? = null

    override fun getLayoutId(): Int {
        weakSelf = WeakReference(this)
        return R.layout.fragment_live_replay
    }

    /**
     * bindRoomDetail writes to the view fields that loadData assigns, so those lateinit fields
     * must already be set when this branch runs.
     */
    override fun initView() {
        // Registers the chat-room online-status observer; onDestroyView makes the matching call
        // with false.
        registerObservers(true)
        roomDetail?.let {
            viewModel.applyRoomDetail(it)
            bindRoomDetail()
        }
    }

    /**
     * Finds all views first because initGoodsDialog, initQualityPopup and initListener use them.
     */
    override fun loadData() {
        mIvAnchorHead = findView(R.id.iv_anchor_head)
        mTvAnchorName = findView(R.id.tv_anchor_name)
        mTvWatchNum = findView(R.id.tv_watch_num)
        mBtnFollow = findView(R.id.btn_follow)
        mTvLiveGoodsNum = findView(R.id.tv_live_goods_num)
        tvChat = findView(R.id.tv_chat)
        mBtnLiveService = findView(R.id.btn_live_service)
        mBtnLiveQuality = findView(R.id.btn_live_quality)
        mBtnLiveShare = findView(R.id.btn_live_share)
        mBtnLiveLike = findView(R.id.btn_live_like)
        mTvLikeNum = findView(R.id.tv_live_like_num)
        mLlBottom = findView(R.id.ll_bottom)
        mReplayLiveShare = findView(R.id.live_replay_share)
        mVBanner = findView(R.id.banner)
        mBusinessRootView = findView(R.id.business_root)

        initGoodsDialog()
        initQualityPopup()
        initListener()
    }

    override fun observeErrors() {
        super.observeErrors()

        // handleCustomNotice casts each payload to CustomNoticeMessage without a check, so only
        // that type may be posted on this channel.
        LiveEventBus.get().with("InComeCustomMessage").observe(this, Observer {
            handleCustomNotice(it)
        })

        LiveEventBus.get().with("loginResult").observe(this, Observer {
            val data = it as FlagText?
            if (data != null && data.text == "liveGoodsDialogRefresh" && data.flag) {
                viewModel.getLiveGoods()
                viewModel.updateCartNum()
            }
        })

        LiveEventBus.get().with("NimChatLoginSuccess").observe(this, Observer {
            // Entering the chat room here happens only for state 2, the same state for which
            // bindRoomDetail shows the like count and service button.
            if (roomDetail?.state == 2) {
                viewModel.enterChatRoom(true)
            }
        })

        LiveEventBus.get().with("startTeamMessage").observe(this, Observer {
            val result = it as? Boolean
            if (result != null && result) {
                // Posts the live id on "showLiveWindow", the same post that checkOverlayPermission
                // makes when it grants.
                LiveEventBus.get().with("showLiveWindow").post(viewModel.liveId)
            }
        })

        viewModel.enterStatusLiveData.observe(this, Observer {
            // The 50 ms delay lets the like view lay out before a burst of 10 hearts plus one.
            likeView?.postDelayed({
                likeView?.addHearts(10)
                likeView?.addHeart()
            }, 50)
            // A false status builds the chat room through polling; a true status only points the
            // existing chat fragment at the current chatRoomId.
            if (!it) {
                initChatRoomFragment()
            } else {
                viewModel.chatRoomId?.let { chatRoomFragment?.updateRoom(it) }
            }
        })

        viewModel.goodsLiveData.observe(this, Observer {
            if (it == null) return@Observer
            mTvLiveGoodsNum.text(it.goodsNum.toString())
            val successData = it.goodsList

            // A null goodsList counts as empty and shows the empty state with the count; a
            // non-null list on page 1 replaces the dialog's content, and later pages append.
            successData?.let { goodsList ->
                goodsListDialog?.run {
                    mSrlRoot.finishRefresh()
                    if (page == 1) {
                        showGoodsList(it.goodsNum, it.topPic, goodsList, this@LiveReplayFragment.roomDetail)
                    } else {
                        appendGoods(it.goodsNum, goodsList)
                    }
                    // Paging example: if totalPage is 3 and page is 1, page becomes 2 and
                    // load-more stays open; the response for page 3 reaches this check with page
                    // >= totalPage and closes loading.
                    if (page >= it.totalPage) {
                        mSrlRoot.finishLoadMore(false)
                    } else {
                        page++
                        mSrlRoot.finishLoadMore(true)
                    }
                }
            } ?: run {
                goodsListDialog?.showEmptyState(it.goodsNum)
            }
        })

        viewModel.followersLiveData.observe(this, Observer {
            // A value of 1 shows the followed icon and the toast; any other value shows the follow
            // icon.
            mBtnFollow.setBackDrawableRes(valueIfTrueOr(it == 1, R.drawable.icon_followed, R.drawable.icon_follow_live))
            if (it == 1) {
                val nickName = roomDetail?.anchor?.nickName ?: ""
                viewModel.toast("${nickName}成功，下次开播将会提醒您")
            }
            mBtnFollow.text(valueIfTrueOr(it == 1, "", ""))
        })

        viewModel.cartNumLiveData.observe(this, Observer {
            goodsListDialog?.apply {
                // Each emission adds one to the dialog's cart count and broadcasts the new total
                // as a ShopCartNumEvent.
                mCartNum++
                LiveEventBus.get().with("ShopCartNumEvent").post(ShopCartNumEvent(mCartNum))
            }
        })

        viewModel.checkGoodsLiveData.observe(this, Observer {
            it ?: return@Observer
            // checkGoods results land here; the detail opens at once when overlay permission is
            // granted, otherwise the same call is left to the permission prompt's callback.
            if (checkOverlayPermission { openGoodsDetail(it.goodsId, it.saleSceneId) }) {
                openGoodsDetail(it.goodsId, it.saleSceneId)
            }
        })

        viewModel.liveAdvListLiveData.observe(this, LambdaObserver {
            // A single advert neither loops nor shows an indicator; two or more turn both on.
            mVBanner.setAutoLoop(it.size > 1)
            mVBanner.setIndicatorVisible(it.size > 1)
            mVBanner.setPages(it, object : BannerHolderCreator<LiveRoomAdvBean, LiveRoomAdvHolder> {
                override fun onCreateBannerHolder(): LiveRoomAdvHolder {
                    return LiveRoomAdvHolder()
                }
            })
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same observer instance that initView registered.
        registerObservers(false)
        touchListener = null
        // Stops the like timer so no more addLike calls are posted after the view is gone.
        cancelTimer()
    }

    override fun onPause() {
        super.onPause()
        // Saves the like count each time the fragment pauses, including counts raised by the hold
        // timer.
        viewModel.saveLikeNum()
    }

    override fun onResume() {
        super.onResume()
        // Removes the previous like view first, so resuming does not stack overlays.
        likeView?.run { mBusinessRootView.removeView(this) }
        val view = LiveLikeView(context)
        // The like view is 75 by 400 dp, pinned bottom-right with a 30 bottom margin.
        val viewParams = RelativeLayout.LayoutParams(75.dpToPx(), 400.dpToPx())
        viewParams.marginBottom(30)
        viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        view.layoutParams = viewParams
        view.addBitmaps(bitmaps)
        mBusinessRootView.addView(view)
        likeView = view
    }


    private fun initGoodsDialog() {
        // Created only once, so loadData running again keeps the same dialog with its page and
        // cart count.
        if (null == goodsListDialog) {
            goodsListDialog = GoodsListDialog.create()
            goodsListDialog?.listener = (object : GoodsListDialog.GoodsActionListener {
                // The dialog asks for each further page; the response comes back through
                // goodsLiveData.
                override fun loadPage(page: Int) {
                    viewModel.getLiveGoods(page)
                }

                override fun requestGoods(
                    position: Int, action: Int,
                    goodsId: String, goodsSafetyId: String, saleSceneId: String?,
                    activityPrice: Int, goodsExplain: String?
                ) {
                    // Arguments pass through by position: handleGoodsAction's type is the
                    // listener's action, couponId receives goodsId, goodsId receives goodsSafetyId
                    // and position receives activityPrice.
                    handleGoodsAction(
                        position, action, goodsId, goodsSafetyId, saleSceneId,
                        activityPrice, goodsExplain
                    )
                }
            })
        }
    }


    private fun initChatRoomFragment() {
        // The child may not exist yet, or chatRoomId may still be null when this is first called.
        chatRoomFragment = childFragmentManager.findFragmentById(R.id.fl_chat_room) as LiveChatRoomFragment?
        if (chatRoomFragment != null && viewModel.chatRoomId != null) {
            chatRoomFragment!!.enterRoom(viewModel.chatRoomId!!)
        } else {
            // Retries every 50 ms until both the chat fragment and chatRoomId are present, and
            // stops once the fragment's view is gone.
            runDelayed(50) { if (view != null) initChatRoomFragment() }
        }
    }

    /**
     * 请求数据
     */
    private fun handleGoodsAction(
        goodsNumCode: Int, type: Int, couponId: String, goodsId: String,
        saleSceneId: String?, position: Int, goodsExplain: String?
    ) {
        // type picks the action; the first three branches share the "liveGoodsDialogRefresh" login
        // tag so the loginResult observer can refresh goods and cart afterwards.
        when (type) {
            291 -> {
                if (!checkLogin("liveGoodsDialogRefresh")) return
                // A missing saleSceneId is sent as "1"; the answer arrives on checkGoodsLiveData,
                // which opens the goods detail.
                viewModel.checkGoods(goodsId, couponId, saleSceneId ?: "1")
            }
            292 -> {
                if (!checkLogin("liveGoodsDialogRefresh")) return
                NotifyPermissionHelper().showCartPrompt(childFragmentManager, "")
                // The cart-count increment happens later in the cartNumLiveData observer, not
                // here.
                viewModel.addCart(couponId, saleSceneId, position)
            }
            294 -> {
                if (!checkLogin("liveGoodsDialogRefresh")) return
                val statistics = roomDetail
                AnalyticsTracker.send(
                    CustomHitBuilder("ViewCart")
                        .setProperty("btnName", "")
                        .setProperty("pagePosition", "")
                        .setProperty("pageName", "")
                        .setProperty("liveId", statistics?.id.toString())
                        .setProperty("liveState", statistics?.state.toString())
                        .setProperty("liveTitle", statistics?.title)
                )
                // Opens the cart directly when permission is granted; otherwise the lambda gives
                // the permission prompt the same navigation to run.
                if (checkOverlayPermission { openActivity(ShoppingCartActivity::class.java) }) {
                    openActivity(ShoppingCartActivity::class.java)
                }
            }
            295 -> {
                if (!checkLogin("")) return
                // Sends the goods explanation as a plain chat message through the chat fragment.
                chatRoomFragment?.sendTextMessage(goodsExplain!!)
            }
            else -> {
                // Every other type opens the detail screen with the live id attached, again gated
                // by overlay permission.
                if (activity != null) {
                    if (checkOverlayPermission {
                            TradeRouter.openSecondHandDetailWithParams(
                                goodsId, "",
                                liveId = viewModel.liveId,
                                productId = couponId, saleSceneId = saleSceneId
                            )
                        }
                    ) {
                        TradeRouter.openSecondHandDetailWithParams(
                            goodsId, "",
                            liveId = viewModel.liveId,
                            productId = couponId, saleSceneId = saleSceneId
                        )
                    }
                }
            }
        }
    }

    private fun handleCustomNotice(it: Any?) {
        // Notice types follow the inline comments: 3 flags likes as shown, 5 asks for a room
        // refresh, 6 hides the bottom bar, and 7 to 9 update counts from the notice title.
        val notice = it as ChatRoomCustomNoticeHelper.CustomNoticeMessage
        when (notice.type) {
            //自定义通知 已点赞，之后点赞不再发送通知
            3 -> customNoticeShown = true
            //自定义通知 刷新直播间
            5 -> {
                LiveEventBus.get().with("refreshLiveRoom").post(1)
            }
            //自定义通知 隐藏底部操作栏
            6 -> hideBottomPanel()
            //自定义通知 设置点赞数量
            7 -> {
                // The like count never goes down: with a local count of 120, a title of "100"
                // keeps 120 and "150" sets 150, and the fallback argument is the current count.
                var likeNumInt = notice.title.toIntOrDefault( viewModel.likeNum)
                if (likeNumInt <= viewModel.likeNum) {
                    likeNumInt = viewModel.likeNum
                }
                viewModel.likeNum = likeNumInt
                // Saved right away, so a later onPause save does not lose the server value.
                viewModel.saveLikeNum()
                mTvLikeNum.text(abbreviateNumber(likeNumInt.toString()))
            }
            //自定义通知 更新在线人数
            8 -> {
                // Blank titles leave the displayed watch count unchanged; type 9 applies the same
                // rule to the goods count.
                if (!notice.title.isNullOrEmpty()) {
                    mTvWatchNum.text("${notice.title}")
                }
            }
            //自定义通知 更新商品数量
            9 -> {
                if (!notice.title.isNullOrEmpty()) {
                    mTvLiveGoodsNum.text(notice.title)
                }
            }
        }
    }


    private fun bindRoomDetail() {
        val bean = roomDetail
        // A null roomDetail only shows a toast and leaves every view as laid out.
        if (null == bean) {
            toast("")
        } else {
            bean.anchor?.let {
                it.profilePicMedium?.run { mIvAnchorHead.loadImage(this) }
                val title = it.nickName
                // Names over 10 characters are cut: a 12-character name shows its first 10
                // characters plus "...".
                val desc =
                    if ((title?.length ?: 0) > 10) (title?.substring(0, 10) + "...") else title
                mTvAnchorName.text(desc)
                mBtnFollow.setBackDrawableRes(valueIfTrueOr(it.followers == 1, R.drawable.icon_followed, R.drawable.icon_follow_live))
                mBtnFollow.text(valueIfTrueOr(it.followers == 1, "", ""))
            }
            // An empty watchNum keeps the layout's default text.
            if (bean.watchNum.length > 0) {
                mTvWatchNum.text(bean.watchNum + "")
            }
            // State 2 shows likes and, when isShowImService is 1, the service button; state 3
            // switches to replay or hides the bar; any other state posts -1 on "LiveStateChange".
            when (bean.state) {
                2 -> {
                    //显示点赞
                    mTvLikeNum.text(abbreviateNumber(viewModel.likeNum.toString()))
                    mTvLikeNum.show()
                    //客服
                    mBtnLiveService.visibility = valueIfTrueOr(
                        bean.isShowImService != null && bean.isShowImService == 1,
                        View.VISIBLE, View.INVISIBLE
                    )
                }
                3 -> {
                    // Without a replay URL the whole bottom bar is hidden, as notice type 6 does.
                    if (bean.replayUrl.isNullOrEmpty()) {
                        hideBottomPanel()
                    } else {
                        showReplayState()
                    }
                }
                else -> LiveEventBus.get().with("LiveStateChange").post(-1)
            }
            mTvLiveGoodsNum.text(bean.goodsNum.toString())
        }
    }


    private fun shareRoom() {
        // Tracks the click before the null check, so a missing shareInfo is still counted.
        viewModel.trackLiveClick("", roomDetail)
        val shareInfo = viewModel.shareInfo
        if (shareInfo != null) {
            // Offers the friend, circles and Weibo share channels in one dialog; its click
            // callbacks do nothing here.
            ShareBuilder()
                .addListener(FriendWebShareImpl())
                .addListener(CirclesWebShareImpl())
                .addListener(WeiboShareImpl())
                .setShareInfo(shareInfo)
                .setClickListener(object : IShareBtnClickListener {
                    override fun onShareBtnOnClickListener(shareInfo: ShareInfoBean?, shareType: Int) {

                    }

                    override fun onShareCancelClick() {

                    }
                })
                .showShareDialog(childFragmentManager)
        } else {
            toast("")
        }
    }

    private fun checkOverlayPermission(cancelCLick: () -> Unit): Boolean {
        // A true result means the caller may navigate now; otherwise cancelCLick goes to the
        // permission prompt, so each caller passes the same action it runs on success.
        if (requestOverlayPermission(childFragmentManager, activity, cancelCLick)) {
            // Posts the live id on "showLiveWindow" before returning true.
            LiveEventBus.get().with("showLiveWindow").post(viewModel.liveId)
            return true
        }
        return false
    }

    private fun showReplayState() {
        mTvLikeNum.gone()
        tvChat.gone()
        mBtnLiveQuality.gone()
        mBtnLiveService.gone()
        mBtnLiveLike.gone()
        mBtnLiveShare.gone()
        mReplayLiveShare.show()
        // Once the like, chat, quality, service and share buttons are gone, the bar keeps only the
        // replay share button, padded by 50.
        mLlBottom.padBottom(50)
        // Replay has no chat, so the chat child fragment is dropped.
        removeChatRoom()
    }

    private fun hideBottomPanel() {
        mLlBottom.gone()
        removeChatRoom()
        // Posts 5 on "LiveStateChange", while bindRoomDetail posts -1 for unknown states.
        LiveEventBus.get().with("LiveStateChange").post(5)
    }

    /**
     * 初始化listener
     */
    private fun initListener() {
        mTvLiveGoodsNum.setOnSafeClickWithDelay {
            viewModel.trackLiveClick("", roomDetail)
            // Resetting to page 1 makes the next response replace the list rather than append.
            goodsListDialog?.page = 1
            viewModel.getLiveGoods()
            viewModel.updateCartNum()
            goodsListDialog?.show(childFragmentManager, "live_goods_list_dialog")
        }
        touchListener = ReplayTouchListener(weakSelf!!)
        // The like button uses a raw touch listener, not a click, so holding it keeps adding
        // likes.
        mBtnLiveLike.setOnTouchListener(touchListener)
        tvChat.setOnSafeClickWithDelay {
            if (!checkLogin("")) return@setOnSafeClickWithDelay
            viewModel.trackLiveClick("", roomDetail)
            chatRoomFragment?.showInputPanel()
        }
        mBtnLiveService.setOnSafeClickWithDelay {
            if (!checkLogin("")) return@setOnSafeClickWithDelay
            viewModel.trackLiveClick("", roomDetail)
            // Does nothing when no service id is present.
            roomDetail?.imServicerId?.run {
                // The last argument of startTeamSessionForLive is false when the session starts
                // from the permission callback and true on the direct path.
                if (requestOverlayPermission(childFragmentManager, activity) {
                        XsChat.startTeamSessionForLive(
                            activity, this,
                            Intent().putExtra("liveId", viewModel.liveId), false
                        )
                    }) {
                    XsChat.startTeamSessionForLive(
                        activity, this,
                        Intent().putExtra("liveId", viewModel.liveId), true
                    )
                }
            }
        }
        mBtnLiveShare.setOnSafeClickWithDelay { shareRoom() }
        mReplayLiveShare.setOnSafeClickWithDelay { shareRoom() }
        mBtnFollow.setOnSafeClickWithDelay {
            if (!checkLogin("")) return@setOnSafeClickWithDelay
            roomDetail?.anchor?.let {
                // Unfollowing asks for confirmation first; following calls liveFollow at once, and
                // both report back through followersLiveData.
                if (viewModel.followers == 1) {
                    val dialog = ConfirmDialog.create().apply {
                        setTitle("")
                        setDesc("${it.nickName}后，您将收不到主播的直播通知哦！")
                        setPositiveButton("") {
                            viewModel.trackAnchorClick("取消关注主播", roomDetail)
                            viewModel.liveFollow(it.id)
                        }
                        setNegativeText("")
                    }
                    dialog.show(childFragmentManager, "dialog_order_confirm")
                } else {
                    viewModel.trackAnchorClick("", roomDetail)
                    viewModel.liveFollow(it.id)
                }
            }
        }
        mBtnLiveQuality.setOnSafeClickWithDelay {
            viewModel.trackLiveClick("", roomDetail)
            // Usually a no-op, since the popup already exists from loadData; it builds the popup
            // if the earlier call did not.
            initQualityPopup()
            val popupHeight = qualityPopup?.popupHeight ?: 0
            // Lifts the popup above the button: with a 60 px wide button and 10 dp equal to 30 px,
            // x is -60, and y moves up by the button height plus the popup height.
            qualityPopup?.showAsDropDown(
                it,
                -(it.width / 2 + 10.dpToPx()),
                -(it.height + popupHeight)
            )
        }
    }


    /**
     * 初始化视频清晰度Popup
     */
    private fun initQualityPopup() {
        // Built once, so later changes to sharpnessList do not reach the menu items.
        if (null == qualityPopup) {
            val items = ArrayList<String>()
            // Entries with a null name, or null entries, are skipped.
            roomDetail?.sharpnessList?.forEach { it ->
                it?.sharpnessName?.let { items.add(it) }
            }
            val popupMenu = PopupMenu(requireContext())
            popupMenu.setItems(items)
            popupMenu.listener = (object : PopupMenu.ItemClickListener {
                override fun onItemClick(position: Int, itemView: View) {
                    qualityPopup?.dismiss()
                    val positionSize = roomDetail?.sharpnessList?.size ?: 0
                    // Positions outside sharpnessList are ignored after the popup closes.
                    if (position >= positionSize) {
                        return
                    }
                    val sharpness = roomDetail?.sharpnessList?.get(position)
                    // The chosen URL goes out on "liveChangeQuality", and the button shows the
                    // chosen name.
                    LiveEventBus.get().with("liveChangeQuality").post(sharpness?.sharpnessUrl)
                    mBtnLiveQuality.text(sharpness?.sharpnessName)
                }
            })
            qualityPopup = popupMenu.create()
        }
    }

    /**
     * 移除聊天室
     */
    private fun removeChatRoom() {
        val ft = childFragmentManager.beginTransaction()
        // Removes the chat child if one was found; the transaction is committed either way.
        chatRoomFragment?.run {
            ft.remove(this)
        }
        ft.commit()
    }


    /**
     * 商品详情
     */
    private fun openGoodsDetail(goodsId: String, saleSceneId: String) {
        // Sends custom notice 2 to the chat room before navigating.
        chatRoomFragment?.sendCustomNotice(2)
        // Navigates only while the fragment is attached to an activity.
        activity?.run {
            TradeRouter.openOrderPay(
                viewModel.buildGoodParams(goodsId, saleSceneId)
            )
        }
    }


    /**
     * 新增点赞
     */
    private fun addLike() {
        // Reached on the main thread, posted by RefreshTimerTask every 200 ms while the like
        // button is held.
        if (!customNoticeShown) {
            chatRoomFragment?.sendCustomNotice(3)
        }
        likeView?.addHeart()
        // The raised count is saved by onPause or by the next type 7 notice.
        viewModel.likeNum++
        mTvLikeNum.text(abbreviateNumber(viewModel.likeNum.toString()))
    }


    /**
     * Cancels and purges the timer, then clears the field so the next press starts a new one.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }


    private fun registerObservers(register: Boolean) {
        // Starts the chat SDK on demand so that getService below has an initialised client.
        if (!XsChat.isInit) {
            XsChat.init(XsBaseApplication.instance)
        }
        // The register flag adds or removes the view model's online-status observer.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(viewModel.chatRoomStatusObserver, register)
    }

    /**
     * Scales the drawable into a 75 dp square bitmap; a null drawable yields null.
     */
    private fun loadBitmap(res: Int): Bitmap? {
        return res.getDrawableCompat()
            ?.toBitmap(75.dpToPx(), 75.dpToPx())
    }


    /**
     * 创建的时候初始化
     */
    companion object Factory {

        /**
         * Only stores the bean; nothing reads it until the fragment's view setup runs.
         */
        fun create(roomDetail: LiveRoomDetailBean?): LiveReplayFragment {
            val fragment = LiveReplayFragment()
            fragment.roomDetail = roomDetail
            return fragment
        }
    }

    /**
     * Holds only a weak reference, so a running timer does not keep the fragment alive.
     */
    class RefreshTimerTask(private val fragmentReference: WeakReference<LiveReplayFragment>) :
        TimerTask() {

        /**
         * False when the fragment is still referenced but its activity is gone or finishing.
         */
        private val isFragmentAlive: Boolean
            get() = !(fragmentReference.get() != null && (fragmentReference.get()?.activity == null || fragmentReference.get()?.activity?.isFinishing == true))

        /**
         * Runs on the timer's thread.
         */
        override fun run() {
            if (!isFragmentAlive) return
            val fragment = fragmentReference.get()!!
            // addLike touches views, so it is posted to the main thread.
            runOnMain { fragment.addLike() }
            // Tracking is called directly on the timer thread, once for each like.
            fragment.viewModel.trackLiveClick("", fragment.roomDetail)
        }
    }


    /**
     * Turns a press on the like button into a stream of likes: start a timer on down, stop it on
     * up or cancel.
     */
    class ReplayTouchListener(private val fragmentReference: WeakReference<LiveReplayFragment>) :
        View.OnTouchListener {

        private val isFragmentAlive: Boolean
            get() = !(fragmentReference.get() != null &&
                (fragmentReference.get()?.activity == null ||  fragmentReference.get()?.activity?.isFinishing == true))

        /**
         * Returns false, so the event stays unhandled here, once the fragment's activity is gone
         * or finishing.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (!isFragmentAlive) {
                return false
            }

            val replayFragment = fragmentReference.get()!!
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Daemon timer with no delay and a 200 ms period: holding for one second runs
                    // the task at 0, 200, 400, 600, 800 and 1000 ms, about six likes.
                    val timer = Timer(true).apply {
                        schedule(
                            RefreshTimerTask(fragmentReference),
                            0, 200
                        )
                    }
                    // Stored on the fragment so that release, cancel or onDestroyView can stop it.
                    replayFragment.timer = timer
                }
                // Both release and cancel stop the stream, so a gesture taken over by a parent
                // also stops adding likes.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> replayFragment.cancelTimer()
                else -> return false
            }
            // Down, up and cancel count as handled; every other action returns false.
            return true
        }
    }
}
