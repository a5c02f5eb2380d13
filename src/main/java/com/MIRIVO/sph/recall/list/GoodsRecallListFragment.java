/*
 * Lists goods-recall orders for one order state in a paged pull-to-refresh list and handles the
 * action buttons on each row. Pages come from the recall list endpoint. pageIndex starts at 1, is
 * advanced after each page that still has pages behind it, and goes back to 1 on refresh. Row
 * buttons lead to paying, opening a URL, finishing or cancelling an order, or customer help.
 * Finishing or cancelling successfully posts "refresh" on a LiveEventBus channel named after this
 * class, and each observing instance reloads from page one. The adapter is bound in lazyLoad;
 * onDestroy stops its countdowns and drops it, after which late responses skip their list updates.
 */
package com.MIRIVO.sph.recall.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveEventBus;
import androidx.lifecycle.Observer;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.bean.OrderListBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity;
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;
import com.MIRIVO.sph.fragment.LazyLoadFragment;
import com.MIRIVO.sph.recall.adapter.GoodsRecallAdapter;
import com.MIRIVO.sph.widget.StatusLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.elravia.customer.SPHCustomer;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;

public class GoodsRecallListFragment extends LazyLoadFragment implements OrderButtonLayout.OnOrderButtonClickListener {

    private PullToRefreshRecyclerView refreshView;
    private StatusLayout statusLayout;
    /**
     * The next page to request. At 1 the next load replaces the list; higher values make it
     * append.
     */
    private int pageIndex = 1;
    /**
     * Sent as the orderState filter and read from the "typeIndex" argument, with 0 as the default.
     */
    private int orderState = 0;
    /**
     * Set to null in onDestroy, which is why every use checks it first.
     */
    private GoodsRecallAdapter adapter = new GoodsRecallAdapter();
    private String pendingOrderId;

    /**
     * Stores orderState under "typeIndex", the key readArguments reads back.
     */
    public static GoodsRecallListFragment newInstance(int orderState) {
        GoodsRecallListFragment fragment = new GoodsRecallListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeIndex", orderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests page pageIndex filtered by orderState. A failed request shows the empty state
     * whatever the page. Page 1 replaces the list and later pages append. While pageIndex is below
     * totalPage, it is incremented and load-more is enabled, so the next call fetches the
     * following page. For example, with totalPage 3 the loads fetch pages 1, 2 and 3; pageIndex
     * ends at 3 and the list switches to pull-to-refresh only, with the no-more-data footer.
     */
    private void loadOrders() {
        ApiClient.post2("v7/order/goodsRecall/list")
                .addParam("pageIndex", pageIndex + "")
                .addParam("orderState", orderState + "")
                .execute(new JsonResponseCallback<BaseResponse<OrderListBean>>() {

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        refreshView.completeRefresh();
                        statusLayout.showEmpty("暂无召回订单", R.mipmap.ic_order_default);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<OrderListBean> response) {
                        refreshView.completeRefresh();
                        statusLayout.showContent();
                        // When the data is null, the callback only ends the refresh and shows the
                        // content area.
                        if (!AppUtils.isNull(response.getData())) {
                            if (pageIndex == 1) {
                                if (!AppUtils.isCollectionEmpty(response.getData().getResult())) {
                                    if (adapter != null) {
                                        adapter.setList(response.getData().getResult());
                                    }
                                    if (pageIndex < response.getData().getTotalPage()) {
                                        refreshView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
                                        pageIndex++;
                                    } else {
                                        refreshView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                                        refreshView.showNoMoreData();
                                    }
                                } else {
                                    // An empty first page clears the list, turns load-more off and
                                    // shows the empty state.
                                    if (adapter != null) {
                                        adapter.setList(null); //空的
                                    }
                                    refreshView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                                    statusLayout.showEmpty("暂无召回订单", R.mipmap.ic_order_default);
                                }
                            } else {
                                if (adapter != null) {
                                    adapter.addData(response.getData().getResult());
                                }
                                if (pageIndex < response.getData().getTotalPage()) {
                                    refreshView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
                                    pageIndex++;
                                } else {
                                    refreshView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                                    refreshView.showNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing for a null button or one without a jump URL; otherwise passes the URL to
     * UrlRouter with the host activity.
     */
    private void jumpToButtonUrl(ButtonBean buttonBean) {
        if (buttonBean == null || TextUtils.isEmpty(buttonBean.jumpUrl)) {
            return;
        }
        UrlRouter.openUrl(getActivity(), buttonBean.jumpUrl);
    }

    /**
     * Blank ids are ignored. A small loading view is shown while the request runs. A completed
     * request shows the success state, then either refreshes the lists if the response reports
     * success or toasts its message if not. A failed request only restores the content.
     */
    private void finishOrder(String orderId) {
        if (AppUtils.isBlank(orderId)) {
            return;
        }
        statusLayout.showSmallLoading();
        ApiClient.put("order/buyer/finish").addParam("orderId", orderId).execute(new JsonResponseCallback<BaseResponse>() {

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                statusLayout.showContent();
            }

            @Override
            public void onSuccess(int code, BaseResponse response) {
                statusLayout.showSuccess();
                if (response.isSuccess()) {
                    notifyRefresh();
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Opens the cashier desk for the order, tagged "pay_refer_recall", and only while the fragment
     * is attached to an activity.
     */
    private void payOrder(String orderId) {
        if (getActivity() != null) {
            BaseCashierDeskActivity.launch(getActivity(), orderId, "pay_refer_recall");
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            orderState = getArguments().getInt("typeIndex", 0);
        }
    }

    /**
     * Posts on the channel that observeRefresh listens to, so the reload runs through the observer
     * rather than by a direct call.
     */
    private void notifyRefresh() {
        LiveEventBus.get().with(GoodsRecallListFragment.class.getSimpleName()).post("refresh");
    }

    /**
     * Restarting at page 1 makes loadOrders replace the list instead of appending to it.
     */
    private void refreshOrders() {
        pageIndex = 1;
        loadOrders();
    }

    /**
     * The observer is bound to this fragment's lifecycle. A "refresh" message reloads from page 1,
     * but only once the views have been found.
     */
    private void observeRefresh() {
        LiveEventBus.get().with(GoodsRecallListFragment.class.getSimpleName())
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if ("refresh".equals((String) o)) {
                            if (refreshView != null) {
                                refreshOrders();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as finishOrder, but against the unpaid-cancel endpoint, and it returns to the
     * content view rather than the success state when the request completes.
     */
    private void requestCancelOrder(String orderId) {
        if (AppUtils.isBlank(orderId)) {
            return;
        }
        statusLayout.showSmallLoading();
        ApiClient.put("/order/nopay/cancel").addParam("orderId", orderId)
                .execute(new JsonResponseCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        statusLayout.showContent();
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        statusLayout.showContent();
                        if (response.isSuccess()) {
                            notifyRefresh();
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    private void cancelUnpaidOrder(String orderId) {
        pendingOrderId = orderId;
        requestCancelOrder(pendingOrderId);
    }

    @Override
    protected void initView() {
        refreshView = (PullToRefreshRecyclerView) findView(R.id.refresh_view);
        statusLayout = (StatusLayout) findView(R.id.status_layout);
        refreshView.getRecyclerView().setItemAnimator(null);
        // Load-more fetches whatever page loadOrders last advanced to, while pull-to-refresh
        // restarts at page 1.
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshOrders();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void lazyLoad() {
        // Arguments are read first so orderState is set before any load. The row binder, with this
        // fragment as its button listener, is registered before the adapter is bound.
        readArguments();
        adapter.addItemBinder(OrderListBean.OrderBean.class, new GoodsRecallAdapter.RecallItemAdapter(this));
        refreshView.bindAdapter(adapter, new RVLayoutManager(requireActivity()));
        observeRefresh();
    }

    @Override
    protected void onFirstVisible() {
        // The first load uses page 1 behind a small loading view, which both response callbacks
        // replace.
        statusLayout.showSmallLoading();
        loadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every row countdown before dropping the adapter. Responses that arrive later skip
        // their list updates because of the null checks.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void onOrderButtonClick(int position, Object entity, ButtonBean buttonBean) {
        // Only OrderBean entities are handled. Button code 2 pays, 4 opens the button's jump URL,
        // 5 finishes the order, 9 cancels the unpaid order and 100001 opens customer help; any
        // other code does nothing.
        if (AppUtils.isNull(entity) || !(entity instanceof OrderListBean.OrderBean)) {
            return;
        }
        OrderListBean.OrderBean orderBean = (OrderListBean.OrderBean) entity;
        switch (buttonBean.getCode()) {
            case 2:
                payOrder(orderBean.getOrderId());
                break;
            case 4:
                jumpToButtonUrl(buttonBean);
                break;
            case 5:
                finishOrder(orderBean.getOrderId());
                break;
            case 9:
                cancelUnpaidOrder(orderBean.getOrderId());
                break;
            case 100001:
                SPHCustomer.goCustomerHelp();
                break;
            default:
                break;
        }
    }

}
