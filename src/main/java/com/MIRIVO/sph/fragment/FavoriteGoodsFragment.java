/*
 * Lists favorited goods in a two-column grid, fetched page by page from the goods collection
 * endpoint, with a StatusLayout covering the loading, empty and error states. initData, onRefresh
 * and onRetry load page 1, while onLoadMore asks for the next page. handleGoodsResponse fills the
 * adapter and decides whether pull-up stays enabled. A broadcast receiver is registered on the
 * host activity in onCreate and removed in onDestroy. When a like action is broadcast, it updates
 * the like state of an item in the list.
 */
package com.MIRIVO.sph.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.FavorGoodsAdapter;
import com.MIRIVO.sph.bean.LikeInfoBean_V440;
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440;
import com.MIRIVO.sph.widget.StatusLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.tracking.PageTitle;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

@PageTitle("我的收藏页")
public class FavoriteGoodsFragment extends BaseFragment implements StatusLayout.RetryListener, OnRefreshLoadMoreListener {
    /**
     * 1-based page number of the latest request; loadGoods sets it before each call and
     * handleGoodsResponse compares it with the total page count.
     */
    private int pageIndex = 1;
    private PullToRefreshRecyclerView recyclerView;
    private FavorGoodsAdapter goodsAdapter = new FavorGoodsAdapter();
    private StatusLayout statusLayout;
    /**
     * Non-null once registerLikeReceiver has run; unregisterLikeReceiver checks it to decide
     * whether there is a receiver to remove.
     */
    private LikeActionReceiver likeReceiver;

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 2);
        // Maps items of type GoodsInfoBean_V440 to the FavorGoodsProvider layout.
        goodsAdapter.addItemBinder(GoodsInfoBean_V440.class, new FavorGoodsAdapter.FavorGoodsProvider());
        this.recyclerView.bindAdapter(goodsAdapter, layoutManager);
        this.recyclerView.setOnRefreshLoadMoreListener(this);
        // Pull-up stays off until a response reports more pages than the one loaded.
        this.recyclerView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
        // The full-screen loader covers the first load, and the response handlers replace it with
        // the list, the empty view or the error view.
        statusLayout.showFullLoading();
        loadGoods(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerLikeReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLikeReceiver();
    }

    @Override
    protected void findViews() {
        recyclerView = findView(R.id.recycler_view);
        statusLayout = findView(R.id.status_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_refresh_list;
    }

    @Override
    public void onRetry() {
        loadGoods(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadGoods(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadGoods(false);
    }


    private void loadGoods(boolean refresh) {
        // pageIndex moves forward before the request. A failed load-more moves it back so that page
        // is requested again next time.
        pageIndex = refresh ? 1 : pageIndex + 1;
        // The page number is sent as a string parameter, and the call is tagged with this
        // fragment.
        ApiClient.put("shop/safety/user/collection/goods/list")
                .addParam("pageIndex", "" + pageIndex)
                .tagWithFragment(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<LikeInfoBean_V440>>() {
                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        // The refresh or load-more indicator is stopped on every outcome before
                        // the state views change.
                        recyclerView.completeRefresh();
                        // A failed first page has no list to keep, so the full error view is shown
                        // with this fragment as the retry listener, and onRetry reloads page 1. A
                        // failed later page leaves the current list on screen.
                        if (refresh) {
                            statusLayout.showError(FavoriteGoodsFragment.this);
                        } else {
                            pageIndex--;
                            statusLayout.showSuccess();
                        }
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<LikeInfoBean_V440> response) {
                        recyclerView.completeRefresh();
                        handleGoodsResponse(response, refresh);
                    }
                });
    }


    /**
     * The null check stops a second call from registering another receiver; the receiver lives on
     * the host activity and listens for the single like action.
     */
    private void registerLikeReceiver() {
        if (likeReceiver == null) {
            likeReceiver = new LikeActionReceiver();
            final IntentFilter filter = new IntentFilter("com.MIRIVO.sph.action_like");
            getHostActivity().registerReceiver(likeReceiver, filter);
        }
    }

    private void unregisterLikeReceiver() {
        if (likeReceiver != null) {
            getHostActivity().unregisterReceiver(likeReceiver);
        }
    }

    /**
     * A body with code 0 and non-null data counts as success. A refresh then replaces the list,
     * even with an empty one, while a load-more appends only non-empty pages. The empty view
     * appears only when page 1 is empty. In any other case the server message goes to the error
     * view on refresh, or to a toast on load-more.
     */
    public void handleGoodsResponse(BaseResponse<LikeInfoBean_V440> response, boolean refresh) {
        LikeInfoBean_V440 likeInfo = response.getData();
        if (response.getCode() == 0 && likeInfo != null) {
            boolean isEmptyList = AppUtils.isCollectionEmpty(likeInfo.getResult());
            if (isEmptyList && refresh) {
                statusLayout.showEmpty("暂无收藏", R.drawable.ic_empty_favorite);
            } else {
                statusLayout.showSuccess();
            }
            if (refresh) {
                goodsAdapter.setList(likeInfo.getResult());
            } else if (!isEmptyList) {
                goodsAdapter.addData(likeInfo.getResult());
            }
            // Example: with 3 total pages, loading page 2 keeps both pulls enabled, and loading
            // page 3 turns pull-up off and shows the no-more-data footer.
            if (pageIndex >= likeInfo.getTotalPage()) {
                recyclerView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                recyclerView.showNoMoreData();
            } else {
                recyclerView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
            }
        } else {
            if (refresh) {
                statusLayout.showError(response.getMsg(), this);
            } else {
                ToastUtils.showToast(response.getMsg());
            }
        }
    }

    /**
     * Receives like broadcasts while registered; the action is checked again inside onReceive
     * before any extras are read.
     */
    class LikeActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.MIRIVO.sph.action_like".equals(intent.getAction())) {
                String likeState = intent.getStringExtra("key_like_state");
                String productId = intent.getStringExtra("key_product_id");
                // Both extras must be present or the broadcast is ignored; the adapter finds the
                // item by product id and sets its like state.
                if (productId != null && likeState != null) {
                    goodsAdapter.updateFavor(productId, likeState);
                }
            }
        }
    }
}
