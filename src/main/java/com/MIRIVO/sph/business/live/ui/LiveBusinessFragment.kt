/*
 * Drives the interactive overlay of a live room screen: it fills anchor, viewer, like and goods
 * counts from a LiveRoomDetailBean and wires the goods list, chat, service, share, follow and like
 * controls. Room detail arrives through newInstance or updateLiveRoom, goes to
 * viewModel.applyLiveDetail, and bindLiveInfo copies it into views. LiveData from the view model
 * and LiveEventBus channels then push goods pages, follow state, cart counts, banners, explain
 * info and chat-room custom notices back into the same views. Holding the like button runs a Timer
 * task that calls sendLike every 200 ms through a weak reference. bindLiveInfo reads views
 * assigned in loadData, so loadData must run before any binding.
 */
package com.MIRIVO.sph.business.live.ui

import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import app.event.LambdaObserver
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.live.api.bean.CheckLiveGoodsBean
import com.MIRIVO.sph.business.live.api.bean.LiveGoodsListBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.livechatroom.LiveChatRoomFragment
import com.MIRIVO.sph.business.live.viewmodel.LiveBusinessViewModel
import com.MIRIVO.sph.business.live.widget.LiveExplainFloatView
import com.MIRIVO.sph.business.live.widget.LivePreviewGoodsView
import com.MIRIVO.sph.business.live.widget.goods.GoodsListDialog
import com.MIRIVO.sph.live.banner.LiveRoomAdvHolder
import com.MIRIVO.sph.live.support.requestOverlayPermission
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.ui.ShoppingCartActivity
import com.MIRIVO.sph.widget.banner.BannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.MIRIVO.sph.widget.dialog.LoadingDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.elravia.base.XsBaseApplication
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.ui.fragment.StateFragment
import com.elravia.base.ext.getDrawableCompat
import com.elravia.base.ext.toast
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.runOnMain
import com.elravia.lib.chat.XsChat
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper
import com.mitevia.xsview.likeview.LiveLikeView
import com.mitevia.xsview.popup.Popup
import com.mitevia.xsview.popup.PopupMenu
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.share.impl.WechatCirclesImpl.CirclesWebShareImpl
import com.garrolia.basekit.share.impl.WechatFriendImpl.FriendWebShareImpl
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl
import com.garrolia.basekit.share.listener.IShareBtnClickListener
import com.garrolia.basekit.share.builder.ShareBuilder
import com.garrolia.basekit.utils.UrlRouter
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.extensions.text
import com.elravia.base.ext.abbreviateNumber
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.util.runDelayed

/**
 * liveRoomDetail is the one shared copy of the room state, and callbacks re-read it through
 * getLiveRoomDetail when they fire rather than capturing it.
 */
class LiveBusinessFragment : StateFragment<LiveBusinessViewModel>() {
    /**
     * Set before the view exists by newInstance/setLiveRoomDetail, or later by updateLiveRoom;
     * while null, bindLiveInfo only shows a toast.
     */
    private var liveRoomDetail: LiveRoomDetailBean? = null
    /**
     * Built once in initGoodsDialog; its page field is the pagination cursor shared by the click
     * handlers and the liveGoodsLiveData observer.
     */
    private var goodsListDialog: GoodsListDialog? = null
    /**
     * Assigned only by initChatRoom, so every chatRoomFragment?. call before that is skipped
     * without any message being sent.
     */
    private var chatRoomFragment: LiveChatRoomFragment? = null
    /**
     * Nine heart images, each rendered by loadHeartBitmap at 75 dp square when the fragment is
     * constructed; any drawable that cannot be resolved leaves a null entry, and the list is
     * handed to every new LiveLikeView in onResume.
     */
    private val heartBitmaps = arrayListOf(
        loadHeartBitmap(R.drawable.ic_live_heart_1),
        loadHeartBitmap(R.drawable.ic_live_heart_2),
        loadHeartBitmap(cn.udesk.R.drawable.ic_live_anim_heart),
        loadHeartBitmap(R.drawable.ic_live_heart_3),
        loadHeartBitmap(R.drawable.ic_live_heart_6),
        loadHeartBitmap(R.drawable.ic_live_heart_7),
        loadHeartBitmap(R.drawable.ic_live_heart_8),
        loadHeartBitmap(R.drawable.ic_live_heart_4),
        loadHeartBitmap(R.drawable.ic_live_heart_5)
    )
    /**
     * Set by LikeTouchListener through setLikeTimer on a press, and cleared by cancelTimer on
     * release, cancel or onDestroyView.
     */
    private var likeTimer: Timer? = null
    private lateinit var goodsBagLayout: RelativeLayout
    private lateinit var likeButton: Button
    private lateinit var shareButton: Button
    private lateinit var serviceButton: Button
    private lateinit var followButton: TextView
    private lateinit var anchorHeadView: ImageView
    private lateinit var anchorNameView: TextView
    private lateinit var watchNumView: TextView
    private lateinit var liveGoodsNumView: TextView
    private lateinit var likeNumView: TextView
    private lateinit var chatView: TextView
    private lateinit var previewGoodsView: LivePreviewGoodsView
    private lateinit var explainGoodsView: LiveExplainFloatView
    /**
     * Nullable because onResume replaces the view every time the fragment resumes.
     */
    private var likeView: LiveLikeView? = null
    private lateinit var rootLayout: RelativeLayout
    /**
     * Created once by initSharpnessDialog and reused for later picks.
     */
    private var qualityDialog: Popup? = null

    private lateinit var bannerView: BannerView<LiveRoomAdvBean>

    /**
     * Also stores the weak self reference; initListener dereferences fragmentRef with !!, so this
     * must already have run by then.
     */
    override fun getLayoutId(): Int {
        fragmentRef = WeakReference(this)
        return R.layout.base_live_business_fragment
    }

    /**
     * Held so onDestroyView can drop it together with the timer.
     */
    private var touchListener: LikeTouchListener? = null
    /**
     * Titles are read from liveRoomDetail on the first call only; because the null check skips
     * rebuilding, a menu built while the detail was null stays empty, and entries with a null name
     * get no title.
     */
    private fun initSharpnessDialog() {
        if (qualityDialog == null) {
            val titles = ArrayList<String>()
            liveRoomDetail?.sharpnessList?.forEach {
                it?.sharpnessName?.let { name -> titles.add(name) }
            }
            qualityDialog = PopupMenu(requireContext()).run {
                setItems(titles)
                listener = (object : PopupMenu.ItemClickListener {
                    override fun onItemClick(position: Int, itemView: View) {
                        qualityDialog?.dismiss()
                        val liveRoomDetail = getLiveRoomDetail()
                        // The position is checked against the current detail's list, not the one
                        // used to build titles; with a list of size 2, position 2 or more returns
                        // without posting.
                        if (position
                                >= (liveRoomDetail?.sharpnessList?.size
                                ?: 0)) return
                        val sharpness = liveRoomDetail?.sharpnessList?.get(position)
                        // Posts the chosen sharpnessUrl, which may be null, on the
                        // "liveChangeQuality" channel instead of changing the stream here.
                        LiveEventBus.get().with("liveChangeQuality")
                            .post(sharpness?.sharpnessUrl)
                    }
                })
                create()
            }
        }
    }

    /**
     * The chat-room online status observer is registered here and removed in onDestroyView; detail
     * stored before the view existed is applied and bound now.
     */
    override fun initView() {
        registerObservers(true)
        liveRoomDetail?.let {
            viewModel.applyLiveDetail(it)
            bindLiveInfo()
        }
    }

    /**
     * All lateinit views must be assigned before the dialogs and listeners are built, because
     * initListener attaches handlers to them straight away.
     */
    override fun loadData() {
        anchorHeadView = findView(R.id.ivIcon)
        anchorNameView = findView(R.id.tvAnchorName)
        watchNumView = findView(R.id.tvLiveNum)
        followButton = findView(R.id.followButton)
        liveGoodsNumView = findView(R.id.tvLiveGoodsNum)
        chatView = findView(com.elravia.lib.chat.R.id.tv_chat) as TextView
        serviceButton = findView(R.id.serviceButton)
        shareButton = findView(R.id.shareButton)
        likeButton = findView(R.id.likeButton)
        previewGoodsView = findView(R.id.previewGoodsView)
        explainGoodsView = findView(R.id.explainGoodsView)
        goodsBagLayout = findView(R.id.goodsBagLayout)
        likeNumView = findView(R.id.tvLikeNum)
        // The generic type of BannerView cannot be checked at run time, so the unchecked
        // assignment warning is silenced.
        @Suppress("UNCHECKED_CAST")
        bannerView = findView(R.id.liveTitleLayout)
        rootLayout = findView(R.id.rootView)
        initGoodsDialog()
        initSharpnessDialog()
        initListener()
    }

    /**
     * All bus and LiveData observers are registered here with the fragment as lifecycle owner, so
     * they stop delivering once it is destroyed.
     */
    override fun observeErrors() {
        super.observeErrors()
        val bus = LiveEventBus.get()
        // Every payload on this channel goes to handleCustomNotice, which casts it to
        // CustomNoticeMessage.
        bus.with("InComeCustomMessage").observe(this, Observer<Any?> {
            handleCustomNotice(it)
        })
        // "liveGoodsDialogRefresh" is the tag that the goods actions pass to checkLogin; a
        // successful login carrying it reloads the goods list and cart count.
        bus.with("loginResult").observe(this, Observer<Any?> {
            val event = it as FlagText?
            if (event != null && event.text == "liveGoodsDialogRefresh" && event.flag) {
                viewModel.getLiveGoods()
                viewModel.updateCartNum()
            }
        })
        // Rejoins the chat room after the chat login only while the room state is 2.
        bus.with("NimChatLoginSuccess").observe(this, Observer<Any?> {
            if (getLiveRoomDetail()?.state == 2) {
                viewModel.enterChatRoom(true)
            }
        })
        // A true payload re-posts the current liveId on "showLiveWindow"; any other payload is
        // ignored.
        bus.with("startTeamMessage").observe(this, Observer<Any?> {
            if (it is Boolean && it) {
                LiveEventBus.get().with("showLiveWindow").post(viewModel.liveId)
            }
        })
        // Any successful login closes the goods dialog if it is showing, whatever text the event
        // carries.
        bus.with("loginResult").observe(this, Observer<Any?> {
            if (it is FlagText && it.flag) {
                goodsListDialog?.let { goodsListDialog ->
                    if (goodsListDialog.dialog != null) {
                        if (goodsListDialog.dialog!!.isShowing) {
                            goodsListDialog.dismiss()
                        }
                    }
                }
            }
        })
        val model = viewModel
        // Each join result shows 11 hearts (10 plus 1) after 50 ms; when entered is false the chat
        // fragment is located and entered, otherwise the existing fragment switches to the current
        // room id.
        model.joinResultLiveData.observe(this, Observer<Boolean> { entered ->
            likeView?.postDelayed({
                likeView?.addHearts(10)
                likeView?.addHeart()
            }, 50L)
            if (!entered) {
                initChatRoom()
            } else {
                model.chatRoomId?.let { roomId ->
                    chatRoomFragment?.updateRoom(roomId)
                }
            }
        })
        // A page of 1 replaces the list and later pages append. With totalPage 3, a response at
        // page 1 moves page to 2 and keeps load-more on, while the response at page 3 turns it
        // off. A null goodsList shows the empty state with the count.
        model.liveGoodsLiveData.observe(this, Observer<LiveGoodsListBean?> { bean ->
            if (bean != null) {
                liveGoodsNumView.text(bean.goodsNum.toString())
                bean.goodsList?.let { goodsList ->
                    goodsListDialog?.run {
                        mSrlRoot.finishLoadMore()
                        if (page == 1) {
                            showGoodsList(bean.goodsNum, bean.topPic, goodsList, getLiveRoomDetail())
                        } else {
                            appendGoods(bean.goodsNum, goodsList)
                        }
                        // Stop loading more once the last page has arrived
                        if (page >= bean.totalPage) {
                            mSrlRoot.setEnableLoadMore(false)
                        } else {
                            page += 1
                            mSrlRoot.setEnableLoadMore(true)
                        }
                    }
                } ?: goodsListDialog?.showEmptyState(bean.goodsNum)
            }
        })
        // A status of 1 selects the bg_live_info_top_4 background and shows a toast with the
        // anchor's nickname; every other value selects bg_live_info_top_3.
        model.followStateLiveData.observe(this, Observer<Int> { status ->
            followButton.setBackDrawableRes(
                (status == 1).valueIfTrueOr(R.drawable.bg_live_info_top_4, R.drawable.bg_live_info_top_3)
            )
            if (status == 1) {
                val nickName = getLiveRoomDetail()?.anchor?.nickName ?: ""
                model.toast("" + nickName + "\u6210\u529f\uff0c\u4e0b\u6b21\u5f00\u64ad\u5c06\u4f1a\u63d0\u9192\u60a8")
            }
            followButton.text((status == 1).valueIfTrueOr("", ""))
        })
        // The emitted value is ignored: every emission adds exactly one to the dialog's cart count
        // and broadcasts the new total. Without a dialog nothing is counted.
        model.cartCountLiveData.observe(this, Observer<Int> {
            goodsListDialog?.let { dialog ->
                dialog.mCartNum = dialog.mCartNum + 1
                LiveEventBus.get().with("ShopCartNumEvent").post(ShopCartNumEvent(dialog.mCartNum))
            }
        })
        // The same open call is handed to checkLoginThen as a callback, and it runs here directly
        // only when checkLoginThen returns true.
        model.checkGoodsResult.observe(this, Observer<CheckLiveGoodsBean> { bean ->
            if (bean != null && checkLoginThen { openGoodsDetail(bean.goodsId, bean.saleSceneId) }) {
                openGoodsDetail(bean.goodsId, bean.saleSceneId)
            }
        })
        // Looping and the indicator are enabled only when there is more than one banner; with one
        // banner it stays still.
        model.liveAdvListLiveData.observe(this, LambdaObserver<List<LiveRoomAdvBean>> {
            bannerView.setAutoLoop(it.size > 1)
            bannerView.setIndicatorVisible(it.size > 1)
            bannerView.setPages(it, object : BannerHolderCreator<LiveRoomAdvBean, LiveRoomAdvHolder> {
                override fun onCreateBannerHolder(): LiveRoomAdvHolder = LiveRoomAdvHolder()
            })
        })
        // Updates are posted to goodsBagLayout's message queue, so they run on the UI thread after
        // pending layout work. Explain info takes priority: it closes the goods dialog, shows the
        // explain view and hides the preview. Otherwise a non-empty preview list is shown and an
        // empty or null list hides both views.
        model.liveDetailLiveData.observe(this, LambdaObserver<LiveRoomDetailBean?> { detail ->
            goodsBagLayout.post {
                detail?.let { bean ->
                    if (bean.explainInfo != null) {
                        goodsListDialog?.let { dialog ->
                            if (dialog.dialog?.isShowing == true) {
                                dialog.dismiss()
                            }
                        }
                        explainGoodsView.bindLiveRoom(bean, viewModel.liveId)
                        explainGoodsView.setExplainClickListener(object : LiveExplainFloatView.ExplainClickListener {
                            override fun onExplainClick(explainStr: String) {
                                // Sending the explain text to chat requires login under the
                                // goods-dialog tag; while logged out nothing is sent.
                                if (!checkLogin("liveGoodsDialogRefresh")) return
                                chatRoomFragment?.sendTextMessage(explainStr)
                            }
                        })
                        explainGoodsView.mGoGoodsDetailListener = (object : LiveExplainFloatView.GoodsDetailListener {
                            override fun onGoodsDetailClick(goodsSafetyId: String?, saleSceneId: String?) {
                                if (activity != null && checkLoginThen {
                                        TradeRouter.openSecondHandDetailWithParams(
                                            goodsSafetyId,
                                            "",
                                            liveId = viewModel.liveId,
                                            saleSceneId = saleSceneId
                                        )
                                    }) {
                                    TradeRouter.openSecondHandDetailWithParams(
                                        goodsSafetyId,
                                        "",
                                        liveId = viewModel.liveId,
                                        saleSceneId = saleSceneId
                                    )
                                }
                            }
                        })
                        explainGoodsView.show()
                        previewGoodsView.gone()
                    } else {
                        explainGoodsView.gone()
                        if (!bean.previewGoodsList.isNullOrEmpty()) {
                            previewGoodsView.bindGoods(bean.previewGoodsList!!, bean.goodsNum)
                            previewGoodsView.show()
                        } else {
                            previewGoodsView.gone()
                        }
                    }
                }
            }
        })
    }

    /**
     * Public entry for a new room state: the stored detail is replaced even when it is null, but
     * the view model and views are updated only for a non-null value, and shouldEnterSession is
     * passed through.
     */
    fun updateLiveRoom(liveRoom: LiveRoomDetailBean?, shouldEnterSession: Boolean = true) {
        liveRoomDetail = liveRoom
        liveRoom?.let {
            viewModel.applyLiveDetail(it, shouldEnterSession)
            bindLiveInfo()
        }
    }

    /**
     * Guarded so repeated loadData calls keep the same dialog with its page and cart count.
     */
    private fun initGoodsDialog() {
        if (goodsListDialog == null) {
            goodsListDialog = GoodsListDialog.create().apply {
                listener = (object : GoodsListDialog.GoodsActionListener {
                    override fun loadPage(page: Int) {
                        viewModel.getLiveGoods(page)
                    }

                    override fun requestGoods(
                        goodsNumCode: Int,
                        type: Int,
                        goodsId: String,
                        goodsSafetyId: String,
                        saleSceneId: String?,
                        position: Int,
                        goodsExplain: String?
                    ) {
                        handleGoodsAction(
                            goodsNumCode,
                            type,
                            goodsId,
                            goodsSafetyId,
                            saleSceneId,
                            position,
                            goodsExplain
                        )
                    }
                })
                jumpListener = (object : GoodsListDialog.JumpListener {
                    // A logged-out jump closes the dialog; the loginResult observer with the
                    // matching tag later refreshes the list.
                    override fun onJump(jumpUrl: String) {
                        if (activity != null) {
                            if (checkLogin("liveGoodsDialogRefresh")) {
                                if (checkLoginThen { UrlRouter.openUrl(activity, jumpUrl) })
                                    UrlRouter.openUrl(activity, jumpUrl)
                            } else goodsListDialog?.dismiss()
                        }
                    }
                })
            }
        }
    }

    /**
     * Dispatches a goods-list action by its type code. Each listed code first requires login under
     * the "liveGoodsDialogRefresh" tag and closes the dialog when that fails. Any code not listed
     * opens the goods detail without a login check. Results of the network actions come back later
     * through checkGoodsResult and cartCountLiveData.
     */
    private fun handleGoodsAction(
        goodsNumCode: Int,
        type: Int,
        goodsId: String,
        goodsSafetyId: String,
        saleSceneId: String?,
        position: Int,
        goodsExplain: String?
    ) {
        when (type) {
            291 -> {
                if (checkLogin("liveGoodsDialogRefresh")) {
                    // A missing saleSceneId is sent as "1"; the outcome arrives in the
                    // checkGoodsResult observer.
                    viewModel.checkGoods(goodsSafetyId, goodsId, saleSceneId ?: "1")
                } else goodsListDialog?.dismiss()
            }
            292 -> {
                if (checkLogin("liveGoodsDialogRefresh")) {
                    // A loading dialog is shown before the cart request; each emission of
                    // cartCountLiveData then adds one to the cart count.
                    LoadingDialog().showDialog(childFragmentManager, "")
                    viewModel.addCart(goodsId, saleSceneId, position)
                } else goodsListDialog?.dismiss()
            }
            294 -> {
                if (checkLogin("liveGoodsDialogRefresh")) {
                    AnalyticsTracker.send(
                        CustomHitBuilder("ViewCart")
                            .setProperty("btnName", "")
                            .setProperty("pagePosition", "")
                            .setProperty("pageName", "")
                            .setProperty("liveId", "${liveRoomDetail?.id}")
                            .setProperty("liveState", "${liveRoomDetail?.state}")
                            .setProperty("liveTitle", liveRoomDetail?.title)
                    )
                    // The cart activity is passed as the callback and is also opened directly only
                    // when checkLoginThen returns true.
                    if (checkLoginThen { openActivity(ShoppingCartActivity::class.java) })
                        openActivity(ShoppingCartActivity::class.java)
                } else goodsListDialog?.dismiss()
            }
            295 -> {
                if (checkLogin("liveGoodsDialogRefresh")) {
                    chatRoomFragment?.let {
                        // goodsExplain is dereferenced with !!, so this branch throws if the
                        // dialog sends a null explain text.
                        it.toast("请求已发送给主播")
                        val explainInfo = goodsExplain
                        it.sendTextMessage(explainInfo!!)
                    }
                } else goodsListDialog?.dismiss()
            }
            else -> {
                if (activity != null) {
                    if (checkLoginThen {
                            TradeRouter.openSecondHandDetailWithParams(
                                goodsSafetyId,
                                "",
                                liveId = viewModel.liveId,
                                productId = goodsId,
                                saleSceneId = saleSceneId
                            )
                        }) {
                        TradeRouter.openSecondHandDetailWithParams(
                                goodsSafetyId,
                                "",
                                liveId = viewModel.liveId,
                                productId = goodsId,
                            saleSceneId = saleSceneId
                        )
                    }
                }
            }
        }
    }

    /**
     * Handlers are attached to views assigned in loadData, so this must run after them.
     */
    private fun initListener() {
        // Resetting page to 1 before the fetch makes the goods observer take the replace branch
        // rather than append to an old list.
        goodsBagLayout.setOnSafeClickWithDelay {
            viewModel.trackLiveClick("", getLiveRoomDetail())
            previewGoodsView.gone()
            explainGoodsView.gone()
            goodsListDialog?.page = 1
            viewModel.getLiveGoods()
            viewModel.updateCartNum()
            goodsListDialog?.show(childFragmentManager, "live_goods_list_dialog")
        }

        // The same flow as the goods bag, but tracked through AnalyticsTracker with the room id.
        previewGoodsView.setOnSafeClickWithDelay {
            getLiveRoomDetail()?.let {
                AnalyticsTracker.trackLiveClick(HitLiveClickInfo().apply {
                    pageName = ""
                    liveID = "${it.id}"
                    btnName = ""
                })
            }
            previewGoodsView.gone()
            explainGoodsView.gone()
            goodsListDialog?.page = 1
            viewModel.getLiveGoods()
            viewModel.updateCartNum()
            goodsListDialog?.show(childFragmentManager, "live_goods_list_dialog")
        }

        // The listener and its timer task hold only a weak reference, so a held timer does not
        // keep the fragment in memory.
        touchListener = LikeTouchListener(fragmentRef!!)
        likeButton.setOnTouchListener(touchListener)

        chatView.setOnSafeClickWithDelay {
            if (checkLogin("")) {
                viewModel.trackLiveClick("", getLiveRoomDetail())
                chatRoomFragment?.showInputPanel()
            }
        }

        // Opens a team chat with imServicerId, which must be non-null. It opens directly with the
        // last flag true when the overlay permission check returns true; otherwise the callback
        // opens it with false.
        serviceButton.setOnSafeClickWithDelay {
            if (checkLogin("")) {
                viewModel.trackLiveClick("", getLiveRoomDetail())
                getLiveRoomDetail()?.apply {
                    imServicerId?.let { sid ->
                        if (requestOverlayPermission(childFragmentManager,
                                activity,
                                {
                                    XsChat.startTeamSessionForLive(
                                        activity,
                                        sid,
                                        Intent().putExtra("liveId", viewModel.liveId),
                                        false
                                    )
                                })) {
                            XsChat.startTeamSessionForLive(
                                activity,
                                sid,
                                Intent().putExtra("liveId", viewModel.liveId),
                                true
                            )
                        }
                    }
                }
            }
        }

        shareButton.setOnSafeClickWithDelay {
            shareClick()
        }

        // Unfollowing asks for confirmation first, while following calls liveFollow straight away;
        // in both cases the new state arrives through followStateLiveData.
        followButton.setOnSafeClickWithDelay {
            if (checkLogin("")) {
                getLiveRoomDetail()?.anchor?.let { anchor ->
                    if (viewModel.followers == 1) {
                        val fragmentManager = childFragmentManager
                        val orderCancelDialog = ConfirmDialog.create()
                        orderCancelDialog.apply {
                            setTitle("")
                            setDesc("${anchor.nickName}后，您将收不到主播的直播通知哦！")
                            setPositiveButton("", {
                                viewModel.trackAnchorClick("取消关注主播", getLiveRoomDetail())
                                viewModel.liveFollow(anchor.id)
                            })
                            setNegativeText("")
                        }
                        orderCancelDialog.show(
                            fragmentManager,
                            "dialog_order_confirm"
                        )
                    } else {
                        viewModel.trackAnchorClick("", getLiveRoomDetail())
                        viewModel.liveFollow(anchor.id)
                    }
                }
            }
        }
    }

    /**
     * Without shareInfo from the view model only a toast is shown; the share button callbacks take
     * no action.
     */
    private fun shareClick() {
        viewModel.trackLiveShare("", liveRoomDetail)
        viewModel.shareInfo?.also {
            ShareBuilder()
                .addListener(FriendWebShareImpl())
                .addListener(CirclesWebShareImpl())
                .addListener(WeiboShareImpl())
                .setShareInfo(it)
                .setClickListener(object : IShareBtnClickListener {
                    override fun onShareBtnOnClickListener(shareInfo: ShareInfoBean?, shareType: Int) {
                        // Nothing to do when a share target is picked
                    }

                    override fun onShareCancelClick() {
                        // Nothing to do when sharing is cancelled
                    }
                })
                .showShareDialog(childFragmentManager)
        } ?: toast("")
    }

    /**
     * XsChat is started on demand before the NIM service is fetched; passing true adds viewModel's
     * status observer and false removes it, following NIM's observe(observer, register)
     * convention.
     */
    private fun registerObservers(register: Boolean) {
        if (!XsChat.isInit) XsChat.init(XsBaseApplication.instance)
        val service = NIMClient.getService(ChatRoomServiceObserver::class.java)
        service.observeOnlineStatus(viewModel.chatRoomStatusObserver, register)
    }

    /**
     * Polls every 50 ms until both the child fragment and the room id exist, and stops once the
     * view is gone.
     */
    private fun initChatRoom() {
        chatRoomFragment = childFragmentManager.findFragmentById(
            R.id.chatRoomFragment
        ) as LiveChatRoomFragment?
        if (chatRoomFragment != null && viewModel.chatRoomId != null) {
            chatRoomFragment?.enterRoom(viewModel.chatRoomId!!)
        } else {
            // Retry until both the chat room fragment and the room id are available, while the view lives
            runDelayed(50L) {
                if (view != null) initChatRoom()
            }
        }
    }

    /**
     * Set in getLayoutId; shared with LikeTouchListener and LikeTimerTask.
     */
    private var fragmentRef: WeakReference<LiveBusinessFragment>? = null

    /**
     * Stays false until a type 3 notice arrives; while it is false every sendLike also sends
     * custom notice 3.
     */
    private var isStartNoticeReceived = false
    /**
     * The payload is cast without a check, so anything other than a CustomNoticeMessage throws
     * ClassCastException; unlisted types are ignored.
     */
    private fun handleCustomNotice(data: Any?) {
        val noticeData = data as ChatRoomCustomNoticeHelper.CustomNoticeMessage
        when (noticeData.type) {
            3 -> isStartNoticeReceived = true
            5 -> {
                LiveEventBus.get().with("refreshLiveRoom").post(1)
            }
            6 -> {
                onLiveEnded()
            }
            7 -> {
                // The like count only grows. With a current value of 120, the title "100" keeps
                // 120, "150" gives 150, and a non-numeric title keeps 120. The result is then
                // saved and shown abbreviated.
                viewModel.likeNum = noticeData.title.toIntOrDefault(viewModel.likeNum)
                    .let { num -> if (num > viewModel.likeNum) num else viewModel.likeNum }
                viewModel.saveLikeNum()
                likeNumView.text(abbreviateNumber(viewModel.likeNum.toString()))
            }
            8 -> {
                if (!noticeData.title.isNullOrEmpty())
                    watchNumView.text(noticeData.title + "")
            }
            9 -> {
                if (!noticeData.title.isNullOrEmpty())
                    liveGoodsNumView.text(noticeData.title)
            }
        }
    }

    /**
     * Names longer than 10 characters are cut to the first 10 plus "...", so a 12-character name
     * shows 10 characters followed by the dots. State 2 shows the like count and shows the service
     * button only when isShowImService is 1. State 3 ends the live when there is no replayUrl and
     * otherwise hides the controls. Any other state posts -1 on "LiveStateChange".
     */
    private fun bindLiveInfo() {
        if (liveRoomDetail == null) {
            toast("")
            return
        }
        liveRoomDetail?.apply {
            anchor?.apply {
                profilePicMedium?.let { avatarUrl ->
                    anchorHeadView.loadCircleImage(avatarUrl)
                }
                val anchorName = if ((nickName?.length
                        ?: 0) > 10
                ) "${nickName?.substring(0, 10)}..." else nickName
                anchorNameView.text(anchorName)
                followButton.setBackDrawableRes(
                    (followers == 1).valueIfTrueOr(R.drawable.bg_live_info_top_4, R.drawable.bg_live_info_top_3)
                )
                followButton.text((followers == 1).valueIfTrueOr("", ""))
            }
            if (watchNum.isNotEmpty()) {
                watchNumView.text(watchNum + "")
            }
            if (state == 2) {
                likeNumView.text(abbreviateNumber(viewModel.likeNum.toString()))
                likeNumView.show()
                serviceButton.visibility = (isShowImService == 1).valueIfTrueOr(View.VISIBLE, View.GONE)
            } else if (state == 3) {
                if (replayUrl.isNullOrEmpty()) onLiveEnded() else showNoLiveLayout()
            } else {
                LiveEventBus.get().with("LiveStateChange").post(-1)
            }
            liveGoodsNumView.text(goodsNum.toString())
        }
    }

    /**
     * commitAllowingStateLoss lets removal run even after the state was saved; with no chat
     * fragment an empty transaction is committed.
     */
    private fun removeChatRoomFragment() {
        val ft = childFragmentManager.beginTransaction()
        chatRoomFragment?.let { ft.remove(it) }
        ft.commitAllowingStateLoss()
    }

    /**
     * The chat fragment is removed before 5 is posted on "LiveStateChange".
     */
    private fun onLiveEnded() {
        removeChatRoomFragment()
        LiveEventBus.get().with("LiveStateChange").post(5)
    }

    /**
     * Hides every interactive control and drops the chat fragment, while anchor and goods info
     * stay visible.
     */
    private fun showNoLiveLayout() {
        likeNumView.gone()
        chatView.gone()
        serviceButton.gone()
        likeButton.gone()
        shareButton.gone()
        removeChatRoomFragment()
    }

    /**
     * Renders the drawable at 75 by 75 dp; returns null when the resource cannot be resolved.
     */
    private fun loadHeartBitmap(id: Int): Bitmap? {
        return id.getDrawableCompat()?.toBitmap(75.dpToPx(), 75.dpToPx())
    }

    /**
     * A fresh like view replaces the old one on every resume: 75 by 400 dp, pinned bottom-right
     * with a 63 dp right margin and a bottom margin of 30 raw pixels.
     */
    override fun onResume() {
        super.onResume()
        likeView?.let {
            rootLayout.removeView(it)
        }
        val newLikeView = LiveLikeView(context)
        newLikeView.layoutParams = run {
            RelativeLayout.LayoutParams(75.dpToPx(), 400.dpToPx()).apply {
                bottomMargin = 30
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                rightMargin = 63.dpToPx()
            }
        }
        newLikeView.addBitmaps(heartBitmaps)
        rootLayout.addView(newLikeView)
        likeView = newLikeView
    }

    /**
     * cancel stops future ticks and purge drops cancelled tasks; the field is cleared either way,
     * so later calls do nothing.
     */
    private fun cancelTimer() {
        if (likeTimer != null) {
            likeTimer?.cancel()
            likeTimer?.purge()
        }
        likeTimer = null
    }

    /** Sends one like every tick while the like button is held down. */
    class LikeTimerTask(private val fragmentRef: WeakReference<LiveBusinessFragment>) :
        TimerTask() {
        private val isFragmentAlive
            get() = fragmentRef.get() != null || fragmentRef.get()?.activity != null || fragmentRef.get()?.activity?.let {
                it.isFinishing
            } != true

        /**
         * Runs on the timer's background thread, so sendLike, which touches views, is posted to
         * the main thread, while click tracking is called from the timer thread.
         */
        override fun run() {
            if (!isFragmentAlive) return
            fragmentRef.get()!!.run {
                runOnMain {
                    sendLike()
                }
                viewModel.trackLiveClick("", getLiveRoomDetail())
            }
        }
    }

    /** Starts the like timer on press and stops it on release or cancel. */
    class LikeTouchListener(private val fragmentRef: WeakReference<LiveBusinessFragment>) :
        View.OnTouchListener {
        private val isFragmentAlive
            get() = fragmentRef.get() != null || fragmentRef.get()?.activity != null || fragmentRef.get()?.activity?.let {
                it.isFinishing
            } != true

        /**
         * A press starts a daemon timer with no delay and a 200 ms period, so the first like is
         * sent at once and about five follow each second while held. Returning true claims the
         * gesture so the release reaches this listener. Other actions return false.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (!isFragmentAlive) return false
            fragmentRef.get()!!.apply {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val timer = Timer(true)
                        timer.schedule(
                            LikeTimerTask(this@LikeTouchListener.fragmentRef), 0L, 200L
                        )
                        setLikeTimer(timer)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        cancelTimer()
                    }

                    else -> return false
                }
            }
            return true
        }
    }

    /**
     * Each call adds one heart and one to viewModel.likeNum and shows the abbreviated count; the
     * count is saved in onPause.
     */
    private fun sendLike() {
        if (!isStartNoticeReceived) {
            chatRoomFragment?.sendCustomNotice(3)
        }
        likeView?.addHeart()
        viewModel.likeNum++
        likeNumView.text(abbreviateNumber("${viewModel.likeNum}"))
    }

    /**
     * Unregisters the NIM observer and stops the like timer, so ticks cannot reach views that are
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        registerObservers(false)
        touchListener = null
        cancelTimer()
    }

    /**
     * Saves the current like count every time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveLikeNum()
    }

    /**
     * Returns true only when the chat fragment consumed the back press; without a chat fragment it
     * returns false.
     */
    fun onBackPressed(): Boolean {
        var handled = false
        chatRoomFragment?.let {
            handled = it.onBackPressed()
            if (handled) {
                return true
            }
        }
        return handled
    }

    /**
     * Stores the detail without binding, so it is applied later in initView.
     */
    fun setLiveRoomDetail(mLiveRoomDetail: LiveRoomDetailBean?) {
        this.liveRoomDetail = mLiveRoomDetail
    }

    fun setLikeTimer(mLikeTimer: Timer?) {
        this.likeTimer = mLikeTimer
    }

    fun getLiveRoomDetail(): LiveRoomDetailBean? {
        return this.liveRoomDetail
    }

    /**
     * Despite the name, no login is checked here: the result of requestOverlayPermission decides.
     * When it returns true, liveId is posted on "showLiveWindow" and the caller performs its
     * action at once; otherwise the action is left to the callback.
     */
    private fun checkLoginThen(cancelCLick: () -> Unit): Boolean {
        return if (requestOverlayPermission(
                childFragmentManager,
                activity,
                cancelCLick
            )
        ) {
            LiveEventBus.get().with("showLiveWindow").post(viewModel.liveId)
            true
        } else {
            false
        }
    }

    /**
     * Custom notice 2 is sent to the chat room before the order pay page opens; a null goodsId is
     * passed on as an empty string.
     */
    private fun openGoodsDetail(
        goodsId: String?,
        saleSceneId: String?
    ) {
        chatRoomFragment?.sendCustomNotice(2)
        if (activity != null) {
            TradeRouter.openOrderPay(
                viewModel.buildGoodParams(goodsId.orEmpty(), saleSceneId)
            )
        }
    }

    companion object {
        /**
         * Use this instead of the constructor so the detail is in place before initView binds it.
         */
        fun newInstance(liveRoom: LiveRoomDetailBean?): LiveBusinessFragment =
            LiveBusinessFragment().apply {
                setLiveRoomDetail(liveRoom)
            }
    }

}
