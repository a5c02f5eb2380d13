/*
 * Lists the user's red packets of one state type in a refreshable recycler view, requesting
 * "user/redbag/list" page by page. The first load, pull-down and retry call requestList(true), and
 * pull-up calls requestList(false). Every response, success or failure, ends the refresh animation
 * and goes to handleResponse. handleResponse chooses the empty, content or error state, the paging
 * mode and the no-more-data flag. For type "1" it also passes the response's label counts to the
 * host MyRedPacketAct.
 */
package com.MIRIVO.sph.fragment;

import android.os.Bundle;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.CouponChooseAdapter;
import com.MIRIVO.sph.bean.MyRedBagBean;
import com.MIRIVO.sph.databinding.RvCommonBinding;
import com.MIRIVO.sph.ui.MyRedPacketAct;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.f.fragment.BaseVbFragment;
import com.elravia.base.mvvm.viewmodel.MvvmViewModel;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;

public class MyRedBagFragment extends BaseVbFragment<RvCommonBinding, MvvmViewModel> implements OnRefreshLoadMoreListener {

    private CouponChooseAdapter adapter = new CouponChooseAdapter();
    private String type;
    private int page = 1;

    public static MyRedBagFragment newInstance(String type) {
        MyRedBagFragment fragment = new MyRedBagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestList(final boolean reset) {
        // A reset goes back to page 1; otherwise the page is advanced before the request, so after
        // the first page a pull-up asks for page 2.
        page = reset ? 1 : (++page);
        ApiClient.post2("user/redbag/list").addParam("stateId", type)
                .addParam("pageIndex", String.valueOf(page))
                .tagWithFragment(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<MyRedBagBean>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<MyRedBagBean> data) {
                        binding.rv.completeRefresh();
                        handleResponse(data, reset);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        binding.rv.completeRefresh();
                        handleResponse(null, reset);
                    }
                });
    }

    private void handleResponse(BaseResponse<MyRedBagBean> data, boolean init) {
        // Cleared first so an earlier no-more-data flag does not stay set when this response fails
        // or is empty.
        binding.rv.setNoMoreData(false);
        if (data != null && data.getData() != null && data.getCode() == 0) {
            if ("1".equals(type)) {
                // Assumes the host is MyRedPacketAct; the cast throws for any other activity.
                MyRedPacketAct activity = (MyRedPacketAct) getActivity();
                if (activity != null) {
                    activity.showLabelCounts(data.getData().labelResult);
                }
            }
            if (AppUtils.isCollectionEmpty(data.getData().result)) {
                // An empty first page shows the empty state; an empty later page keeps what is
                // already listed.
                if (init) {
                    stateLayout.showEmpty("暂时没有红包", R.drawable.ic_empty_coupon);
                } else {
                    stateLayout.showContent();
                }
                return;

            }
            // More pages exist while totalPage exceeds the returned pageIndex: totalPage 3 with
            // pageIndex 2 keeps pull-up on, and pageIndex 3 turns it off.
            boolean hasNext = data.getData().totalPage > data.getData().pageIndex;
            if (hasNext) {
                binding.rv.setMode(PullToRefreshRecyclerView.Mode.BOTH);
                binding.rv.setNoMoreData(false);
            } else {
                binding.rv.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
            }
            stateLayout.showContent();
            // A reset replaces the list; a later page is appended.
            if (init) {
                adapter.setList(data.getData().result);
            } else {
                adapter.addData(data.getData().result);
            }
            binding.rv.setNoMoreData(!hasNext);
        } else {
            // Reached for a failed call, a missing body or a non-zero code.
            stateLayout.showError();
        }
    }

    @Override
    public void handleArguments(Bundle extras) {
        // Reads the type stored by newInstance; it is sent as stateId with each request.
        type = extras.getString("type");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestList(false);
    }

    @Override
    public void initView() {
        binding.rv.setOnRefreshLoadMoreListener(this);
        // Registers the row binder for RedBag items so the adapter can render the result list.
        adapter.addItemBinder(MyRedBagBean.RedBag.class, new CouponChooseAdapter.CouponChooseProvider());
        binding.rv.bindAdapter(adapter, new RVLayoutManager(requireActivity()));
    }

    @Override
    public void loadData() {

        refreshData();

    }

    @Override
    public void onRetry() {
        requestList(true);
    }

    public void refreshData() {
        stateLayout.showLoading("", true, false);
        requestList(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestList(true);
    }

    @Override
    public void observeData() {

    }
}
