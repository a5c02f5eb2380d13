/*
 * Shows a seller's home page with a profile header, stat counters, a coupon strip, a carousel of
 * recommended goods and a paged goods list with sort controls, split across three fragments in a
 * pager. init builds the fragments and calls requestMerchantZone, which posts to
 * "merchantZone/byUser" through ApiClient and passes this activity as the ShareParamCallback.
 * onParamsReady parses a successful response into entity and sets dataLoaded or pendingMessage.
 * onToggle then reads those two fields, renders into the fragment for currentType and clears them,
 * so it relies on running after onParamsReady for the same response. Per-type paging state lives
 * in maps keyed by the TYPE_* constants, and every sort change restarts the current type from page
 * 1.
 */
package com.MIRIVO.sph.business.seller.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.udesk.R
import com.MIRIVO.sph.adapter.FragmentListAdapter
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.order.shop.ShopCouponAct
import com.MIRIVO.sph.business.order.widget.dialog.PayConfirmDialog
import com.MIRIVO.sph.business.seller.main.bean.SellerGoodsVPEntity
import com.MIRIVO.sph.business.seller.main.bean.SellerMainEntity
import com.MIRIVO.sph.business.user.login.LoginManager
import com.MIRIVO.sph.ui.AccusationSellerAct
import com.MIRIVO.sph.ui.BaseActivity
import com.MIRIVO.sph.ui.UserGoodsSearchAct
import com.MIRIVO.sph.widget.CanScrollViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.widget.state.StateLayout
import com.elravia.base.util.AppUtils
import com.mitevia.xsview.viewpager.GeneralViewPager
import com.garrolia.basekit.ads.TypeBean
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.callback.ShareParamCallback
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.AppUtils as BasekitAppUtils
import com.garrolia.basekit.utils.image.ImageLoader
import com.garrolia.basekit.widget.CircleImageView
import com.garrolia.basekit.widget.GroupPopupWindow
import com.mitevia.xsview.adapter.ItemBinder
import com.mitevia.xsview.adapter.LoopPagerAdapter
import com.mitevia.xsview.popup.DarkPopupWindow
import com.elravia.base.ext.setStrikethroughSpan
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/startApp/sellerMainPage")
@PageTitle("卖家主页")
class SellerMainActivity : BaseActivity(), View.OnClickListener, ShareParamCallback {

    companion object {
        /**
         * Intent extra keys read back in init; KEY_SELLER_ID is also reused for the report
         * screen's extra.
         */
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_USER_SAFETY_ID = "key_user_safety_id"

        /**
         * Goods list types: they key goodsCache, pageIndexMap, hasMoreMap and countMap, and map to
         * pager positions 0, 1 and 2 in onToggle and getFragmentByType.
         */
        private const val TYPE_ALL = 1
        private const val TYPE_HOT = 2
        private const val TYPE_NEW = 3

        /**
         * Request flags that come back unchanged in onParamsReady and onToggle, so a response can
         * tell a first-page load from an appended page.
         */
        private const val FLAG_UPDATE_DATA = 291
        private const val FLAG_LOAD_MORE_DATA = 292

        /** 含卖家id 和用户安全id **/
        @JvmStatic
        @JvmOverloads
        fun launch(activity: Activity, sellerId: String?, userSafetyId: String? = "0") {
            activity.openActivity(SellerMainActivity::class.java) {
                putExtra(KEY_SELLER_ID, sellerId)
                putExtra(KEY_USER_SAFETY_ID, userSafetyId)
            }
        }

        /** 仅有卖家id**/
        @JvmStatic
        fun launchFromContext(context: Context, sellerId: String?) {
            // No safety id is put, so init falls back to "0" for it.
            context.openActivity(SellerMainActivity::class.java) {
                putExtra(KEY_SELLER_ID, sellerId)
            }
        }

        /** 仅有用户安全id **/
        @JvmStatic
        fun launchFromApp(userSafetyId: String?) {
            // Opens the page from the application context held by AppUtils; no seller id is put,
            // so sellerId stays "0" unless the router injects it, and the server's reply later
            // supplies the real id.
            AppUtils.instance.getContext().openActivity(SellerMainActivity::class.java) {
                putExtra(KEY_USER_SAFETY_ID, userSafetyId)
            }
        }
    }

    /**
     * Sent as the userSafetyId request parameter and passed on to the search screen; "0" when the
     * intent carries none.
     */
    private var userSafetyId = "0"

    /**
     * May be injected by the router before init runs; init only reads the intent extra when this
     * is still null or "0", and onParamsReady overwrites it with the seller userId from each
     * response.
     */
    @JvmField
    @Autowired(name = "sellerId")
    var sellerId: String? = "0"

    /**
     * Created on the first request and reused for every later one.
     */
    private var netRequest: ApiClient? = null

    /**
     * Sent as rankSort: 100 is the default order, 1 is by sales, and price toggles between 2 (up
     * icon) and 3 (down icon).
     */
    private var sortMode = 100

    /**
     * Pager position last set by moveIndicator; onActivityResult forwards results to the fragment
     * at this index.
     */
    private var currentPos = 0
    /**
     * Holds the three goods fragments in pager order; the adapter reads this list.
     */
    private var fragments: MutableList<SellerGoodsFragment>? = null

    private var allFragment: SellerGoodsFragment? = null
    private var rankFragment: SellerGoodsFragment? = null
    private var newFragment: SellerGoodsFragment? = null

    /**
     * Last parsed response; replaced by every successful update or load-more, so onToggle and the
     * bind methods always read the newest page.
     */
    private var entity: SellerMainEntity? = null
    /**
     * Accumulated goods per type: an update replaces the entry, and a load-more appends into the
     * stored list in place.
     */
    private var goodsCache: HashMap<Int, MutableList<GoodsSimpleBean>?>? = null
    /**
     * Next page number to request for each type, written by reloadCurrentType (1) and by onToggle
     * (server pageIndex + 1).
     */
    private var pageIndexMap: HashMap<Int, Int>? = null
    /**
     * Whether the last response for a type reported further pages.
     */
    private var hasMoreMap: HashMap<Int, Boolean>? = null
    /**
     * Indicator slot per type, read by moveIndicator; bindSellerInfo sets all three entries to 0.
     */
    private var countMap: HashMap<Int, Int>? = null

    /**
     * Set only on the first TYPE_ALL update, so the header, coupons and carousel are bound once
     * and later refreshes leave them as they are.
     */
    private var seller: SellerMainEntity.SellerBean? = null

    /**
     * Hand-off between onParamsReady and onToggle: true with entity filled on success, false with
     * pendingMessage set on failure; onToggle resets both at its end.
     */
    private var dataLoaded = false
    private var pendingMessage: String? = null

    /**
     * Built on the first tap of the more button and reused afterwards.
     */
    private var moreMenu: GroupPopupWindow? = null

    /**
     * Binds every view field and attaches the refresh listener; init dereferences these fields
     * with !!, so this has to have run before it.
     */
    override fun findView() {
        // Wraps the first child of the content frame, which is the root inflated from
        // activity_seller_main, so the layout must already be set when this runs.
        stateLayout = StateLayout(this).wrap(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        headImage = findViewById<View>(R.id.iv_activity_seller_main_head) as CircleImageView
        nickNameText = findViewById<View>(R.id.tv_activity_seller_main_nickname) as TextView
        merchantBadge = findViewById<View>(R.id.iv_activity_seller_main_merchant) as ImageView
        fansCountText = findViewById<View>(R.id.tv_activity_seller_main_count) as TextView
        fansTargetText = findViewById<View>(R.id.tv_activity_seller_main_target) as TextView
        infoIcon = findViewById<View>(R.id.iv_activity_seller_main_info) as ImageView
        orderCountText = findViewById<View>(R.id.tv_activity_seller_main_order_count) as TextView
        orderTargetText = findViewById<View>(R.id.tv_activity_seller_main_order_target) as TextView
        targetInfoIcon = findViewById<View>(R.id.iv_activity_seller_main_order_info) as ImageView
        qualityBadge = findViewById<View>(R.id.iv_activity_seller_main_quality) as ImageView

        moreButton = findViewById<View>(R.id.ib_more) as ImageButton
        backButton = findViewById<View>(R.id.ib_back) as ImageButton

        contentPager = findViewById<View>(R.id.vp_activity_seller_main) as CanScrollViewPager
        refreshLayout = findViewById<View>(R.id.refresh_layout) as SmartRefreshLayout
        // Refresh is enabled before the refresh and load-more listener is attached.
        refreshLayout!!.setEnableRefresh(true)
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more is only enabled by onToggle after it has stored the next page, so
                // after page 1 of 3 this sends "2" for the current type.
                requestMerchantZone(false, pageIndexMap!![currentType].toString(), FLAG_LOAD_MORE_DATA)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts the current type at page 1 without the loading overlay.
                reloadCurrentType()
            }
        })
        // The sort controls are looked up inside the sort bar rather than the whole window.
        sortBar = findViewById<View>(R.id.ll_activity_seller_main_bar) as LinearLayout
        defaultSortRadio = sortBar!!.findViewById<View>(R.id.rd_activity_user_goods_default) as RadioButton
        salesSortRadio = sortBar!!.findViewById<View>(R.id.rd_activity_user_goods_sell) as RadioButton
        priceSortRow = sortBar!!.findViewById<View>(R.id.tr_activity_user_goods_price) as TableRow
        priceSortIcon =
            sortBar!!.findViewById<View>(R.id.iv_activity_user_goods_price_sort) as ImageView
        priceSortText =
            sortBar!!.findViewById<View>(R.id.tv_activity_user_goods_price_sort) as TextView
        sortGroup = sortBar!!.findViewById<View>(R.id.rg_activity_user_goods_sort) as RadioGroup
        // The search button gets its listener here; the other clickable views get theirs in init.
        findViewById<View>(R.id.ib_activity_user_goods_search).setOnClickListener(this)

        emptyLayout = findViewById<View>(R.id.rlt_empty_view) as RelativeLayout
        emptyText = findViewById<View>(R.id.tv_empty_text) as TextView
        emptyIcon = findViewById<View>(R.id.iv_empty_icon) as ImageView
    }


    override fun init() {
        // A router-injected id wins; the intent extra is only used when none was injected.
        if (sellerId == null || sellerId == "0") {
            sellerId = (intent.getStringExtra(KEY_SELLER_ID) ?: "0")
        }
        userSafetyId = (intent.getStringExtra(KEY_USER_SAFETY_ID) ?: "0")

        moreButton!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        defaultSortRadio!!.setOnClickListener(this)
        salesSortRadio!!.setOnClickListener(this)
        priceSortRow!!.setOnClickListener(this)
        contentPager!!.setNeedReMeasure(false)
        // The maps and fragment list are created before the first request because onToggle and the
        // load-more listener use them with !!.
        goodsCache = HashMap()
        fragments = ArrayList()
        pageIndexMap = HashMap()
        hasMoreMap = HashMap()
        countMap = HashMap()

        // Added in the order all, hot, new so that list positions 0, 1 and 2 match the
        // setCurrentItem calls in onToggle.
        allFragment = SellerGoodsFragment()
        rankFragment = SellerGoodsFragment()
        newFragment = SellerGoodsFragment()
        fragments?.add(allFragment!!)
        fragments?.add(rankFragment!!)
        fragments?.add(newFragment!!)
        val adapter = FragmentListAdapter(supportFragmentManager, fragments)
        contentPager!!.adapter = adapter
        // The first load shows the loading overlay and asks for page "1" as a full update.
        requestMerchantZone(true, "1", FLAG_UPDATE_DATA)
    }

    /**
     * Key and value arrays are paired by position: sellerId, userSafetyId, the page as a string
     * and sortMode as rankSort. The reply arrives through onParamsReady and then onToggle with the
     * same flag.
     */
    private fun requestMerchantZone(isNeedLoading: Boolean, pageIndex: String, flag: Int) {
        if (isNeedLoading) {
            stateLayout?.showLoading(cancelable = true)
        }
        // Created only if no client exists yet, so every request goes through one instance.
        if (netRequest == null) {
            netRequest = ApiClient()
        }
        val keys = netRequest?.asArray("sellerId", "userSafetyId", "pageIndex", "rankSort")
        val values = netRequest?.asArray(sellerId, userSafetyId, pageIndex, sortMode.toString())
        netRequest?.request(
            true,
            "merchantZone/byUser",
            keys,
            values,
            this,
            false,
            false,
            flag,
            null
        )
    }

    /**
     * Clears the fragment's no-more footer, rewinds the type to page 1 and requests it as an
     * update without the overlay; callers that want the overlay show it first, as
     * resetSortAndReload does.
     */
    fun reloadCurrentType() {
        getFragmentByType(currentType)?.applyNoMoreData(false)
        pageIndexMap!![currentType] = 1
        requestMerchantZone(false, pageIndexMap!![currentType].toString(), FLAG_UPDATE_DATA)
    }

    /**
     * Runs for both success and failure. On success it updates paging state, stores or appends the
     * goods for currentType, renders the matching fragment and recomputes its no-more footer; on
     * failure it shows pendingMessage in the empty view or as a toast.
     */
    override fun onToggle(isNeedSaveCache: Boolean, flag: Int) {
        // The loading overlay is removed whatever the outcome.
        stateLayout?.showContent()
        // Stops the refresh or load-more animation that matches the request's flag.
        if (flag == FLAG_UPDATE_DATA) {
            refreshLayout?.finishRefresh()
        } else if (flag == FLAG_LOAD_MORE_DATA) {
            refreshLayout?.finishLoadMore()
        }
        if (dataLoaded) {
            emptyLayout?.visibility = View.GONE
            if (pageIndexMap != null && entity != null && hasMoreMap != null) {
                // The next page is the server's page plus one, e.g. pageIndex 2 of totalPage 5
                // stores 3 and keeps load-more on, while pageIndex 5 of 5 turns load-more off and
                // shows the no-more footer.
                pageIndexMap!![currentType] = entity!!.pageIndex + 1
                val totalPage = entity!!.totalPage
                if (totalPage > entity!!.pageIndex) {
                    hasMoreMap!![currentType] = true
                    refreshLayout?.setEnableLoadMore(true)
                    getFragmentByType(currentType)?.applyNoMoreData(false)
                } else {
                    hasMoreMap!![currentType] = false
                    refreshLayout?.setEnableLoadMore(false)
                    getFragmentByType(currentType)?.applyNoMoreData()
                }
            }
            // The sort bar is hidden only when columnCount is 0 and the result list is present but
            // empty; a null result keeps it visible.
            if (columnCount == 0 && entity?.result != null && entity?.result!!.isEmpty()) {
                sortBar?.visibility = View.GONE
            } else {
                sortBar?.visibility = View.VISIBLE
            }
            // An update replaces the cached list and renders it with true, while a load-more
            // appends and renders without that argument.
            when (flag) {
                FLAG_UPDATE_DATA -> {
                    when (currentType) {
                        TYPE_ALL -> {
                            if (goodsCache != null) {
                                goodsCache!![currentType] = entity?.result
                                allFragment?.renderGoods(
                                    goodsCache!![currentType],
                                    true
                                )
                            }
                            // Jumps to the matching page without animation so the visible fragment
                            // matches the type that was loaded.
                            contentPager?.setCurrentItem(0, false)
                            // The header is bound only on the first TYPE_ALL update.
                            if (seller == null) {
                                seller = entity?.seller
                                bindSellerInfo()
                                // When labelValue is 2, every other cached list is dropped. The
                                // one just stored is kept, so the next load-more appends to it.
                                if (entity?.labelValue == 2) {
                                    goodsCache?.clear()
                                    goodsCache?.set(currentType, entity?.result)
                                }
                            }
                            // moveIndicator returns at once while columnCount is 0.
                            moveIndicator(0)
                        }
                        TYPE_HOT -> {
                            contentPager?.setCurrentItem(1, false)
                            if (goodsCache != null) {
                                goodsCache!![currentType] = entity?.result
                                rankFragment?.renderGoods(
                                    goodsCache!![currentType],
                                    true
                                )
                                moveIndicator(1)
                            }
                        }
                        TYPE_NEW -> {
                            contentPager?.setCurrentItem(2, false)
                            if (goodsCache != null) {
                                goodsCache!![currentType] = entity?.result
                                newFragment?.renderGoods(
                                    goodsCache!![currentType],
                                    true
                                )
                                moveIndicator(2)
                            }
                        }
                    }
                }
                // Each branch appends the new page to the cached list in place, so the fragment
                // receives the whole list, e.g. 20 cached plus 20 new renders 40.
                FLAG_LOAD_MORE_DATA -> when (currentType) {
                    TYPE_ALL -> {
                        if (goodsCache != null) {
                            if (goodsCache!!.containsKey(currentType) && goodsCache!![currentType] != null && entity?.result != null) {
                                goodsCache!![currentType]?.addAll(entity!!.result)
                            } else {
                                goodsCache!![currentType] = entity?.result
                                allFragment?.applyNoMoreData()
                            }
                            allFragment?.renderGoods(goodsCache!![currentType])
                        }
                    }
                    TYPE_HOT -> {
                        if (goodsCache != null) {
                            if (goodsCache!!.containsKey(currentType) && goodsCache!![currentType] != null && entity?.result != null) {
                                goodsCache!![currentType]?.addAll(entity!!.result)
                            } else {
                                goodsCache!![currentType] = entity?.result
                            }
                            rankFragment?.renderGoods(goodsCache!![currentType])
                        }
                    }
                    TYPE_NEW -> {
                        if (goodsCache != null) {
                            if (goodsCache!!.containsKey(currentType) && goodsCache!![currentType] != null && entity?.result != null) {
                                goodsCache!![currentType]?.addAll(entity!!.result)
                            } else {
                                goodsCache!![currentType] = entity?.result
                            }
                            newFragment?.renderGoods(goodsCache!![currentType])
                        }
                    }
                }
            }

            //处理加载更多对话框是否显示
            val fragment: SellerGoodsFragment? = getFragmentByType(currentType)
            if (fragment != null) {
                // Recomputes the footer from the response and overrides what the branches above
                // set, e.g. totalPage 3 and pageIndex 3 gives true.
                fragment.applyNoMoreData(entity!!.totalPage <= entity!!.pageIndex)
            }
        } else {
            // The empty view is hidden on every success, so it is still visible here only if no
            // load has succeeded yet; the message goes there and a tap on it retries page 1
            // through onClick, otherwise the message is shown as a toast.
            if (emptyLayout != null && emptyLayout!!.visibility == View.VISIBLE) {
                emptyIcon?.visibility = View.VISIBLE
                emptyText?.visibility = View.VISIBLE
                emptyText?.text = pendingMessage
                emptyLayout?.setOnClickListener(this)
            } else {
                ToastUtils.showToast(pendingMessage, this)
            }
        }
        // Reset so that an onToggle that is not preceded by a fresh onParamsReady falls into the
        // failure branch with no message.
        dataLoaded = false
        pendingMessage = null
    }

    /**
     * A code of 0 counts as success; anything else keeps the server message for onToggle.
     */
    override fun onParamsReady(baseBean: BaseParamBean, flag: Int) {
        if (baseBean.code == 0) {
            dataLoaded = true
            if (flag == FLAG_UPDATE_DATA || flag == FLAG_LOAD_MORE_DATA) {
                // Only the two list flags are parsed; for any other flag entity keeps its previous
                // value.
                entity = ApiClient.fromJson(baseBean.data, SellerMainEntity::class.java)
                // The seller userId from the server replaces sellerId, so an id-less launch such
                // as launchFromApp ends up with the real id for later requests, the report screen,
                // search and coupons.
                if (entity != null && entity?.seller != null && entity?.seller?.userId != null && entity?.seller?.userId!!
                        .isNotEmpty()
                ) {
                    sellerId = entity?.seller?.userId
                }
                // On the viewer's own page the more button, which holds the report entry, is
                // hidden.
                if (!TextUtils.isEmpty(sellerId) && TextUtils.equals(PrefsStore.getUserId(), sellerId)) {
                    moreButton?.visibility = View.GONE
                } else {
                    moreButton?.visibility = View.VISIBLE
                }
            }
        } else {
            dataLoaded = false
            pendingMessage = baseBean.msg
        }
    }

    /**
     * Fills the header from seller and entity, then builds the carousel, resets the indicator
     * counts and shows coupons only when the page belongs to someone else.
     */
    private fun bindSellerInfo() {
        headImage?.loadCircleImage(seller?.headImg ?: "")
        nickNameText?.text = seller?.nickName
        // The badge is always shown; only its width and image depend on the merchant flag (68dp
        // with the merchant icon, 80dp with the VIP icon).
        merchantBadge?.visibility = View.VISIBLE
        if (seller != null && seller?.isMerchant == 1) {
            if (merchantBadge != null && merchantBadge!!.layoutParams != null) {
                merchantBadge!!.layoutParams.width = 68.dpToPx()
            }
            merchantBadge?.setImageResource(R.drawable.ic_user_merchant)
        } else {
            if (merchantBadge != null && merchantBadge!!.layoutParams != null) {
                merchantBadge!!.layoutParams.width = 80.dpToPx()
            }
            merchantBadge?.setImageResource(R.drawable.ic_user_vip)
        }
        // The quality badge appears only when qualitySeller is 3.
        qualityBadge?.visibility = if (seller != null && seller?.qualitySeller == 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (entity != null && entity!!.sellerInfo != null) {
            // Entry 0 of sellerInfo is used for the fan counters and entry 1 for the order
            // counters; a missing count shows "0".
            val fansInfo = entity!!.sellerInfo[0]
            if (fansInfo != null) {
                fansCountText?.text = fansInfo.count ?: "0"
                fansTargetText?.text = fansInfo.target ?: ""
                infoIcon?.visibility =
                    if (TextUtils.isEmpty(fansInfo.desc)) View.GONE else View.VISIBLE
                // The tip shows the entry's desc; the icon is hidden when desc is empty.
                infoIcon?.setOnClickListener { v ->
                    showTipWindow(
                        v, fansInfo.desc
                    )
                }
            }
        }
        if (entity != null && entity!!.sellerInfo != null) {
            val orderInfo = entity!!.sellerInfo[1]
            if (orderInfo != null) {
                orderCountText?.text = orderInfo.count ?: "0"
                orderTargetText?.text = orderInfo.target ?: ""
                targetInfoIcon?.visibility =
                    if (TextUtils.isEmpty(orderInfo.desc)) View.GONE else View.VISIBLE
                // Align 1 places the order tip to the right instead of the left, see
                // showTipWindow.
                targetInfoIcon?.setOnClickListener { v ->
                    showTipWindow(
                        v, orderInfo.desc, 1
                    )
                }
            }
        }
        bindHotGoods()
        // Resets the indicator state so moveIndicator starts from slot 0 for every type.
        columnCount = 0
        countMap?.let {
            it[TYPE_ALL] = 0
            it[TYPE_HOT] = 0
            it[TYPE_NEW] = 0
        }
        // The coupon strip is shown only when the viewer is not the seller; on the own page it is
        // hidden.
        if (!BasekitAppUtils.isEqual(sellerId, PrefsStore.getUserId())) {
            bindCouponList()
        } else {
            val recyclerView =
                findViewById<View>(R.id.rv_activity_seller_main_coupon) as RecyclerView
            recyclerView.visibility = View.GONE
        }
        findViewById<View>(R.id.fl_seller_chat_container)
    }

    /**
     * Shows the bonus coupons in a horizontal list, or hides the list when there are none; tapping
     * any coupon opens the shop coupon screen whatever its position.
     */
    private fun bindCouponList() {
        if (entity != null && entity!!.coupons != null && entity!!.coupons.bonus != null && !entity!!.coupons.bonus.isEmpty()) {
            val recyclerView =
                findViewById<View>(R.id.rv_activity_seller_main_coupon) as RecyclerView
            recyclerView.visibility = View.VISIBLE
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = manager
            // The adapter gets its own mutable copy of the bonus list.
            val adapter = SellerCouponAdapter(entity!!.coupons.bonus.toMutableList())
            adapter.withListener { _, _ -> openShopCoupon() }
            recyclerView.adapter = adapter
        } else {
            val recyclerView =
                findViewById<View>(R.id.rv_activity_seller_main_coupon) as RecyclerView
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Shows the recommend section when hot goods exist and fills its pager only when there are
     * more than five.
     */
    private fun bindHotGoods() {
        if (entity != null && entity!!.hotGoodsList != null && !entity!!.hotGoodsList.isEmpty()) {
            val relativeLayout =
                findViewById<View>(R.id.rl_activity_seller_main_recommend) as RelativeLayout
            relativeLayout.visibility = View.VISIBLE
            if (entity != null && entity!!.hotGoodsList != null && !entity!!.hotGoodsList.isEmpty() && entity!!.hotGoodsList.size > 5) {
                val textView =
                    findViewById<View>(R.id.tv_activity_seller_main_recommend) as TextView
                // The section title comes from the response's areaName.
                textView.text = entity!!.areaName
                //每页三个商品，最多两页
                val entities = ArrayList<SellerGoodsVPEntity>()
                // Groups goods three per page and breaks once i reaches 3, so at most two pages
                // are built, e.g. 6 goods give pages [0,1,2] and [3,4,5].
                for (i in 0 until entity!!.hotGoodsList.size step 3) {
                    val vp1 = entity!!.hotGoodsList[i]
                    val vp2 = entity!!.hotGoodsList[i + 1]
                    val vp3 = entity!!.hotGoodsList[i + 2]
                    entities.add(
                        SellerGoodsVPEntity(vp1, vp2, vp3)
                    )
                    if (i >= 3) {
                        break
                    }
                }
                val vp: GeneralViewPager = findViewById(R.id.gvp_activity_seller_main_recommend)
                // Pages are bound by GoodsVpBinder, which fills the three slots of each page.
                val adapter = LoopPagerAdapter(entities, GoodsVpBinder(), true)
                vp.setAdapter(adapter)
            }
        } else {
            val relativeLayout =
                findViewById<View>(R.id.rl_activity_seller_main_recommend) as RelativeLayout
            relativeLayout.visibility = View.GONE
        }
    }

    override fun setContentView() {
        setContentView(R.layout.activity_seller_main)
    }

    /**
     * Dispatches every click registered in findView, init and onToggle by view id.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.ib_more) {
            showWindow(v)
        } else if (viewId == R.id.ib_back) {
            back()
        } else if (viewId == R.id.rlt_empty_view) {
            // Retry from the empty view restarts at page 1 with the loading overlay.
            requestMerchantZone(true, "1", FLAG_UPDATE_DATA)
        } else if (viewId == R.id.rd_activity_user_goods_default) {
            // Only a change of mode reloads; tapping the already active default sort does nothing.
            if (sortMode != 100) {
                sortMode = 100
                priceSortText!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_474747
                    )
                )
                priceSortIcon!!.setImageResource(R.drawable.icon_sort_default)
                defaultSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                salesSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                priceSortText?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                defaultSortRadio?.isChecked = true
                resetSortAndReload()
            }
        } else if (viewId == R.id.rd_activity_user_goods_sell) {
            // Same as the default branch, but bolds the sales radio and switches to mode 1.
            if (sortMode != 1) {
                sortMode = 1
                defaultSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                salesSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                priceSortText?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                priceSortText!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_474747
                    )
                )
                priceSortIcon!!.setImageResource(R.drawable.icon_sort_default)
                salesSortRadio!!.isChecked = true
                resetSortAndReload()
            }
        } else if (viewId == R.id.tr_activity_user_goods_price) {
            // Clears the radio group so neither radio shows as checked while price sorting is
            // active.
            sortGroup!!.clearCheck()
            priceSortText!!.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.b
                )
            )
            defaultSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            salesSortRadio?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            priceSortText?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            // Each tap flips between 2 and 3, and a first tap from mode 100 or 1 gives 2 with the
            // up icon; unlike the radios it reloads on every tap.
            if (sortMode == 2) {
                sortMode = 3
                priceSortIcon!!.setImageResource(R.drawable.icon_sort_down)
            } else {
                sortMode = 2
                priceSortIcon!!.setImageResource(R.drawable.icon_sort_up)
            }
            resetSortAndReload()
        } else if (viewId == R.id.ib_activity_user_goods_search) {
            // The search screen gets the seller id under "userId" plus the safety id, and opens
            // without a transition animation.
            val intent = Intent(this, UserGoodsSearchAct::class.java)
            intent.putExtra("userId", sellerId) //卖家id
            intent.putExtra(KEY_USER_SAFETY_ID, userSafetyId) //卖家安全id
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Shows the loading overlay before reloading, since reloadCurrentType itself does not.
     */
    private fun resetSortAndReload() {
        stateLayout?.showLoading(cancelable = true)
        reloadCurrentType()
    }

    /**
     * Drops the popup references before the activity is destroyed.
     */
    override fun onDestroy() {
        orderPopup = null
        if (moreMenu != null) {
            moreMenu = null
        }
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // currentPos changes only when moveIndicator gets past its columnCount check, so otherwise
        // it stays 0 and results go to the first fragment.
        fragments?.get(currentPos)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Maps a TYPE_* value to its fragment and returns null for any other value.
     */
    private fun getFragmentByType(type: Int): SellerGoodsFragment? {
        var fragment: SellerGoodsFragment? = null
        when (type) {
            TYPE_ALL -> {
                fragment = allFragment
            }
            TYPE_HOT -> {
                fragment = rankFragment
            }
            TYPE_NEW -> {
                fragment = newFragment
            }
        }
        return fragment
    }

    /**
     * 弹出窗口
     */
    private fun showWindow(anchor: View) {
        // The menu has one entry, report, at position 0.
        if (moreMenu == null) {
            moreMenu = GroupPopupWindow(this, 120)
            val menus = ArrayList<TypeBean>()
            menus.add(TypeBean("举报", R.drawable.ic_user_page_accusation))
            moreMenu!!.setGroups(menus)
            moreMenu!!.setItemClickListener { _, _, position, _ ->
                if (position == 0) {
                    //判断账号未登录
                    if (isLogin()) {
                        val intent = Intent(this, AccusationSellerAct::class.java)
                        intent.putExtra(KEY_SELLER_ID, sellerId)
                        startActivity(intent)
                        overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
                    } else {
                        LoginManager.login(this)
                    }
                }
                // The menu is dismissed after any item tap, including the login branch.
                moreMenu!!.dismiss()
            }
        }
        moreMenu!!.showAsDropDown(anchor)
    }

    /**
     * 跳转到优惠卷列表
     */
    private fun openShopCoupon() {
        // Coupons need a logged-in user; otherwise the login flow opens and nothing else happens.
        if (!isLogin()) {
            LoginManager.login(this)
            return
        }
        val intent = Intent(this, ShopCouponAct::class.java)
        intent.putExtra("userId", sellerId)
        startActivity(intent)
    }

    /**
     * 显示文本提示
     */
    private fun showTipWindow(targetView: View, content: String, align: Int = -1) {
        // Below API 24 the tip drops under the anchor. From 24 on it fills the height from the
        // anchor's bottom edge to the bottom of the screen and is shown at bottom gravity, shifted
        // by a quarter of the screen width: with a width of 1080 that is 270, giving -270, or 243
        // when align is 1.
        val window = DarkPopupWindow(this, content)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            window.showAsDropDown(targetView)
        } else {
            val visibleRect = Rect()
            targetView.getGlobalVisibleRect(visibleRect)
            val windowWidth = targetView.resources.displayMetrics.widthPixels / 4
            var xOffset = windowWidth * -1.0f
            if (align == 1) {
                xOffset = windowWidth * 0.9f
            }
            window.height = targetView.resources.displayMetrics.heightPixels - visibleRect.bottom
            window.showAtLocation(
                targetView,
                Gravity.BOTTOM,
                xOffset.toInt(),
                0
            )
        }
    }

    /**
     * Computes the indicator geometry once, then builds a slide from the old slot to the slot
     * stored in countMap for currentType. For example, a width of 1080, 60dp converting to 180px
     * and columnCount 3 give a column of 300; a bitmap 60 wide then gives a margin of 120 and a
     * step of 300.
     */
    private fun moveIndicator(position: Int) {
        if (columnCount == 0) {
            return
        }
        // indicatorBgWidth of 0 means the geometry has not been computed yet.
        if (indicatorBgWidth == 0) {
            val indicatorBg = BitmapFactory.decodeResource(resources, R.drawable.work_bottom)
            indicatorBgWidth = indicatorBg.width
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val pic1W = (dm.widthPixels - BasekitAppUtils.dpToPxWithContext(this, 60f)) / columnCount
            indicatorMargin = (pic1W - indicatorBgWidth) / 2
            indicatorStep = indicatorBgWidth + indicatorMargin * 2
        }
        // The start offset uses the previous typeCount, read before it is replaced by the count
        // for currentType.
        val curPos = indicatorStep * typeCount.toFloat()
        currentPos = position
        // Throws if countMap has no entry for currentType; bindSellerInfo fills all three types.
        typeCount = countMap!![currentType]!!
        val animation = TranslateAnimation(
            curPos,
            (indicatorStep * typeCount).toFloat(),
            0f,
            0f
        )
        // fillAfter keeps the end position, and the slide lasts 200 ms.
        animation.fillAfter = true
        animation.duration = 200
    }

    /**
     * Indicator geometry in pixels, cached after the first moveIndicator call that gets past the
     * columnCount check.
     */
    private var indicatorMargin = 0
    private var typeCount = 0
    private var indicatorBgWidth = 0
    private var indicatorStep = 0
    /**
     * Chooses the fragment, pager page and map entries used by onToggle, the load-more listener
     * and reloadCurrentType.
     */
    private var currentType = TYPE_ALL

    /**
     * While this is 0, moveIndicator returns early and an empty result hides the sort bar.
     */
    private var columnCount = 0
    /**
     * Cleared in onDestroy.
     */
    private var orderPopup: PayConfirmDialog? = null

    // UI控件：更多按钮+返回按钮
    private var moreButton: ImageButton? = null
    private var backButton: ImageButton? = null
    private var headImage: CircleImageView? = null
    private var nickNameText: TextView? = null
    private var merchantBadge: ImageView? = null

    private var fansCountText: TextView? = null
    private var fansTargetText: TextView? = null
    private var infoIcon: ImageView? = null
    private var orderCountText: TextView? = null
    private var orderTargetText: TextView? = null
    private var targetInfoIcon: ImageView? = null
    private var qualityBadge: ImageView? = null

    private var sortBar: LinearLayout? = null

    private var defaultSortRadio: RadioButton? = null
    private var salesSortRadio: RadioButton? = null
    private var priceSortRow: TableRow? = null
    private var priceSortIcon: ImageView? = null
    private var priceSortText: TextView? = null
    private var sortGroup: RadioGroup? = null
    private var contentPager: CanScrollViewPager? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyLayout: RelativeLayout? = null
    private var emptyText: TextView? = null
    private var emptyIcon: ImageView? = null

    /**
     * Created in findView around the content root and used for the loading overlay and for showing
     * content.
     */
    private var stateLayout: StateLayout? = null

    /**
     * holder类创建
     */
    inner class GoodsVpBinder : ItemBinder<SellerGoodsVPEntity> {

        @SuppressLint("SetTextI18n")
        override fun bindView(itemView: View, position: Int, data: SellerGoodsVPEntity?) {
            // A null page leaves the item view as it is.
            if (data == null) {
                return
            }
            val brandName1 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_brand1) as TextView
            brandName1.text = data.vp1.brandName
            val shopPrice1 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_price1) as TextView
            shopPrice1.text = "\u00A5" + data.vp1.salePrice
            val marketPrice1 = itemView.findViewById<TextView>(R.id.tv_layout_recommend_item_marketprice1)
            val text1 = "\u00A5" + data.vp1.purchasePrice
            // Strikethrough starts at index 1 so the ¥ sign stays plain, e.g. "¥199" strikes only
            // "199".
            marketPrice1.setStrikethroughSpan(text1, 1, text1.length)
            val picUrl1 = data.vp1.goodsThumb
            val iv1 = itemView.findViewById<ImageView>(R.id.iv_layout_recommend_item_pic1)
            // A tap commits a "GoodsExposure" event for that goods item, then opens its detail;
            // this slot uses a plain click listener while the other two use
            // setOnSafeClickWithDelay.
            iv1.setOnClickListener {
                GoodsTracker.commit(GoodsTracker.buildGoodsEvent("GoodsExposure", data.vp1))
                trackGoodsClick(data.vp1.goodsId.toString(), data.vp1.goodsSafetyId.toString())
            }
            ImageLoader.loadImage(picUrl1, iv1)

            val brandName2 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_brand2) as TextView
            brandName2.text = data.vp2.brandName
            val shopPrice2 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_price2) as TextView
            shopPrice2.text = "\u00A5" + data.vp2.salePrice
            val marketPrice2 = itemView.findViewById<TextView>(R.id.tv_layout_recommend_item_marketprice2)
            val text2 = "\u00A5" + data.vp2.purchasePrice
            marketPrice2.setStrikethroughSpan(text2, 1, text2.length)
            val picUrl2 = data.vp2.goodsThumb
            val iv2 = itemView.findViewById<ImageView>(R.id.iv_layout_recommend_item_pic2)
            iv2.setOnSafeClickWithDelay {
                GoodsTracker.commit(GoodsTracker.buildGoodsEvent("GoodsExposure", data.vp2))
                trackGoodsClick(data.vp2.goodsId.toString(), data.vp2.goodsSafetyId.toString())
            }
            ImageLoader.loadImage(picUrl2, iv2)

            val brandName3 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_brand3) as TextView
            brandName3.text = data.vp3.brandName
            val shopPrice3 = itemView.findViewById<View>(R.id.tv_layout_recommend_item_price3) as TextView
            shopPrice3.text = "\u00A5" + data.vp3.salePrice
            val marketPrice3 = itemView.findViewById<TextView>(R.id.tv_layout_recommend_item_marketprice3)
            val text3 = "\u00A5" + data.vp3.purchasePrice
            marketPrice3.setStrikethroughSpan(text3, 1, text3.length)
            val picUrl3 = data.vp3.goodsThumb
            val iv3 = itemView.findViewById<ImageView>(R.id.iv_layout_recommend_item_pic3)
            iv3.setOnSafeClickWithDelay {
                GoodsTracker.commit(GoodsTracker.buildGoodsEvent("GoodsExposure", data.vp3))
                trackGoodsClick(data.vp3.goodsId.toString(), data.vp3.goodsSafetyId.toString())
            }
            ImageLoader.loadImage(picUrl3, iv3)
        }

        /**
         * Each carousel page inflates this layout, which holds the three slots looked up above.
         */
        override fun getLayoutId(): Int {
            return R.layout.item_home_banner_goods_detail
        }

    }

    /**
     * Opens the second-hand goods detail by safety id, with "卖家空间" as the source label and the
     * goods id as productId.
     */
    private fun trackGoodsClick(goodsId: String, goodsSafetyId: String) {
        TradeRouter.openSecondHandDetailWithParams(goodsSafetyId, "卖家空间", productId = goodsId)
    }

}
