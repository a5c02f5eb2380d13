/*
 * Shows a paged list of coupons fetched from the "v3/merchant/bonusCenter" endpoint, with
 * pull-down refresh and pull-up loading of further pages. init shows a loading state and sends the
 * first request. The network callback onParamsReady parses the response into the coupons,
 * totalPage and listLoaded fields, or stores errorMsg. onToggle then applies that state to the
 * adapter, footer, refresh mode and StateLayout, and resets it. pageIndex is shared across these
 * steps: pull-down resets it to 1, and onToggle advances it after a successful page when more
 * pages remain.
 */
package com.MIRIVO.sph.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.CouponCenterAdapter;
import com.MIRIVO.sph.bean.CouponCenterInfoBean;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ui.extensions.TextViewKt;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.ui.widget.state.StateLayout;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * Acts as its own click, refresh, item-click and network callback listener, so every request
 * answers into the fields below.
 */
public class CouponCenterAct extends AppBaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, ShareParamCallback {

    private ImageButton backButton;
    private TextView titleView;
    private com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView refreshListView;
    private TextView noMoreView;
    private StateLayout stateLayout;

    private ApiClient netRequest;

    private CouponCenterAdapter couponAdapter;
    /**
     * Holds only the page parsed last; onParamsReady rebuilds it for each successful response, and
     * it is still null when init hands it to the adapter.
     */
    private CouponCenterInfoBean couponCenterInfo;
    private ArrayList<CouponCenterInfoBean.CouponCenterBean> coupons;

    /**
     * Page number sent with the next request; onToggle increments it only after a page loads while
     * pageIndex < totalPage.
     */
    private int pageIndex = 1;
    private int totalPage = 1;

    private final int REQUEST_REFRESH = 291;     //下拉刷新
    private final int REQUEST_LOAD_MORE = 292;   //加载更多

    /**
     * Set when the response code is non-zero or the data cannot be parsed, and cleared at the end
     * of every onToggle.
     */
    private String errorMsg;
    private boolean listLoaded;  //优惠券列表是否加载完成


    /**
     * Builds the "no more data" footer lazily and adds it hidden, so it only appears once onToggle
     * finds the last page.
     */
    private void addNoMoreFooter() {
        noMoreView = new TextView(this);
        TextViewKt.textSizeSp(noMoreView, 14);
        TextViewKt.textColor(noMoreView, ResourceExtKt.getColorCompat(R.color.color_999999));
        TextViewKt.text(noMoreView, ResourceExtKt.getStringRes(R.string.no_more_data));
        TextViewKt.gravityCenter(noMoreView);
        ViewExtKt.padTop(noMoreView, 10);
        ViewExtKt.padBottom(noMoreView, 10);
        noMoreView.setVisibility(View.GONE);
        refreshListView.getRefreshableView().addFooterView(noMoreView);
    }

    private void setFooterVisible(boolean visible) {
        if (noMoreView == null) {
            addNoMoreFooter();
        }
        ViewExtKt.setVisible(noMoreView, visible);
    }


    @Override
    public void onToggle(boolean isReset, int requestCode) {
        refreshListView.onRefreshComplete();
        stateLayout.showContent();

        if (listLoaded) {
            // Despite its name, isEnd is true while more pages remain; e.g. totalPage 3 and
            // pageIndex 1 gives true, so pull-up is enabled, pageIndex becomes 2 and the footer
            // stays hidden, while pageIndex 3 gives false, so only pull-down remains and the
            // footer shows.
            boolean isEnd = pageIndex < totalPage;
            if (isEnd) {
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                pageIndex++;
            } else {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
            }
            if (coupons != null && coupons.size() > 0) {
                // A refresh replaces the adapter rows; any other request code appends the page
                // after the rows already shown.
                if (requestCode == REQUEST_REFRESH) {
                    couponAdapter.replaceCoupons(coupons);
                } else {
                    couponAdapter.appendCoupons(coupons);
                }
                setFooterVisible(!isEnd);
            } else if (couponAdapter.getCount() <= 0) {
                stateLayout.showEmpty("暂无优惠券", R.drawable.container_fail);
            }
        }else{
            // On failure the error state replaces the list only if it is empty, but the toast is
            // shown either way.
            if (couponAdapter.getCount() <= 0) {
                stateLayout.showError();
            }
            ToastUtils.showToast(errorMsg, this);
        }
        errorMsg = null;
        // Reset so that the next response starts from a clean state.
        listLoaded = false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Hides the footer and restarts from page 1 so the refresh replaces every loaded page.
        setFooterVisible(false);
        pageIndex = 1;
        requestCoupons(REQUEST_REFRESH);
    }

    /**
     * Creates the client on first use and sends the current pageIndex as the only parameter;
     * requestType returns as the requestCode that onToggle uses to choose between replace and
     * append.
     */
    public void requestCoupons(int requestType) {
        if (netRequest == null) {
            netRequest = new ApiClient();
        }
        refreshListView.setVisibility(View.VISIBLE);
        String[] param = netRequest.asArray("pageIndex");
        String[] value = netRequest.asArray(pageIndex + "");
        netRequest.request(false, "v3/merchant/bonusCenter", param, value, this, false, false, requestType, null);
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.hp_tv_title);
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        refreshListView = findViewById(R.id.pullLayout);
        // Wrapping the list lets the loading, empty and error states take its place and lets
        // showContent restore it.
        stateLayout = new StateLayout(this).wrap(refreshListView);
    }

    @Override
    protected void init() {
        backButton.setOnClickListener(this);
        titleView.setText("领券中心");

        refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        refreshListView.setOnRefreshListener(this);
        couponAdapter = new CouponCenterAdapter(coupons);
        refreshListView.setAdapter(couponAdapter);
        refreshListView.setOnItemClickListener(this);

        // The loading state stays until the first onToggle calls showContent.
        stateLayout.showLoading("", true, false);

        requestCoupons(REQUEST_REFRESH);
    }


    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_coupon_center_layout);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the error image sets the list to its refreshing state so loading starts
            // again.
            case R.id.iv_error_image:
                refreshListView.setVisibility(View.VISIBLE);
                refreshListView.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Uses the pageIndex that onToggle already advanced past the last loaded page.
        requestCoupons(REQUEST_LOAD_MORE);
    }

    @Override
    public void onParamsReady(BaseParamBean bean, int requestCode) {
        if (bean.getCode() != 0) {
            errorMsg = bean.getMsg();
        } else {
            couponCenterInfo = ApiClient.fromJson(bean.getData(), CouponCenterInfoBean.class);
            if (couponCenterInfo != null) {
                listLoaded = true;
                totalPage = couponCenterInfo.getTotalPage();
                // A fresh list per response keeps earlier pages from being appended a second time.
                coupons = new ArrayList<CouponCenterInfoBean.CouponCenterBean>();
                if (!AppUtils.isCollectionEmpty(couponCenterInfo.getResult())) {
                    coupons.addAll(couponCenterInfo.getResult());
                }
            } else {
                errorMsg = bean.getMsg();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        com.bytedance.applog.n.a.h(adapterView, view, position, id);
        // The row id is used as the adapter index, which differs from the position when header
        // views are present.
        if (couponAdapter.getItem((int) id) != null) {
            CouponCenterInfoBean.CouponCenterBean item = couponAdapter.getItem((int) id);
            // Rows without a user do nothing when tapped.
            if (item.getUser() != null) {
                SellerMainActivity.launchFromContext(this, item.getUser().getUserId() + "");
            }
        }
    }
}
