/*
 * Shows one goods detail page as a two-column list, with a recommended-goods feed that loads
 * further pages on pull-up. Route extras arrive in the public fields and onCreate copies them into
 * the view model. loadData requests the message count, the detail and the first list page.
 * initListener feeds the view model's live data back into the adapter, bottom bar, ad images and
 * more-menu. One page counter is shared by loadData, the load-more listener and handleGoodsList,
 * which advances it only while more pages remain. DetailScrollListener and ScrollToTopAction drive
 * the toolbar and list effects through this activity's binding and adapter.
 */
package com.MIRIVO.sph.business.buy.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.adapter.GoodsDetailAdapter
import com.MIRIVO.sph.business.buy.detail.dialog.AddBrokerDialog
import com.MIRIVO.sph.business.buy.detail.dialog.FreeIdentifyDialog
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.main.MainActivity
import com.MIRIVO.sph.databinding.NewGoodsDetailActivityBinding
import com.MIRIVO.sph.ui.MsgActivityV331
import com.MIRIVO.sph.widget.dialog.ShareGoodsPosterDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadImageWithScale
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.marginTopPx
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.ads.TypeBean
import com.garrolia.basekit.share.impl.GeneratePosterImpl
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.widget.GroupPopupWindow
import app.event.LambdaObserver

/**
 * The router opens this screen by this path; the Autowired fields below are filled from that
 * navigation's extras.
 */
@Route(path = "/startApp/secondHandWareDetail",name = "商品详情页")
@PageTitle("商品详情页")
class GoodsDetailActivity : BaseActivity<NewGoodsDetailActivityBinding, GoodsDetailViewModel>() {

    /**
     * Route extras: each string field stays null when its extra is missing, so later uses must
     * allow null.
     */
    @JvmField
    @Autowired(name = "refer")
    var referrer: String? = null

    @JvmField
    @Autowired(name = "goodsSafetyId")
    var goodsSafetyId: String? = null

    @JvmField
    @Autowired(name = "productId")
    var productId: String? = null

    @JvmField
    @Autowired(name = "clickLikeBeforeClassName")
    var clickLikeBeforeClassName: String? = null

    @JvmField
    @Autowired(name = "liveId")
    var liveId: String? = null

    @JvmField
    @Autowired(name = "saleSceneId")
    var saleSceneId: String? = null

    @JvmField
    @Autowired(name = "expId")
    var expId: String? = null

    /**
     * When true, handleGoodsDetail hides the bottom action bar and removes the list's bottom
     * margin.
     */
    @JvmField
    @Autowired(name = "is_from_control")
    var isFromControl = false

    /**
     * Built on the first tap of the more icon and reused afterwards; handleGoodsDetail updates its
     * badge counts only after it exists.
     */
    private var moreMenu: GroupPopupWindow? = null
    /**
     * Created on the first poster event and kept, so later share-URL updates reach the same dialog
     * while it is showing.
     */
    private var shareDialog: ShareGoodsPosterDialog? = null
    /**
     * Keeps -1 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "goodsListClickIndex")
    var goodsListClickIndex = -1

    /**
     * Next recommended-list page to request on load-more; loadData resets it to 1, and
     * handleGoodsList raises it only while totalPage has not been reached.
     */
    private var page = 1

    /**
     * Internal so DetailScrollListener can switch its placeholder mode and rebind it.
     */
    internal val adapter = GoodsDetailAdapter()

    override fun getSkeletonLayoutId(): Int? = R.layout.new_goods_detail_activity_skeleton

    override fun initSkeletonUIClick(skeletonView: View) {
        skeletonView.findViewById<View>(R.id.start_space).apply {
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                // Offsets the skeleton's top spacer by the status-bar height so its back button
                // sits below the status bar.
                it.topMargin = ImmersionBar.getStatusBarHeight(this@GoodsDetailActivity)
            }
        }
        skeletonView.findViewById<View>(R.id.iv_back).setOnSafeClickWithDelay {
            finish()
        }
    }

    override fun initView() {
        adapter.itemClickListener = (object : GoodsDetailAdapter.ItemClickListener {
            override fun onItemClick(bean: GoodsSimpleBean) {
                if (bean != null) {
                    val scGoodsData = mViewModel.scGoodsData

                    // Opens the tapped recommended goods through TradeRouter, passing the list's
                    // expId and this page's productId.
                    TradeRouter.openSecondHandDetailWithParams(
                        bean.goodsSafetyId, null, null, null, null, scGoodsData?.expId, productId
                    )
                }
            }

        })

        binding.detailRv.setHasFixedSize(false)
        // Two spans; DetailScrollListener sizes its first-visible-position array to match.
        binding.detailRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.detailRv.adapter = adapter
        (binding.detailRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val gap = 9.dpToPx()
        binding.detailRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val viewType = adapter.getItemViewType(position)
                // Only view type 8 gets spacing: a full gap on a card's outer side and half on its
                // inner side. Example: if the gap is 27 px, a span-0 card gets left 27 and right
                // 13 (integer halving), and a span-1 card right 27 and left 13, so the columns sit
                // 26 px apart.
                if (viewType == 8) {
                    val itemSpan = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    outRect.bottom = gap
                    if (itemSpan == 0) {
                        outRect.left = gap
                        outRect.right = gap / 2
                    } else {
                        outRect.right = gap
                        outRect.left = gap / 2
                    }
                }
            }


        })
        initListeners()
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsTracker.onEventWithJson("goods_detail_back",
                    JsonBuilder().apply {
                        putString("__items", "[{\"goods\": [{\"id\": \"$productId\"}]}]")
                    }
            )
            finish()
        }

        // The next page loads only when productId is known, but the pull-up event is tracked
        // either way.
        binding.refreshLayout.setOnLoadMoreListener {

            // The current page value is requested; it moves on only when handleGoodsList receives
            // the result.
            productId?.let { mViewModel.loadGoodsList(goodsSafetyId, it, page) }

            var paramsJson = "[{\"goods\": [{\"id\": \"$productId\"}]}]"
            AnalyticsTracker.onEventWithJson("pull_up",
                    JsonBuilder().apply {
                        putString("__items", paramsJson)

                        putString("page_name", "商品详情页")

                        putString("page_position", "看了又看列表")
                        //场景ID
                        putString("scene_id", saleSceneId.toString())

                    }
            )

        }

        val background = binding.toolbar.background
        // The toolbar starts transparent; DetailScrollListener raises this alpha as the first item
        // scrolls away.
        background.alpha = 0
        binding.detailRv.addOnScrollListener(DetailScrollListener(binding, this))

        binding.btnTop.setOnSafeClickWithDelay(listener = ScrollToTopAction(binding))

        binding.ivMore.setOnSafeClickWithDelay {
            AnalyticsTracker.onEventWithJson("goods_detail_more",
                    JsonBuilder().apply {
                        putString("__items", "[{\"goods\": [{\"id\": \"$productId\"}]}]")
                    }
            )
            // The popup is anchored below the more icon that was tapped.
            showMoreMenu(it)
        }
        binding.ivShare.setOnSafeClickWithDelay {
            AnalyticsTracker.onEventWithJson("goods_detail_to_share",
                    JsonBuilder().apply {
                        putString("__items", "[{\"goods\": [{\"id\": \"$productId\"}]}]")
                    }
            )
            // Sharing is handed to the view model with this activity as context.
            mViewModel.share(productId, this)
        }
    }

    /**
     * Merges one page of recommended goods into the adapter. Before that, the tracking data is
     * defaulted, tagged with this page's names, and given a fallback scene id. Example with
     * totalPage 3: page 1 replaces the items and moves page to 2. Load-more then appends page 2
     * and moves to 3. Page 3 is appended and, since 3 >= 3, load-more is switched off.
     */
    private fun handleGoodsList(goodsListBean: GoodsListBean) {
        var scGoodsData = goodsListBean.scGoodsData ?: ScGoodsData()
        scGoodsData.pageName = "商品详情页"
        scGoodsData.tabName = "看了又看列表"
        var sceneId = scGoodsData.sceneId
        // A null or empty scene id gets the fallback; a non-empty one from the server is kept.
        if (sceneId.isNullOrEmpty()) {
            scGoodsData.sceneId = "detailrelatedRecommend"
        }
        adapter.goodsData = scGoodsData

        when {
            page == 1 -> {
                // An empty first page clears the list but keeps load-more enabled, and page stays
                // 1, so a pull-up requests page 1 again.
                val datas = if (goodsListBean.goodsList.isNullOrEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(true)
                    ArrayList()
                } else {
                    if (page >= goodsListBean.totalPage) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        page++
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    goodsListBean.goodsList
                }

                adapter.setItems(datas)
            }
            else -> {
                // An empty later page appends nothing, yet the counter still advances below while
                // totalPage allows.
                if (goodsListBean.goodsList.isNullOrEmpty().not()) {
                    adapter.appendItems(goodsListBean.goodsList!!)
                }

                if (page >= goodsListBean.totalPage) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    page++
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            }
        }
    }

    override fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(cn.udesk.R.color.c_f4f4f4)
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            navigationBarColor(R.color.lib_sell_white)
            navigationBarDarkIcon(true)
            // The toolbar is passed as both title bar and status-bar view so it extends under the
            // status bar, which is why its background alpha can fade it in.
            titleBar(binding.toolbar)
            statusBarView(binding.toolbar)
            init()
        }
    }


    /**
     * All subscriptions use this activity as lifecycle owner, so they stop with it.
     */
    override fun initListener() {
        with(mViewModel) {

            goodsDetailLiveData.observe(this@GoodsDetailActivity) {
                handleGoodsDetail(it)
            }
            countdownEvent.observe(this@GoodsDetailActivity, LambdaObserver {
                adapter.channelId = it
                // Only adapter row 1 uses channelId, so only that row is rebound when
                // countdownEvent fires.
                adapter.notifyItemChanged(1)
            })
            brandLiveData.observe(this@GoodsDetailActivity) {
                adapter.setBrandData(it)
            }
            alikeLiveData.observe(this@GoodsDetailActivity) {
                adapter.setAlikeGoods(it)
            }
            cartAddedLiveData.observe(this@GoodsDetailActivity, AddToCartObserver(mViewModel,this@GoodsDetailActivity))

            collectLiveData.observe(this@GoodsDetailActivity) {
                binding.bottomFunctionViewGroup.updateFavState(it)
            }
            goodsListEvent.observe(this@GoodsDetailActivity, LambdaObserver {
                // The load-more spinner is stopped before the page is merged, whether or not the
                // page had items.
                binding.refreshLayout.finishLoadMore()
                handleGoodsList(it)
            })
            shareUrlLiveData.observe(this@GoodsDetailActivity, { msg ->
                if (shareDialog != null && shareDialog?.isShowing==true) {
                    // URL updates reach the poster dialog only while it is showing; otherwise the
                    // poster event below reads the latest value when it opens the dialog.
                    shareDialog?.loadMainPic(msg)
                }
            })

            //购物车数量变化后重新加载详情
            LiveEventBus.get().with("ShopCartNumEvent").observe(this@GoodsDetailActivity, Observer<Any> {
                // Reloads the detail with the view model's scene id, which onCreate copied from
                // the route extra.
                productId?.let { mViewModel.loadGoodsDetail(goodsSafetyId, it, liveId, mViewModel.saleSceneId) }
            })

            LiveEventBus.get().with(GeneratePosterImpl::class.java.simpleName).observe(this@GoodsDetailActivity, Observer<Any> {
                // The dialog is created once, given the current share URL if one has arrived, and
                // shown only when both the detail and its goods are loaded.
                if (shareDialog == null) shareDialog = ShareGoodsPosterDialog(this@GoodsDetailActivity)
                mViewModel.shareUrlLiveData.value?.let { shareDialog?.loadMainPic(it) }
                val detail = mViewModel.goodsDetailLiveData.value
                val goods = detail?.goods
                if (detail != null && goods != null) {
                    shareDialog?.bindGoods(detail.gallerys, goods)?.show()
                }
            })

            LiveEventBus.get().with("loginResult").observe(this@GoodsDetailActivity, Observer<Any> { event ->
                if (event is FlagText && event.flag) {
                    productId?.let { loadGoodsDetail(goodsSafetyId, it, liveId, mViewModel.saleSceneId) }
                }
            })
        }
    }

    override fun loadData() {
        // Resets paging so the next load-more after the first page arrives asks for page 2;
        // onStateRetry also comes here.
        page = 1
        mViewModel.computeTotalCount()
        mViewModel.loadGoodsDetail(goodsSafetyId, productId, liveId, saleSceneId)
        // No page argument is passed for this first request.
        mViewModel.loadGoodsList(goodsSafetyId, productId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title bar is hidden before super.onCreate runs.
        setTitleBarVisible(false)
        super.onCreate(savedInstanceState)
        // Route values are copied into the view model here; the reload handlers later read
        // saleSceneId back from the view model.
        mViewModel.pageSourceId = liveId
        mViewModel.saleSceneId = saleSceneId
        mViewModel.expId = expId
    }

    override fun onBackPressed() {
        // A back press records the same event as the toolbar's back arrow.
        AnalyticsTracker.onEventWithJson("goods_detail_back",
                 JsonBuilder().apply {
                     putString("__items", "[{\"goods\": [{\"id\": \"$productId\"}]}]")
                 }
        )
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        mViewModel.receivePendingCoupon()
    }

    override fun onStateRetry() {
        loadData()
    }
    /**
     * 展示详情数据
     */
    private fun handleGoodsDetail(bean: GoodsDetailBean) {
        // Badges update only once the more menu exists; before that, showMoreMenu seeds the
        // message count when it builds the menu.
        moreMenu?.getGroups()?.let {
            if (it.size > 0) {
                // Menu slot 0, the messages item, gets the unread message total.
                it[0]?.unreadCount = mViewModel.totalCount
            }
            if (it.size > 2) {
                it[3]?.unreadCount = PrefsStore.getXnUnreadCount() + 50
            }
            moreMenu?.refreshAdapter()
        }
        // The red dot on the more icon shows whenever the message total is above zero.
        binding.ivMorePoint.setVisible(mViewModel.totalCount > 0)
        adapter.setGoodsDetail(bean)
        val goods = bean.goods
        val findGoodsId = goods?.goodsId
        if (!findGoodsId.isNullOrEmpty()) {
            // productId is replaced by the id in the loaded detail, so later tracking, load-more
            // and reloads use it.
            productId = findGoodsId
            mViewModel.fetchShareUrl(findGoodsId)
        }
        val rightBottomAdv = bean.advs?.rightBottomAdv
        // The right ad shows only with a non-empty image URL; otherwise it is hidden.
        if (rightBottomAdv?.imgUrl.isNullOrEmpty().not()) {
            binding.rightAdvIv.visibility = View.VISIBLE
            binding.rightAdvIv.loadImageWithScale(rightBottomAdv?.imgUrl!!)
            binding.rightAdvIv.setOnSafeClickWithDelay {
                var advColumnId = rightBottomAdv?.advId
                AnalyticsTracker.onEventWithJson("goods_detail_fixbanner_click",
                 JsonBuilder().apply {
                     putString("advId", advColumnId)

                     putString("__items", "[{\"goods\": [{\"id\": \"$productId\"}]}]")
                 }
                )

                val jumpUrl = rightBottomAdv?.jumpUrl
                // A jump URL containing the addBrokerDialog target opens the in-app dialog; any
                // other URL, including null, is handed to UrlRouter.
                if (jumpUrl != null && jumpUrl.contains("?target=addBrokerDialog")) {
                    AddBrokerDialog.newInstance()
                            .setParams(jumpUrl, productId, rightBottomAdv?.advId)
                            .showDialog(supportFragmentManager)
                } else {
                    UrlRouter.openUrl(this, rightBottomAdv?.jumpUrl)
                }
            }
        } else {
            binding.rightAdvIv.visibility = View.GONE
        }
        val identify = bean.identify
        val leftBottomImgUrl = identify?.leftBottomImgUrl
        // The left image shows only when the identify data has a non-empty image URL; otherwise it
        // is hidden.
        if (leftBottomImgUrl.isNullOrEmpty().not()) {
            binding.leftAdvIv.visibility = View.VISIBLE
            binding.leftAdvIv.loadImageWithScale(leftBottomImgUrl!!)
            binding.leftAdvIv.setOnSafeClickWithDelay {
                val freeIdentifyJumpUrl = identify?.freeIdentifyJumpUrl
                // The freeIdentifyDialog target opens the dialog; any other URL, including null,
                // goes to UrlRouter.
                if (freeIdentifyJumpUrl != null && freeIdentifyJumpUrl.contains("?target=freeIdentifyDialog")) {
                    FreeIdentifyDialog.newInstance().showDialog(supportFragmentManager)
                } else {
                    UrlRouter.openUrl(this, freeIdentifyJumpUrl)
                }
            }
        } else {
            binding.leftAdvIv.visibility = View.GONE
        }
        if (isFromControl) {
            binding.bottomFunctionViewGroup.gone()
            (binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.bottomMargin = 0
                // Layout params are reassigned so the margin change triggers a new layout.
                binding.refreshLayout.layoutParams = it
            }
        } else {
            (binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
                // The margin is set in dp, converted to pixels, to leave room for the bottom action
                // bar.
                it.bottomMargin = 50.dpToPx()
                binding.refreshLayout.layoutParams = it
            }
            // The bottom bar is bound and shown again on each detail update.
            binding.bottomFunctionViewGroup.bindDetail(liveId, mViewModel.saleSceneId, bean)
            binding.bottomFunctionViewGroup.show()
        }
    }




    /**
     * Builds the popup once with two items, messages and home. The message item starts with the
     * current total; later counts arrive through handleGoodsDetail.
     */
    private fun showMoreMenu(ancherView: View) {
        if (moreMenu == null) {
            moreMenu = GroupPopupWindow(this, 120)
            val items = ArrayList<TypeBean>()
            items.add(TypeBean("消息", R.drawable.ic_messages, mViewModel.totalCount))
            items.add(TypeBean("首页", R.drawable.menu_home_icon))
            moreMenu?.setGroups(items)
            moreMenu?.setItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                moreMenu?.dismiss()
                if (position == 0) {
                    // Messages need a login; if checkLogin returns false, nothing opens and no
                    // click is tracked.
                    if (!this@GoodsDetailActivity.checkLogin()) {
                        return@OnItemClickListener
                    }
                    mViewModel.trackSensorButtonClick("消息中心")
                    this@GoodsDetailActivity.openActivity(MsgActivityV331::class.java)

                } else if (position == 1) {
                    mViewModel.trackSensorButtonClick("首页")
                    this@GoodsDetailActivity.openActivity(MainActivity::class.java)
                }
            })
        }
        moreMenu?.showAsDropDown(ancherView)
    }
}
