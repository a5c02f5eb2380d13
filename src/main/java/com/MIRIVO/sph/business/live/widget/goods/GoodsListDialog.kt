/*
 * Runs a bottom-sheet dialog that lists a live room's goods and shows a cart badge. The host sets
 * GoodsActionListener before the view is bound, because the adapter only receives it in bindView.
 * The dialog starts in the loading state. After that the host pushes data through showGoodsList
 * (replaces the list, scrolls to the top, adds an optional banner), appendGoods (adds a page) or
 * showEmptyState. The cart count is stored in default preferences and refreshed from a bus event.
 * Load-more requests pass the public page field, which the dialog itself never advances.
 */
package com.MIRIVO.sph.business.live.widget.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.LinearLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.business.live.api.bean.LiveGoods
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.api.bean.TopPicBean
import com.MIRIVO.sph.databinding.LiveGoodsListDialogBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.invisible
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textVisible
import com.elravia.base.ui.widget.BaseBottomDialog
import com.elravia.base.ui.widget.state.StateLayout
import com.garrolia.basekit.utils.ScreenUtils
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.util.prefs.intPref
import com.elravia.base.ext.toDoubleOrDefault
import kotlin.math.roundToInt
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.loadRoundCornerImage

class GoodsListDialog : BaseBottomDialog<LiveGoodsListDialogBinding>() {

    companion object {
        fun create() = GoodsListDialog()
    }


    interface OnDestroyViewListener {
        fun onViewDestroyed()
    }

    /**
     * Stays null if there is no context at bind time; every use is null-safe, so state switches
     * are then skipped.
     */
    private var stateLayout: StateLayout? = null

    private var goodsCount = 0

    /**
     * Assigned in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mSrlRoot: SmartRefreshLayout

    interface GoodsActionListener {
        fun requestGoods(
            searchType: Int,
            secondarySceneId: Int,
            currentSceneId: String,
            sourceId: String,
            priceIds: String?,
            priceRangeId: Int,
            jumpUrl: String?
        )

        fun loadPage(page: Int)
    }

    interface JumpListener {
        fun onJump(jumpUrl: String)
    }


    var listener: GoodsActionListener? = null

    var jumpListener: JumpListener? = null

    private var destroyListener: OnDestroyViewListener? = null

    /**
     * Backed by the default preferences key, so the value outlives this dialog and is what
     * updateCartBadge reads.
     */
    var mCartNum: Int by getDefaultPrefs().intPref(key = "key_cart_num")

    /**
     * Sent as-is by onRefreshGoods; the host must move it forward between pages.
     */
    var page = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LiveGoodsListDialogBinding.inflate(inflater, container, false)

    private val adapter = GoodsAdapter()

    override fun bindView(vb: LiveGoodsListDialogBinding) {
        // Retry always asks for page 1, whatever page currently holds.
        stateLayout = context?.let { context ->
            StateLayout(context).config(onRetry = {
                listener?.loadPage(1)                          // 重试时请求第一页
            })
        }
        // Observed with this dialog as lifecycle owner; the count is persisted first so
        // updateCartBadge reads the new value.
        LiveEventBus.get().with("ShopCartNumEvent", ShopCartNumEvent::class.java)
            .observe(this) {
                mCartNum = it.shopCartNum
                updateCartBadge()
            }
        // The refresh layout is wrapped before showLoading, so the loading view takes its place
        // until showContent or showEmpty is called.
        stateLayout?.wrap(vb.srlRoot)

        stateLayout?.showLoading()

        mSrlRoot = vb.srlRoot

        vb.srlRoot.setEnableRefresh(true)
        vb.srlRoot.setEnableAutoLoadMore(true)
        // Load-more starts off, so the listener below fires only after the host enables it through
        // mSrlRoot.
        vb.srlRoot.setEnableLoadMore(false)

        vb.srlRoot.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refresh: RefreshLayout) {
                onRefreshGoods()
            }
        })

        adapter.attach(this)

        vb.liveRvGoodsList.layoutManager = LinearLayoutManager(context)
        vb.liveRvGoodsList.adapter = adapter
        vb.liveRvGoodsList.itemPadding(0, 5, 15, 5)
        // Read only here; a listener assigned after binding never reaches the adapter.
        listener?.let {
            adapter.setActionListener(it)
        }

        // Sends a fixed request with empty ids and priceRangeId -1.
        vb.tvCart.setOnSafeClickWithDelay {
            listener?.requestGoods(
                searchType = 0,
                secondarySceneId = 294,
                currentSceneId = "",
                sourceId = "",
                priceIds = "",
                priceRangeId = -1,
                jumpUrl = ""
            )
        }

        vb.tvTitle.text("全部商品")

        updateCartBadge()

        // A no-op handler makes the content area clickable, so taps there are consumed instead of
        // reaching views behind it.
        vb.contentLayout.setOnSafeClickWithDelay { /* 空实现 */ }

        val dim = 0.25f // 0~1
        dialog?.window?.setDimAmount(dim)
    }

    fun setOnDestroyViewListener(onDestroyViewListener: OnDestroyViewListener) {
        destroyListener = onDestroyViewListener
    }

    /**
     * Replaces only the title count and placeholder; rows already in the adapter remain.
     */
    fun showEmptyState(goodsNum: Int) {
        goodsCount = goodsNum
        binding.tvTitle.text("全部商品(${goodsCount})")
        stateLayout?.showEmpty(
            text = "主播还没有上传宝贝哦",
            resId = R.drawable.empty_no_goods,
        )
        // 不刷新，不清除已有数据
    }

    /**
     * The title count is overwritten with goodsNum, not added to.
     */
    fun appendGoods(goodsNum: Int, list: List<LiveGoods>) {
        goodsCount = goodsNum
        binding.tvTitle.text("全部商品(${goodsCount})")

        // 收起state
        stateLayout?.showContent()

        adapter.addData(list)
    }

    /**
     * Notifies the host before the fragment tears down its view.
     */
    override fun onDestroyView() {
        destroyListener?.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * Example: 120 gives "99+", 5 gives "5", and 0 or a negative count hides the badge.
     */
    private fun updateCartBadge() {
        when {
            mCartNum > 99 -> {
                binding.tvLiveGoodsNum.textVisible("99+")
            }

            mCartNum > 0 -> {
                binding.tvLiveGoodsNum.textVisible(mCartNum.toString())
            }

            else -> {
                binding.tvLiveGoodsNum.invisible()
            }
        }
    }

    /**
     * hot becomes the title count; the list replaces the adapter data and the view returns to the
     * first row.
     */
    fun showGoodsList(
        hot: Int,
        topPic: TopPicBean?,
        list: List<LiveGoods>,
        roomDetailBean: LiveRoomDetailBean?
    ) {
        goodsCount = hot
        binding.tvTitle.text("全部商品(${goodsCount})")

        // 收起state
        stateLayout?.showContent()

        adapter.setData(list, roomDetailBean)

        binding.liveRvGoodsList.scrollToPosition(0)

        // Edited below and reassigned at the end, so a changed margin takes effect.
        val recycleLp = binding.recycleRoot.layoutParams as ViewGroup.MarginLayoutParams

        if (topPic != null) {
            // An unparsable ratio falls back to 0.0, which skips sizing and image loading.
            val ratio = topPic.ratio.toDoubleOrDefault(0.0)

            if (ratio > 0) {

                val topLp = binding.topPicIv.layoutParams as ViewGroup.MarginLayoutParams

                // Example: screen 1080 px with 20 px margins on each side gives width 1040; ratio
                // 2.0 gives height 520.
                val width = ScreenUtils.getScreenWidth() - topLp.leftMargin - topLp.rightMargin
                val height = (width / ratio).roundToInt()

                binding.topPicIv.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }

                // The picture is made visible only when a URL exists; otherwise its visibility is
                // left unchanged.
                topPic.imgUrl?.let { url ->
                    binding.topPicIv.loadRoundCornerImage(
                        path = url,
                        topLeft = UiUtils.dpToPx(10),
                        topRight = UiUtils.dpToPx(10)
                    )
                    // 需要显示图片
                    binding.topPicIv.show()
                }

            }

            // The click handler is attached whenever topPic is non-null, even when the ratio check
            // failed.
            binding.topPicIv.setOnSafeClickWithDelay {
                AnalyticsTracker.send(
                    CustomHitBuilder("ElementClick")
                        .setProperty("btnName", "商品袋广告位")
                        .setProperty("pagePosition", "直播间商品袋")
                        .setProperty("pageName", "直播间")
                        .setProperty("liveId", roomDetailBean?.id.toString())
                )
                topPic.jumpUrl?.let {
                    jumpListener?.onJump(it)
                }
            }

            // The negative 10 dp margin pulls the list up to overlap the banner by the size of its
            // rounded corners.
            recycleLp.topMargin = UiUtils.dpToPx(-10)
        }

        // recycleRoot 向上移动
        binding.recycleRoot.layoutParams = recycleLp


    }

    /**
     * Asks the host for the page held in page.
     */
    private fun onRefreshGoods() {
        listener?.loadPage(page)
    }
}
