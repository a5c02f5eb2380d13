/*
 * Lists followed brands from the brand collection endpoint with pull-down refresh and pull-up
 * paging, and opens a brand story page when a row is tapped. Requests go through an ApiClient
 * instance with this fragment as the callback. onParamsReady parses a response into the shared
 * fields totalPage, brandsList, hasData and errorMsg. onToggle then reads those fields to update
 * the adapter, the empty or error view and the page counter, and resets hasData and errorMsg at
 * the end. Request type 256 is a refresh from page 1 and 257 is a load-more, and both callbacks
 * branch on that number.
 */
package com.MIRIVO.sph.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.FocusBrandAdapter;
import com.MIRIVO.sph.bean.FocusBrandInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;

import java.util.ArrayList;

public class FocusBrandFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        OnItemClickListener, ShareParamCallback {

    private FocusBrandAdapter brandAdapter = new FocusBrandAdapter();
    /**
     * Mirror of the items in the adapter, kept in the same order so onItemClick can look up a
     * brand by adapter position.
     */
    private ArrayList<FocusBrandInfoBean.BrandFocusBean> brands;
    /**
     * Result list from the latest parsed response; onToggle treats a null list the same as an
     * empty page.
     */
    private ArrayList<FocusBrandInfoBean.BrandFocusBean> brandsList;

    private RelativeLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * Next page to request. A refresh resets it to 1 and onToggle advances it after a response, so
     * while more pages remain it runs one ahead of the last loaded page.
     */
    private int pageIndex = 1;
    /**
     * Total page count from the last successful parse; it starts at 1.
     */
    private int totalPage = 1;
    /**
     * Set by onParamsReady and cleared at the end of onToggle, so each response is judged on its
     * own.
     */
    private boolean hasData;
    private String errorMsg;


    public PullToRefreshRecyclerView refreshRecyclerView;
    private ApiClient apiClient;

    public FocusBrandFragment() {
        brands = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_focus_brand;
    }

    @Override
    protected void findViews() {
        refreshRecyclerView = findView(R.id.focus_brand_recycler);
        emptyLayout = findView(R.id.empty_layout);
        emptyImage = findView(R.id.ic_empty);
        emptyText = findView(R.id.empty_text);
    }

    @Override
    public void initData() {
        refreshRecyclerView.setOnRefreshLoadMoreListener(this);
        XsLinearLayoutManager layoutManager = new XsLinearLayoutManager(getContext());
        brandAdapter.addItemBinder(FocusBrandInfoBean.BrandFocusBean.class, new FocusBrandAdapter.FocusBrandProvider());
        refreshRecyclerView.bindAdapter(brandAdapter, layoutManager);
        refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
        brandAdapter.setOnItemClickListener(this);
        // Tapping the empty or error view switches back to the list and turns on its refresh
        // state.
        emptyLayout.setOnClickListener(v -> {
            com.bytedance.applog.n.a.onClick(v);
            emptyLayout.setVisibility(View.GONE);
            refreshRecyclerView.setVisibility(View.VISIBLE);
            refreshRecyclerView.setRefreshing(true);
        });
        // The first load is a refresh, request type 256.
        requestFollowBrands(256);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestFollowBrands(257);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions past the end of the mirrored list are ignored.
        if (position >= brands.size()) {
            return;
        }
        FocusBrandInfoBean.BrandFocusBean brand = brands.get(position);
        if (brand == null) {
            return;
        }
        String strBandId = brand.getBrandId();
        // The brand id goes into a router URL that opens the brand story with its filter view
        // shown.
        UrlRouter.openUrl(getActivity(),
                "sph://shop.example/startApp?target=brandStory&brandId=" + strBandId + "&isShowFilterView=true");
    }

    /**
     * Success with items shows the list, replacing it on refresh or appending it on load-more, and
     * brands is updated the same way. An empty first page shows the no-follows view, and an empty
     * later page changes nothing. On failure the network error view appears only if the adapter
     * has no items, and the message is shown as a toast either way.
     */
    @Override
    public void onToggle(boolean success, int requestType) {
        refreshRecyclerView.completeRefresh();
        if (hasData) {
            if (null != brandsList && brandsList.size() > 0) {
                refreshRecyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                if (requestType == 256) {
                    brands.clear();
                    brandAdapter.setList(brandsList);
                } else {
                    brandAdapter.addData(brandsList);
                }
                brands.addAll(brandsList);
            } else {
                if (requestType == 256) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                    refreshRecyclerView.setVisibility(View.GONE);
                    emptyImage.setImageResource(R.drawable.ic_empty_favorite);
                    emptyText.setText("暂无关注");
                }
            }
        } else {
            if (brandAdapter.getItemCount() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                refreshRecyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.ic_network_error);
                emptyText.setText(errorMsg);
            }
            ToastUtils.showToast(errorMsg, getActivity());
        }

        // This check runs even after a failure, but a failed load-more keeps pageIndex so the same
        // page is asked for again. For example, with totalPage 3 and page 1 loaded, pageIndex becomes 2
        // and pull-up stays enabled. Once pageIndex reaches totalPage, only pull-down remains.
        if (pageIndex >= totalPage) {
            refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
            refreshRecyclerView.showNoMoreData();
        } else {
            // Either condition is enough: data arrived for any request type, or the request was a
            // refresh whatever its outcome.
            if (hasData || requestType == 256) {
                pageIndex++;
            }
            refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
            refreshRecyclerView.setNoMoreData(false);
        }

        // Clearing these makes the next onToggle depend only on what its own onParamsReady sets.
        errorMsg = null;
        hasData = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestFollowBrands(256);
    }

    /**
     * A refresh resets the counter to 1 first. A load-more sends the counter that onToggle already
     * advanced, for example page 2 after page 1 of 3 has loaded. The list is made visible and the
     * empty view hidden before the call, so a retry from the empty view shows the list while
     * loading.
     */
    private void requestFollowBrands(int requestType) {
        if (null == apiClient) {
            apiClient = new ApiClient();
        }
        if (requestType == 256) {
            pageIndex = 1;
            refreshRecyclerView.setNoMoreData(false);
        }

        refreshRecyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        emptyImage.setVisibility(View.GONE);
        // Builds parallel key and value arrays that pair pageIndex with the current page by index.
        String[] paramKey = apiClient.asArray("pageIndex");
        String[] paramValue = apiClient.asArray("" + pageIndex);
        String focusUrl = "shop/user/collection/brand/list";

        apiClient.request(false, focusUrl, paramKey, paramValue, this, false, false, requestType, null);
    }

    /**
     * Handles only brand-list request types. Code 0 with a body that parses sets totalPage and
     * brandsList. A parse that yields null, or a non-zero code, stores the server message as
     * errorMsg instead.
     */
    @Override
    public void onParamsReady(BaseParamBean baseParamBean, int requestType) {
        if (requestType == 256 || requestType == 257) {
            if (baseParamBean.getCode() == 0) {
                org.json.JSONObject jsonString = baseParamBean.getData();
                FocusBrandInfoBean brandInfoBean = ApiClient.fromJson(jsonString, FocusBrandInfoBean.class);
                if (brandInfoBean != null) {
                    totalPage = brandInfoBean.getTotalPage();
                    brandsList = brandInfoBean.getResult();
                    hasData = true;
                } else {
                    hasData = false;
                    errorMsg = baseParamBean.getMsg();
                }
            } else {
                hasData = false;
                errorMsg = baseParamBean.getMsg();
            }
        }
    }
}
