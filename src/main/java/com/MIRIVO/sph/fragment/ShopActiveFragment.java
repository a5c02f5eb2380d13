/*
 * Shows the merchant's activities as a paged pull-to-refresh list, fetching one page per request
 * from v3/merchant/activityList. Pulling down resets to page 1 and asks with request code 256,
 * which replaces the adapter's rows. Pulling up asks for the next page with 257, which appends.
 * ApiClient reports back through onParamsReady, which parses the page into loadSuccess, errorMsg,
 * totalPage and activeList. onToggle then acts on those values to update paging, the rows or an
 * empty or error view.
 */
package com.MIRIVO.sph.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ShopActiveAdapter;
import com.MIRIVO.sph.bean.ShopActiveListInfoBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 商家的活动
 */
public class ShopActiveFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, ShareParamCallback {

    /**
     * Page to request next. It moves forward after a successful load while pages remain and is
     * reset to 1 by pull-down.
     */
    private int pageIndex = 1;
    private int totalPage = 1;
    /**
     * Set by onParamsReady and read, then cleared, by onToggle for each request.
     */
    private boolean loadSuccess;
    private String errorMsg;
    private RelativeLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView emptySubText;
    private ApiClient httpClient;
    private ShopActiveAdapter adapter;
    private ShopActiveListInfoBean listInfo;
    public PullToRefreshListView listView;
    private String state;
    /**
     * Rows of the latest page only; a new list is made on each successful parse and handed to the
     * adapter in onToggle.
     */
    private ArrayList<ShopActiveListInfoBean.ShopActiveListBean> activeList;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_active_frag;
    }

    @Override
    public void initData() {
        // A missing or blank key_state falls back to "4". getArguments must be non-null here or
        // this line throws.
        state = getArguments().getString("key_state");
        if (AppUtils.isBlank(state)) {
            state = "4";
        }
        listView.setOnRefreshListener(this);
        // activeList is still null at this point; rows reach the adapter later through replaceList
        // and appendList.
        adapter = new ShopActiveAdapter(getAppActivity(), activeList);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        // Starting the refresh spinner fires onPullDownToRefresh, which makes the first request for
        // page 1.
        listView.setRefreshing(true);
        // Tapping the empty or error view hides it and runs a fresh pull-down refresh from page 1.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                listView.setRefreshing(true);
            }
        });
    }

    /**
     * keys and values pair by position, so both arrays must keep the same order. action is sent as
     * the request code, which onToggle uses to choose replace or append.
     */
    public void requestActivityList(int action) {
        // Created on the first request and reused for every later one.
        if (httpClient == null) {
            httpClient = new ApiClient();
        }
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        String[] keys = httpClient.asArray("userId", "state", "pageIndex");

        String userId = PrefsStore.getUserId();

        String[] values = httpClient.asArray(userId, state, pageIndex + "");
        httpClient.request(false, "v3/merchant/activityList", keys, values, this, false, false, action, null);
    }

    @Override
    public void onToggle(boolean ret, int reqCode) {
        // Stops the refresh spinner whatever the outcome.
        listView.onRefreshComplete();
        if (loadSuccess) {
            // Example with totalPage 3: after page 1, pageIndex becomes 2 and pull-up is enabled.
            // After page 3 it stays 3 and only pull-down remains.
            if (pageIndex < totalPage) {
                pageIndex++;
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
            }
            // Any success with no rows switches to the no-activities empty view and hides the
            // list, whether the request was a refresh or a pull-up.
            if (activeList != null && activeList.size() > 0) {
                if (reqCode == 256) {
                    adapter.replaceList(activeList);
                } else {
                    adapter.appendList(activeList);
                }
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                emptySubText.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.ic_empty_message);
                emptyText.setText("暂无店铺活动");
            }
        } else {
            // The error view replaces the list only when nothing is shown yet. Otherwise the rows
            // stay and only the toast reports errorMsg.
            if (adapter.getCount() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                emptySubText.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.ic_network_error);
                emptyText.setText(errorMsg);
            }
            ToastUtils.showToast(errorMsg, getActivity());
        }
        // Reset so the next request's outcome is not judged by this one's values.
        errorMsg = null;
        loadSuccess = false;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        requestActivityList(256);
    }

    @Override
    public void onParamsReady(BaseParamBean param, int reqCode) {
        // A non-zero code leaves loadSuccess false, so onToggle takes the error path with the
        // server message.
        if (param.getCode() != 0) {
            errorMsg = param.getMsg();
            return;
        }
        listInfo = ApiClient.fromJson(param.getData(), ShopActiveListInfoBean.class);
        if (param.getCode() == 0)
            loadSuccess = true;
        if (listInfo != null) {
            loadSuccess = true;
            totalPage = listInfo.getTotalPage();
            // A fresh list per page, so rows from earlier pages are not handed to the adapter
            // again. A null or empty result leaves it empty.
            activeList = new ArrayList<>();
            if (!AppUtils.isCollectionEmpty(listInfo.getResult())) {
                activeList.addAll(listInfo.getResult());
            }
        } else {
            errorMsg = param.getMsg();
        }
    }

    @Override
    protected void initView() {
        listView = (PullToRefreshListView) findView(R.id.list);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        emptyImage = (ImageView) findView(R.id.empty_image);
        emptyText = (TextView) findView(R.id.empty_text);
        emptySubText = (TextView) findView(R.id.empty_sub_text);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestActivityList(257);
    }

}
