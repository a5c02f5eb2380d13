/*
 * Shows a paged list of buyer orders for one order state in a pull-to-refresh recycler, with a
 * status layout for the loading, empty and error views. A first load, a refresh, an error retry, a
 * resume or a bus event each set page to 1 and call loadOrders, which asks the view model for that
 * page. Results arrive through the orderList LiveData observed in observeErrors, and
 * renderOrderList either replaces or appends rows and advances page. Row button clicks go to an
 * OrderButtonHandler, which calls back through the ViewCallback methods below into view model
 * order actions.
 */
package com.MIRIVO.sph.business.order.list.buyer.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.buy.order.bean.OrderListBean
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.order.list.buyer.OrderButtonHandler
import com.MIRIVO.sph.business.order.list.buyer.adapter.BuyerOrderItemProvider
import com.MIRIVO.sph.business.order.list.buyer.adapter.BuyerOrderListItemAdapter
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout
import com.MIRIVO.sph.component.order.callback.ViewCallback
import com.MIRIVO.sph.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elravia.base.ui.fragment.LazyStateFragment
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.itemPadding
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView
import com.garrolia.basekit.utils.RVLayoutManager
import java.lang.ref.WeakReference

/**
 * Acts as the ViewCallback for its own OrderButtonHandler, so button outcomes come back into this
 * fragment.
 */
class BuyerOrderListFragment : LazyStateFragment<BuyerOrderListFragmentViewModel>(), ViewCallback<OrderItemBean> {
    private lateinit var mVPullToRefreshRecyclerView: PullToRefreshRecyclerView
    private lateinit var mFlStatus: StatusLayout
    /**
     * Read from the arguments in initView and sent unchanged with every getOrderList request.
     */
    private var orderState: Int = 0

    private val adapter : BuyerOrderListItemAdapter = BuyerOrderListItemAdapter()
    /**
     * The next page to request, where 1 means replace the whole list; only renderOrderList moves
     * it forward, and only when more pages exist.
     */
    private var page: Int = 1
    /**
     * Created on the first button click, with this fragment as the handler's callback.
     */
    private val presenterLazy: OrderButtonHandler<OrderItemBean> by lazy { OrderButtonHandler<OrderItemBean>(this) }
    // Stays true until the first order list result arrives
    private var isFirstLoad: Boolean = true

    companion object {
        /**
         * The argument keys set here are read back by initView and getPageTitle.
         */
        fun newInstance(orderListTitle: String, orderState: Int): BuyerOrderListFragment = BuyerOrderListFragment().apply {
            arguments = Bundle().apply {
                putString("orderListTitle", orderListTitle)
                putInt("orderState", orderState)
            }
        }
    }

    /**
     * Used as the analytics page name and passed to the item provider and button handler; falls
     * back to a default label when the argument is absent.
     */
    private fun getPageTitle(): String {
        val orderListTitle: String = arguments?.getString("orderListTitle") ?: "全部"
        return "订单列表页-$orderListTitle"
    }


    override fun lazyLoad() {
        mFlStatus.showSmallLoading()
        page = 1
        loadOrders()
    }

    override fun useStateLayout(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_buyer_order_list
    }

    override fun initView() {
        // The elvis operator covers null arguments, and getInt itself returns 0 when the key is
        // missing.
        orderState = arguments?.getInt("orderState") ?: 0
        mVPullToRefreshRecyclerView = findView(R.id.recycler)
        mFlStatus = findView(R.id.status_layout)
        mVPullToRefreshRecyclerView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Does not reset page, so it requests whatever page renderOrderList left for the next
            // load.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadOrders()
            }
        })
    }

    fun loadOrders() {
        // Clears the no-more-data flag on a first-page load, so load-more works again after a list
        // that had reached its end.
        if (page == 1) {
            mVPullToRefreshRecyclerView.setNoMoreData(false)
        }
        viewModel.getOrderList(orderState, page)
    }

    override fun loadData() {
        mVPullToRefreshRecyclerView.getRecyclerView().itemPadding(0, 10)
        adapter.addItemBinder(OrderItemBean::class.java, BuyerOrderItemProvider(object : OrderButtonLayout.OnOrderButtonClickListener {
            override fun onOrderButtonClick(position: Int, item: Any?, button: ButtonBean) {
                // The provider hands the clicked row as Any, and this cast assumes only
                // OrderItemBean rows are bound.
                val orderItemBean = item as OrderItemBean
                presenterLazy.onButtonClick(orderItemBean.orderId, orderItemBean.orderType, orderItemBean, button, getPageTitle())
            }
        }, getPageTitle()))
        mVPullToRefreshRecyclerView.bindAdapter(adapter, RVLayoutManager(context))
    }

    override fun getActivityRef(): WeakReference<FragmentActivity> {
        return WeakReference<FragmentActivity>(activity)
    }

    override fun observeErrors() {
        super.observeErrors()
        val buyerOrderListFragmentViewModel = this.viewModel
        // A null result shows the empty view, and clearing isFirstLoad lets later onResume calls
        // reload.
        buyerOrderListFragmentViewModel.orderList.observe(this, Observer<OrderListBean?> { orderListBean ->
            isFirstLoad = false
            if (orderListBean != null) {
                renderOrderList(orderListBean)
            } else {
                mFlStatus.showEmpty("暂无订单信息", R.drawable.empty_goods)
            }
        })
        // Only a true value opens the reminder dialog; false and null are ignored.
        buyerOrderListFragmentViewModel.loading.observe(this, Observer<Boolean?> { showOrderConfirmDialog(it == true) })
        buyerOrderListFragmentViewModel.toSubmit.observe(this, Observer<ToSubmitParam?> { toSubmitEntity -> submitGoods(toSubmitEntity) })
        // The bus payload is cast to Boolean, and only true reloads from page 1.
        LiveEventBus.get().with("event_refresh_all_buyer_order_list").observe(this, Observer<Any?> { refresh -> if ((refresh as Boolean)) lazyLoad() })
    }

    private fun submitGoods(toSubmitEntity: ToSubmitParam?) {
        val goods = toSubmitEntity?.goods
        // With no goods in the submit result, no payment page opens.
        if (goods != null) {
            TradeRouter.openOrderPay(goods.toMutableList())
        }
    }

    private fun renderOrderList(orderBeanList: OrderListBean) {
        mVPullToRefreshRecyclerView.completeRefresh()
        mFlStatus.showContent()
        // Computed before page is incremented below. For example, page 1 of 3 gives true, mode
        // BOTH and page 2; page 3 of 3 gives false, PULL_FROM_START and setNoMoreData(true).
        val hasMoreOrder = page < orderBeanList.totalPage

        if (page == 1) {
            val orderItemBeanList = orderBeanList.result
            // An empty first page overrides the showContent call above with the empty view and
            // clears the adapter.
            val data = if(orderItemBeanList.isNullOrEmpty()) {
                mVPullToRefreshRecyclerView.mode = PullToRefreshRecyclerView.Mode.PULL_FROM_START
                mFlStatus.showEmpty("暂无订单信息",  R.drawable.empty_goods)
                mutableListOf<OrderItemBean>()
            } else {
                orderItemBeanList
            }
            adapter.setList(data)
            // page is incremented inside this expression, and only on the branch that enables
            // loading more.
            mVPullToRefreshRecyclerView.mode = if(page < orderBeanList.totalPage) { page++; PullToRefreshRecyclerView.Mode.BOTH } else PullToRefreshRecyclerView.Mode.PULL_FROM_START
        } else {
            val orderItemBeanList = orderBeanList.result
            // An empty later page appends nothing but still updates the mode and the no-more-data
            // flag.
            if(!orderItemBeanList.isNullOrEmpty()) {
                adapter.addData(orderItemBeanList)
            }
            mVPullToRefreshRecyclerView.mode = if(page < orderBeanList.totalPage) { page++; PullToRefreshRecyclerView.Mode.BOTH } else PullToRefreshRecyclerView.Mode.PULL_FROM_START
        }
        mVPullToRefreshRecyclerView.setNoMoreData(!hasMoreOrder)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        // A retry restarts from page 1 with the small loading indicator.
        mFlStatus.showError(object : StatusLayout.RetryListener {
            override fun onRetry() {
                mFlStatus.showSmallLoading()
                page = 1
                loadOrders()
            }
        })
    }

    /**
     * Each ViewCallback method here passes the order id to a different view model action: this one
     * completes the order, and the next three delete, re-buy and cancel it.
     */
    override fun showMessage(orderId: String) {
        viewModel.completeOrder(orderId)
    }

    override fun showWarning(orderId: String) {
        viewModel.deleteOrder(orderId)
    }

    override fun showHint(orderId: String) {
        viewModel.reBuyOrder(orderId)
    }

    override fun showError(orderId: String) {
        viewModel.cancelOrder(orderId)
    }

    override fun onItemLoaded(orderBean: OrderItemBean) {
        super.onItemLoaded(orderBean)
    }

    /**
     * Passes the whole order bean, not just its id, to contactSeller.
     */
    override fun onItemUpdated(orderBean: OrderItemBean) {
        viewModel.contactSeller(orderBean)
    }
    /**
     * The dialog cannot be dismissed by back or outside taps, and it is shown only while the
     * fragment has an activity.
     */
    private fun showOrderConfirmDialog(isConfirm: Boolean) {
        if (!isConfirm) {
            return
        }
        val fragmentActivity = getActivity()
        if (fragmentActivity != null) {
            val supportFragmentManager = fragmentActivity.getSupportFragmentManager()
            if (supportFragmentManager != null) {
                val confirmDialog = ConfirmDialog.create()
                confirmDialog.isCancelable = false
                confirmDialog.setTitle("催单成功")
                confirmDialog.setDesc("亲，已经提醒卖家尽快发货，请耐心等待。")
                confirmDialog.setPositiveText("确定")
                confirmDialog.show(supportFragmentManager, "dialog_order_confirm")
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter when the fragment is destroyed.
        adapter.release()
    }


    override fun onPause() {
        super.onPause()
        // Ends the analytics page that setUserVisibleHint starts with a page view.
        AnalyticsTracker.trackPageEnd(getPageTitle())
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload until the first result has arrived, so an early resume does not start a
        // second first-page request; after that, every resume reloads from page 1.
        if (!isFirstLoad) {
            mFlStatus.showSmallLoading()
            page = 1
            loadOrders()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Sends a page view each time the fragment becomes visible, using the class's qualified
        // name as the path.
        if (isVisibleToUser) {
            AnalyticsTracker.buildAndSendPageView(getPageTitle(), pagePath = ClassNames.qualifiedName(BuyerOrderListFragment::class.java))
        }
    }
}
