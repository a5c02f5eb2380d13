/*
 * Shows a seller's paged order list for one order state, loaded from the user/seller/orderList
 * endpoint into a pull-to-refresh list, and in the tags "24" mode lets the seller bulk-select
 * deliverable orders and pass them to SendGoodsActivity. requestOrderList sends the current page,
 * filter and sort; onParamsReady stores the parsed result or error message in fields, and onToggle
 * then reads them, fills the adapter, advances pageIndex and switches the paging mode. Selection
 * is counted either as the rows explicitly checked or, in select-all mode, as every selectable
 * order minus the unchecked ones. Reloads also come from sort changes, a broadcast receiver, the
 * send-goods callback and activity results.
 */
package com.MIRIVO.sph.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveEventBus;
import androidx.lifecycle.Observer;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ReleaseGoodsAdapter;
import com.MIRIVO.sph.bean.MyReleaseBean;
import com.MIRIVO.sph.bean.MyReleaseInfoBean;
import com.MIRIVO.sph.callback.ItemClickListener;
import com.MIRIVO.sph.module.event.model.ButtonEvent;
import com.MIRIVO.sph.sendgoods.SendGoodsActivity;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ui.extensions.TextViewKt;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.ui.widget.state.StateLayout;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.ConfirmDialog;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

public class SellerOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,
        ShareParamCallback, ItemClickListener, Observer<ButtonEvent> {
    // Request codes: reload from the first page, or append the next page
    private static final int REQUEST_CODE_REFRESH = 291;
    private static final int REQUEST_CODE_LOAD = 292;
    private static final String ACTION_REFRESH_ORDER = "com.MIRIVO.sph.action_refresh_order";
    private static final String SERVER_SELLER_ORDER_LIST = "user/seller/orderList";

    /**
     * Written by onParamsReady and read by onToggle, which resets it to false afterwards, so each
     * response must store its outcome before onToggle runs or that response is treated as a
     * failure.
     */
    private boolean requestSuccess;
    private String errorMsg;
    private String tags;
    private ApiClient httpRequest;
    /**
     * 1-based page sent with the next request; a refresh resets it to 1 and onToggle increments it
     * only when the server reports more pages, so a failed load retries the same page.
     */
    private int pageIndex = 1;
    private ArrayList<MyReleaseBean> orders;
    private ReleaseGoodsAdapter adapter;
    /**
     * Last parsed server response; kept between requests because the selection listener and
     * setAllSelected read its totalCanSelectCount.
     */
    private MyReleaseInfoBean orderInfo;
    private StateLayout stateLayout;
    private TextView emptyFooter;
    private PullToRefreshListView listView;
    private TextView sortText;
    private ImageView selectAllView;
    private ConfirmDialog confirmDialog;
    private TextView sendButton;
    private RelativeLayout filterBar;
    private LinearLayout bottomBar;
    private RelativeLayout deliveryBar;
    private AppCompatTextView selectedCountText;
    private LinearLayout sortLayout;
    private AppCompatImageView sortIcon;
    /**
     * When true, the selection is held by exclusion: every deliverable order counts as chosen
     * except the ones the user unchecks.
     */
    private boolean selectAll = false;
    private int bizType;
    private String sortType;
    /**
     * Number of orders counted as chosen, shown as "selected/total" and checked by the send button
     * before opening SendGoodsActivity.
     */
    private int selectedCount;
    /**
     * True only when tags is "24", which enables the filter bar, the selection counter and the
     * bulk-send controls.
     */
    private boolean specialMode = false;
    private ArrayList<?> placeholderList = new ArrayList<>();
    private OrderRefreshReceiver refreshReceiver;
    /**
     * Taken from the server's curFilterId after each refresh in the "24" mode and sent back as
     * filterType on later requests.
     */
    private String filterType;

    @Override
    protected void initData() {
        // Reads the fragment arguments, so the fragment must be created with them; the views used
        // below come from initViews and must already be bound.
        tags = getArguments().getString("key_tags");
        bizType = getArguments().getInt("key_biztype", 5);
        // Only the tags "6" list listens for ButtonEvent posts, observed with this fragment as
        // lifecycle owner.
        if (!AppUtils.isBlank(tags) && AppUtils.isEqual(tags, "6")) {
            LiveEventBus.get().with("ButtonEvent", ButtonEvent.class).observe(this, this);
        }
        if (tags.equals("24")) {
            specialMode = true;
            filterBar.setVisibility(View.VISIBLE);
            initClickListeners();
        } else {
            specialMode = false;
            filterBar.setVisibility(View.GONE);
            deliveryBar.setVisibility(View.GONE);
        }
        registerRefreshReceiver();
        listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        listView.setOnRefreshListener(this);
        adapter = new ReleaseGoodsAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setActionHandler(this);
        // Recomputes the counter when rows are toggled; for example, with totalCanSelectCount "10"
        // in select-all mode and 2 rows unchecked, selectedCount becomes 8 and the select-all icon
        // is cleared.
        adapter.setSelectionListener(new ReleaseGoodsAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(int checkedCount, int uncheckedCount) {
                // Without a total from the server the counter is left unchanged, since there is
                // nothing to compare against.
                if (!TextUtils.isEmpty(orderInfo.totalCanSelectCount)) {
                    int totalCount = Integer.parseInt(orderInfo.totalCanSelectCount);
                    if (selectAll) {
                        selectedCount = totalCount - uncheckedCount;
                        selectAllView.setSelected(uncheckedCount == 0);
                    } else {
                        selectedCount = checkedCount;
                        selectAllView.setSelected(checkedCount == totalCount);
                    }
                    selectedCountText.setText(selectedCount + "/" + orderInfo.totalCanSelectCount + "已选定");
                }
            }
        });
        // The first load is a refresh, so it resets selection and starts from page 1.
        stateLayout.showLoading("", Boolean.TRUE, Boolean.FALSE);
        requestOrderList(REQUEST_CODE_REFRESH);
    }

    private void initClickListeners() {
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.n.a.onClick(view);
                // Toggles the select-all state from the icon's current selected flag and then
                // marks every deliverable loaded order to match.
                if (selectAllView.isSelected()) {
                    selectAll = false;
                    selectAllView.setSelected(false);
                } else {
                    selectAll = true;
                    selectAllView.setSelected(true);
                }
                setAllSelected(selectAll);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.n.a.onClick(view);
                String orderIds = null;
                String goodsIds = null;
                String isSelectAll = "0";
                // In select-all mode the request lists the orders the user excluded and flags
                // isSelectAll "1"; otherwise the chosen order ids are passed in the goodsIds
                // argument.
                if (selectAll) {
                    orderIds = getUnselectedOrderIds();
                    isSelectAll = "1";
                } else {
                    goodsIds = getSelectedOrderIds();
                }
                // selectedCount stays 0 until a row or select-all is chosen, so nothing is sent
                // and only a toast appears.
                if (selectedCount <= 0) {
                    ToastUtils.showToast("请选择待发货的订单", getActivity());
                } else {
                    // Request code 26 matches the branch in onActivityResult; the callback reloads
                    // the list from page 1 once sending completes.
                    SendGoodsActivity.startWithCallback(getActivity(),
                            getSelectedGoodsIds(),
                            goodsIds,
                            filterType,
                            isSelectAll,
                            orderIds,
                            0,
                            26
                    , () -> a());
                }
            }

            private void a() {
                requestOrderList(REQUEST_CODE_REFRESH);
            }
        });
        // Sorting starts at "1" only in the "24" mode; elsewhere sortType stays null and
        // requestOrderList sends an empty latestSell.
        sortType = "1";
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                // Flips between "1" and "0", swaps the icon and label to match, and reloads from
                // page 1 so the new order applies to the whole list.
                sortType = "1".equals(sortType) ? "0" : "1";
                sortIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), "1".equals(sortType) ? R.drawable.ic_sort_asc : R.drawable.ic_sort_desc));
                sortText.setText("1".equals(sortType) ? "最近售出" : "最早售出");
                stateLayout.showLoading("", Boolean.TRUE, Boolean.FALSE);
                requestOrderList(REQUEST_CODE_REFRESH);
            }
        });
    }

    /**
     * Finishes a request started by requestOrderList, using the outcome that onParamsReady stored,
     * and dispatches on the same request code that was sent.
     */
    @Override
    public void onToggle(boolean toggleOn, int requestCode) {
        listView.onRefreshComplete();
        stateLayout.showContent();
        if (requestCode == REQUEST_CODE_REFRESH) {
            if (requestSuccess) {
                if (orderInfo != null) {
                    // Each successful refresh restarts the counter at 0 because requestOrderList
                    // already cleared the selection.
                    if (specialMode && !TextUtils.isEmpty(orderInfo.totalCanSelectCount)) {
                        selectedCountText.setText("0/" + orderInfo.totalCanSelectCount + "已选定");
                        selectedCountText.setVisibility(View.VISIBLE);
                    }
                    if (specialMode) {
                        filterType = orderInfo.curFilterId;
                    }
                    // selectAll was cleared when the refresh was sent, so this runs only if the
                    // user tapped select-all while the response was pending.
                    if (selectAll) {
                        selectAllDeliverable();
                    }
                    orders = orderInfo.getResult();
                    if (!AppUtils.isCollectionEmpty(orders)) {
                        adapter.setReleaseData(orders, tags, filterType);
                    } else {
                        adapter.setEmptyState("暂无销售信息", R.drawable.ic_empty_sale, listView.getHeight());
                    }
                    // Paging example: on page 1 of 3 the index becomes 2 and pull-up is enabled;
                    // on the last page only pull-down remains and the no-more-data footer is
                    // shown.
                    if (orderInfo.getPageIndex() >= orderInfo.getTotalPage()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        showFooter();
                    } else {
                        pageIndex++;
                        listView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    // Without a parsed body, an empty list outside the "24" mode, or any list in
                    // that mode, is replaced by the error state; a non-empty list in the other
                    // modes keeps its rows and only gets the toast.
                    if (adapter.getCount() == 0 && !specialMode)
                        adapter.setEmptyState(errorMsg, R.drawable.ic_network_error, listView.getHeight());
                    else if (specialMode)
                        adapter.setEmptyState(errorMsg, R.drawable.ic_network_error, listView.getHeight());
                    ToastUtils.showToast(errorMsg, getActivity());
                }
            } else {
                if (adapter.getCount() == 0 && !specialMode)
                    adapter.setEmptyState(errorMsg, R.drawable.ic_network_error, listView.getHeight());
                else if (specialMode)
                    adapter.setEmptyState(errorMsg, R.drawable.ic_network_error, listView.getHeight());
                ToastUtils.showToast(errorMsg, getActivity());
            }
        } else if (requestCode == REQUEST_CODE_LOAD) {
            if (requestSuccess) {
                if (orderInfo != null) {
                    // New rows are marked selected before being appended, so pages loaded during
                    // select-all join the selection.
                    if (!AppUtils.isCollectionEmpty(orderInfo.getResult())) {
                        if (selectAll) {
                            selectAllDeliverable();
                        }
                        orders.addAll(orderInfo.getResult());
                    }
                    // The adapter is reset with the full accumulated list, not just the new page.
                    adapter.setReleaseData(orders, tags, filterType);
                    if (orderInfo.getPageIndex() >= orderInfo.getTotalPage()) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        showFooter();
                    } else {
                        pageIndex++;
                        listView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    ToastUtils.showToast(errorMsg, getActivity());
                }
            } else {
                ToastUtils.showToast(errorMsg, getActivity());
            }
        }
        // Clears the hand-off so the next onToggle cannot reuse this outcome; orderInfo itself is
        // kept.
        requestSuccess = false;
        errorMsg = null;
    }

    /**
     * Marks only rows whose canDelivery is 1 in the latest response; other rows keep their current
     * flag.
     */
    private void selectAllDeliverable() {
        for (int i = 0; i < orderInfo.getResult().size(); i++) {
            if (orderInfo.getResult().get(i).canDelivery == 1) {
                orderInfo.getResult().get(i).setSelected(true);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Resets paging and hides the no-more-data footer before reloading, so a shorter reloaded
        // list does not keep a stale footer.
        pageIndex = 1;
        setFooterVisible(false);
        requestOrderList(REQUEST_CODE_REFRESH);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        requestOrderList(REQUEST_CODE_LOAD);
    }

    /**
     * A refresh first clears all selection state and pageIndex; a load keeps them and requests the
     * page set by the last onToggle.
     */
    private void requestOrderList(int requestCode) {
        if (requestCode == REQUEST_CODE_REFRESH) {
            selectAll = false;
            selectAllView.setSelected(false);
            selectedCountText.setVisibility(View.GONE);
            selectedCount = 0;
            pageIndex = 1;
        }
        if (httpRequest == null) {
            httpRequest = new ApiClient();
        }
        // Keys and values are parallel arrays matched by position; a missing filter or sort is
        // sent as an empty string.
        String[] keys = httpRequest.asArray("stateId", "pageIndex", "bizType", "filterType", "latestSell");
        String[] values = httpRequest.asArray(tags, String.valueOf(pageIndex), String.valueOf(bizType), TextUtils.isEmpty(filterType) ? "" : filterType, !TextUtils.isEmpty(sortType) ? sortType : "");
        httpRequest.request(false, SERVER_SELLER_ORDER_LIST, keys, values, SellerOrderFragment.this, false, false, requestCode, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_goods_saled_control;
    }

    @Override
    protected void initViews() {
        listView = (PullToRefreshListView) findView(R.id.lv_release);
        // Wraps the list so loading and content states can replace it in place.
        stateLayout = new StateLayout(requireActivity())
                .wrap(listView);
        filterBar = (RelativeLayout) findView(R.id.filter_bar);
        selectAllView = (ImageView) findView(R.id.select_all);
        sendButton = (TextView) findView(R.id.b_send);
        deliveryBar = (RelativeLayout) findView(R.id.delivery_bar);
        bottomBar = (LinearLayout) findView(R.id.ll_bottom);
        selectedCountText = (AppCompatTextView) findView(R.id.selected_tv);
        sortLayout = (LinearLayout) findView(R.id.ll_sort);
        sortIcon = (AppCompatImageView) findView(R.id.iv_sort);
        sortText = (TextView) findView(R.id.tv_sort);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 22 carries an updated price for the row at "position", which defaults to -1 when
        // absent; code 26 comes from the send-goods flow and sets the list refreshing.
        if (data != null && requestCode == 22 && resultCode == Activity.RESULT_OK) {
            String price = data.getStringExtra("price");
            int index = data.getIntExtra("position", -1);
            adapter.updateSalePrice(price, index);
        } else if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
            if (listView != null) listView.setRefreshing(true);
        }
    }

    /**
     * Does nothing before any orders are loaded; otherwise sets the counter to the full total or 0
     * and applies the flag only to deliverable rows before rebinding the adapter.
     */
    private void setAllSelected(Boolean on) {
        if (AppUtils.isCollectionEmpty(orders)) return;
        if (!TextUtils.isEmpty(orderInfo.totalCanSelectCount)) {
            selectedCount = on ? Integer.parseInt(orderInfo.totalCanSelectCount) : 0;
            selectedCountText.setText(selectedCount + "/" + orderInfo.totalCanSelectCount + "已选定");
        }
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).canDelivery == 1) {
                orders.get(i).setSelected(on);
            }
        }
        adapter.setReleaseData(orders, tags, filterType);
    }

    /**
     * Built lazily and only while the host activity is alive; it is added hidden and shown by
     * setFooterVisible.
     */
    private void addNoMoreFooter() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        emptyFooter = new TextView(getActivity());
        TextViewKt.textSizeSp(emptyFooter, 14);
        TextViewKt.textColor(emptyFooter, ResourceExtKt.getColorCompatOf(R.color.color_999999));
        TextViewKt.text(emptyFooter, ResourceExtKt.getStringResOf(R.string.no_more_data));
        TextViewKt.gravityCenter(emptyFooter);
        ViewExtKt.padTop(emptyFooter, 10);
        ViewExtKt.padBottom(emptyFooter, 10);
        emptyFooter.setVisibility(View.GONE);
        listView.getRefreshableView().addFooterView(emptyFooter);
    }

    private void showFooter() {
        setFooterVisible(true);
    }

    private void setFooterVisible(boolean visible) {
        if (emptyFooter == null)
            addNoMoreFooter();
        // Still null when the activity was gone, so the visibility change is skipped.
        if (emptyFooter == null)
            return;
        ViewExtKt.setVisible(emptyFooter, visible);
    }

    /**
     * Collects goods ids of selected deliverable rows that have goods info, joined with commas;
     * for example "12,34," is trimmed to "12,34", and no match returns "".
     */
    private String getSelectedGoodsIds() {
        StringBuilder goodsIdsBuilder = new StringBuilder();
        if (orders != null && orders.size() > 0) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).isSelected() && orders.get(i).canDelivery == 1) {
                    if (orders.get(i).getGoodsInfo() != null)
                        goodsIdsBuilder.append(orders.get(i).getGoodsInfo().getGoodsId() + ",");
                }
            }
            if (goodsIdsBuilder.length() > 0) {
                return goodsIdsBuilder.substring(0, goodsIdsBuilder.length() - 1);
            }
        }
        return "";
    }


    /**
     * Same selection rule as getSelectedGoodsIds but returns order ids, used when not in
     * select-all mode.
     */
    private String getSelectedOrderIds() {
        if (orders != null && orders.size() > 0) {
            StringBuilder orderIdsBuilder = new StringBuilder();
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).isSelected() && orders.get(i).canDelivery == 1) {
                    orderIdsBuilder.append(orders.get(i).getOrderId() + ",");
                }
            }
            if (orderIdsBuilder.length() > 0) {
                return orderIdsBuilder.substring(0, orderIdsBuilder.length() - 1);
            }
        }
        return "";
    }

    /**
     * Returns deliverable orders the user unchecked, which in select-all mode are the exclusions
     * sent to SendGoodsActivity.
     */
    private String getUnselectedOrderIds() {
        if (orders != null && orders.size() > 0) {
            StringBuilder orderIdsBuilder = new StringBuilder();
            for (int i = 0; i < orders.size(); i++) {
                if (!orders.get(i).isSelected() && orders.get(i).canDelivery == 1) {
                    orderIdsBuilder.append(orders.get(i).getOrderId() + ",");
                }
            }
            if (orderIdsBuilder.length() > 0) {
                return orderIdsBuilder.substring(0, orderIdsBuilder.length() - 1);
            }
        }
        return "";
    }

    @Override
    public void onItemClick(View view, String orderId, int position, int bizType) {
        if (bizType == 26) {
            // The adapter packs two comma-separated values into orderId; with fewer than two parts
            // the click is ignored.
            String[] array = orderId.split(",");
            if (array.length > 1)
                SendGoodsActivity.start(getActivity(), array[0], array[1], filterType, "0", "", 0, bizType);
        }

    }

    @Override
    public void onParamsReady(BaseParamBean baseParamBean, int requestCode) {
        // A code of 0 means success and the data is parsed into orderInfo; any other code keeps
        // the server message for onToggle to show.
        if (baseParamBean.getCode() == 0) {
            requestSuccess = true;
            orderInfo = ApiClient.fromJson(baseParamBean.getData(), MyReleaseInfoBean.class);
        } else {
            requestSuccess = false;
            errorMsg = baseParamBean.getMsg();
        }
    }

    @Override
    public void onChanged(ButtonEvent event) {
        if (AppUtils.isNull(event)) return;
        // The one-button confirm dialog is built once and reused; its button only dismisses it.
        if (null == confirmDialog) {
            confirmDialog = new ConfirmDialog(getHostContext(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.bytedance.applog.n.a.onClick(view);
                    if (confirmDialog != null)
                        confirmDialog.dismiss();
                }
            }, null);
            confirmDialog.setMessage(R.string.are_you_sure);
            confirmDialog.setButtonCount(1);
            confirmDialog.setConfirmText("确定");
        }
        confirmDialog.show();
        // The event's key, type and value are passed to the adapter so it can update the matching
        // row.
        if (adapter != null)
            adapter.updateByEvent(event.getKey(), event.getType(), event.getValue());
    }

    /**
     * Shows the loading state and reloads from page 1, like the initial load.
     */
    public void refreshOrders() {
        stateLayout.showLoading("", Boolean.TRUE, Boolean.FALSE);
        requestOrderList(REQUEST_CODE_REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRefreshReceiver();
    }

    /**
     * Registered once per fragment on the host activity and removed in onDestroy through the same
     * activity.
     */
    private void registerRefreshReceiver() {
        if (refreshReceiver == null) {
            refreshReceiver = new OrderRefreshReceiver();
            IntentFilter intentFilter = new IntentFilter(ACTION_REFRESH_ORDER);
            getActivity().registerReceiver(refreshReceiver, intentFilter);
        }
    }

    private void unregisterRefreshReceiver() {
        if (refreshReceiver != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }
    }

    class OrderRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again before reloading, so only the order-refresh broadcast sets
            // the list refreshing.
            if (intent != null && intent.getAction() != null) {
                if (AppUtils.isEqual(intent.getAction(), ACTION_REFRESH_ORDER)) {
                    listView.setRefreshing(true);
                }
            }
        }
    }
}
