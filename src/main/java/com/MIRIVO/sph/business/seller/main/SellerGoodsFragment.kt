/*
 * Hosts the seller home page goods list as a two-column vertical staggered grid. setupRecyclerView
 * reads the views found by bindViews; if one is still null, the calls on it are skipped.
 * setupRecyclerView also registers a single LookedGoodsHolder binder for GoodsSimpleBean and keeps
 * it in headerAdapter. Callers pass each batch of goods to renderGoods, which toggles the empty
 * view, hands fresh page info to that binder on pull-down and gives the data to the adapter. They
 * call applyNoMoreData to tell the list whether more pages remain. A tap on a goods item is
 * tracked first and then opens its detail screen.
 */
package com.MIRIVO.sph.business.seller.main

import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter.LookedGoodsHolder
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.fragment.BaseFragment
import com.elravia.base.ui.extensions.floatPadding
import com.elravia.base.ui.widget.recycler.CommonRecyclerView
import com.garrolia.basekit.utils.AppUtils

/**
 * 卖家主页的商品列表
 */
class SellerGoodsFragment : BaseFragment() {


    private val goodsAdapter = LookedGoodsAdapter()

    private var recyclerView: CommonRecyclerView? = null
    private var emptyView: LinearLayout? = null


    private var headerAdapter: LookedGoodsHolder? = null


    override fun getLayoutId() = R.layout.fragment_seller_goods

    override fun bindViews() {
        recyclerView = findView(R.id.recyclerView)
        emptyView = findView(R.id.ll_empty)
    }

    override fun setupRecyclerView() {
        recyclerView?.setHasFixedSize(false)
        recyclerView?.floatPadding(0f, 9f, 4.5f, 4.5f)
        headerAdapter = LookedGoodsHolder(SellerMainGoodsClickListener())
        // The binder is kept in a field so renderGoods can later push page info into the same
        // instance the adapter uses.
        goodsAdapter.addItemBinder(GoodsSimpleBean::class.java, headerAdapter!!)
        recyclerView?.bindAdapter(goodsAdapter, StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment and uses the fragment's
     * class name only as the refer value.
     */
    private class SellerMainGoodsClickListener : LookedGoodsAdapter.GoodsClickListener {
        override fun onGoodsClick(bean: GoodsSimpleBean, position: Int) {
            val event = GoodsTracker.buildGoodsEvent("GoodsClick", this@SellerMainGoodsClickListener)
                    .setProperty("pageName", "卖家主页")
                    .setEventPage("卖家主页")

            GoodsTracker.commit(event)

            // The tapped list position is passed on as goodsListClickIndex together with the goods
            // id.
            TradeRouter.openSecondHandDetailWithParams(
                bean?.goodsSafetyId,
                refer = SellerGoodsFragment::class.simpleName,
                goodsListClickIndex = position
            )
        }
    }


    /**
     * 渲染列表
     */
    fun renderGoods(data: List<GoodsSimpleBean>?, isPullDown: Boolean = false) {
        // A detached fragment (null context) also takes this branch, even when data is present;
        // the adapter list is not touched here.
        if (AppUtils.isCollectionEmpty(data) || context == null) {
            //数据为空时显示空视图
            emptyView?.isVisible = true
        } else {
            //有商品时隐藏空视图
            emptyView?.isGone = true
            // Page info is reset only on pull-down, so loading further pages keeps the ScGoodsData
            // already set on the binder.
            if (isPullDown) {
                //下拉刷新时重新设置页面信息
                val bean = ScGoodsData()
                bean.pageName = "卖家主页"
                headerAdapter?.setGoodsData(bean)
            }
            //正常数据，就传递就可以了
            data?.let { goodsAdapter?.setList(it) }
        }

    }

    /**
     * The parameter defaults to true, so a bare call marks the list as having no more pages.
     */
    fun applyNoMoreData(noMoreData: Boolean = true) {
        recyclerView?.setNoMoreData(noMoreData)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
