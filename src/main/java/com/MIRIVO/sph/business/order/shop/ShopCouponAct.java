/*
 * Shows a paged list of a merchant's coupons and lets the user receive one. init wires the list
 * and adapter, shows a loading state and asks for page one through loadCoupons, which sends the
 * current pageIndex. The response comes back through onParamsReady, which fills couponInfo,
 * bonusList, totalPage and the dataLoaded/errorMessage flags. onToggle then reads those fields to
 * fill the adapter, set the pull mode and the state view, and resets the flags. The requestId, 152
 * or 153, passes through both callbacks and chooses between replacing and appending rows.
 */
package com.MIRIVO.sph.business.order.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.bean.ShopCouponoListInfoBean;
import com.MIRIVO.sph.business.order.shop.coupon.CouponAdapter;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager;
import com.elravia.base.ui.widget.state.StateLayout;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.util.ArrayList;

/*
 * @Description:店铺优惠券
 * @Class:ShopCouponAct
 */
public class ShopCouponAct extends BaseActivity2 implements OnRefreshLoadMoreListener, ShareParamCallback {
    private ImageButton backButton;
    private TextView titleView;
    private PullToRefreshRecyclerView couponList;
    private ApiClient apiRequest;
    //页码
    private int pageIndex = 1;
    /**
     * Last page number reported by the server. onToggle compares pageIndex with it to decide
     * whether load-more stays on.
     */
    private int totalPage = 1;
    private ShopCouponoListInfoBean couponInfo;
    /**
     * Holds only the page just parsed. It is cleared on every successful parse, so onToggle never
     * sees rows from an earlier page.
     */
    private ArrayList<QuanBean.BonusBean> bonusList = new ArrayList<>();
    private CouponAdapter adapter = new CouponAdapter();
    private String userId;
    private StateLayout stateLayout;
    /**
     * Set on a failed or unparsable response, shown as a toast by onToggle, then cleared there.
     */
    private String errorMessage;
    /**
     * True only from a successful parse until the following onToggle, which resets it. It selects
     * the data branch over the error branch.
     */
    private boolean dataLoaded;

    @Override
    protected void findView() {

        backButton = findViewById(R.id.ib_back);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.iv_search).setVisibility(View.INVISIBLE);
        couponList = findViewById(R.id.bonus_list);
        // The list is wrapped so that the loading, empty and error views can replace it in place.
        stateLayout = new StateLayout(this).wrap(couponList);
    }

    @Override
    protected void init() {
        // Sent as the merchantId parameter of every list request.
        userId = getIntent().getStringExtra("userId");
        backButton.setOnClickListener(this::onBackClick);
        titleView.setText("店铺优惠券");
        couponList.setOnRefreshLoadMoreListener(this);
        // Starts with pull-to-refresh only; onToggle turns on load-more once it knows more pages
        // exist.
        couponList.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
        // Each coupon row's receive action calls back with the coupon's id and its adapter
        // position.
        adapter.addItemBinder(QuanBean.BonusBean.class, new CouponAdapter.CouponItemProvider(this::receiveBonus));
        couponList.bindAdapter(adapter, new XsLinearLayoutManager(this));
        showLoading(true);
        loadCoupons(152);
    }

    private void onBackClick(View view) {
        com.bytedance.applog.n.a.onClick(view);
        back();
    }

    /**
     * Receives one coupon with a PUT request. On a successful response, the row at position is
     * marked received (1) and re-set in the adapter; otherwise the server message is toasted. Both
     * outcomes, including failure, restore the content view.
     */
    private void receiveBonus(String bonusId, int position) {
        showLoading(false);
        ApiClient.put("v3/merchant/receiveBonus").tagWithContext(this).addParam("bonusId", bonusId).execute(new JsonResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int responseCode, String responseMsg) {
                super.onFailure(responseCode, responseMsg);
                stateLayout.showContent();
            }

            @Override
            public void onSuccess(int responseCode, BaseResponse response) {
                stateLayout.showContent();
                if (response.isSuccess()) {
                    QuanBean.BonusBean bonusBean = (QuanBean.BonusBean) adapter.getItem(position);
                    bonusBean.setReceived(1);
                    adapter.setData(position, bonusBean);
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }
        });
    }

    private void showLoading(boolean isShow) {
        stateLayout.showLoading("", isShow, Boolean.FALSE);
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_coupon);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from the first page. onToggle advances pageIndex after the response arrives.
        pageIndex = 1;
        loadCoupons(152);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex was already advanced by the previous onToggle, so it is not incremented here.
        loadCoupons(153);
    }

    // requestId: 152 refreshes the list, 153 appends the next page
    public void loadCoupons(int requestId) {
        // Created lazily and reused for every page request.
        if (apiRequest == null) {
            apiRequest = new ApiClient();
        }
        couponList.setVisibility(View.VISIBLE);
        String[] keys = apiRequest.asArray("merchantId", "state", "pageIndex");
        // pageIndex goes out as text, e.g. page 2 becomes "2". state is always "0".
        String[] values = apiRequest.asArray(userId, "0", pageIndex + "");
        // The activity itself is the callback, so the results arrive in onParamsReady and onToggle
        // tagged with requestId.
        apiRequest.request(false, "v3/merchant/bonusList", keys, values, this, false, false, requestId, null);
    }

    @Override
    public void onParamsReady(BaseParamBean paramBean, int requestId) {
        // A non-zero code leaves dataLoaded false, so onToggle takes the error branch.
        if (paramBean.getCode() != 0) {
            errorMessage = paramBean.getMsg();
            return;
        }
        couponInfo = ApiClient.fromJson(paramBean.getData(), ShopCouponoListInfoBean.class);
        if (couponInfo != null) {
            dataLoaded = true;
            totalPage = couponInfo.getTotalPage();
            bonusList.clear();
            if (!AppUtils.isCollectionEmpty(couponInfo.getResult())) {
                bonusList.addAll(couponInfo.getResult());
            }
        } else {
            errorMessage = paramBean.getMsg();
        }
    }

    /**
     * Applies the parsed page. Example: totalPage 3 after a refresh at pageIndex 1 gives 1<3, so
     * pageIndex becomes 2 and the mode becomes BOTH. A load-more then fetches page 2 and pageIndex
     * becomes 3. On the next response 3<3 is false, so load-more is turned off and
     * setNoMoreData(true) is called.
     */
    @Override
    public void onToggle(boolean refreshOrLoad, int requestId) {
        couponList.completeRefresh();
        stateLayout.showContent();
        if (dataLoaded) {
            boolean hasMore = pageIndex < totalPage;
            if (hasMore) {
                pageIndex++;
                couponList.setMode(PullToRefreshRecyclerView.Mode.BOTH);
            } else {
                couponList.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
            }
            if (bonusList != null && bonusList.size() > 0) {
                if (requestId == 152) {
                    // A refresh replaces all rows with a new list built from this page, so the
                    // adapter does not hold bonusList itself.
                    adapter.setNewData(new ArrayList<>(bonusList));
                } else {
                    adapter.addData(bonusList);
                }
                couponList.setNoMoreData(!hasMore);
            } else {
                // An empty refresh clears the old rows; an empty load-more keeps them.
                if (requestId == 152) {
                    adapter.setNewData(new ArrayList<>());
                }
                // The empty view appears only when no rows remain on screen.
                if (adapter.getItemCount() <= 0) {
                    stateLayout.showEmpty("暂无店铺活动", R.drawable.state_cart);
                }
            }
        } else {
            // With rows already on screen, a failure only toasts and keeps the list.
            if (adapter.getItemCount() <= 0) {
                stateLayout.showError();
            }
            ToastUtils.showToast(errorMessage, this);
        }
        // Cleared so the next request starts without a stale error or success flag.
        errorMessage = null;
        dataLoaded = false;
    }
}
