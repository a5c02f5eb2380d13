/*
 * Shows one coupon list filtered by the state and type given in the arguments, paging through the
 * coupon endpoint with pull-down refresh and pull-up load-more. loadCoupons moves the page counter
 * and posts the request. On success it hands the body to showCoupons, which fills the adapter,
 * passes the three counts to the host activity and sets the paging mode from the total page count.
 * handleArguments must run before initView, because the item provider is built with couponType at
 * that point.
 */
package com.MIRIVO.sph.fragment;

import android.os.Bundle;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.CouponAdapter;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.databinding.FragmentMyCouponBinding;
import com.MIRIVO.sph.ui.MyCouponActV277;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.f.fragment.BaseVbFragment;
import com.elravia.base.mvvm.viewmodel.EmptyViewModel;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;

import java.util.ArrayList;

public class MyCouponFragment extends BaseVbFragment<FragmentMyCouponBinding, EmptyViewModel> {

    /**
     * Accumulates every non-empty result page received, refresh pages included; the adapter holds
     * what is shown.
     */
    private ArrayList<QuanBean.BonusBean> coupons;
    /**
     * Sent as the state parameter; it is "1" when the argument is absent.
     */
    private String couponState;
    /**
     * Sent as the type parameter and chooses the empty-view text; it is -1 when the argument is
     * absent.
     */
    private int couponType;
    /**
     * Starts at 0 and becomes 1 on the first refresh.
     */
    private int pageIndex;
    private CouponAdapter couponAdapter;

    public MyCouponFragment() {
        coupons = new ArrayList<>();
        couponAdapter = new CouponAdapter();
    }

    @Override
    public void handleArguments(Bundle params) {
        couponState = params.getString("key_state", "1");
        couponType = params.getInt("key_mode_type", -1);
    }

    @Override
    public void initView() {
        binding.ptrRvData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCoupons(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCoupons(true);
            }
        });
        binding.ptrRvData.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
        couponAdapter.addItemBinder(QuanBean.BonusBean.class, new CouponAdapter.CouponItemProvider(couponType));
        binding.ptrRvData.bindAdapter(couponAdapter, new RVLayoutManager(getContext()));
    }

    @Override
    public void loadData() {
        // The loader is dismissed in both branches of onSuccess.
        showLoading((String) null);
        loadCoupons(true);
    }

    @Override
    public void onRetry() {
        loadCoupons(true);
    }

    @Override
    public void observeData() {

    }


    /**
     * A refresh requests page 1 and a load-more requests the page after the current one, for
     * example page 2 after page 1. The counter moves before the call.
     */
    private void loadCoupons(boolean isRefresh) {
        pageIndex = isRefresh ? 1 : 1 + pageIndex;
        ApiClient.post2("userBonus/getUserBonusNew")
                .tagWithFragment(this)
                .addParam("state", couponState)
                .addParam("pageIndex", String.valueOf(pageIndex))
                .addParam("type", String.valueOf(couponType))
                .enqueueCall(
                        new JsonResponseCallback<BaseResponse<QuanBean>>() {
                            @Override
                            public void onFailure(int code, String error) {
                                super.onFailure(code, error);
                                binding.ptrRvData.completeRefresh();
                                // A failed load-more steps the counter back, so the next pull-up
                                // asks for the same page again.
                                if (!isRefresh) {
                                    pageIndex--;
                                }
                                // Items already shown stay on screen after a failure; the error
                                // view appears only when the list is empty.
                                if (couponAdapter.getItemCount() == 0) {
                                    showError();
                                }
                            }

                            @Override
                            public void onSuccess(int code, BaseResponse<QuanBean> response) {
                                binding.ptrRvData.completeRefresh();
                                // Needs both the success flag and a body. Otherwise the response
                                // is handled like a failure, and the server message is also shown
                                // as a toast.
                                if (response.isSuccess() && response.getData() != null) {
                                    dismissLoading();
                                    showCoupons(response.getData(), isRefresh);
                                } else {
                                    dismissLoading();
                                    if (!isRefresh) {
                                        pageIndex--;
                                    }
                                    if (couponAdapter.getItemCount() == 0) {
                                        showError();
                                    }
                                    showToast(response.getMsg());
                                }
                            }
                        }
                );
    }

    /**
     * The host must be a MyCouponActV277, because the three counts from the body are passed to it
     * on every successful response.
     */
    private void showCoupons(QuanBean body, boolean isRefresh) {
        ((MyCouponActV277) mActivity).updateCounts(body.getWillUseNum(), body.getUsedNum(), body.getOverdueNum());

        // An empty refresh clears the list and an empty load-more leaves it alone. The empty view
        // checks the adapter count, so it appears only when nothing is listed, with its text
        // chosen by couponType being 1 or any other value.
        if (AppUtils.isCollectionEmpty(body.getResult())) {
            if (isRefresh) {
                couponAdapter.setList(new ArrayList<>());
            }
            if (couponAdapter.getItemCount() == 0) {
                if (couponType == 1) {
                    showEmpty("暂无优惠券", R.drawable.ic_empty_coupon);
                } else {
                    showEmpty("暂无佣金券", R.drawable.ic_empty_coupon);
                }
            }
        } else {
            coupons.addAll(body.getResult());
            if (isRefresh) {
                couponAdapter.setList(body.getResult());
            } else {
                couponAdapter.addData(body.getResult());
            }
        }

        // Example: with 3 total pages, pages 1 and 2 keep pull-up enabled, and page 3 switches to
        // pull-down only with the no-more-data footer.
        if (pageIndex < body.getTotalPage()) {
            binding.ptrRvData.setMode(PullToRefreshRecyclerView.Mode.BOTH);
            binding.ptrRvData.setNoMoreData(false);
        } else {
            binding.ptrRvData.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
            binding.ptrRvData.showNoMoreData();
        }
    }
}
